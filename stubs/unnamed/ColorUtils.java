package unnamed;

/** Stand-in: Color's equality (Color.equals of two packed colours) under the name PaymentMethodRenderer calls it. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
