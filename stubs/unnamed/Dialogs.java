package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in: material3's AlertDialog under the name CloudSyncScreenKt gives it; the same call as x1a.a. */
public final class Dialogs {
    private Dialogs() {
    }

    public static void alertDialog(n94 onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation,
            Object properties, Composer composer, int changed, int changed1, int defaults) {
        x1a.a(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconColor, titleColor,
                textColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }
}
