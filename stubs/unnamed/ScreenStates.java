package unnamed;

/** Holds WorkOrderScreen's state type. */
public final class ScreenStates {
    private ScreenStates() {
    }

    /** A Compose MutableState that WorkOrderScreen (importing it) also reads as a ReadOnlyValue. */
    public interface MutableState extends unnamed.MutableState, ReadOnlyValue {
    }
}
