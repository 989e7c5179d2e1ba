// Stand-in name: material3's Scaffold as VehicleFormKt calls it (its top bar and content; the other
// slots left to their defaults). A top-level function, so that its changed flags fit one int as the
// call passes them.
@file:JvmName("ScaffoldHost")
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

/** The content gets the inner padding as its scope, a RecomposeScope. */
@Composable
fun show(
    modifier: Any? = null, topBar: Any? = null, bottomBar: Any? = null, snackbarHost: Any? = null, floatingActionButton: Any? = null,
    floatingActionButtonPosition: Int = 0, containerColor: Long = 0L, contentColor: Long = 0L, contentWindowInsets: Any? = null,
    content: Any
) {
    Scaffold(topBar = topBar!!.uncheckedSlot<@Composable () -> Unit>()) { padding: PaddingValues ->
        content.uncheckedSlot<@Composable (Any?) -> Unit>()(RecomposeScope(padding))
    }
}
