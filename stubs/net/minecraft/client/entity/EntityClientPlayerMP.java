// Stand-in for Minecraft's client player: position, rotation and the chat it sends.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

public class EntityClientPlayerMP {
    public final List<String>	sent	= new ArrayList<String>();
    public float				field_70177_z, field_70125_A;
    public double				field_70165_t, field_70163_u, field_70161_v;

    /**
     * Records and prints it; Minecraft sends a chat packet.
     */
    public void func_71165_d(String message) {
        sent.add(message);
        System.out.println("<player> " + message);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }
}
