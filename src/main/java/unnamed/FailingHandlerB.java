/*
 * A shared singleton m26 whose a(value, context) always throws ko1.f(value); its static block
 * builds a three-level hf8 chain.
 */
package unnamed;

public final class FailingHandlerB implements m26 {

    public static final FailingHandlerB INSTANCE = new FailingHandlerB();

    static {
        hf8.A(hf8.q(kn9.class, hf8.s(hf8.q(kn9.class, hf8.s(hf8.q(kn9.class, new vm9(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw ko1.f(value);
    }
}
