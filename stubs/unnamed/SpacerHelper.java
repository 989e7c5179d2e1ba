package unnamed;

/** Stand-in: steps outlined from SalesReportRenderer: a Spacer [space] dp high, then fillMaxWidth(fraction) for the row that follows. */
public final class SpacerHelper {
    private SpacerHelper() {
    }

    public static UiModifier spacerThenFill(UiModifier modifier, float space, UiComposer composer, UiModifier base, float fraction) {
        Spacers.spacer(composer, SizeModifiers.height(modifier, space));
        return SizeModifiers.fillMaxWidth(base, fraction);
    }
}
