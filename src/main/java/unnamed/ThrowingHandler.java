/*
 * Shared m26 instance whose a always throws the exception from ko1.f(step); cause is not used.
 */
package unnamed;

public final class ThrowingHandler implements m26 {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    @Override
    public final void a(Object step, Object cause) {
        throw ko1.f(step);
    }

    static {
        hf8.A(hf8.r(xw9.class, hf8.t(hf8.r(xw9.class, hf8.t(hf8.r(xw9.class, new kw9(1)), 2)), 3)));
    }
}
