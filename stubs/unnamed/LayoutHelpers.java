package unnamed;

/**
 * Stand-in: steps the compiler outlined from ReportContent's Row (the node's modifier set, then
 * RowScope.weight for the child that follows) and ProductUnitPriceSection's layouts (a node's
 * composite key hash set, then its update check run: Updater.set and update).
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
        NodeApplier.update(sameComposer, update);
    }
}
