package unnamed;

/** Stand-in: a step that the compiler outlined from the decompiled screens: the ends of two groups, then a height modifier. */
public final class f15 {
    private f15() {
    }

    public static dq5 e(nb4 composer, boolean first, boolean second, dq5 modifier, float height) {
        composer.q(first);
        composer.q(second);
        return u08.h(modifier, height);
    }
}
