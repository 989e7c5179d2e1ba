// Stand-in name: the material icon that ScreenContentLambda shows by the demo data's customers (Icons.Filled.Face).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face

object ho9 {
    @JvmStatic
    fun b() = nn4(Icons.Filled.Face)
}
