package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in name: Compose's MutableState as the decompiled export launcher holds its flags and list. */
public interface MutableValue extends MutableState<Object> {
}
