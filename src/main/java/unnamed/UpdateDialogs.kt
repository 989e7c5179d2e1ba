package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.model.LatestVersionInfo

/**
 * The update dialog that cannot be put off (StartupGate's showDialog: the update server says the
 * installed version is no longer supported). It has no "later": a tap outside or a back press
 * goes to onDismiss (StartupGate passes one that does nothing), and "Perbarui Sekarang" to
 * onUpdate.
 */
@Composable
fun OptionalUpdateDialog(info: LatestVersionInfo, onDismiss: () -> Unit, onUpdate: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Icon(Icons.Filled.Warning, contentDescription = null) },
        title = { Text("Pembaruan Wajib") },
        text = {
            UpdateText(
                "Versi aplikasi ini sudah tidak didukung. Perbarui ke versi ${info.version} untuk " +
                    "melanjutkan.",
                info.releaseNotes
            )
        },
        confirmButton = { TextButton(onClick = onUpdate) { Text("Perbarui Sekarang") } }
    )
}

/**
 * The update notice (StartupGate's showUpdateNotice: a newer build the server asks to announce).
 * "Nanti" goes to onLater, "Perbarui" to onUpdate; a tap outside or a back press leaves it open.
 */
@Composable
fun UpdateNoticeDialog(info: LatestVersionInfo, onLater: () -> Unit, onUpdate: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        icon = { Icon(Icons.Filled.Info, contentDescription = null) },
        title = { Text("Pembaruan Tersedia") },
        text = { UpdateText("Versi ${info.version} sudah tersedia.", info.releaseNotes) },
        confirmButton = { TextButton(onClick = onUpdate) { Text("Perbarui") } },
        dismissButton = { TextButton(onClick = onLater) { Text("Nanti") } }
    )
}

@Composable
private fun UpdateText(headline: String, releaseNotes: String?) {
    Column(modifier = Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState())) {
        Text(headline)
        if (!releaseNotes.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(12.dp))
            Text("Yang baru:", style = MaterialTheme.typography.titleSmall)
            Spacer(modifier = Modifier.height(4.dp))
            Text(releaseNotes, style = MaterialTheme.typography.bodySmall)
        }
    }
}
