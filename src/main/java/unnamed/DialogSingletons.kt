package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The line editor's fixed dialog parts: [errorTitle] the error dialog's title. */
object DialogSingletons {
    @JvmField
    val errorTitle: @Composable () -> Unit = { Text("Error") }
}
