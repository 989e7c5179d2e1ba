// Stand-in names: TransactionListContent's state icons (an empty list, a server error, a paging
// error), each handing on to the nearest icon of material-icons-core (the extended set, with its
// receipt and error icons, is not a dependency here).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Warning

object EmptyStateIcon {
    @JvmStatic
    fun vector() = IconImage(Icons.AutoMirrored.Filled.List)
}

object ErrorStateIcon {
    @JvmStatic
    fun vector() = IconImage(Icons.Filled.Warning)
}

object WarningStateIcon {
    @JvmStatic
    fun vector() = IconImage(Icons.Filled.Warning)
}
