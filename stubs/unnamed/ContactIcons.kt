// Stand-in name: DetailContent's phone icon (material-icons-core's Phone).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone

object ContactIcons {
    @JvmStatic
    fun icon() = IconImage(Icons.Filled.Phone)
}
