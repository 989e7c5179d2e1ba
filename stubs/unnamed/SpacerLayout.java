package unnamed;

/** Stand-in: foundation's Spacer under SalesReportRenderer's name (Spacers.spacer). */
public final class SpacerLayout {
    private SpacerLayout() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
