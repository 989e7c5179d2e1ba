package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** Stand-in: foundation-layout's Spacer as DashboardScreenContent calls it (composer first). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        SpacerKt.Spacer(modifier.modifier, composer, 0);
    }
}
