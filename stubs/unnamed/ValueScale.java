package unnamed;

/** Stand-in for a lost class: a transfer function and its inverse over the range [lowerBound, upperBound]. */
public final class ValueScale {
    /** One direction of the scale. */
    public interface Transfer {
        double apply(double value);
    }

    public final Transfer forward;
    public final Transfer inverse;
    public final double lowerBound;
    public final double upperBound;

    public ValueScale(Transfer forward, Transfer inverse, double lowerBound, double upperBound) {
        this.forward = forward;
        this.inverse = inverse;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
