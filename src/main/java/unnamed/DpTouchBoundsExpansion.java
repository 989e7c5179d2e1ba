/*
 * Value type with fixed extents of 10 at start and end and 40 at top and bottom, aware of layout
 * direction; all instances are equal and share one hash code.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpTouchBoundsExpansion)) {
            return false;
        }
        // Every compared pair uses the same constants, so any DpTouchBoundsExpansion equals any
        // other.
        return DpValues.equal(10.0f, 10.0f) && DpValues.equal(40.0f, 40.0f) && DpValues.equal(10.0f, 10.0f) && DpValues.equal(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + Checks.hashFloat(40.0f, Checks.hashFloat(10.0f, Checks.hashFloat(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpValues.format(10.0f) + ", top=" + DpValues.format(40.0f) + ", end=" + DpValues.format(10.0f) + ", bottom=" + DpValues.format(40.0f) + ", isLayoutDirectionAware=true)";
    }
}
