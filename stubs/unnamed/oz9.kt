// Stand-in name: the material icon that ScreenContentLambda shows by "Kode Perangkat Belum Diset" (Icons.Filled.Warning).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning

object oz9 {
    @JvmStatic
    fun e() = nn4(Icons.Filled.Warning)
}
