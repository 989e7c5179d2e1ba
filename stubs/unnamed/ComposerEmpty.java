package unnamed;

/**
 * Stand-in name: Composer.Empty, the "nothing remembered yet" marker, as the decompiled blocks read
 * it (EMPTY); it is the marker nb4.S gives back (qe2.a).
 */
public final class ComposerEmpty {
    private ComposerEmpty() {
    }

    public static final mr5 EMPTY = qe2.a;
}
