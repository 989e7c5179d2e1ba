/*
 * A measuring modifier node that hands each measure call to the block in measureBlock, wrapping
 * the raw constraints in PackedConstraints and casting the block's result to MeasureOutcome.
 */
package unnamed;

public final class LayoutModifierImpl extends BaseModifierNode implements MeasuringNode {
    /**
     * Must be set before measure runs; a null block makes measure throw NullPointerException.
     */
    public ComposeLambda measureBlock;

    // Measures the given child by running measureBlock with the packed constraints.
    @Override
    public final MeasureOutcome measure(final MeasureContext scope, final MeasuredChild measurable,
            final long constraints) {
        return (MeasureOutcome) this.measureBlock.call(scope, measurable, new PackedConstraints(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
