// Stand-in name: DetailContent's loyalty-points icon (material-icons-core's Star). Package unnamed
// gives WorkOrderStatus to the work-order status lists, so DetailContent imports this one.
package unnamed.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import unnamed.IconImage

object WorkOrderStatus {
    @JvmStatic
    fun icon() = IconImage(Icons.Filled.Star)
}
