package unnamed;

/**
 * Stand-in: a Row's modifier written onto its node (Updater.set), then the child's
 * RowScope.weight(weight, fill), as RefundDetailContent's inlined Row does them.
 */
public final class WeightModifiers {
    private WeightModifiers() {
    }

    public static WeightModifier setAndWeight(Composer composer, UiModifier rowModifier, NodeSetter setModifier, float weight,
            boolean fill) {
        NodeUpdater.set(setModifier, composer, rowModifier);
        return new WeightModifier(weight, fill);
    }
}
