package unnamed;

/**
 * These are shared instances created once at class load, so every caller gets the same objects.
 */
public final class UiDefaults {
    public static final UiDefaults INSTANCE = new UiDefaults();
    public static final s48 defaultPadding = t3a.f(0.0f, 0.0f, null, 7);
    public static final ji0 defaultShape = new ji0();
}
