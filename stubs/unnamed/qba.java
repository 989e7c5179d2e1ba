package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's SnackbarHost as the decompiled screens call it, {@code qba.a(hostState,
 * modifier, ...)}, and {@code d} remember { SnackbarHostState() } (through WorkOrderParts.kt).
 */
public final class qba {
    private qba() {
    }

    /** The settings icon (ScreenContentLambda's "Beri Izin Pasang Aplikasi"), under the same renamed name. */
    public static nn4 c() {
        return new nn4(androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static void a(fx4 hostState, Object modifier, Composer composer, int changed, int defaults) {
        PinResetJoinKt.JoinedSnackbarHost(hostState, composer, 0);
    }

    /** The app's own message host (MessageDispatcher) in the snackbar's place: its last message. */
    public static void a(MessageDispatcher host, Object modifier, Composer composer, int changed, int defaults) {
        PinResetJoinKt.DispatcherMessageHost(host, composer, 0);
    }

    public static fx4 d(Composer composer) {
        return WorkOrderPartsKt.rememberSnackbarHostState(composer);
    }
}
