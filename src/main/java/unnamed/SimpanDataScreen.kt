/*
 * Builds the backup-and-restore page from remembered Compose state. The two checkboxes feed both
 * backup buttons, which pass the same state objects to BackupTask so its jobs can update them and
 * the page recomposes. A restore file comes into restoreUri from any of its three sources;
 * describe supplies its name, and its button runs the restore in the composition's coroutine
 * scope, showing a percentage until it ends. Outcomes go through MessageDispatcher, and its latest
 * message is drawn near the bottom.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.util.BackupHelper
import id.selberel.bengkel.util.PendingRestoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The "simpan_data" route: local backup and restore. "Backup Sekarang" (its label is
 * BackupFlowContent case 3) runs BackupTask stage 0, a bundle in the app's own folder;
 * "Simpan ke Downloads" runs stage 2 (SaveToDownloadsWork). The restore takes the file the app
 * was opened with (PendingRestoreFile, cleared once taken), a file picked through the system's
 * picker, or one of the app's own backups, and restores it (BackupHelper.tryDecryptAndImport).
 * Written new: the first commit holds the block and the task, not the screen.
 */
@Composable
fun SimpanDataScreen(navController: NavController) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // BackupTask takes an object that is both LaunchScope and CoroutineScope; this one forwards
    // coroutine work to the composition's scope, so its jobs end when the page leaves the
    // composition.
    val scope = remember(coroutineScope) { object : LaunchScope, CoroutineScope by coroutineScope {} }
    val dispatcher = remember { MessageDispatcher() }
    val helper = remember { BackupHelper(context) }
    val prefs = remember { context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE) }
    // BackupTask's states: the options shown, a backup running, where it was saved, and the ones
    // only its jobs read.
    val options = remember { mutableStateOf<Any?>(false) }
    val running = remember { mutableStateOf<Any?>(false) }
    val saved = remember { mutableStateOf<Any?>(null) }
    // remember keeps these same state objects for the life of the page, so each BackupTask built
    // on a click shares them with earlier runs.
    val (totals, summary, result) = remember { List(3) { mutableStateOf<Any?>(null) } }
    val (contextState, requesterState, pendingPermission) = remember { List(3) { mutableStateOf<Any?>(null) } }
    // The flags are held as Any? and read with == true, so null or a non-Boolean counts as off.
    val includeDatabase = remember { mutableStateOf<Any?>(true) }
    val includePhotos = remember { mutableStateOf<Any?>(false) }
    // The result callback is empty, so the grant is not read here; PermissionRequester wraps the
    // launcher for the Downloads task.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    val requester = remember(permissionLauncher) { PermissionRequester(permissionLauncher) }
    val restoreUri = remember { mutableStateOf<Uri?>(null) }
    // null means no restore is running; a percentage disables the restore button and shows the
    // progress line.
    val restoring = remember { mutableStateOf<Int?>(null) }
    // A cancelled picker gives null, which keeps any file already chosen.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { if (it != null) restoreUri.value = it }
    val pending = PendingRestoreFile.getUri()
    // Keyed on the value read, so a given pending uri is copied into restoreUri once and then
    // cleared.
    LaunchedEffect(pending) {
        if (pending != null) {
            restoreUri.value = pending
            PendingRestoreFile.clear()
        }
    }
    // Both backup buttons read this, so neither can start while a backup runs.
    val busy = running.value == true

    // The first commit's bar: "Backup & Restore" (SettingsScreenLambda case 20), or "Restore dari
    // Backup" (case 0) where the first run opens this page to restore (pulihkan_data_lama).
    val navigator = remember(navController) { by5(ControllerStack(navController.controller)) }
    // 0 only on the pulihkan_data_lama route; any other route, or none, gives 20.
    val bar = if (navController.controller.currentDestination?.route == "pulihkan_data_lama") 0 else 20
    Scaffold(topBar = { DecompiledContent(remember(navigator, bar) { SettingsScreenLambda(navigator, bar) }) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Option("Database", includeDatabase)
            Option("Foto", includePhotos)
            // The local backup gets helper and result; the Downloads one instead gets the
            // permission requester, context and prefs.
            Button(
                onClick = {
                    BackupTask(scope, dispatcher, includeDatabase, includePhotos, options, running, saved, totals, summary,
                        result, contextState, requesterState, helper).invoke()
                },
                enabled = !busy
            ) { FlowBlock(3, busy, this) }
            OutlinedButton(
                onClick = {
                    BackupTask(scope, dispatcher, requester, includeDatabase, includePhotos, options, running, saved,
                        totals, summary, pendingPermission, context, prefs).invoke()
                },
                enabled = !busy
            ) { Text("Simpan ke Downloads") }
            // saved also keys the list of own backups below, so a backup that sets it refreshes
            // that list.
            saved.value?.let { Text("Tersimpan di $it", style = MaterialTheme.typography.bodySmall) }
            HorizontalDivider()
            Text("Pulihkan dari File Backup", style = MaterialTheme.typography.titleMedium)
            val uri = restoreUri.value
            if (uri != null) {
                // Remembered per uri, so the provider is queried once per chosen file, not on
                // every recomposition.
                val (name, size) = remember(uri) { describe(context, uri) }
                Text("File backup: $name")
                Button(
                    onClick = {
                        coroutineScope.launch {
                            // Set to 0 first so the button disables before the first progress
                            // report; each report replaces it.
                            restoring.value = 0
                            val restored = helper.tryDecryptAndImport(uri, name, size) { restoring.value = it }
                            // Cleared before the result is read, so the progress line goes away
                            // whether the restore worked or not.
                            restoring.value = null
                            restored.onSuccess {
                                // Only success clears the choice and hides this button; after a
                                // failure the same file stays chosen for another try.
                                restoreUri.value = null
                                dispatcher.showInfo("Data berhasil dipulihkan (${it.productCount} produk, ${it.transactionCount} transaksi)")
                            }.onFailure { dispatcher.showError(it.message ?: "Gagal memulihkan data") }
                        }
                    },
                    enabled = restoring.value == null
                ) { Text("Pulihkan Data") }
            }
            restoring.value?.let { Text("Memulihkan\u2026 $it%") }
            OutlinedButton(onClick = { picker.launch(arrayOf("*/*")) }) { Text("Pilih File Backup") }
            val ownBackups = remember(saved.value) {
                // A missing folder makes listFiles return null, which becomes an empty list; files
                // show in reverse name order.
                localBackupDir(context).listFiles(BackupFileFilter(3))?.sortedByDescending { it.name }.orEmpty()
            }
            ownBackups.forEach { file ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(file.name, Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                    // One of the app's own backups is chosen as a file uri and then goes through
                    // describe like a picked file.
                    TextButton(onClick = { restoreUri.value = Uri.fromFile(file) }) { Text("Pilih") }
                }
            }
            dispatcher.messages.lastOrNull()?.let { Text(it.text) }
            TextButton(onClick = { navController.navigate("backup_history") }) { Text("Riwayat Backup") }
        }
    }
}

