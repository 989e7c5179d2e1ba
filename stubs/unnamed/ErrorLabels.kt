// Stand-in name: DetailContent's receivable and debt warning icon (nearest of material-icons-core).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning

object ErrorLabels {
    @JvmStatic
    fun icon() = IconImage(Icons.Filled.Warning)
}
