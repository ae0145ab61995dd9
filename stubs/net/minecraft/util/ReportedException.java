// Stand-in for Minecraft's ReportedException: carries a crash report as its message.
package net.minecraft.util;

import net.minecraft.crash.CrashReport;

public class ReportedException extends RuntimeException {
    public ReportedException(CrashReport report) {
        // Minecraft keeps the report and gives only its description as message.
        super(report.func_71502_e());
    }
}
