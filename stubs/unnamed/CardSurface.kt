// Stand-in name: material3's clickable Card as VehicleComposables' VehicleCard calls it (modifier,
// onClick, content; the other arguments left to Card's defaults). A top-level function, so that its
// changed flags fit one int as the call passes them.
@file:JvmName("CardSurface")
@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable

/** [onClick] is a click held as a ComposableBlock; it runs as the Function0 it also is. The content gets the card's scope as a ComposeScopeHolder. */
@Composable
fun show(
    modifier: Modifier, onClick: ComposableBlock, enabled: Any? = null, unused: Boolean = false, shape: Int = 0, colors: Int = 0,
    elevation: Any? = null, border: Boolean = false, interaction: Boolean = false, content: Any,
) {
    Card(onClick = { if (onClick is Function0<*>) onClick() else onClick(null, null) }, modifier = modifier.modifier) {
        content.uncheckedSlot<@Composable (Any?) -> Unit>()(ComposeScopeHolder(this))
    }
}
