package unnamed;

/**
 * Stand-in: Composer.Empty under the name ActionRouter reads it (EMPTY, of its type SlotMarker),
 * compared by identity with what rememberedValue gives back; stored as ComposerSentinels stores its
 * own (Compose's object cannot take the SlotMarker interface).
 */
public final class SlotSentinel {
    public static SlotMarker EMPTY;

    static {
        ComposerSentinels.storeEmpty(SlotSentinel.class, "EMPTY");
    }

    private SlotSentinel() {
    }
}
