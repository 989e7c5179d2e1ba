package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's Scaffold as the decompiled screens call it, {@code d9a.a(...)}, with a top
 * bar and its content; the other parameters keep their defaults. Hands on to material3 through
 * PinResetJoin.
 */
public final class d9a {
    private d9a() {
    }

    public static void a(Object modifier, ca2 topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            ca2 content, Composer composer, int changed, int defaults) {
        PinResetJoinKt.JoinedScaffold(topBar, content, composer, 0);
    }
}
