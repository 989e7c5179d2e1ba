package unnamed;

/** Stand-in: Color.copy(alpha) on a packed colour, as ReportContent calls it. */
public final class ColorMath {
    private ColorMath() {
    }

    public static long withAlpha(float alpha, long color) {
        return Sizes.withAlpha(alpha, color);
    }
}
