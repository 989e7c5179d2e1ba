package unnamed;

import java.util.Arrays;

/** Stand-in: String.format(format, *args) with the prefix put before it, as RefundDetailContent calls it. */
public final class Formats {
    private Formats() {
    }

    public static String formatPrefixed(String format, Object[] args, int count, String prefix) {
        return prefix + String.format(format, Arrays.copyOf(args, count));
    }
}
