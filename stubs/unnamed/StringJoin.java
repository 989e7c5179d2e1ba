package unnamed;

/** Stand-in name: Kotlin's string template of two parts (Intrinsics.stringPlus) as the decompiled code calls it. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String join(String first, Object second) {
        return first + second;
    }
}
