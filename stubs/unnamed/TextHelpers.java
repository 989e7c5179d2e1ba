package unnamed;

import java.util.Arrays;

/** Stand-in: outlined string helpers, under the name the decompiled code gives them. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** String.format(format, the first count args), then every oldText replaced by newText. */
    public static String formatReplacing(Object[] args, int count, String format, String oldText, String newText) {
        return String.format(format, Arrays.copyOf(args, count)).replace(oldText, newText);
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }
}
