/*
 * Holds composition-local keys that are built once in the static initializer from default
 * factories, plus a helper that throws when a named local is reported missing.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final TypographyKey LocalContentColor;
    public static final TypographyKey LocalTextStyle;
    public static final StaticProvidedValue LocalIndication;
    public static final TypographyKey LocalDensity;
    public static final TypographyKey LocalLayoutDirection;
    public static final TypographyKey LocalRippleConfig;
    /** LocalContext, read as the Context (VehicleComposables). */
    public static final LocalKey context = new LocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext(), value -> value);

    static {
        LocalDefaults contentColorFactory = LocalDefaults.CONTENT_COLOR;
        // The first argument is 0 only for the content-colour key and 1 for every other
        // TypographyKey here; the indication local uses StaticProvidedValue, which takes no such
        // argument.
        LocalContentColor = new TypographyKey(0, contentColorFactory);
        LocalDefaults textStyleFactory = LocalDefaults.TEXT_STYLE;
        LocalTextStyle = new TypographyKey(1, textStyleFactory);
        TextStyle2 indicationFactory = TextStyle2.INDICATION_FACTORY;
        LocalIndication = new StaticProvidedValue(indicationFactory);
        LocalDefaults densityFactory = LocalDefaults.DENSITY;
        LocalDensity = new TypographyKey(1, densityFactory);
        LocalDefaults layoutDirectionFactory = LocalDefaults.LAYOUT_DIRECTION;
        LocalLayoutDirection = new TypographyKey(1, layoutDirectionFactory);
        LocalDefaults rippleConfigFactory = LocalDefaults.RIPPLE_CONFIG;
        LocalRippleConfig = new TypographyKey(1, rippleConfigFactory);
    }

    public static final void missingLocal(String str) {
        // Always throws, with a message such as "CompositionLocal LocalDensity not present" for
        // the name LocalDensity; it never returns normally.
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
