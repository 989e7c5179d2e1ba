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

    /** The SessionManager for the context, stored as the remembered value. */
    public static Object i(android.content.Context context, nb4 composer) {
        Object manager = new id.selberel.bengkel.util.SessionManager(context);
        composer.o0(manager);
        return manager;
    }
}
