package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in: Compose's currentCompositeKeyHash as DayDiscountForm reads it, {@code ela.d(composer)}, widened to a long. */
public final class ela {
    private ela() {
    }

    public static long d(Composer composer) {
        return Integer.toUnsignedLong(composer.getCompoundKeyHash());
    }
}
