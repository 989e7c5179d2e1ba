package unnamed;

/** Stand-in name: Kotlin's string helpers under the name the decompiled code calls. */
public final class StringHelper {
    private StringHelper() {
    }

    /** An outlined three-part string concatenation. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
