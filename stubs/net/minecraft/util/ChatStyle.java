// Stand-in for Minecraft's ChatStyle: colour and boldness.
package net.minecraft.util;

/**
 * Holds colour and boldness, never read.
 */
public class ChatStyle {
    private EnumChatFormatting	color;
    private Boolean				bold;

    public ChatStyle func_150238_a(EnumChatFormatting color) {
        this.color = color;
        return this;
    }

    public ChatStyle func_150227_a(Boolean bold) {
        this.bold = bold;
        return this;
    }
}
