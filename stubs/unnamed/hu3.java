package unnamed;

/**
 * Stand-in: steps that the compiler outlined from the decompiled screens: {@code e} a Spacer of a
 * height, then a fillMaxWidth modifier; {@code x} the end of a group, then a Spacer of a height.
 */
public final class hu3 {
    private hu3() {
    }

    public static dq5 e(dq5 modifier, float height, nb4 composer, dq5 next, float fraction) {
        nha.b(composer, u08.h(modifier, height));
        return u08.f(next, fraction);
    }

    public static void x(nb4 composer, boolean isNode, dq5 modifier, float height, nb4 composer2) {
        composer.q(isNode);
        nha.b(composer2, u08.h(modifier, height));
    }

    /** String concatenation outlined: prefix, then the id. */
    public static String j(long id, String prefix) {
        return prefix + id;
    }
}
