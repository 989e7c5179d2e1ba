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
}
