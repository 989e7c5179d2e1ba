package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** ClaimStampCard's button label (its body is not in the tree): the claim action's word. */
object RewardSingletons {
    @JvmField
    val claimLabel: @Composable RowScope.() -> Unit = { Text("Klaim") }
}
