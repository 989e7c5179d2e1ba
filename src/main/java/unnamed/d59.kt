package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The line editor's error dialog button (kind 21): OK clears the message, which hides the dialog. */
class d59(kind: Int, message: nv5) : ComposableBody(okButton(message))

private fun okButton(message: nv5): @Composable () -> Unit = {
    TextButton({ message.value = null }) { Text("OK") }
}
