// Stand-in name: material3's HorizontalDivider as ReportContent calls it (colour packed).
package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object DividerBlock {
    @JvmStatic
    @Composable
    fun render(modifier: UiModifier? = null, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) {
        HorizontalDivider(modifier?.modifier ?: Modifier, Dp(thickness), Color(color.toULong()))
    }
}
