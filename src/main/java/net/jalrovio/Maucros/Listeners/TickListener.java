/*
 * Steps every key maucro only on the END phase, so each client tick, posted as START and END,
 * counts once toward delays.
 */
package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.jalrovio.Maucros.Maucros;

public class TickListener {
    private final Maucros	maucros;

    public TickListener(Maucros maucros) {
        this.maucros = maucros;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent evt) {
        if (evt.phase == TickEvent.Phase.END) maucros.getKeybindings().tick();
    }
}
