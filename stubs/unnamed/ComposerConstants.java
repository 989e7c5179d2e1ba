package unnamed;

/**
 * Stand-in: Composer.Empty under the name ProductUnitPriceSection reads it (EMPTY, of its type
 * SingletonMarker), compared by identity with what rememberedValue gives back; stored as
 * ComposerSentinels stores its own.
 */
public final class ComposerConstants {
    public static SingletonMarker EMPTY;

    static {
        ComposerSentinels.storeEmpty(ComposerConstants.class, "EMPTY");
    }

    private ComposerConstants() {
    }
}
