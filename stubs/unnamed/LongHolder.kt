package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** Stand-in: Compose's snapshot long state (mutableLongStateOf) as InitialValueFactory builds it. */
class LongHolder(value: Long) : MutableLongState by mutableLongStateOf(value)
