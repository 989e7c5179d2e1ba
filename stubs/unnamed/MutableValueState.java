package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in name: a Compose MutableState as ReceiptPanels holds it (read through ValueState's
 * getValue), handing on to the real state.
 */
public final class MutableValueState implements ValueState, MutableState<Object> {
    private final MutableState<Object> state;

    public MutableValueState(MutableState<Object> state) {
        this.state = state;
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
