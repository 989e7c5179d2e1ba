package unnamed;

/** Stand-in: Compose's Color.copy(alpha) on a packed colour, under the name the decompiled code gives it. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** color.copy(alpha = alpha), packed. */
    public static long withAlpha(float alpha, long color) {
        return Sizes.withAlpha(alpha, color);
    }
}
