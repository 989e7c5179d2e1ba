package unnamed;

/** Stand-in: material3's indeterminate CircularProgressIndicator as TransactionListContent calls it; the same call as IconKt.spinner. */
public final class ProgressSpinner {
    private ProgressSpinner() {
    }

    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconKt.spinner(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
