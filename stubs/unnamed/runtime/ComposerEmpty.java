package unnamed.runtime;

/**
 * Stand-in: Composer.Empty as the files that read rememberedValue through nb4.S() compare it (S()
 * gives the marker qe2.a for it, unnamed.ComposerEmpty.EMPTY), under the name BatchSelectionLambda
 * reads it (INSTANCE), which package unnamed gives Compose's own object (CloudSyncScreenKt's, read
 * through rememberedValue); BatchSelectionLambda imports this one.
 */
public final class ComposerEmpty {
    public static final Object INSTANCE = unnamed.ComposerEmpty.EMPTY;

    private ComposerEmpty() {
    }
}
