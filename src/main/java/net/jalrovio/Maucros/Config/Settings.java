/*
 * Static fields that Configurations.Generic loads and saves; the booleans start false.
 */
package net.jalrovio.Maucros.Config;

public class Settings {
    /** The Maucros language; empty for Minecraft's. */
    public static String	language	= "";

    public static class Enabled {
        public static boolean	gui, lua;
    }

    public static class MauChat {
        public static boolean	enabled;
    }
}
