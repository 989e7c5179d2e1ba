package unnamed;

/** Stand-in: Kotlin's Intrinsics.areEqual under the name the decompiled code gives it. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
