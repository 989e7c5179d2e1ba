// Stand-in name: material3's HorizontalDivider as PriceTierContent calls it (thickness in dp, colour packed; 0 keeps the default).
package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object Separators {
    @JvmStatic
    @Composable
    fun line(modifier: Modifier? = null, thickness: Float = 0f, color: Long = 0L) {
        HorizontalDivider(
            modifier?.modifier ?: androidx.compose.ui.Modifier,
            if (thickness == 0f) DividerDefaults.Thickness else Dp(thickness),
            if (color == 0L) DividerDefaults.color else Color(color.toULong())
        )
    }
}
