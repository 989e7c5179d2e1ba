package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Stand-in: Kotlin's string functions, under the name the decompiled code gives them. */
public final class StringChecks {
    private StringChecks() {
    }

    /** trimEnd(text, char): the text without that character at its end. */
    public static String trimEnd(String text, char character) {
        return StringsKt.trimEnd(text, new char[]{character});
    }

    /** contains(text, other, ignoreCase). */
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** split(text, delimiters) with the defaults that the mask marks (ignoreCase false, no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** take(n): the first count characters of text, or all of it when shorter. */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** substringBefore(delimiter): text up to the first delimiter, or all of it when there is none. */
    public static String substringBeforeChar(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** firstOrNull: the text's first character, null when it is empty. */
    public static Character firstOrNull(String text) {
        return text.isEmpty() ? null : text.charAt(0);
    }
}
