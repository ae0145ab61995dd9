/*
 * Runs one ';'-separated script from repeated tick calls. start rewinds it, and each tick runs
 * commands until one returns a positive delay, which then swallows that many calls. The command
 * table is static, so one registration serves every maucro.
 */
package net.jalrovio.Maucros.KeyMaucros;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.KeyMaucros.Commands.MaucroCommand;

/**
 * A key maucro: a script of commands separated by ';', run tick by tick once started. A command
 * whose first word names no registered command is sent as chat.
 */
public class CCKeyMaucro {
    /**
     * If two commands share a name, the later registration replaces the earlier one.
     */
    private static final Map<String, MaucroCommand>	commands	= new HashMap<String, MaucroCommand>();

    private final String[]							script;
    // The next command, -1 when not running; and the ticks still to wait before it
    private int										next		= -1, wait;

    public CCKeyMaucro(String script) {
        this.script = script.split(";");
    }

    public static void registerMaucroCommand(MaucroCommand command) {
        commands.put(command.name, command);
    }

    public void start() {
        next = 0;
        wait = 0;
    }

    /**
     * Runs commands until one asks to wait or the script ends. Bad arguments show an error and stop
     * the maucro.
     */
    public void tick() {
        if (next < 0) return;
        // Example: delay 2 returns 2, the next two calls only count down, and the command after it
        // runs on the third call.
        if (wait > 0) {
            wait--;
            return;
        }
        while (next < script.length) {
            String line = script[next++].trim();
            // Runs of spaces separate the words, and the name is matched case-sensitively.
            String[] words = line.split(" +");
            MaucroCommand command = commands.get(words[0]);
            if (command == null) {
                Maucros.sendChat(line);
                continue;
            }
            try {
                // A negative result counts as no wait.
                wait = command.execute(Arrays.copyOfRange(words, 1, words.length));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                Maucros.printChatErrorLocalized("keymaucro.badargs", line);
                next = -1;
                return;
            }
            if (wait > 0) return;
        }
        next = -1;
    }
}
