/*
 * Holds one shared Properties table and moves it to and from GlobalData.properties in the lua
 * config directory. loadGlobalData empties the table first, so a missing file leaves it empty
 * rather than keeping old keys.
 */
package mauluam;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import net.jalrovio.Maucros.Config.Configurations;

/**
 * The data Lua key maucros keep between sessions, in config/Maucros/lua/GlobalData.properties.
 */
public class MauGDataLib {
    public static final Properties	globalData	= new Properties();

    private static File file() {
        return new File(Configurations.getDirectory("lua"), "GlobalData.properties");
    }

    public static void loadGlobalData() throws IOException {
        globalData.clear();
        Configurations.load(globalData, file());
    }

    public static void saveGlobalData() throws IOException {
        Configurations.save(globalData, file());
    }
}
