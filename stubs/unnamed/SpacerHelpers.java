package unnamed;

/** Stand-in: a Spacer of the given height, then the end of a group (or node), outlined from TransactionListContent. */
public final class SpacerHelpers {
    private SpacerHelpers() {
    }

    public static void spacerThenEnd(UiModifier modifier, float height, UiComposer composer, boolean isNode) {
        GroupSpacing.spacerAndEndGroup(modifier, height, composer, isNode);
    }
}
