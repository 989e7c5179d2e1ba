/*
 * Ripple settings that hold only a colour, which the sole constructor fixes at Sizes.UNSPECIFIED.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long unspecified = Sizes.UNSPECIFIED;
        this.color = unspecified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RippleConfiguration) {
                long otherColor = ((RippleConfiguration) obj).color;
                int marker = Sizes.stable;
                // Equality is decided only by comparing the two colours with LongValues.equal.
                if (LongValues.equal(this.color, otherColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = Sizes.stable;
        // The hash is the colour's Long hash times 31, which stays consistent with equals because
        // both use only color.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        return "RippleConfiguration(color=" + Sizes.format(this.color) + ", rippleAlpha=null)";
    }
}
