package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in: Composer.Empty (what rememberedValue gives when nothing is remembered yet) under ReportMenu's name. */
public final class ComposerEmpty {
    public static final Object value = Composer.Companion.getEmpty();

    /** The same under ContentWrapper2's name. */
    public static final Object EMPTY = value;

    private ComposerEmpty() {
    }
}
