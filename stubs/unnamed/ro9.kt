// Stand-in name: the material icon that ScreenContentLambda shows by "Penting" (Icons.Filled.Info).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

object ro9 {
    @JvmStatic
    fun d() = nn4(Icons.Filled.Info)
}
