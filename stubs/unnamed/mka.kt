// Stand-in name: the material icon that ScreenContentLambda shows before "Backup Sekarang" (Icons.Filled.Lock).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock

object mka {
    @JvmStatic
    fun a() = nn4(Icons.Filled.Lock)
}
