package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The branch pages' bar titles: [MAIN] the store list's. */
object HeaderContents {
    @JvmField
    val MAIN: @Composable () -> Unit = { Text("Pilih Toko") }
}
