package unnamed;

/** Stand-in: Kotlin's String.trimEnd(Char), under the name the decompiled code gives it. */
public final class StringTrimming {
    private StringTrimming() {
    }

    public static String trimEnd(String text, char trimmed) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == trimmed) {
            end--;
        }
        return text.substring(0, end);
    }
}
