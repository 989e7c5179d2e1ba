package unnamed;

/** Stand-in name: Compose Offset's equals and toString on packed values. */
public final class PointMath {
    private PointMath() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static String format(long point) {
        return Dimension.box(point).toString();
    }
}
