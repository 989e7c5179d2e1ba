/*
 * Immutable state holding one double. Equality uses Double.compare, so NaN equals NaN and 0.0
 * differs from -0.0, and hashCode follows the same bit-based view of the value.
 */
package unnamed;

import unnamed.states.ValueState;

public final class NoOpState extends ValueState {
    public final double value;

    public NoOpState(double value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof NoOpState && Double.compare(this.value, ((NoOpState) other).value) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    public final String toString() {
        return "NoOp(current=" + this.value + ")";
    }
}
