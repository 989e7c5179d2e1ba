// Stand-in name: the material icon WorkOrderScreen's sparepart card shows (Icons.Filled.Settings).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

object iaa {
    @JvmStatic
    fun d() = Scope(Icons.Filled.Settings)
}
