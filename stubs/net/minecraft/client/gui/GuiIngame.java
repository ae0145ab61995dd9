// Stand-in for Minecraft's GuiIngame: holds the chat GUI.
package net.minecraft.client.gui;

public class GuiIngame {
    private final GuiNewChat	persistantChatGUI	= new GuiNewChat();

    public GuiNewChat func_146158_b() {
        return persistantChatGUI;
    }
}
