package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.client.SyncApiClient
import id.selberel.bengkel.sync.cloud.CloudSyncManager
import id.selberel.bengkel.sync.cloud.CloudSyncState
import id.selberel.bengkel.sync.migration.MigrationRestorer
import id.selberel.bengkel.sync.migration.MigrationServer
import id.selberel.bengkel.util.DeviceHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A page of these screens: its title, its content, and "Kembali". */
@Composable
private fun DataPage(title: String, navController: NavController, content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(title, style = MaterialTheme.typography.headlineSmall)
            content()
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

@Composable
private fun Field(state: MutableState<String>, label: String) =
    OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)

@Composable
private fun Choice(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = null)
        Text(label, Modifier.padding(start = 8.dp))
    }
}

/**
 * The "multi_kasir" route, written new (no first-commit file draws it): this device's role in LAN
 * multi-cashier (MultiKasirManager's mode) and the sync server's address (the "selberel_settings"
 * keys SyncApiClient and the server read). As server it starts SelberelSyncServer there; as client
 * "Tes Koneksi" asks the server's /api/ping. A client needs the server's address; a port outside
 * 1 to 65535 is refused. Going back to standalone asks first (UiTask case 1).
 */
@Composable
fun MultiKasirScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val manager = remember { MultiKasirManager.getInstance(context) }
    val prefs = remember { context.getSharedPreferences(SyncApiClient.PREFS_NAME, Context.MODE_PRIVATE) }
    val mode = remember { mutableStateOf(manager.getMode()) }
    val host = remember { mutableStateOf(prefs.getString(SyncApiClient.KEY_SERVER_IP, "") ?: "") }
    val port = remember { mutableStateOf(SyncApiClient.baseUrlFrom(prefs).substringAfterLast(':')) }
    val message = remember { mutableStateOf<String?>(null) }
    val confirmOff = remember { mutableStateOf(false) }
    DataPage("Multi Kasir", navController) {
        listOf(
            MultiKasirManager.Mode.STANDALONE to "Mandiri (satu HP)",
            MultiKasirManager.Mode.SERVER to "Server (HP Utama)",
            MultiKasirManager.Mode.CLIENT to "Client (HP Kasir)"
        ).forEach { (value, label) -> Choice(label, mode.value == value) { mode.value = value } }
        if (mode.value != MultiKasirManager.Mode.STANDALONE) {
            Field(host, "Alamat IP Server")
            Field(port, "Port")
        }
        message.value?.let { Text(it) }
        Button(onClick = {
            val portNumber = port.value.trim().toIntOrNull()
            message.value = when {
                mode.value == MultiKasirManager.Mode.CLIENT && host.value.isBlank() -> "Alamat IP server wajib diisi"
                mode.value != MultiKasirManager.Mode.STANDALONE && (portNumber == null || portNumber !in 1..65535) -> "Port tidak valid"
                mode.value == MultiKasirManager.Mode.STANDALONE && manager.getMode() != MultiKasirManager.Mode.STANDALONE -> {
                    confirmOff.value = true
                    message.value
                }
                else -> {
                    manager.stopServer()
                    prefs.edit().putString(SyncApiClient.KEY_SERVER_IP, host.value.trim())
                        .putInt(SyncApiClient.KEY_SERVER_PORT, portNumber ?: SyncApiClient.DEFAULT_PORT).commit()
                    context.getSharedPreferences(MultiKasirManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                        .putString(MultiKasirManager.KEY_MODE, mode.value.name).commit()
                    when (mode.value) {
                        MultiKasirManager.Mode.SERVER -> runCatching { manager.startServer() }.fold(
                            { "Server berjalan di ${SyncApiClient.baseUrlFrom(prefs)}" },
                            { "Server gagal dijalankan: ${it.message}" }
                        )
                        MultiKasirManager.Mode.CLIENT -> "Mode client disimpan"
                        MultiKasirManager.Mode.STANDALONE -> "Multi kasir dimatikan"
                    }
                }
            }
        }) { Text("Simpan") }
        if (mode.value == MultiKasirManager.Mode.CLIENT) {
            OutlinedButton(onClick = {
                scope.launch {
                    val saved = manager.getApiClient()
                    val reached = saved != null && withContext(Dispatchers.IO) { saved.ping() }.getOrNull() == true
                    message.value = when {
                        saved == null -> "Simpan mode client dulu"
                        reached -> "Terhubung ke server"
                        else -> "Server tidak terjangkau"
                    }
                }
            }) { Text("Tes Koneksi") }
        }
        // Turning multi kasir off asks first; "Matikan" is the first commit's UiTask case 1 (the sync
        // link dropped, standalone stored, "Mode standalone aktif").
        if (confirmOff.value) AlertDialog(
            onDismissRequest = { confirmOff.value = false },
            text = { Text("Matikan multi kasir di HP ini?") },
            confirmButton = {
                TextButton({ UiTask(ModeSettings(context), context, StateBox(confirmOff)).run(); message.value = "Multi kasir dimatikan" }) { Text("Matikan") }
            },
            dismissButton = { TextButton({ confirmOff.value = false }) { Text("Batal") } },
        )
    }
}

