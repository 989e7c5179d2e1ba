package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in: Compose's updateChangedFlags under its obfuscated name ({@code v2a.d}), as ComposeFlags. */
public final class v2a {
    private v2a() {
    }

    public static int d(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
