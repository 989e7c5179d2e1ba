package unnamed;

import androidx.compose.runtime.State;

/**
 * The screens' delegated-state getters (a {@code by remember { mutableStateOf(...) }} read), under
 * the names the cart line and variant lists call them: each reads the state's value in its type.
 */
public final class StateReaders {
    private StateReaders() {
    }

    /** A Boolean state's value. */
    public static Boolean i(State<?> state) {
        return (Boolean) state.getValue();
    }

    /** A Double state's value (the line's discount). */
    public static Double k(State<?> state) {
        return (Double) state.getValue();
    }

    /** A Double state's value (the line's tax). */
    public static Double l(State<?> state) {
        return (Double) state.getValue();
    }
}
