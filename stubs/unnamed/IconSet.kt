// Stand-in name: Arrangement.Vertical (a Column's) as SalesReportRenderer holds it.
package unnamed

import androidx.compose.foundation.layout.Arrangement

class IconSet(override val vertical: Arrangement.Vertical) : VerticalArrangement
