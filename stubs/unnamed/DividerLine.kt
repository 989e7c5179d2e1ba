/*
 * Here a thickness or colour of 0 means DividerDefaults; HorizontalDivider itself takes 0 as
 * given.
 */
package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Stand-in name: material3's HorizontalDivider (modifier, thickness, colour; 0 for the default). */
object DividerLine {
    @JvmStatic
    @Composable
    fun draw(modifier: UiModifier, thickness: Float = 0f, color: Long = 0L) {
        HorizontalDivider(
            modifier.modifier,
            if (thickness == 0f) DividerDefaults.Thickness else Dp(thickness),
            if (color == 0L) DividerDefaults.color else Color(color.toULong()),
        )
    }
}
