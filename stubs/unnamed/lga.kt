// Stand-in name: the material icon that ScreenContentLambda shows beside "Tambah" (Icons.Filled.Add).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

object lga {
    @JvmStatic
    fun b() = nn4(Icons.Filled.Add)
}
