/*
 * Walks the language fallback chain in one test: a chosen language, then an empty setting that
 * defers to Minecraft's language, then an unknown Minecraft language. The last must end in a
 * ReportedException naming that language and the lang directory. StateButton texts and a localized
 * chat error serve as probes.
 */
package net.jalrovio.Maucros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.Logging.ChatLogger;
import net.jalrovio.Maucros.Logging.MaucrosLogger;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ReportedException;

import org.junit.Test;

public class LanguageTest {
    @Test
    public void chosenLanguageElseMinecraftsElseACrashReport() throws Exception {
        MaucrosLogger.create();
        ChatLogger.create();
        Maucros.saveLangFiles();
        Settings.language = "fi_FI";
        Maucros.reloadLanguage();
        // The test expects reloadLanguage to refresh the StateButton texts; a stale default would
        // still read On.
        assertEquals("Päällä", StateButton.DefaultFormat.on);
        Maucros.printChatErrorLocalized("keymaucro.badargs", "delay x");
        assertEquals("[Maucros] Virheelliset argumentit näppäinmakron komennossa: delay x",
                Minecraft.func_71410_x().field_71456_v.func_146158_b().field_146252_h.get(0).func_150260_c());
        Settings.language = "";
        Maucros.reloadLanguage();
        assertEquals("Off", StateButton.DefaultFormat.off);
        // Set directly on the shared Minecraft object, so later tests in the same JVM see xx_XX.
        Minecraft.func_71410_x().field_71474_y.field_74363_ab = "xx_XX";
        try {
            Maucros.reloadLanguage();
            fail();
        } catch (ReportedException e) {
            assertTrue(e.getMessage().contains("Selected Language: xx_XX"));
            assertTrue(e.getMessage().contains("Language Directory: " + Configurations.getDirectory("lang")));
        }
    }
}
