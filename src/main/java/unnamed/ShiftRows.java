package unnamed;

import androidx.compose.runtime.Composer;

// Part of the shift report (ShiftReportParts.kt holds the composables it hands on to).
/** The reconciliation block's rows: a label and value, and the verdict banner. */
public final class ShiftRows {
    private ShiftRows() {
    }

    public static void infoRow(String label, String value, boolean first, boolean second, boolean third, Composer composer, int changed,
            int defaults) {
        ShiftReportPartsKt.ShiftInfoRow(label, value, composer, 0);
    }

    public static void banner(int changed, long color, Composer composer, Scope icon, String message) {
        ShiftReportPartsKt.ShiftBanner(color, icon, message, composer, 0);
    }
}
