/*
 * A shared MessageHandler whose handle never returns normally: it throws whatever ko1.f builds
 * from the first argument and ignores the second.
 */
package unnamed;

public final class ThrowingHandler2 implements MessageHandler {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    // Builds a nested description of xw9 once, when the class loads.
    static {
        Class<xw9> innermost = xw9.class;
        Class<xw9> second = xw9.class;
        Class<xw9> third = xw9.class;
        Class<xw9> fourth = xw9.class;
        // The depth arguments run from 1 at the innermost hf8.t call to 5 at the outermost.
        hf8.A(hf8.r(xw9.class,
                hf8.t(hf8.r(fourth, hf8.t(hf8.r(third, hf8.t(hf8.r(second, hf8.t(hf8.r(innermost, new kw9(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object value, Object other) {
        throw ko1.f(value);
    }
}
