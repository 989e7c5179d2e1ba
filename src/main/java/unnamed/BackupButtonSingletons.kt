package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The data export page's app bar button icon. */
object BackupButtonSingletons {
    @JvmField
    val buttonContent: @Composable () -> Unit = { Icon(Icons.Filled.Share, "Ekspor") }
}
