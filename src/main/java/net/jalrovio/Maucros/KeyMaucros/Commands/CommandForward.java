/*
 * Shifts the player in one step from its stored angle and never asks for a wait.
 */
package net.jalrovio.Maucros.KeyMaucros.Commands;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

/**
 * <code>forward blocks</code>: moves the player the given blocks the way it faces.
 */
public class CommandForward extends MaucroCommand {
    public CommandForward() {
        super("forward");
    }

    @Override
    public int execute(String[] args) {
        double blocks = Double.parseDouble(args[0]);
        EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
        double yaw = Math.toRadians(player.field_70177_z);
        // Example: angle 90 and 3 blocks give sin 1 and cos near 0, so field_70165_t drops by 3
        // and field_70161_v barely moves.
        player.func_70107_b(player.field_70165_t - Math.sin(yaw) * blocks, player.field_70163_u, player.field_70161_v + Math.cos(yaw) * blocks);
        return 0;
    }
}
