/*
 * The first call queries the server and caches the answer in a static Boolean. Later calls, from
 * any phase, reuse that answer, so a refusal is never retried in the same run.
 */
package net.jalrovio.Maucros.Misc;

import com.google.common.io.ByteStreams;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.jalrovio.Maucros.Maucros;

import org.apache.logging.log4j.LogManager;

/**
 * Asks the licence server once whether this version is licensed and keeps the answer. The server is
 * the system property maucros.licenceServer, else the mod's site. Only an answer of 200 with the
 * body OK licenses; a refusal or any error does not.
 */
public class MaucrosLicensor {
    /**
     * Null means the server has not been asked yet; the boxed type gives a third state besides
     * licensed and refused.
     */
    private static Boolean	licensed;

    public static boolean check() {
        if (licensed == null) {
            licensed = ask(System.getProperty("maucros.licenceServer", "http://mods.example/forge/maucros/licence") + "?version=" + Maucros.ksv);
            if (!licensed) LogManager.getLogger(Maucros.name).error("Maucros is not licensed: the licence server refused or could not be reached. Every phase returns at once.");
        }
        return licensed;
    }

    private static boolean ask(String url) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            // An unreachable server can stall the first check for about 10 seconds to connect plus
            // 10 to read.
            con.setConnectTimeout(10000);
            con.setReadTimeout(10000);
            if (con.getResponseCode() != 200) return false;
            try (InputStream in = con.getInputStream()) {
                // The body must be exactly OK; a trailing newline or any other bytes make the
                // answer false.
                return "OK".equals(new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            return false;
        }
    }
}
