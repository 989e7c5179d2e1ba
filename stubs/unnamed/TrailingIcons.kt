// Stand-in name: DetailContent's row chevron (material-icons-core's KeyboardArrowRight).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

object TrailingIcons {
    @JvmStatic
    fun icon() = IconImage(Icons.AutoMirrored.Filled.KeyboardArrowRight)
}
