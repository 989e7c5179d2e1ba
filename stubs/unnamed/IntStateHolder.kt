// Stand-in name: Compose's MutableIntState as the decompiled code holds it.
package unnamed

import androidx.compose.runtime.MutableIntState

interface IntStateHolder : MutableIntState
