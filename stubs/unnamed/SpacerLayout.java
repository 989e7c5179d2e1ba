package unnamed;

/** Stand-in: foundation's Spacer under SalesReportRenderer's name (Spacers.spacer), and TransactionListContent's (place). */
public final class SpacerLayout {
    private SpacerLayout() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** spacer under TransactionListContent's name. */
    public static void place(UiComposer composer, UiModifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
