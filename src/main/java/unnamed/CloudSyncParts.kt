package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.api.DeviceLicenseRepository
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.sync.cloud.CloudRestore
import id.selberel.bengkel.sync.cloud.CloudSyncManager
import id.selberel.bengkel.sync.cloud.CloudSyncState
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The app parts CloudSyncScreenKt (the backup_cloud page) calls, written from its calls: their
 * bodies are not in the tree. The page keeps its states; these draw its content and dialogs and
 * run its jobs through the cloud sync code (CloudSyncState, CloudSyncManager, CloudRestore).
 */

/** The cloud address and the shop's token, both required; null when one is blank. */
private fun connection(url: MutableState<Any?>, token: MutableState<Any?>): Pair<String, String>? {
    val server = (url.value as String).trim()
    val key = (token.value as String).trim()
    return if (server.isEmpty() || key.isEmpty()) null else server to key
}

/**
 * The page's content: this device's id, the cloud address and the shop's token (filled from the
 * cloud state when connected), "Backup ke Cloud" (stores the connection, then CloudSyncManager's
 * sync sends what waits) and "Pulihkan dari Cloud" (stores it and asks first: [pendingRestore]
 * takes the time of this device's last sync, which opens the page's confirmation).
 */
class CloudSyncContent(
    private val scope: CoroutineScope,
    private val dispatcher: MessageDispatcher,
    private val deviceId: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val url: MutableState<Any?>,
    private val token: MutableState<Any?>,
    private val pendingRestore: MutableState<Any?>,
    private val context: Context,
    @Suppress("unused") private val repository: DeviceLicenseRepository,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        runBody(composer) { Content(padding as PaddingValues) }
        return Unit
    }

    /** Stores the connection, then runs [job] with the cloud state off the main thread. */
    private fun withConnection(job: suspend (CloudSyncState) -> Unit) {
        val (server, key) = connection(url, token) ?: run {
            dispatcher.showError("Alamat server dan token wajib diisi")
            return
        }
        loading.value = true
        scope.launch {
            try {
                val state = withContext(Dispatchers.IO) {
                    CloudSyncState.load(context).apply {
                        set(CloudSyncState.KEY_SERVER_URL, server)
                        set(CloudSyncState.KEY_TOKEN, key)
                    }
                }
                job(state)
            } finally {
                loading.value = false
            }
        }
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        LaunchedEffect(Unit) {
            val state = withContext(Dispatchers.IO) { CloudSyncState.load(context) }
            if (state.isConnected()) {
                url.value = state.get(CloudSyncState.KEY_SERVER_URL)
                token.value = state.get(CloudSyncState.KEY_TOKEN)
            }
        }
        val busy = loading.value == true
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("ID Perangkat: ${deviceId.value}", style = MaterialTheme.typography.bodySmall)
            OutlinedTextField(url.value as String, { url.value = it }, Modifier.fillMaxWidth(), label = { Text("Alamat Server Cloud") }, singleLine = true)
            OutlinedTextField(token.value as String, { token.value = it }, Modifier.fillMaxWidth(), label = { Text("Token Toko") }, singleLine = true)
            Button(enabled = !busy, modifier = Modifier.fillMaxWidth(), onClick = {
                withConnection {
                    val result = withContext(Dispatchers.IO) { CloudSyncManager.syncNow(context, true) }
                    if (result.success) dispatcher.showInfo(result.message) else dispatcher.showError(result.message)
                }
            }) { Text("Backup ke Cloud") }
            OutlinedButton(enabled = !busy, modifier = Modifier.fillMaxWidth(), onClick = {
                withConnection { state -> pendingRestore.value = withContext(Dispatchers.IO) { state.getLastSyncAt() } }
            }) { Text("Pulihkan dari Cloud") }
            if (busy) Text("Memproses\u2026")
            dispatcher.messages.lastOrNull()?.let {
                Text(it.text, color = if (it.kind == MessageDispatcher.Kind.ERROR) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
            }
        }
    }
}

/**
 * The restore confirmation's "Pulihkan": the confirmation closes, the progress notice opens, and
 * CloudRestore replaces this device's data with the cloud's snapshot; its result opens the result
 * dialog.
 */
class DialogActionLambda(
    private val scope: CoroutineScope,
    private val context: Context,
    private val dispatcher: MessageDispatcher,
    private val pendingRestore: MutableState<Any?>,
    restoring: ReadableState,
    private val progressText: MutableState<Any?>,
    private val result: MutableState<Any?>,
    kind: Int,
) : da4 {
    @Suppress("UNCHECKED_CAST")
    private val restoring = restoring as MutableState<Any?>

    init {
        require(kind == 2) { "DialogActionLambda has no body $kind" }
    }

    override fun m(p1: Any?, p2: Any?): Any? {
        runBody(p1) {
            TextButton(onClick = {
                pendingRestore.value = null
                progressText.value = "Memulihkan data dari cloud\u2026"
                restoring.value = true
                scope.launch {
                    val restored = try {
                        withContext(Dispatchers.IO) { CloudRestore.restore(context) }
                    } finally {
                        restoring.value = false
                    }
                    if (!restored.success) dispatcher.showError(restored.message)
                    result.value = restored
                }
            }) { Text("Pulihkan") }
        }
        return Unit
    }
}

/**
 * The result dialog's "OK": the dialog closes; after a restore that worked, the restored users
 * sign in again (login, or setup_owner when the cloud held none), the session of the replaced data
 * ended.
 */
class RestoreResultAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val result: MutableState<Any?>,
) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        runBody(p1) {
            TextButton(onClick = {
                val restored = result.value as CloudRestore.RestoreResult?
                result.value = null
                if (restored?.success == true) {
                    scope.launch {
                        val hasUsers = withContext(Dispatchers.IO) {
                            SessionManager(context).clear()
                            SelberelDatabase.PROVIDER.getDatabase(context).userDao().getAllUsers().isNotEmpty()
                        }
                        navController.controller.navigate(if (hasUsers) "login" else "setup_owner") {
                            popUpTo(navController.controller.graph.id) { inclusive = true }
                        }
                    }
                }
            }) { Text("OK") }
        }
        return Unit
    }
}

/** The result dialog's text: what the restore did (its message). */
class RestoreResultContent(private val result: CloudRestore.RestoreResult, kind: Int) : da4 {
    init {
        require(kind == 1) { "RestoreResultContent has no body $kind" }
    }

    override fun m(p1: Any?, p2: Any?): Any? {
        runBody(p1) { Text(result.message) }
        return Unit
    }
}

/** The page's dialog titles and the progress notice's button (disabled: the notice closes when the restore ends). */
object CloudSyncSingletons {
    @JvmField
    val pendingDialogTitle: @Composable () -> Unit = { Text("Pulihkan dari Cloud?") }

    @JvmField
    val noticeDialogTitle: @Composable () -> Unit = { Text("Memulihkan Data") }

    @JvmField
    val noticeConfirmButton: @Composable () -> Unit = { TextButton(onClick = {}, enabled = false) { Text("Mohon tunggu") } }

    @JvmField
    val resultDialogTitle: @Composable () -> Unit = { Text("Hasil Pemulihan") }
}
