package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name: Kotlin's String.toIntOrNull and String.replace (case-sensitive) as the decompiled code calls them. */
public final class TextParsing {
    private TextParsing() {
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
