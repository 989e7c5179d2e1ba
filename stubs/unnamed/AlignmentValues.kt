// Stand-in name: Alignment's companion as SalesReportRenderer reads it.
package unnamed

import androidx.compose.ui.Alignment

object AlignmentValues {
    @JvmField
    val start = HorizontalAlign(Alignment.Start)

    @JvmField
    val centerHorizontally = HorizontalAlign(Alignment.CenterHorizontally)

    @JvmField
    val top = VerticalAlign(Alignment.Top)

    @JvmField
    val centerVertically = VerticalAlign(Alignment.CenterVertically)

    @JvmField
    val center: Alignment = Alignment.Center
}
