// Stand-in name: the material icon WorkOrderScreen's service card shows (Icons.Filled.Build).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build

object ScopeFactory {
    @JvmStatic
    fun create() = Scope(Icons.Filled.Build)
}