/** Cloud sync's state as the sync screen shows it (SyncStatusLoader fills it). */
data class SyncStatus(val enabled: Boolean, val lastSyncAt: Long, val lastExchangeAt: Long?)

/** SyncStatusLoader's step on the main thread: the last sync (null when never or when sync is off) and the status. */
fun syncStatusUpdate(
    enabled: Boolean, lastSync: Long, lastExchange: Long?, lastSyncState: MutableState<Long?>,
    @Suppress("UNUSED_PARAMETER") pendingSyncState: MutableState<Int>, syncStatusState: MutableState<SyncStatus?>
) {
    lastSyncState.value = lastSync.takeIf { it > 0L }
    syncStatusState.value = SyncStatus(enabled, lastSync, lastExchange)
}

private fun timeText(millis: Long?): String =
    millis?.let { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(it)) } ?: "belum pernah"

/**
 * The "sync" route, written new around the first commit's SyncStatusLoader (CloudSyncScreenKt,
 * which draws the cloud page, waits for its content block, which is not in the tree): connect to
 * the cloud server (its address and the shop's token, both required, kept in sync_state), sync now
 * (CloudSyncManager: push, then the other devices' rows), the last sync and what waits to be sent.
 */
@Composable
fun CloudSyncRoute(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lastSync = remember { mutableStateOf<Long?>(null) }
    val pending = remember { mutableStateOf(0) }
    val status = remember { mutableStateOf<SyncStatus?>(null) }
    val connected = remember { mutableStateOf<String?>(null) }
    val url = remember { mutableStateOf("") }
    val token = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val refresh: suspend () -> Unit = {
        SyncStatusLoader(context, lastSync, pending, status).load()
        withContext(Dispatchers.IO) {
            val state = CloudSyncState.load(context)
            connected.value = state.get(CloudSyncState.KEY_SERVER_URL)?.takeIf { state.isConnected() }
            pending.value = state.getPendingCount().toInt()
        }
    }
    val sync: () -> Unit = {
        busy.value = true
        scope.launch {
            message.value = withContext(Dispatchers.IO) { CloudSyncManager.syncNow(context, true).message }
            refresh()
            busy.value = false
        }
    }
    LaunchedEffect(Unit) { withContext(Dispatchers.IO) { refresh() } }
    DataPage("Sinkronisasi Cloud", navController) {
        val server = connected.value
        if (server == null) {
            Field(url, "Alamat Server Cloud")
            Field(token, "Token Toko")
            Button(enabled = !busy.value, onClick = {
                if (url.value.isBlank() || token.value.isBlank()) {
                    message.value = "Alamat server dan token wajib diisi"
                } else {
                    scope.launch {
                        withContext(Dispatchers.IO) {
                            val state = CloudSyncState.load(context)
                            state.set(CloudSyncState.KEY_SERVER_URL, url.value.trim())
                            state.set(CloudSyncState.KEY_TOKEN, token.value.trim())
                        }
                        sync()
                    }
                }
            }) { Text("Hubungkan") }
        } else {
            Text("Terhubung ke $server")
            Text("Sinkron terakhir: ${timeText(lastSync.value)}")
            Text("Menunggu dikirim: ${pending.value}")
            Button(enabled = !busy.value, onClick = sync) { Text("Sinkron Sekarang") }
            OutlinedButton(onClick = {
                scope.launch {
                    withContext(Dispatchers.IO) {
                        CloudSyncState.load(context).run { set(CloudSyncState.KEY_SERVER_URL, null); set(CloudSyncState.KEY_TOKEN, null) }
                    }
                    refresh()
                }
            }) { Text("Putuskan") }
            TextButton(onClick = { navController.navigate("add_device") }) { Text("Tambah Perangkat") }
            TextButton(onClick = { navController.navigate("adopt_existing_data") }) { Text("Pakai Data HP Ini") }
        }
        if (busy.value) Text("Menyinkronkan\u2026")
        message.value?.let { Text(it) }
    }
}

