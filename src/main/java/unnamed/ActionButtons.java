package unnamed;

import androidx.compose.runtime.Composer;

// Part of the shift report (ShiftReportParts.kt holds the composables it hands on to).
/** The report's filled and outlined buttons. */
public final class ActionButtons {
    private ActionButtons() {
    }

    public static void filledButton(n94 onClick, String label, nn4 icon, dq5 modifier, boolean enabled, boolean first, boolean second,
            Composer composer, int changed, int defaults) {
        ShiftReportPartsKt.ShiftActionButton(false, onClick, label, icon, modifier, enabled, composer, 0);
    }

    public static void outlinedButton(int changed, int defaults, n94 onClick, Composer composer, nn4 icon, dq5 modifier, String label,
            boolean enabled) {
        ShiftReportPartsKt.ShiftActionButton(true, onClick, label, icon, modifier, enabled, composer, 0);
    }
}
