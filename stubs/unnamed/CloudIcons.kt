// Stand-in names: the icon getters CloudSyncBanner calls (jka.b its paused or ended icon, kka.c its
// running-out icon) and the type it holds an icon in (nn4, an ImageVector), each handing on to
// the nearest icon of material-icons-core (the icon the app drew is not known from the code).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** An ImageVector as CloudSyncBanner holds it ([unnamed.ImageVector] under its other name). */
class nn4(image: ImageVector) : unnamed.ImageVector(image)

object jka {
    @JvmStatic
    fun b() = nn4(Icons.Filled.Warning)
}

object kka {
    @JvmStatic
    fun c() = nn4(Icons.Filled.Info)
}