/**
 * The "cloud_restore_onboarding" route (a first run), written new: the shop's cloud address and
 * token, then its data restored from the cloud (sync with a pending restore) and on to login, or
 * to setup_owner when the restored data hold no user.
 */
@Composable
fun CloudRestoreOnboardingScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val url = remember { mutableStateOf("") }
    val token = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    DataPage("Pulihkan dari Cloud", navController) {
        Field(url, "Alamat Server Cloud")
        Field(token, "Token Toko")
        Button(onClick = {
            if (url.value.isBlank() || token.value.isBlank()) {
                message.value = "Alamat server dan token wajib diisi"
                return@Button
            }
            message.value = "Memulihkan\u2026"
            scope.launch {
                val (result, hasUsers) = withContext(Dispatchers.IO) {
                    val state = CloudSyncState.load(context)
                    state.set(CloudSyncState.KEY_SERVER_URL, url.value.trim())
                    state.set(CloudSyncState.KEY_TOKEN, token.value.trim())
                    state.set(CloudSyncState.KEY_RESTORE_PENDING, "1")
                    CloudSyncManager.syncNow(context, true) to
                        SelberelDatabase.PROVIDER.getDatabase(context).userDao().getAllUsers().isNotEmpty()
                }
                message.value = result.message
                if (result.success) navController.navigate(if (hasUsers) "login" else "setup_owner")
            }
        }) { Text("Pulihkan") }
        message.value?.let { Text(it) }
    }
}

/**
 * The "add_device" route, written new: what another device of this shop types on its sync page
 * (the cloud address and the token), while this device is connected.
 */
@Composable
fun AddDeviceScreen(navController: NavController) {
    val context = LocalContext.current
    val info = remember { mutableStateOf<Pair<String, String>?>(null) }
    LaunchedEffect(Unit) {
        info.value = withContext(Dispatchers.IO) {
            CloudSyncState.load(context).run { get(CloudSyncState.KEY_SERVER_URL)?.let { u -> get(CloudSyncState.KEY_TOKEN)?.let { u to it } } }
        }
    }
    DataPage("Tambah Perangkat", navController) {
        val (server, token) = info.value ?: ("" to "")
        if (server.isEmpty()) {
            Text("HP ini belum terhubung ke cloud.")
            Button(onClick = { navController.navigate("sync") }) { Text("Hubungkan Cloud") }
        } else {
            Text("Di HP lain buka Sinkronisasi Cloud, lalu isi:")
            Text("Alamat Server Cloud: $server")
            Text("Token Toko: $token")
        }
    }
}

/**
 * The "device_transfer" route, written new (TransferScreenContent, the first commit's page, waits
 * for about 70 lost names): moving the shop to a new phone, from this phone (migration_source) or
 * onto it (migration_target).
 */
@Composable
fun DeviceTransferScreen(navController: NavController) {
    DataPage("Pindah ke HP Baru", navController) {
        Text("Kerjakan di kedua HP, dalam satu jaringan:")
        Button(onClick = { navController.navigate("migration_source") }, Modifier.fillMaxWidth()) { Text("Ini HP Lama (kirim data)") }
        OutlinedButton(onClick = { navController.navigate("migration_target") }, Modifier.fillMaxWidth()) { Text("Ini HP Baru (terima data)") }
    }
}

/** The old phone's transfer server; it keeps serving while the user goes on, until "Selesai". */
object TransferSource {
    @Volatile
    var server: MigrationServer? = null

    @Synchronized
    fun stop() {
        server?.stop()
        server = null
    }
}

/**
 * The "migration_source" route (the old phone), written new: bundles the data (and photos if
 * chosen) and serves it with MigrationServer at the address in the settings, which the new phone
 * types in.
 */
