package unnamed;

/** Stand-in: foundation's Spacer as ReportContent calls it (Spacers.spacer). */
public final class SpacerBlock {
    private SpacerBlock() {
    }

    public static void render(UiComposer composer, UiModifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
