// Stand-in name: Alignment.Vertical (a Row's) as ReportContent holds it.
package unnamed

import androidx.compose.ui.Alignment

class RowAlignment(alignment: Alignment.Vertical) : VerticalAlignment(alignment)
