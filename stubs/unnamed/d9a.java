package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's Scaffold as the transaction detail calls it, {@code d9a.a(modifier, topBar,
 * bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
 * contentWindowInsets, content, composer, changed, defaults)}; the slots are composable lambdas, the
 * position, colours and insets stay Scaffold's defaults. Hands on to TransactionParts.kt.
 */
public final class d9a {
    private d9a() {
    }

    public static void a(dq5 modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Composer composer, int changed, int defaults) {
        TransactionPartsKt.JoinedScaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, content, composer, 0);
    }
}
