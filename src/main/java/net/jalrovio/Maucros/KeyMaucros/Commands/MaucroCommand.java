/*
 * CCKeyMaucro looks commands up by name and catches the two declared exceptions, showing an error
 * and stopping the maucro; other exceptions propagate.
 */
package net.jalrovio.Maucros.KeyMaucros.Commands;

/**
 * A command of a key maucro script: its first word is the name, the other words the arguments.
 */
public abstract class MaucroCommand {
    public final String	name;

    protected MaucroCommand(String name) {
        this.name = name;
    }

    /**
     * @return The ticks to wait before the next command.
     * @throws NumberFormatException
     *             or ArrayIndexOutOfBoundsException when the arguments are bad.
     */
    public abstract int execute(String[] args);
}
