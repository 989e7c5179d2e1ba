package unnamed;

/** Stand-in: remember { MessageDispatcher() } (the screen's message host), as CloudSyncScreenKt calls it. */
public final class Remembers {
    private Remembers() {
    }

    public static MessageDispatcher rememberDispatcher(androidx.compose.runtime.Composer composer) {
        return ShiftLoginContentKt.rememberNotifier(composer, 0);
    }
}
