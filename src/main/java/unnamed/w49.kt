package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The line editor's cancel button (kind 9): it runs [onCancel]. */
class w49(kind: Int, onCancel: n94) : ComposableBody(cancelButton(onCancel))

private fun cancelButton(onCancel: n94): @Composable () -> Unit = {
    TextButton({ onCancel.b() }) { Text("Batal") }
}
