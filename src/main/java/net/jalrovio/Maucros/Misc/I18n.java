/*
 * init must run before format finds any text; until then every key comes back unchanged.
 */
package net.jalrovio.Maucros.Misc;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The texts of the loaded language, read from a key=value file.
 */
public class I18n {
    private static Properties	texts	= new Properties();

    public static void init(File dir, String lang) throws IOException {
        Properties loaded = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(new File(dir, lang + ".lang")), StandardCharsets.UTF_8)) {
            loaded.load(in);
        }
        // The table is swapped only after a full read, so a missing or unreadable file throws and
        // the previous language stays.
        texts = loaded;
    }

    /**
     * @return The text of the key formatted with the arguments, or the key when the language has no
     *         such text.
     */
    public static String format(String key, Object... args) {
        String text = texts.getProperty(key);
        // Extra arguments are ignored, but too few for the text's placeholders throw.
        return text == null ? key : String.format(text, args);
    }
}
