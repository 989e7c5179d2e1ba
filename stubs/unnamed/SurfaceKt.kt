// Stand-in name: material3's Surface as DetailContent calls it (colours packed, its shape a CornerSize), through SurfaceBox.
package unnamed

import androidx.compose.runtime.Composable

object SurfaceKt {
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier? = null, shape: CornerSize? = null, color: Long = 0L, contentColor: Long = 0L,
        tonalElevation: Float = 0f, shadowElevation: Float = 0f, border: Any? = null, content: Any
    ) = SurfaceBox.show(modifier, shape?.let { CornerShape(it.shape) }, color, contentColor, tonalElevation, shadowElevation, border, content)
}