@Composable
fun MigrationSourceScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val photos = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val attempt = remember { AtomicInteger(0) }
    DataPage("Kirim Data ke HP Baru", navController) {
        Choice("Sertakan Foto", photos.value) { photos.value = !photos.value }
        Button(onClick = {
            message.value = "Menyiapkan data\u2026"
            val run = attempt.incrementAndGet()
            scope.launch {
                withContext(Dispatchers.IO) {
                    runCatching {
                        TransferSource.stop()
                        val server = MigrationServer(context)
                        val info = server.prepare(DeviceHelper.getDeviceId(context), photos.value)
                        // A run that "Selesai" or a later "Siapkan Data" replaced starts no server.
                        synchronized(TransferSource) {
                            if (attempt.get() == run) { server.start(); TransferSource.server = server }
                        }
                        "Siap dikirim: ${info.fileCount} file, ${info.sizeBytes / 1024} KB. Di HP baru isi alamat " +
                            MigrationServer.baseUrl(context) + " dan kode ${server.pairingCode}"
                    }.getOrElse { "Gagal menyiapkan data: ${it.message}" }
                }.let { if (attempt.get() == run) message.value = it }
            }
        }) { Text("Siapkan Data") }
        message.value?.let { Text(it) }
        OutlinedButton(onClick = { attempt.incrementAndGet(); TransferSource.stop(); message.value = "Pengiriman dihentikan" }) { Text("Selesai") }
    }
}

/**
 * The "migration_target" route (the new phone), written new: the old phone's address (kept in the
 * settings MigrationServer and MigrationRestorer read) and the code it shows, then its bundle
 * fetched and restored (MigrationRestorer) with its progress, and on to login. A blank address or
 * a bad port is refused.
 */
@Composable
fun MigrationTargetScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val prefs = remember { context.getSharedPreferences(MigrationServer.PREFS_NAME, Context.MODE_PRIVATE) }
    val host = remember { mutableStateOf(prefs.getString(MigrationServer.KEY_SERVER_IP, "") ?: "") }
    val port = remember { mutableStateOf(prefs.getInt(MigrationServer.KEY_SERVER_PORT, MigrationServer.DEFAULT_PORT).toString()) }
    val code = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    val progress = remember { mutableStateOf<Int?>(null) }
    DataPage("Terima Data dari HP Lama", navController) {
        Field(host, "Alamat IP HP Lama")
        Field(port, "Port")
        Field(code, "Kode dari HP Lama")
        Button(enabled = progress.value == null, onClick = {
            val portNumber = port.value.trim().toIntOrNull()
            if (host.value.isBlank()) {
                message.value = "Alamat HP lama wajib diisi"
            } else if (portNumber == null || portNumber !in 1..65535) {
                message.value = "Port tidak valid"
            } else {
                prefs.edit().putString(MigrationServer.KEY_SERVER_IP, host.value.trim()).putInt(MigrationServer.KEY_SERVER_PORT, portNumber).commit()
                progress.value = 0
                message.value = null
                scope.launch {
                    val restored = MigrationRestorer(context).restore(code.value.trim()) { progress.value = it }
                    progress.value = null
                    restored.onSuccess {
                        message.value = "Data berhasil dipindahkan (${it.productCount} produk, ${it.transactionCount} transaksi)"
                        navController.navigate("login")
                    }.onFailure { message.value = it.message ?: "Gagal memindahkan data" }
                }
            }
        }) { Text("Terima Data") }
        progress.value?.let { Text("Memindahkan\u2026 $it%") }
        message.value?.let { Text(it) }
    }
}

/**
 * The "adopt_existing_data" route, written new: this device's data become the shop's data in the
 * cloud, through the first commit's CloudResetCoroutine (the tenant emptied, this device's rows
 * uploaded again); its result step reports to the page.
 */
