package unnamed;

/**
 * A real Compose MutableState handed to WorkOrderScreen as its fields' MutableState
 * (ScreenStates.MutableState), and to TransactionComposables as its MutableValue. Kotlin writes
 * through the state it wraps.
 */
public final class ScreenState extends StateBox implements MutableValue {
    public ScreenState(androidx.compose.runtime.MutableState<?> state) {
        super(state);
    }
}
