package unnamed;

/** Stand-in: Kotlin's String.trimEnd(Char) under CartItemPrinter's name; hands on to StringTrimming. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String trimEnd(String text, char trimmed) {
        return StringTrimming.trimEnd(text, trimmed);
    }
}
