/*
 * Concatenates every file in logs/<dir> in no set order, so callers use contains; a missing folder
 * makes listFiles return null, giving a NullPointerException.
 */
package net.jalrovio.Maucros;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads what the loggers wrote; tests run in target/.
 */
class LogFiles {
    static String read(String dir) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (File f : new File("logs", dir).listFiles())
            sb.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        return sb.toString();
    }
}
