package unnamed;

/** Stand-in: Kotlin's Intrinsics.areEqual under the name the decompiled code gives it. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** areEqual under DetailContent's name. */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