@Composable
fun AdoptExistingDataScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val dispatcher = remember { MessageDispatcher() }
    val states = remember { List(16) { mutableStateOf<Any?>(null) } }
    DataPage("Pakai Data HP Ini", navController) {
        Text("Data toko di cloud diganti dengan data di HP ini; HP lain menerimanya saat sinkron.")
        Button(onClick = {
            scope.launch(Dispatchers.IO) {
                CloudResetCoroutine(
                    scope, dispatcher, states[0], states[1], states[2], states[3], states[4], states[5], states[6], states[7],
                    states[8], states[9], states[10], states[11], states[12], states[13], states[14], states[15], context
                ).run()
            }
        }) { Text("Ganti Data Cloud") }
        dispatcher.messages.lastOrNull()?.let { Text(it.text) }
    }
}

/** The shop's stores (branches) on this device: each is a database of its own (PreferensiAplikasi's name). */
private fun storeNames(context: Context): List<String> =
    context.databaseList().filter { name ->
        name == PreferensiAplikasi.getNamaDatabaseFinal(context) ||
            (!name.contains('.') && !name.contains('-') && context.getDatabasePath(name).isFile && isStoreDatabase(context, name))
    }.sorted()

private fun isStoreDatabase(context: Context, name: String): Boolean = runCatching {
    android.database.sqlite.SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf("transactions")).use { it.moveToFirst() }
    }
}.getOrDefault(false)

/**
 * The "store_switch" route, written new: the stores kept on this device, the open one marked; a
 * tap opens another (or a new one by its name: a blank or taken name is refused), which signs the
 * user out and starts at its login, or at the first-run choice for a new store.
 */
@Composable
fun StoreSwitchScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val stores = remember { mutableStateOf<List<String>>(emptyList()) }
    val current = remember { PreferensiAplikasi.getNamaDatabaseFinal(context) }
    val name = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { stores.value = withContext(Dispatchers.IO) { storeNames(context) } }
    val open: (String) -> Unit = { store ->
        scope.launch {
            val start = withContext(Dispatchers.IO) {
                context.getSharedPreferences(PreferensiAplikasi.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString(PreferensiAplikasi.KEY_NAMA_DATABASE, store).commit()
                SelberelDatabase.PROVIDER.closeDatabase()
                id.selberel.bengkel.util.SessionManager(context).clear()
                if (SelberelDatabase.PROVIDER.getDatabase(context).userDao().getAllUsers().isEmpty()) "welcome_choice" else "login"
            }
            navController.controller.navigate(start) { popUpTo(0) }
        }
    }
    DataPage("Ganti Toko", navController) {
        stores.value.forEach { store ->
            Text(if (store == current) "$store (dibuka)" else store, Modifier.fillMaxWidth().clickable(enabled = store != current) { open(store) }.padding(vertical = 12.dp))
        }
        Field(name, "Nama Toko Baru")
        Button(onClick = {
            val store = name.value.trim().lowercase(Locale.ROOT).replace(Regex("[^a-z0-9_]+"), "_")
            message.value = when {
                store.isBlank() || store.all { it == '_' } -> "Nama toko wajib diisi"
                store in stores.value -> "Nama toko sudah dipakai"
                else -> null.also { open(store) }
            }
        }) { Text("Buka Toko Baru") }
        message.value?.let { Text(it) }
    }
}

/**
 * The "all_branches" route, written new: each store on this device with its sales today (the
 * count and total of its transactions since midnight), read from its own database.
 */
@Composable
fun AllBranchesScreen(navController: NavController) {
    val context = LocalContext.current
    val rows = remember { mutableStateOf<List<Triple<String, Int, Double>>>(emptyList()) }
    LaunchedEffect(Unit) {
        rows.value = withContext(Dispatchers.IO) {
            val midnight = java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
                set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
            }.timeInMillis
            storeNames(context).map { store ->
                android.database.sqlite.SQLiteDatabase.openDatabase(context.getDatabasePath(store).path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("SELECT COUNT(*), COALESCE(SUM(totalAmount), 0) FROM transactions WHERE createdAt >= ?", arrayOf(midnight.toString())).use {
                        it.moveToFirst()
                        Triple(store, it.getInt(0), it.getDouble(1))
                    }
                }
            }
        }
    }
    DataPage("Semua Cabang", navController) {
        rows.value.forEach { (store, count, total) ->
            Text("$store: $count transaksi, ${id.selberel.bengkel.util.CurrencyFormatter.format(total)}")
        }
        OutlinedButton(onClick = { navController.navigate("store_switch") }) { Text("Ganti Toko") }
    }
}
