/*
 * Immutable pair of a filled-or-outlined flag and an index, with one factory for each variant.
 */
package unnamed;

public final class IconStyle {
    public final boolean isFilled;
    public final int index;

    public IconStyle(boolean isFilled, int index) {
        this.isFilled = isFilled;
        this.index = index;
    }

    public static final IconStyle outlined(int index) {
        return new IconStyle(false, index);
    }

    public static final IconStyle filled(int index) {
        return new IconStyle(true, index);
    }
}
