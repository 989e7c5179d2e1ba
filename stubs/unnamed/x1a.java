package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's AlertDialog as the decompiled screens call it, {@code x1a.a(onDismiss,
 * confirmButton, modifier, dismissButton, icon, title, text, shape, colours, elevation, properties,
 * composer, ...)}; shape, colours, elevation and properties keep their defaults. Hands on to
 * material3 through JoinedShiftDialog.
 */
public final class x1a {
    private x1a() {
    }

    public static void a(n94 onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties,
            Composer composer, int changed, int changed1, int defaults) {
        ShiftReportStubsKt.JoinedShiftDialog(onDismiss, confirmButton, dismissButton, icon, title, text, composer, 0);
    }
}
