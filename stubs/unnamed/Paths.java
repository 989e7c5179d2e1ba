// Stand-in name: the steps Kotlin outlines from a data class's hashCode and toString (a long field
// hashed in, a long field written between two texts), under the name PaymentSuccess gives them.
package unnamed;

public final class Paths {
    private Paths() {
    }

    public static int combineHash(long value, int result, int factor) {
        return HashHelpers.combine(value, result, factor);
    }

    public static String concat(long value, String prefix, String suffix) {
        return StringBuilderFactoryKt.builderWithLong(value, prefix, suffix).toString();
    }
}
