// Stand-in name: the material icon that ScreenContentLambda shows by the demo data's employees (Icons.Filled.Person).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person

object b8a {
    @JvmStatic
    fun b() = nn4(Icons.Filled.Person)
}
