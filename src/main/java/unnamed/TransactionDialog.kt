package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The printing dialog, while [show] holds. */
@Composable
fun TransactionDialog(show: Boolean, onDismiss: n94, onDismissDeleteConfirm: n94) {
    if (show) {
        AlertDialog(
            onDismissRequest = { onDismiss.b() },
            confirmButton = { TextButton(onClick = { onDismiss.b() }) { Text("Tutup") } },
            text = { Text("Mencetak struk...") }
        )
    }
}
