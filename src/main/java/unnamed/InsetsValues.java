/*
 * Immutable value of four integer insets with value equality: two instances are equal only when
 * left, top, right and bottom all match. hashCode and toString are derived from the same four
 * fields.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InsetsValues)) {
            return false;
        }
        InsetsValues info = (InsetsValues) object;
        return left == info.left
                && top == info.top
                && right == info.right
                && bottom == info.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, e.g. (1,2,3,4) gives ((1*31+2)*31+3)*31+4
        // = 31810. Large values wrap silently on int overflow.
        return (((((left * 31) + top) * 31) + right) * 31) + bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InsetsValues(left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");
        return Checks.appendLast(sb, bottom, ')');
    }
}
