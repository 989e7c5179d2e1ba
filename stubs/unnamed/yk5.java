package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

/**
 * Stand-in: foundation's scrolling as the decompiled screens call it: {@code e} rememberScrollState,
 * {@code i} verticalScroll ({@code k} enabled); and lifecycle-viewmodel-compose's viewModel(class, owner, key, extras),
 * {@code l} (through TransactionParts.kt).
 */
public final class yk5 {
    private yk5() {
    }

    public static ScrollState e(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static dq5 i(dq5 modifier, ScrollState state, boolean enabled) {
        return new dq5(PinResetJoinKt.verticalScroll(modifier.modifier, state, enabled));
    }

    /** verticalScroll, enabled (DayDiscountForm). */
    public static dq5 k(dq5 modifier, ScrollState state) {
        return i(modifier, state, true);
    }

    public static androidx.lifecycle.ViewModel l(Object type, da9 owner, String key, ro2 extras, Composer composer) {
        return TransactionPartsKt.viewModelFor(type, owner, key, extras);
    }
}
