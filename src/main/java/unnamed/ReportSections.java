package unnamed;

import androidx.compose.runtime.Composer;

// Part of the shift report (ShiftReportParts.kt holds the composables it hands on to).
/** A report section: title, icon, tint (packed; 0 the default when bit 2 of defaults is set) and content. */
public final class ReportSections {
    private ReportSections() {
    }

    public static void section(String title, Object icon, long color, ca2 content, Composer composer, int changed, int defaults) {
        ShiftReportPartsKt.ReportSection(title, icon, (defaults & 4) != 0 ? 0L : color, content, composer, 0);
    }

    /** ReportMenu's section header: its title and, under it, what the section's reports tell. */
    public static void header(String title, String subtitle, Composer composer, int changed) {
        ShiftReportPartsKt.SectionHeader(title, subtitle, composer, 0);
    }

    /** A menu flag's value (a Boolean state). */
    public static boolean isEnabled(androidx.compose.runtime.MutableState<?> flag) {
        return (Boolean) flag.getValue();
    }
}
