// Stand-in name: Arrangement.Horizontal (a Row's) as SalesReportRenderer holds it.
package unnamed

import androidx.compose.foundation.layout.Arrangement

class RowArrangement(override val horizontal: Arrangement.Horizontal) : HorizontalArrangement
