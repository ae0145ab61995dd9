// Stand-in for Minecraft's EnumChatFormatting: the colours the mod uses.
package net.minecraft.util;

public enum EnumChatFormatting {
    GRAY, AQUA, GREEN, RED, DARK_PURPLE, DARK_RED
}
