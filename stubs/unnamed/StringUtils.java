package unnamed;

import kotlin.text.StringsKt;

/** Stand-in: Kotlin's string conversions, under the name the decompiled code gives them. */
public final class StringUtils {
    private StringUtils() {
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** toLongOrNull under the name ActionRouter calls it. */
    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** toIntOrNull under the name ActionRouter calls it. */
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** replace(oldValue, newValue) with ignoreCase false, its default. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
