/*
 * Wraps a Compose MutableState, passing each read, write and destructuring call through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A real Compose MutableState handed to the decompiled screens as their MutableState. */
public class StateBox implements MutableState {
    private final androidx.compose.runtime.MutableState<Object> state;

    @SuppressWarnings("unchecked")
    public StateBox(androidx.compose.runtime.MutableState<?> state) {
        this.state = (androidx.compose.runtime.MutableState<Object>) state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
