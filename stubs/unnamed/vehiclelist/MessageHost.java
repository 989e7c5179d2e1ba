package unnamed.vehiclelist;

/**
 * Stand-in name: the host that VehicleComposables' SnackbarMessage draws its message in (package
 * unnamed's MessageHost is the cashier's message list). Nothing in the tree draws SnackbarMessage
 * (the list's content, which would, is lost; the list shows its messages in a SnackbarHost), so
 * what its arguments mean is not known: it draws nothing.
 */
public final class MessageHost {
    private MessageHost() {
    }

    public static void show(boolean flag, unnamed.ComposableBlock block, Object content, Object unused1, boolean unused2,
            Object unused3, Object unused4, Object unused5, Object unused6, Object unused7, Object unused8,
            unnamed.Composer composer, int changed, int defaults) {
    }
}
