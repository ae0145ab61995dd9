/*
 * The first argument becomes the wait in ticks; a missing or non-integer argument throws, which
 * stops the maucro.
 */
package net.jalrovio.Maucros.KeyMaucros.Commands;

/**
 * <code>delay ticks</code>: waits the given ticks.
 */
public class CommandDelay extends MaucroCommand {
    public CommandDelay() {
        super("delay");
    }

    @Override
    public int execute(String[] args) {
        return Integer.parseInt(args[0]);
    }
}
