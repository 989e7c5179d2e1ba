package unnamed;

/**
 * Stand-in: steps that the compiler outlined from the decompiled screens: {@code r} a layout
 * node's compound key set and its update run (as ina.e and ina.d); {@code i} two strings joined.
 */
public final class fo0 {
    private fo0() {
    }

    public static void r(int key, nb4 composer, rm setCompositeKey, nb4 composer2, zg update) {
        ina.e(setCompositeKey, composer, key);
        ina.d(composer2, update);
    }

    /** A path's move to (x, y), then a relative line by (dx, dy). */
    public static void u(cj7 path, float x, float y, float dx, float dy) {
        path.D(x, y);
        path.C(dx, dy);
    }

    public static String h(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String e(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String i(String first, Object second) {
        return first + second;
    }

    /** A string template's first five parts in a builder, as the compiler outlines it. */
    public static StringBuilder p(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
