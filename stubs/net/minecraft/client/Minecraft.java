// Stand-in for Minecraft's client: the one client, its clock, player, settings and in-game GUI.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
    private static final Minecraft		theMinecraft	= new Minecraft();

    /** The player; null until a world is joined. */
    public EntityClientPlayerMP			field_71439_g;
    public final GameSettings			field_71474_y	= new GameSettings();
    public final GuiIngame				field_71456_v	= new GuiIngame();

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    /**
     * Milliseconds from System.nanoTime; Minecraft reads the LWJGL timer instead.
     */
    public static long func_71386_F() {
        return System.nanoTime() / 1000000L;
    }
}
