package unnamed;

/** Stand-in: a spacer of the given height followed by the end of a group (or node), outlined from DashboardScreenContent. */
public final class GroupSpacing {
    private GroupSpacing() {
    }

    public static void spacerAndEndGroup(UiModifier modifier, float height, UiComposer composer, boolean isNode) {
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
        composer.endGroup(isNode);
    }
}
