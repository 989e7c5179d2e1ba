package unnamed;

/**
 * Stand-in: Composer.Empty, the value rememberedValue gives when nothing is remembered yet, under
 * the name CloudSyncScreenKt reads it (INSTANCE, of its type EmptySentinel); stored as
 * ComposerSentinels stores its EMPTY, so that the identity check with the real composer's holds.
 */
public final class ComposerEmpty {
    public static EmptySentinel INSTANCE;

    static {
        ComposerSentinels.storeEmpty(ComposerEmpty.class, "INSTANCE");
    }

    private ComposerEmpty() {
    }
}
