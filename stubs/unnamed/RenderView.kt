// Stand-in name: a Column's MeasurePolicy as DetailContent holds it.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class RenderView(policy: MeasurePolicy) : ColumnPolicy(policy)
