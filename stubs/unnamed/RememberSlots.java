package unnamed;

/**
 * Stand-in: Composer.Empty under the name TransactionListContent reads it (EMPTY, of its type
 * EmptySlot), compared by identity with what rememberedValue gives back; stored as
 * ComposerSentinels stores its own (Compose's object cannot take the EmptySlot interface).
 */
public final class RememberSlots {
    public static EmptySlot EMPTY;

    static {
        ComposerSentinels.storeEmpty(RememberSlots.class, "EMPTY");
    }

    private RememberSlots() {
    }
}
