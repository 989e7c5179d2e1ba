package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: Compose's MutableState under the name the decompiled code gives it (a State, z68, too).
 * {@link #of} joins a real MutableState: reading and writing go to it, so Compose sees both.
 */
public interface nv5 extends MutableState<Object>, z68 {
    @SuppressWarnings("unchecked")
    static nv5 of(MutableState<?> state) {
        if (state instanceof nv5) {
            return (nv5) state;
        }
        MutableState<Object> real = (MutableState<Object>) state;
        return new nv5() {
            @Override
            public Object getValue() {
                return real.getValue();
            }

            @Override
            public void setValue(Object value) {
                real.setValue(value);
            }

            @Override
            public Object component1() {
                return real.component1();
            }

            @Override
            public Function1<Object, kotlin.Unit> component2() {
                return real.component2();
            }
        };
    }
}
