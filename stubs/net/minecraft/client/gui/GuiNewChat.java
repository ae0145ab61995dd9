// Stand-in for Minecraft's chat GUI: keeps each line and prints its text instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IChatComponent;

public class GuiNewChat {
    public final List<IChatComponent>	field_146252_h	= new ArrayList<IChatComponent>();

    public void func_146227_a(IChatComponent line) {
        field_146252_h.add(line);
        System.out.println(line.func_150260_c());
    }
}
