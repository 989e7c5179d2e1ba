package unnamed;

/** Stand-in: Kotlin's Intrinsics.areEqual under the name the decompiled code gives it. */
public final class Equality {
    private Equality() {
    }

    /** Intrinsics.areEqual(Double, double): a null never equals. */
    public static boolean equalsValue(Double first, double second) {
        return first != null && first.doubleValue() == second;
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** areEqual under DetailContent's name. */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
