/*
 * Immutable pair of packed long colors for the selection handle and the selection background. It
 * is compared by value and printed with each color formatted.
 */
package unnamed;

public final class TextSelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public TextSelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelectionColors)) {
            return false;
        }
        TextSelectionColors textSelectionColors = (TextSelectionColors) obj;
        int stable = Sizes.stable;
        // Equality goes through LongValues.equal for both colors; the handle color is compared
        // first.
        return LongValues.equal(this.selectionHandleColor, textSelectionColors.selectionHandleColor)
                && LongValues.equal(this.selectionBackgroundColor, textSelectionColors.selectionBackgroundColor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int stable = Sizes.stable;
        // The hash is 31 times the handle color's hash plus the background color's hash, e.g.
        // values 2 and 5 hash to 2 and 5, giving 2*31+5 = 67.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // appendColor receives the handle color, the separator text and the builder. The
        // background color is then appended through Sizes.format, and the closing parenthesis ends
        // the text.
        StringBuilderFactoryKt.appendColor(this.selectionHandleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) Sizes.format(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
