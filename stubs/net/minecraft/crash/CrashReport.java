// Stand-in for Minecraft's CrashReport: a description, its cause and categories of details.
package net.minecraft.crash;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {
    private final String					description;
    private final Throwable					cause;
    private final List<CrashReportCategory>	categories	= new ArrayList<CrashReportCategory>();

    private CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    /**
     * Always builds a new report, whereas Minecraft reuses the one inside a ReportedException
     * cause.
     */
    public static CrashReport func_85055_a(Throwable cause, String description) {
        return new CrashReport(description, cause);
    }

    public CrashReportCategory func_85058_a(String name) {
        CrashReportCategory category = new CrashReportCategory(name);
        categories.add(category);
        return category;
    }

    public String func_71502_e() {
        StringBuilder sb = new StringBuilder("Description: " + description + "\n\n" + cause + "\n");
        for (CrashReportCategory category : categories)
            sb.append("\n").append(category);
        return sb.toString();
    }
}
