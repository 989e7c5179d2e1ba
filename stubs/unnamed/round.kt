@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Stand-in name: RoundedCornerShape(dp), as ProductUnitPriceSection calls it. */
object round {
    @JvmStatic
    fun corners(radius: Float) = RoundedCornerShape(Dp(radius))
}
