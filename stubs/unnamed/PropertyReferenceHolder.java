package unnamed;

/** Stand-in name: LocalColorScheme read as an OrderState ({@link AppDimensionKey#key}), under OrderDatesComposable's name. */
public final class PropertyReferenceHolder {
    private PropertyReferenceHolder() {
    }

    public static final LocalKey LOCAL = AppDimensionKey.key;
}
