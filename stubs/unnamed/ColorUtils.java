package unnamed;

/** Stand-in: Compose's Color under the names the decompiled code gives: [same] Color equality of two packed colours, [withAlpha] Color.copy(alpha). */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    /** color.copy(alpha = alpha), packed. */
    public static long withAlpha(float alpha, long color) {
        return Sizes.withAlpha(alpha, color);
    }

    /** Color.White, packed (SalesReportRenderer). */
    public static final long white = Sizes.white;

    /** Color.Black, packed (ReceiptPanels' tune icon fill). */
    public static final long black = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
}