@Composable
private fun Option(label: String, checked: MutableState<Any?>) {
    // The whole row toggles, so tapping the label flips the flag too; a null value counts as
    // unchecked and becomes true on the first tap.
    Row(
        Modifier.fillMaxWidth().toggleable(checked.value == true) { checked.value = it },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onCheckedChange null the checkbox only draws the state, and the row's toggleable
        // takes the click.
        Checkbox(checked = checked.value == true, onCheckedChange = null)
        Text(label)
    }
}

/** One case of the first commit's block, drawn here in the given scope. */
@Composable
private fun FlowBlock(index: Int, flag: Boolean, scope: Any) {
    BackupFlowContent(flag, index).invoke(ColumnScope(scope), ComposerJoin.wrap(currentComposer), 1)
}

/** A picked file's name and size as its provider tells them (the uri's last segment and 0 when it does not). */
private fun describe(context: Context, uri: Uri): Pair<String, Long> {
    // A query that throws is treated like one that returns no cursor.
    val cursor = runCatching { context.contentResolver.query(uri, null, null, null, null) }.getOrNull()
    cursor?.use {
        val name = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val size = it.getColumnIndex(OpenableColumns.SIZE)
        // A column the provider lacks has index -1: with no name the fallback is used, and with no
        // size the size is 0, e.g. a provider giving only "data.bak" yields ("data.bak", 0).
        if (it.moveToFirst() && name >= 0) return it.getString(name) to (if (size >= 0) it.getLong(size) else 0L)
    }
    return (uri.lastPathSegment ?: "backup") to 0L
}
