/*
 * On each key event, MauKeyBinds starts every maucro whose binding reports a press; the commands
 * themselves run later, from TickListener.
 */
package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.jalrovio.Maucros.Maucros;

public class KeyInputListener {
    private final Maucros	maucros;

    public KeyInputListener(Maucros maucros) {
        this.maucros = maucros;
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent evt) {
        maucros.getKeybindings().startPressed();
    }
}
