package unnamed;

/** Stand-in: AndroidCompositionLocals' LocalContext under the name CloudSyncScreenKt reads it. */
public final class AndroidLocals {
    public static final LocalKey LocalContext = ContextLocals.CONTEXT;

    private AndroidLocals() {
    }
}
