// Stand-in name: material3's Icon as ReportContent calls it (tint packed; modifier's default bit 2).
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object IconBlock {
    @JvmStatic
    @Composable
    fun render(icon: IconImage, contentDescription: String?, modifier: UiModifier? = null, tint: Long) {
        Icon(icon.image, contentDescription, modifier?.modifier ?: Modifier, Color(tint.toULong()))
    }
}
