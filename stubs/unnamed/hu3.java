package unnamed;

/**
 * Stand-in: steps that the compiler outlined from the decompiled screens: {@code e} a Spacer of a
 * height, then a fillMaxWidth modifier; {@code x} the end of a group, then a Spacer of a height; {@code d} the end of an icon's path, then
 * the icon built.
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

    /** The end of a vector path (close), then the path added with its fill and the icon built. */
    public static nn4 d(java.util.List steps, PathStep close, mn4 builder, java.util.List same, SolidColor fill) {
        steps.add(close);
        return new nn4(builder.path(same, fill));
    }

    /** A Spacer of a height, outlined, then the value of a composition local. */
    public static Object h(dq5 modifier, float height, nb4 composer, il3 key) {
        nha.b(composer, u08.h(modifier, height));
        return composer.k(key);
    }

    /** String concatenation outlined: prefix, then the id. */
    public static String j(long id, String prefix) {
        return prefix + id;
    }
}
