// Stand-in name: a measured Placeable with its size, as DetailContent's layout case reads it.
package unnamed

import androidx.compose.ui.layout.Placeable as UiPlaceable

class MeasuredItem(@JvmField val placeable: UiPlaceable) {
    @JvmField
    val width: Int = placeable.width

    @JvmField
    val height: Int = placeable.height
}
