package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Stand-in: material3's CircularProgressIndicator as the decompiled screens call it, `p17.a(modifier, color, strokeWidth, trackColor, strokeCap, gap, ...)`. */
object p17 {
    @JvmStatic
    @Composable
    fun a(modifier: dq5? = null, color: Long = 0L, strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
          trackColor: Long = 0L, strokeCap: Int = 0, gapSize: Float = 0f) {
        // Unlike material3's CircularProgressIndicator, this stub ignores trackColor, strokeCap
        // and gapSize, leaving their defaults, and draws a colour of 0 in the default colour.
        CircularProgressIndicator(
            modifier?.modifier ?: Modifier,
            if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()), Dp(strokeWidth)
        )
    }
}
