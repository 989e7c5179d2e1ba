package unnamed;

/**
 * Stand-in: steps the compiler outlined from ReportContent's Row (the node's modifier set, then
 * RowScope.weight for the child that follows) and ProductUnitPriceSection's layouts (a node's
 * composite key hash set, then its update check run: Updater.set and update), and
 * TransactionListContent's (the ends of its Box and Column nodes, a Spacer then the typography).
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static WeightModifier setModifierThenWeight(Composer composer, UiModifier modifier, NodeSetter setModifier, float weight, boolean fill) {
        NodeUpdater.set(setModifier, composer, modifier);
        return new WeightModifier(weight, fill);
    }

    public static void updateKeyHash(int keyHash, androidx.compose.runtime.Composer composer, NodeSetter setter,
            androidx.compose.runtime.Composer sameComposer, NodeAction update) {
        NodeApplier.set(setter, composer, keyHash);
        NodeApplier.update(sameComposer, update.nodeUpdate());
    }

    /** Ends three groups in turn (a node when its flag is true, else a replace group), as TransactionListContent closes its Box and Column. */
    public static void endNodes(UiComposer composer, boolean first, boolean second, boolean third) {
        composer.endGroup(first);
        composer.endGroup(second);
        composer.endGroup(third);
    }

    /** A Spacer of the given height, then the theme's typography (TransactionListContent). */
    public static TypeScale spacerThenTypography(UiModifier modifier, float height, UiComposer composer, UiComposer sameComposer) {
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
        return ThemeValues.typography(sameComposer);
    }
}
