/*
 * Reads Configurations.KeyMaucros once, at construction, so that list must be loaded first, and
 * later edits need a new instance. Each good line becomes a registered binding mapped to its own
 * maucro, and both walks follow file order.
 */
package net.jalrovio.Maucros.Misc;

import cpw.mods.fml.client.registry.ClientRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.KeyMaucros.CCKeyMaucro;
import net.minecraft.client.settings.KeyBinding;

/**
 * One key binding for each line <code>KEYCODE=script</code> of the KeyMaucros configuration.
 */
public class MauKeyBinds {
    private final Map<KeyBinding, CCKeyMaucro>	maucros	= new LinkedHashMap<KeyBinding, CCKeyMaucro>();

    public MauKeyBinds() {
        for (String line : Configurations.KeyMaucros.lines) {
            // Splits at the first '=' only, so a script may contain '='. A line without '=', such
            // as "not a line", throws ArrayIndexOutOfBoundsException and is skipped.
            String[] keyAndScript = line.split("=", 2);
            try {
                // The code before '=' is trimmed and must be a plain integer such as 33; the
                // script text is passed as the binding's first argument.
                KeyBinding key = new KeyBinding(keyAndScript[1], Integer.parseInt(keyAndScript[0].trim()), "Maucros");
                ClientRegistry.registerKeyBinding(key);
                maucros.put(key, new CCKeyMaucro(keyAndScript[1]));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                Maucros.getLogger().warning("Skipping bad key maucro line: " + line);
            }
        }
    }

    /**
     * Starts the maucros whose key was pressed.
     */
    public void startPressed() {
        for (Map.Entry<KeyBinding, CCKeyMaucro> e : maucros.entrySet())
            if (e.getKey().func_151468_f()) e.getValue().start();
    }

    /**
     * Runs the running maucros on by a tick.
     */
    public void tick() {
        for (CCKeyMaucro maucro : maucros.values())
            maucro.tick();
    }
}
