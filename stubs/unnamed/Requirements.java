package unnamed;

/** Stand-in name: Kotlin's require failure, as DetailContent's outlined weight check calls it. */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
