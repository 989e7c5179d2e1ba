package unnamed;

/** Stand-in: a step that the compiler outlined from the decompiled screens: the ends of two groups, then a height modifier; {@code i} a SessionManager the
 * caller remembers. */
public final class f15 {
    private f15() {
    }

    public static dq5 e(nb4 composer, boolean first, boolean second, dq5 modifier, float height) {
        composer.q(first);
        composer.q(second);
        return u08.h(modifier, height);
    }

    /** A path's last two steps, outlined: a line to (x1, y1), a line to (x2, y2), then close. */
    public static void A(cj7 path, float x1, float y1, float x2, float y2) {
        path.B(x1, y1);
        path.B(x2, y2);
        path.r();
    }

    /** A path added to the icon with its fill, outlined, then the next path's fill of a packed colour. */
    public static v38 h(mn4 builder, java.util.ArrayList nodes, v38 fill, long nextColor) {
        mn4.a(builder, nodes, fill);
        return new v38(nextColor);
    }

    /** A new path that starts with a move to (x, y). */
    public static cj7 f(float x, float y) {
        cj7 path = new cj7(28);
        path.D(x, y);
        return path;
    }

    /** The SessionManager for the context, stored as the remembered value. */
    public static Object i(android.content.Context context, nb4 composer) {
        Object manager = new id.selberel.bengkel.util.SessionManager(context);
        composer.o0(manager);
        return manager;
    }

    /** A file's name without its extension (Kotlin's File.nameWithoutExtension), outlined. */
    public static String m(java.io.File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }
}
