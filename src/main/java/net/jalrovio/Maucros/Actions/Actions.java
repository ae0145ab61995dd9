/*
 * create returns a fresh instance on each call; the class keeps no state.
 */
package net.jalrovio.Maucros.Actions;

/**
 * Created in init; it holds no action yet.
 */
public class Actions {
    public static Actions create() {
        return new Actions();
    }
}
