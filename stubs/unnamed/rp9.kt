package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh

/** Stand-in name: the merge-data card's icon, the nearest material-icons-core icon (Refresh). */
object rp9 {
    @JvmStatic
    fun a(): unnamed.ImageVector = nn4(Icons.Filled.Refresh)
}
