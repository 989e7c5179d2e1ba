package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Stand-in: material3's AlertDialog under the name CloudSyncScreenKt gives it; the same call as x1a.a.
 * It also holds, under TransactionListContent's names, its two retry buttons' labels: composable
 * lambdas made once, each drawing RetryButtonLabel.
 */
public final class Dialogs {
    /** The server list's retry button label. */
    public static final ComposableLambda SERVER_RETRY_CONTENT = ComposableLambdaFactory.composableLambda(-1570427322, false, new RetryButtonLabel());

    /** The paged list's retry button label. */
    public static final ComposableLambda PAGED_RETRY_CONTENT = ComposableLambdaFactory.composableLambda(1203466575, false, new RetryButtonLabel());

    private Dialogs() {
    }

    public static void alertDialog(n94 onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation,
            Object properties, Composer composer, int changed, int changed1, int defaults) {
        x1a.a(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconColor, titleColor,
                textColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }
}
