/*
 * Each instance opens one appending file at construction and keeps it. Every level method funnels
 * into the synchronized write, which stamps the time and flushes, so lines from several threads
 * stay whole. create replaces the shared instance without closing the previous writer.
 */
package net.jalrovio.Maucros.Logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes timestamped, levelled lines to a file named after its opening time in logs/Maucros/.
 */
public class MaucrosLogger {
    private static MaucrosLogger	maucrosLogger;

    private final Writer			out;

    protected MaucrosLogger(String dir) {
        // Two loggers for the same folder opened within one second get the same name; append mode
        // keeps the earlier lines instead of truncating them.
        File f = new File("logs/" + dir, new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date()) + ".log");
        f.getParentFile().mkdirs();
        try {
            out = new OutputStreamWriter(new FileOutputStream(f, true), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("Cannot open log file " + f, e);
        }
    }

    public static void create() {
        maucrosLogger = new MaucrosLogger("Maucros");
    }

    public static MaucrosLogger getMaucrosLogger() {
        return maucrosLogger;
    }

    public void trace(String message) {
        write("TRACE", message);
    }

    public void debug(String message) {
        write("DEBUG", message);
    }

    public void info(String message) {
        write("INFO", message);
    }

    public void warning(String message) {
        write("WARNING", message);
    }

    public void catching(Throwable t) {
        StringWriter trace = new StringWriter();
        t.printStackTrace(new PrintWriter(trace));
        // The stack trace, line breaks included, follows Catching in one entry.
        write("ERROR", "Catching " + trace);
    }

    private synchronized void write(String level, String message) {
        try {
            out.write("[" + new SimpleDateFormat("HH:mm:ss").format(new Date()) + "] [" + level + "] " + message + System.lineSeparator());
            // Flushing after each line lets tests read the file while the logger stays open.
            out.flush();
        } catch (IOException e) {
            // A failed write is printed to standard error and the line is lost.
            e.printStackTrace();
        }
    }

    public void close() throws IOException {
        out.close();
    }
}
