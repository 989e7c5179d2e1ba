package unnamed;

/** Stand-in: a step that the compiler outlined from the decompiled screens: a Spacer of a height, then the end of a group. */
public final class hf8 {
    private hf8() {
    }

    public static void v(dq5 modifier, float height, nb4 composer, boolean isNode) {
        nha.b(composer, u08.h(modifier, height));
        composer.q(isNode);
    }
}
