package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in: Composer.Empty under the name TransactionRowContent compares its remembered click handler with. */
public final class RememberSentinel {
    /** Composer.Empty. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private RememberSentinel() {
    }
}
