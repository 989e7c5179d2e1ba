// Stand-in name: Alignment.Vertical (VerticalAlignment) as SalesReportRenderer holds it.
package unnamed

import androidx.compose.ui.Alignment

class VerticalAlign(alignment: Alignment.Vertical) : VerticalAlignment(alignment)
