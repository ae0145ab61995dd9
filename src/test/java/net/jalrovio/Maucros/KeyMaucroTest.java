/*
 * Drives configured key maucros through the FML bus the listeners use. It reproduces the start-up
 * order by hand, presses keys, and counts END ticks to check when each command ran. The steps
 * depend on each other, because bindings, commands and the player persist through the test.
 */
package net.jalrovio.Maucros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.KeyMaucros.CCKeyMaucro;
import net.jalrovio.Maucros.KeyMaucros.Commands.CommandDelay;
import net.jalrovio.Maucros.KeyMaucros.Commands.CommandForward;
import net.jalrovio.Maucros.KeyMaucros.Commands.CommandLocal;
import net.jalrovio.Maucros.KeyMaucros.Commands.CommandLook;
import net.jalrovio.Maucros.Listeners.KeyInputListener;
import net.jalrovio.Maucros.Listeners.TickListener;
import net.jalrovio.Maucros.Logging.ChatLogger;
import net.jalrovio.Maucros.Logging.MaucrosLogger;
import net.jalrovio.Maucros.Misc.MauKeyBinds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.IChatComponent;

import org.junit.Test;

public class KeyMaucroTest {
    private final EventBus	bus	= FMLCommonHandler.instance().bus();

    /**
     * press marks the key through KeyBinding, posts a key event to start maucros, then one START
     * tick, which TickListener ignores, and the given number of END ticks.
     */
    private void press(int key, int ticks) throws Exception {
        KeyBinding.func_74510_a(key, true);
        bus.post(new InputEvent.KeyInputEvent());
        bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        for (int i = 0; i < ticks; i++)
            bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    @Test
    public void configuredMaucroRunsTickByTick() throws Exception {
        // What preInit and init do before a key is pressed
        Maucros maucros = Maucros.getInstance();
        MaucrosLogger.create();
        ChatLogger.create();
        // The lines must be in the list before MauKeyBinds is built: 33 and 34 become bindings,
        // and "not a line" is skipped with the warning checked at the end.
        Configurations.KeyMaucros.lines.addAll(Arrays.asList("33=local Hi;look 90 0;delay 2;forward 3;/home", "34=look up 0;/never", "not a line"));
        Maucros.saveLangFiles();
        Maucros.reloadLanguage();
        // Reflection installs the binding map in the private mauKeyBinds field, which the
        // listeners read through getKeybindings.
        Field keyBinds = Maucros.class.getDeclaredField("mauKeyBinds");
        keyBinds.setAccessible(true);
        keyBinds.set(maucros, new MauKeyBinds());
        // Registering after MauKeyBinds is built works, since CCKeyMaucro looks commands up on
        // each tick.
        CCKeyMaucro.registerMaucroCommand(new CommandLocal());
        CCKeyMaucro.registerMaucroCommand(new CommandLook());
        CCKeyMaucro.registerMaucroCommand(new CommandForward());
        CCKeyMaucro.registerMaucroCommand(new CommandDelay());
        bus.register(new TickListener(maucros));
        bus.register(new KeyInputListener(maucros));
        EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g = new EntityClientPlayerMP();
        List<IChatComponent> chat = Minecraft.func_71410_x().field_71456_v.func_146158_b().field_146252_h;

        // Of three END ticks, the first runs local, look and delay 2, and the next two spend the
        // delay, so forward and /home have not run yet.
        press(33, 3);
        assertEquals("[Maucros] Hi", chat.get(0).func_150260_c());
        assertEquals(90, player.field_70177_z, 0);
        assertEquals(0, player.field_70165_t, 0);
        // The fourth tick finds the wait at zero and runs forward 3, then /home, an unregistered
        // word that is sent as chat.
        bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // At angle 90, -sin moves field_70165_t by -3, and cos leaves field_70161_v at 0 within
        // rounding.
        assertEquals(-3, player.field_70165_t, 1e-9);
        assertEquals(0, player.field_70161_v, 1e-9);
        assertEquals("[/home]", player.sent.toString());

        // "up" fails Float.parseFloat, so the error shows, the maucro stops, and /never is never
        // sent.
        press(34, 2);
        assertEquals("[Maucros] Bad arguments in key maucro command: look up 0", chat.get(1).func_150260_c());
        assertEquals("[/home]", player.sent.toString());
        assertTrue(LogFiles.read("Maucros").contains("[WARNING] Skipping bad key maucro line: not a line"));
    }
}
