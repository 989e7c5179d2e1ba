package unnamed;

/** Stand-in: Composer.Empty (what rememberedValue gives when nothing is remembered yet) under VehicleFormKt's name, compared by identity. */
public final class RememberDefaults {
    public static EmptyMarker EMPTY;

    static {
        ComposerSentinels.storeEmpty(RememberDefaults.class, "EMPTY");
    }

    private RememberDefaults() {
    }
}
