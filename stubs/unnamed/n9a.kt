// Stand-in name: the material icon that ScreenContentLambda shows by "Data Skenario Bengkel Motor" (Icons.Filled.Build).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build

object n9a {
    @JvmStatic
    fun b() = nn4(Icons.Filled.Build)
}
