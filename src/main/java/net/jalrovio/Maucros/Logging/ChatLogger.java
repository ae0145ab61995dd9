/*
 * create sets the one shared instance and opens a new timestamped file on each call. printChat and
 * the listeners use that instance unchecked, so any chat before create throws a
 * NullPointerException.
 */
package net.jalrovio.Maucros.Logging;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;

/**
 * Keeps every chat line, shown or received, in logs/Chat/.
 */
public class ChatLogger extends MaucrosLogger {
    private static ChatLogger	chatLogger;

    private ChatLogger() {
        super("Chat");
    }

    public static void create() {
        chatLogger = new ChatLogger();
    }

    public static ChatLogger getChatLogger() {
        return chatLogger;
    }

    /**
     * Shows the line in the Minecraft chat GUI, then writes it to the chat log.
     */
    public static void printChat(IChatComponent line) {
        Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146227_a(line);
        chatLogger.log(line);
    }

    public void log(IChatComponent line) {
        // Logs func_150260_c at INFO; ChatTest looks for lines like [INFO] [Maucros] one followed
        // by its mark.
        info(line.func_150260_c());
    }
}
