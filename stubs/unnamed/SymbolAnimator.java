package unnamed;

/** Stand-in name: material3's indeterminate CircularProgressIndicator (IconKt.spinner). */
public final class SymbolAnimator {
    private SymbolAnimator() {
    }

    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconKt.spinner(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
