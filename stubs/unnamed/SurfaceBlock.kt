// Stand-in name: material3's Surface as ReportContent calls it (colours packed; content a composable lambda).
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp

object SurfaceBlock {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun render(
        modifier: UiModifier? = null, shape: RoundedShape, color: Long, contentColor: Long = Color.Unspecified.value.toLong(),
        tonalElevation: Float = 0f, shadowElevation: Float = 0f, border: Any? = null, content: Any,
    ) {
        // The border argument is ignored in this stub, unlike material3's Surface, which draws a
        // given BorderStroke around its shape.
        Surface(
            modifier?.modifier ?: Modifier, shape.shape, Color(color.toULong()),
            Color(contentColor.toULong()).takeOrElse { LocalContentColor.current }, Dp(tonalElevation), Dp(shadowElevation),
            content = content as @Composable () -> Unit,
        )
    }
}
