package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** Stand-in: Compose's snapshot float state (mutableFloatStateOf) as InitialValueFactory builds it. */
class FloatHolder(value: Float) : MutableFloatState by mutableFloatStateOf(value)
