// Stand-in name: foundation's CircleShape and RoundedCornerShape(dp), as DetailContent reads them.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object CornerSizes {
    @JvmField
    val circle = CornerSize(CircleShape)

    @JvmStatic
    fun rounded(radius: Float) = CornerSize(RoundedCornerShape(Dp(radius)))
}
