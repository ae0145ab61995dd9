/*
 * Runs LicenceServer.main on a free port, points the licensor at it, and starts the mod through
 * the stub Loader. It then expects every lifecycle phase to have done nothing.
 */
package net.jalrovio.Maucros;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import cpw.mods.fml.common.Loader;

import java.net.ServerSocket;

import licence.LicenceServer;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Misc.MaucrosLicensor;

import org.junit.Test;

public class StartTest {
    @Test
    public void refusedLicenceLeavesEveryPhaseInert() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        LicenceServer.main(new String[] { "" + port });
        // Must be set before the first check, since MaucrosLicensor caches its answer for the
        // whole JVM.
        System.setProperty("maucros.licenceServer", "http://127.0.0.1:" + port + "/licence");
        Loader.main(new String[] { Maucros.class.getName() });
        assertFalse(MaucrosLicensor.check());
        // No logger was opened and checkSoftDeps, which would find LuaJ on this classpath, never ran
        assertNull(Maucros.getLogger());
        assertNull(Maucros.getChatLogger());
        assertFalse(Settings.Enabled.lua);
    }
}
