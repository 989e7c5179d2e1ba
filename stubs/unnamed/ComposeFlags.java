package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Stand-in: Compose's updateChangedFlags (a restart block's changed flags made fit to hand on) under
 * the names the decompiled restart lambdas call it.
 */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }
}
