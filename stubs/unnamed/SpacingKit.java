package unnamed;

/**
 * Stand-in: two sequences the compiler outlined from DashboardScreenContent: a spacer of the given
 * height followed by a full-width modifier, and the end of a node (or group) followed by a spacer.
 */
public final class SpacingKit {
    private SpacingKit() {
    }

    /** Spacer(modifier.height(height)), then modifier2.fillMaxWidth(fraction). */
    public static UiModifier spacerThenFullWidth(UiModifier modifier, float height, UiComposer composer, UiModifier modifier2,
            float fraction) {
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
        return SizeModifiers.fillMaxWidth(modifier2, fraction);
    }

    /** endGroup(isNode), then Spacer(modifier.height(height)). */
    public static void endNodeThenSpacer(UiComposer composer, boolean isNode, UiModifier modifier, float height,
            UiComposer composer2) {
        composer.endGroup(isNode);
        Spacers.spacer(composer2, SizeModifiers.height(modifier, height));
    }
}
