package unnamed;

/**
 * A real Compose MutableState handed to WorkOrderScreen as its fields' MutableState
 * (ScreenStates.MutableState). Kotlin writes through the state it wraps.
 */
public final class ScreenState extends StateBox implements ScreenStates.MutableState {
    public ScreenState(androidx.compose.runtime.MutableState<?> state) {
        super(state);
    }
}
