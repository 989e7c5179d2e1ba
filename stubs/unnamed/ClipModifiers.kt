// Stand-in name: Modifier.clip(shape), as DetailContent calls it.
package unnamed

import androidx.compose.ui.draw.clip

object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: CornerSize) = Modifier(modifier.modifier.clip(shape.shape))
}
