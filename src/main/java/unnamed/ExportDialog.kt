/*
 * Shows the after-export dialog only while visible is true, with the file name as its text; the
 * share and open buttons and both ways of closing each call the matching callback's b().
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The dialog after an export: the file's [name]; open it, share it, or close. */
@Composable
fun ExportDialog(visible: Boolean, name: String, onDismiss: n94, onOpen: n94, onShare: n94) {
    // Returning early emits nothing, so the dialog leaves the screen as soon as visible turns
    // false.
    if (!visible) return
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        title = { Text("Export Berhasil") },
        text = { Text(name) },
        confirmButton = {
            Row {
                // Share sits left of Open in the confirm row.
                TextButton({ onShare.b() }) { Text("Bagikan") }
                TextButton({ onOpen.b() }) { Text("Buka") }
            }
        },
        dismissButton = { TextButton({ onDismiss.b() }) { Text("Tutup") } },
    )
}
