// Stand-in name: a RoundedCornerShape as ReportContent holds it.
package unnamed

import androidx.compose.ui.graphics.Shape

class RoundedShape(@JvmField val shape: Shape)
