// Stand-in for Minecraft's CrashReportCategory: named details of a crash report.
package net.minecraft.crash;

public class CrashReportCategory {
    private final StringBuilder	text;

    CrashReportCategory(String name) {
        text = new StringBuilder("-- " + name + " --\n");
    }

    public void func_71507_a(String key, Object value) {
        text.append("\t").append(key).append(": ").append(value).append("\n");
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
