/*
 * Sets both angles outright, not relative to the current ones, and never waits.
 */
package net.jalrovio.Maucros.KeyMaucros.Commands;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

/**
 * <code>look yaw pitch</code>: turns the player.
 */
public class CommandLook extends MaucroCommand {
    public CommandLook() {
        super("look");
    }

    @Override
    public int execute(String[] args) {
        // Both values are parsed before any field changes, so "look up 0" or a missing pitch
        // leaves the player untouched.
        float yaw = Float.parseFloat(args[0]), pitch = Float.parseFloat(args[1]);
        EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
        player.field_70177_z = yaw;
        player.field_70125_A = pitch;
        return 0;
    }
}
