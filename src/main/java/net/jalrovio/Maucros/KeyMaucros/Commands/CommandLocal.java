/*
 * Rejoins the words with single spaces, so runs of spaces in the script collapse to one, and never
 * asks for a wait.
 */
package net.jalrovio.Maucros.KeyMaucros.Commands;

import net.jalrovio.Maucros.Maucros;

/**
 * <code>local text</code>: shows the text in the chat without sending it.
 */
public class CommandLocal extends MaucroCommand {
    public CommandLocal() {
        super("local");
    }

    @SuppressWarnings("deprecation")
    @Override
    public int execute(String[] args) {
        Maucros.printChat(String.join(" ", args));
        return 0;
    }
}
