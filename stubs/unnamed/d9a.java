package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's Scaffold as the decompiled screens call it, {@code d9a.a(modifier, topBar,
 * bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
 * contentWindowInsets, content, composer, changed, defaults)}: the modifier a dq5 (or none), the
 * slots composable lambdas, held as ca2 or not; the position, colours and insets stay Scaffold's
 * defaults. Hands on to material3 through PinResetJoin.
 */
public final class d9a {
    private d9a() {
    }

    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Composer composer, int changed, int defaults) {
        PinResetJoinKt.JoinedScaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, content, composer, 0);
    }
}
