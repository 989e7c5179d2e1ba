package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * A Compose State collected from a flow (collectAsState's result) as TransactionComposables holds
 * it: a MutableValue or a ReadableValue that it only reads (VehicleFormKt: a CartGroup).
 */
public final class CollectedValue implements MutableValue, ReadableValue, unnamed.vehicleform.CartGroup {
    private final State<?> state;

    public CollectedValue(State<?> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("A collected state is read only");
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
