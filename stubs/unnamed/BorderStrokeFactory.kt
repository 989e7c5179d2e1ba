// Stand-in name: material3's ButtonDefaults.buttonColors, colours packed, 0 for the default
// (ClaimStampCard; its call gives no defaults mask: Color.Unspecified is buttonColors' default).
package unnamed

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object BorderStrokeFactory {
    @JvmStatic
    @Composable
    fun buttonColors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long
    ): ButtonColorSet {
        fun color(packed: Long) = if (packed == 0L) Color.Unspecified else Color(packed.toULong())
        return ButtonColorSet(
            ButtonDefaults.buttonColors(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))
        )
    }
}
