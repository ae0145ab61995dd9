package net.jalrovio.Maucros.Listeners;

/**
 * Registered in init; it listens to nothing yet.
 */
public class GuiOpenListener {
}
