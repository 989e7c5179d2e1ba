package unnamed;

/** Stand-in: Kotlin's Intrinsics.areEqual under a second name the decompiled code gives it. */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Equality.areEqual(first, second);
    }
}
