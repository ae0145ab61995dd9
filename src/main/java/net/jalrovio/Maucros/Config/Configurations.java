/*
 * Ties the config files under config/Maucros to in-memory tables and lists, and creates
 * directories whenever a path is built. Generic copies the Settings fields through
 * Settings.properties, and each Lines object owns one text file. Nothing loads itself, so callers
 * run load before reading and save after changing.
 */
package net.jalrovio.Maucros.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The files under config/Maucros/.
 */
public class Configurations {
    /**
     * Each list maps to <name>.txt directly in config/Maucros, for example KeyMaucros.txt.
     * MauKeyBinds reads KeyMaucros in its constructor, so that list must be loaded before then.
     */
    public static final Lines	Friends		= new Lines("Friends"), Targets = new Lines("Targets"), KeyMaucros = new Lines("KeyMaucros"), Alts = new Lines("Alts"),
            XRay = new Lines("XRay"), MauChat = new Lines("MauChat");

    /**
     * @return config/Maucros/&lt;name&gt;/, made when missing.
     */
    public static File getDirectory(String name) {
        File dir = new File("config/Maucros", name);
        dir.mkdirs();
        return dir;
    }

    /** Reads the file into the properties; a missing file leaves them as they are. */
    public static void load(Properties properties, File f) throws IOException {
        // Existing keys stay and loaded ones overwrite them, so callers that want a fresh table
        // clear it first, as MauGDataLib does.
        if (!f.exists()) return;
        try (InputStream in = new FileInputStream(f)) {
            properties.load(in);
        }
    }

    public static void save(Properties properties, File f) throws IOException {
        try (OutputStream out = new FileOutputStream(f)) {
            properties.store(out, null);
        }
    }

    /**
     * The Settings values, in config/Maucros/Settings.properties.
     */
    public static class Generic {
        private static File file() {
            return new File(getDirectory(""), "Settings.properties");
        }

        public static void load() throws IOException {
            Properties p = new Properties();
            Configurations.load(p, file());
            // Each lookup defaults to the current field, so a missing file or key keeps that
            // value. Any text but true, ignoring case, parses as false.
            Settings.language = p.getProperty("language", Settings.language);
            Settings.Enabled.gui = Boolean.parseBoolean(p.getProperty("gui", "" + Settings.Enabled.gui));
            Settings.Enabled.lua = Boolean.parseBoolean(p.getProperty("lua", "" + Settings.Enabled.lua));
            Settings.MauChat.enabled = Boolean.parseBoolean(p.getProperty("mauchat", "" + Settings.MauChat.enabled));
        }

        public static void save() throws IOException {
            // Because the table is new, keys other than these four are dropped from the file on
            // every save.
            Properties p = new Properties();
            p.setProperty("language", Settings.language);
            p.setProperty("gui", "" + Settings.Enabled.gui);
            p.setProperty("lua", "" + Settings.Enabled.lua);
            p.setProperty("mauchat", "" + Settings.MauChat.enabled);
            Configurations.save(p, file());
        }
    }

    /**
     * A list kept one entry a line in config/Maucros/&lt;name&gt;.txt; a missing file is an empty list.
     */
    public static class Lines {
        public final List<String>	lines	= new ArrayList<String>();
        private final String		name;

        Lines(String name) {
            this.name = name;
        }

        private File file() {
            return new File(getDirectory(""), name + ".txt");
        }

        public void load() throws IOException {
            File f = file();
            lines.clear();
            // Bytes that are not valid UTF-8 throw, and the list then stays empty because it was
            // cleared above.
            if (f.exists()) lines.addAll(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8));
        }

        public void save() throws IOException {
            // Creates or truncates the file and ends every entry, the last one too, with the
            // platform line separator.
            Files.write(file().toPath(), lines, StandardCharsets.UTF_8);
        }
    }
}
