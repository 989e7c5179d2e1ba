package unnamed;

/** Stand-in: Kotlin's String.trimEnd(Char) under CartItemPrinter's name (hands on to StringTrimming) and String.startsWith. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String trimEnd(String text, char trimmed) {
        return StringTrimming.trimEnd(text, trimmed);
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase), as TransactionRowContent calls it. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
