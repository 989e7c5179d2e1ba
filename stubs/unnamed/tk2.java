package unnamed;

/** Stand-in: Compose's autofill ContentType (its hints are private to Compose): {@code hints}; {@code a} its companion. */
public final class tk2 {
    public static final sk2 a = new sk2();
    final String[] hints;

    public tk2(String... hints) {
        this.hints = hints;
    }
}
