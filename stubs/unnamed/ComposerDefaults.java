package unnamed;

/**
 * Stand-in: Composer.Empty under the name RefundDetailContent reads it (EMPTY, of its type
 * BaseValue), compared by identity with what rememberedValue gives back; stored as
 * ComposerSentinels stores its own.
 */
public final class ComposerDefaults {
    public static BaseValue EMPTY;

    static {
        ComposerSentinels.storeEmpty(ComposerDefaults.class, "EMPTY");
    }

    private ComposerDefaults() {
    }
}
