package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** PriceTierContent's add button label (its body is not in the tree): the action's words. */
object SingletonContents {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("+ Tambah Tier") }
}
