// Stand-in name: Arrangement's members as SalesReportRenderer reads them: SpaceBetween, Top, spacedBy(dp).
package unnamed

import androidx.compose.foundation.layout.Arrangement

object SpaceUtils {
    @JvmField
    val spaceBetween = RowArrangement(Arrangement.SpaceBetween)

    @JvmField
    val top = IconSet(Arrangement.Top)

    @JvmStatic
    fun spacedBy(space: Float) = SpacedArrangement(space, true, ArrangementAlignment(10))
}
