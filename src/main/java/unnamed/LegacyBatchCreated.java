/*
 * Immutable value holding a stock figure and a legacy amount. Equality, hashing and the string
 * form are each built from both doubles in the same order.
 */
package unnamed;

public final class LegacyBatchCreated extends StateBase {
    public final double stock;
    public final double legacyAmount;

    public LegacyBatchCreated(double stock, double legacyAmount) {
        this.stock = stock;
        this.legacyAmount = legacyAmount;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o)
            return true;

        if (!(o instanceof LegacyBatchCreated))
            return false;

        LegacyBatchCreated other = (LegacyBatchCreated) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with Double.hashCode.
        if (Double.compare(stock, other.stock) != 0) return false;
        if (Double.compare(legacyAmount, other.legacyAmount) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(stock);

        result = (31 * result) + Double.hashCode(legacyAmount);

        return result;
    }

    @Override
    public final String toString() {
        // The ErrorReporter helpers join the label pieces and both values in order, ending with
        // ")".
        return ErrorReporter.closeDouble(
                ErrorReporter.appendDouble(
                        "LegacyBatchCreated(stock=",
                        stock,
                        ", legacyAmount="),
                legacyAmount,
                ")");
    }
}
