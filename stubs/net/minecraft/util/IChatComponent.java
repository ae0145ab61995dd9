// Stand-in for Minecraft's IChatComponent: the members the mod calls.
package net.minecraft.util;

public interface IChatComponent {
    IChatComponent func_150257_a(IChatComponent sibling);

    IChatComponent func_150255_a(ChatStyle style);

    IChatComponent func_150259_f();

    IChatComponent func_150258_a(String text);

    String func_150260_c();
}
