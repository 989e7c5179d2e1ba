package unnamed;

/** Stand-in name: Kotlin's string helpers under the name the decompiled code calls. */
public final class StringHelper {
    private StringHelper() {
    }

    /** Kotlin's trim (whitespace at both ends). */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** Kotlin's contains(other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** An outlined three-part string concatenation. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Kotlin's take: the first count characters (all of a shorter text). */
    public static String take(int count, String text) {
        return text.substring(0, Math.min(count, text.length()));
    }

    /** Kotlin's isBlank: empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text.chars().allMatch(Character::isWhitespace);
    }

    /** isBlank under TransactionListContent's name (its 30-day notice shows while no search is typed). */
    public static boolean isValid(String text) {
        return isBlank(text);
    }
}
