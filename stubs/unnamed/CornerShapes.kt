// Stand-in name: RoundedCornerShape(dp) as ReportContent calls it.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float) = RoundedShape(RoundedCornerShape(Dp(radius)))

    /** RoundedCornerShape(radius) under SalesReportRenderer's name (both radii the same there). */
    @JvmStatic
    fun roundedCorners(radius: Float, other: Float) = rounded(radius)
}
