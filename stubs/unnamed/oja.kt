// Stand-in name: the material icon that ScreenContentLambda shows by "Tidak Pernah Dihapus" (Icons.Filled.CheckCircle).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle

object oja {
    @JvmStatic
    fun e() = nn4(Icons.Filled.CheckCircle)
}
