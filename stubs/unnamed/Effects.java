package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** Stand-in: LaunchedEffect(key, block) as DashboardScreenContent calls it. */
public final class Effects {
    private Effects() {
    }

    @SuppressWarnings("unchecked")
    public static void launched(Object key, Callback2 block, UiComposer composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }
}
