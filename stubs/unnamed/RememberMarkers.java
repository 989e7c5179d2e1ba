package unnamed;

/** Stand-in: Composer.Empty (what rememberedValue gives when nothing is remembered yet) under TransactionComposables' name, compared by identity. */
public final class RememberMarkers {
    public static EmptyMarker EMPTY;

    static {
        ComposerSentinels.storeEmpty(RememberMarkers.class, "EMPTY");
    }

    private RememberMarkers() {
    }
}
