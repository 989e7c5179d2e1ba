// Stand-in name: Alignment.Horizontal (HorizontalAlignment) as SalesReportRenderer holds it.
package unnamed

import androidx.compose.ui.Alignment

class HorizontalAlign(alignment: Alignment.Horizontal) : HorizontalAlignment(alignment)
