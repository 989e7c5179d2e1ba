package unnamed;

/** Stand-in: MaterialTheme's typography and colours as TransactionListContent reads them (AppTheme's). */
public final class ThemeValues {
    private ThemeValues() {
    }

    public static TypeScale typography(UiComposer composer) {
        return AppTheme.typography(composer);
    }

    public static ColorPalette colors(UiComposer composer) {
        return AppTheme.colors(composer);
    }
}
