package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in name: Kotlin's ranges helpers (RangesKt) under the name the decompiled code calls. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static double coerceIn(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
