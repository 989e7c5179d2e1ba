// Stand-in name: DetailContent's avatar placeholder icon (nearest of material-icons-core).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person

object AvatarIcons {
    @JvmStatic
    fun placeholder() = Scope(Icons.Filled.Person)
}
