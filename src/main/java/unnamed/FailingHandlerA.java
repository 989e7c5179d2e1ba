/*
 * A shared singleton m26 whose a(value, context) always throws what ko1.f(value) returns; its
 * static block passes a four-level hf8 chain to hf8.A.
 */
package unnamed;

public final class FailingHandlerA implements m26 {

    public static final FailingHandlerA INSTANCE = new FailingHandlerA();

    static {
        hf8.A(hf8.q(kn9.class, hf8.s(hf8.q(kn9.class, hf8.s(hf8.q(kn9.class,
                hf8.s(hf8.q(kn9.class, new vm9(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw ko1.f(value);
    }
}
