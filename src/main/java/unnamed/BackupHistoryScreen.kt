/*
 * Lists the backup files in the app's local backup folder, newest first, and the time of the last
 * backup recorded in the settings preferences. The file list, the timestamp and the date format
 * are each read once inside `remember`, so a backup made while this screen stays composed does not
 * appear until the screen is composed afresh. Restoring is a two-step hand-off: the chosen file's
 * URI is stored in PendingRestoreFile first, then the restore route is opened, where that screen
 * picks it up.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.util.PendingRestoreFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The "backup_history" route: the backups in the app's own folder (newest first, with their time
 * and size) and the time of the last backup saved to Downloads. "Pulihkan" hands a backup to the
 * restore screen as the pending file (PendingRestoreFile) and opens it ("simpan_data"). Written
 * new: no first-commit file draws this route.
 */
@Composable
fun BackupHistoryScreen(navController: NavController) {
    val context = LocalContext.current
    // listFiles returns null when the folder cannot be listed, and `orEmpty` turns that into an
    // empty list. Files are sorted by modification time, largest first, so the newest is on top.
    val backups = remember { localBackupDir(context).listFiles(BackupFileFilter(3))?.sortedByDescending { it.lastModified() }.orEmpty() }
    // Read from the "selberel_settings" preferences under the key PermissionBackupCoroutine
    // defines. The default 0 stands for "never recorded".
    val lastDownloads = remember {
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
            .getLong(PermissionBackupCoroutine.LAST_BACKUP_KEY, 0L)
    }
    // Remembered, so the formatter is not rebuilt on each recomposition. The Indonesian locale
    // gives Indonesian month abbreviations.
    val format = remember { SimpleDateFormat("dd MMM yyyy HH:mm", Locale("id", "ID")) }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Riwayat Backup", style = MaterialTheme.typography.headlineSmall)
            // Shown only when a time was recorded, meaning a value above the default 0.
            if (lastDownloads > 0L) Text("Backup terakhir ke Downloads: ${format.format(Date(lastDownloads))}")
            if (backups.isEmpty()) Text("Belum ada backup di aplikasi")
            backups.forEach { file ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(file.name, style = MaterialTheme.typography.bodyMedium)
                        // Each row shows the modification time and the file size, formatted for
                        // the device locale by the platform's short-size formatter.
                        Text(
                            "${format.format(Date(file.lastModified()))} \u2022 ${Formatter.formatShortFileSize(context, file.length())}",
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The URI must be set before navigating, so the restore screen finds the
                    // pending file as soon as it opens.
                    TextButton(onClick = {
                        PendingRestoreFile.setUri(Uri.fromFile(file))
                        navController.navigate("simpan_data")
                    }) { Text("Pulihkan") }
                }
            }
            // Pops the back stack to return to the previous route.
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}
