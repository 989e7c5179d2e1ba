// Stand-in name: Alignment.Horizontal (a Column's) as ReportContent holds it.
package unnamed

import androidx.compose.ui.Alignment

class ColumnAlignment(alignment: Alignment.Horizontal) : HorizontalAlignment(alignment)
