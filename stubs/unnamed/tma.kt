// Stand-in name: the material icon that ScreenContentLambda shows by the demo data's motorcycles (Icons.Filled.Place).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place

object tma {
    @JvmStatic
    fun b() = nn4(Icons.Filled.Place)
}
