// Stand-in name: the reward icon ClaimStampCard shows on a card it cannot claim, the nearest icon
// of material-icons-core (the extended set is not a dependency here).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star

object RewardIcons {
    @JvmStatic
    fun get() = IconImage(Icons.Filled.Star)
}
