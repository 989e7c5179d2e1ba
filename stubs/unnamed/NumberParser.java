package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name: Kotlin's String.toDoubleOrNull as the decompiled code calls it. */
public final class NumberParser {
    private NumberParser() {
    }

    public static Double parseDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
