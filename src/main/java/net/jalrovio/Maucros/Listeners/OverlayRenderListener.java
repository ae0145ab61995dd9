/*
 * The constructor ignores its Maucros argument, and the class handles no events.
 */
package net.jalrovio.Maucros.Listeners;

import net.jalrovio.Maucros.Maucros;

/**
 * Registered in init; it listens to nothing yet.
 */
public class OverlayRenderListener {
    public OverlayRenderListener(Maucros maucros) {
    }
}
