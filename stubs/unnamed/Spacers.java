package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** Stand-in: foundation-layout's Spacer as DashboardScreenContent calls it (composer first). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        SpacerKt.Spacer(modifier.modifier, composer, 0);
    }

    /** The same with the modifier as WorkOrderDetailContent holds it. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier.modifier, composer, 0);
    }
}
