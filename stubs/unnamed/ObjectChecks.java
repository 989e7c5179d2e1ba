package unnamed;

/** Stand-in: Kotlin's Intrinsics.areEqual under a third name the decompiled code gives it. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    /** areEqual under the name SuspendActionTask calls it. */
    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }
}
