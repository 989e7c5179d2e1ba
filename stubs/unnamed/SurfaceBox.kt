// Stand-in name: material3's Surface as ClaimStampCard calls it (colours packed, elevations in dp),
// its content a composable lambda.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp

object SurfaceBox {
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier? = null, shape: CornerShape? = null, color: Long = 0L, contentColor: Long = 0L,
        tonalElevation: Float = 0f, shadowElevation: Float = 0f, border: Any? = null, content: Any
    ) {
        val realColor = if (color == 0L) Color.Transparent else Color(color.toULong())
        Surface(
            modifier?.modifier ?: androidx.compose.ui.Modifier, shape?.shape ?: RectangleShape, realColor,
            if (contentColor == 0L) contentColorFor(realColor) else Color(contentColor.toULong()),
            Dp(tonalElevation), Dp(shadowElevation), border as? BorderStroke, content.uncheckedSlot<@Composable () -> Unit>()
        )
    }
}

/**
 * A composable lambda as a slot's function type, unchecked: Kotlin's `as` checks a function
 * type's arity, and Compose's lambda answers 2 whatever its slot (ButtonView's RowScope label).
 */
internal fun <T> Any.uncheckedSlot(): T = this as T
