package unnamed;

/**
 * Stand-in: steps that the compiler outlined from the decompiled screens: {@code g} a Spacer of a
 * height, then MaterialTheme's typography; {@code t} the ends of three groups (nb4.q each).
 */
public final class uw5 {
    private uw5() {
    }

    public static nz8 g(dq5 modifier, float height, nb4 composer, nb4 composer2) {
        nha.b(composer, u08.h(modifier, height));
        return fg4.i(composer2);
    }

    public static void t(nb4 composer, boolean first, boolean second, boolean third) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
    }
}
