package unnamed;

/** Stand-in: Compose's ContentType to autofill hints ({@code c}). */
public final class fma {
    private fma() {
    }

    public static String[] c(tk2 contentType) {
        return contentType.hints;
    }
}
