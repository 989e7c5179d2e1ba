package unnamed

import androidx.compose.runtime.CompositionLocal

/** Stand-in name: a CompositionLocal and how the block reads its value, as RefundDetailContent holds it. */
class CompositionKey(local: CompositionLocal<*>, convert: (Any?) -> Any?) : LocalKey(local, convert)
