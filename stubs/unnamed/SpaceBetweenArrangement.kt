// Stand-in name: Arrangement.SpaceBetween as ReportContent holds it.
package unnamed

import androidx.compose.foundation.layout.Arrangement

class SpaceBetweenArrangement : HorizontalArrangement, MarkerObject {
    override val horizontal: Arrangement.Horizontal = Arrangement.SpaceBetween
}
