// Stand-in name: foundation's PaddingValues(start, top, end, bottom) in dp, as ClaimStampCard builds a button's padding.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class Padding(start: Float, top: Float, end: Float, bottom: Float) {
    @JvmField
    val values = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
