/*
 * Maps a number through a ValueScale in one of two directions chosen by mode, clamping to the
 * scale's bounds.
 */
package unnamed;

public final class ScaledValueMapper extends ArityFunction implements Callback {
    public final int mode;
    public final ValueScale scale;

    public ScaledValueMapper(ValueScale valueScale, int i) {
        super(1);
        this.mode = i;
        this.scale = valueScale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Mode 0 clamps before applying forward, e.g. with bounds 0 and 10 an input of 15
            // becomes forward(10); other modes apply inverse first and clamp its result.
            case 0:
                double doubleValue = ((Number) obj).doubleValue();
                return Double.valueOf(this.scale.forward.apply(RangeUtils.coerceIn(doubleValue, this.scale.lowerBound, this.scale.upperBound)));
            default:
                double doubleValue2 = ((Number) obj).doubleValue();
                return Double.valueOf(RangeUtils.coerceIn(this.scale.inverse.apply(doubleValue2), this.scale.lowerBound, this.scale.upperBound));
        }
    }
}
