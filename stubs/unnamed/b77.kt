// Stand-in name: the material icon that ScreenContentLambda shows before "Lanjut Konfirmasi" (Icons.Filled.ArrowForward).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward

object b77 {
    @JvmStatic
    fun g() = nn4(Icons.Filled.ArrowForward)
}
