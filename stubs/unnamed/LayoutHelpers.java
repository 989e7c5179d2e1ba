package unnamed;

/** Stand-in: steps the compiler outlined from ReportContent's Row: the node's modifier set, then RowScope.weight for the child that follows. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static WeightModifier setModifierThenWeight(Composer composer, UiModifier modifier, NodeSetter setModifier, float weight, boolean fill) {
        NodeUpdater.set(setModifier, composer, modifier);
        return new WeightModifier(weight, fill);
    }
}
