package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in name: the setter that the Kotlin compiler outlines for a Boolean property delegated to
 * a Compose MutableState ({@code var flag by mutableStateOf(false)}; {@code flag = true}), under the
 * name the decompiled code gives it. It stores the boxed value in the state.
 */
public final class StateSetters {
    private StateSetters() {
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
