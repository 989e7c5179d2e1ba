package unnamed

import androidx.compose.ui.graphics.Color

/** The app's accent colour (packed), the blue its action cards use. */
object ThemeColors {
    @JvmField
    val accent: Long = Color(0xFF2196F3).value.toLong()
}
