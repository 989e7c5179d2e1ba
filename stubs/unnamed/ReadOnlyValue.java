package unnamed;

import androidx.compose.runtime.State;

/** Stand-in: Compose's State (a read-only value: getValue) under the name the decompiled code gives it. */
public interface ReadOnlyValue extends State<Object> {
    /** A real State seen as a ReadOnlyValue (the report export's title). */
    static ReadOnlyValue of(State<?> state) {
        return state instanceof ReadOnlyValue ? (ReadOnlyValue) state : state::getValue;
    }
}
