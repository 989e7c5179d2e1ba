/*
 * Runs one sync pass under a process-wide lock, in a fixed order. It refreshes the subscription
 * and stops unless sync is allowed. It installs the outbox triggers, runs a pending restore, and
 * queues a one-time snapshot of every synced row. It then drains sync_outbox in batches to
 * /sync/push and pages /sync/pull from the saved cursor until the server reports no more. Last
 * come the photo uploads. Progress lives in CloudSyncState, so a pass that stops early resumes
 * from the saved outbox and cursor next time.
 */
package id.selberel.bengkel.sync.cloud

import android.content.Context
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.SyncDatabase
import java.util.UUID

/**
 * Satu putaran sinkronisasi cloud: cek langganan, pulihkan bila diminta, unggah snapshot awal,
 * kirim antrean outbox (push), ambil perubahan HP lain (pull), lalu unggah foto.
 */
object CloudSyncManager {

    private const val TAG = "CloudSyncManager"
    private const val PUSH_BATCH = 200
    /**
     * 5 * 60000 = 300000 ms, the window used by isLiveMode.
     */
    private const val LIVE_WINDOW_MS = 5 * 60_000L

    data class SyncResult(val success: Boolean, val message: String)

    /** Waktu terakhir ada data yang terkirim atau diterima. */
    @Volatile
    private var lastActivityAtMs: Long = 0

    /**
     * Lock object for syncNow, so two passes never push or pull at the same time within this
     * process.
     */
    private val lock = Any()

    /** Mode live: ada pertukaran data dalam 5 menit terakhir. */
    fun isLiveMode(): Boolean = System.currentTimeMillis() - lastActivityAtMs < LIVE_WINDOW_MS

    /**
     * Matches the error strings built by CloudSyncClient.send by prefix. For example, "http_503:
     * down" gives the server-trouble message. Any unmatched text is shown raw after "Sync gagal:".
     */
    fun describeError(error: String?): String = when {
        error == null -> "Terjadi kesalahan yang tidak diketahui"
        error.startsWith("network") -> "Tidak bisa menghubungi server cloud — periksa koneksi internet"
        error.startsWith("http_401") -> "Sesi cloud tidak berlaku — hubungkan ulang HP ini"
        error.startsWith("http_402") || error.startsWith("http_403") -> "Langganan cloud tidak aktif"
        error.startsWith("http_404") -> "Server cloud belum mendukung fitur ini"
        error.startsWith("http_5") -> "Server cloud sedang bermasalah — coba lagi nanti"
        error.startsWith("bad_response") -> "Jawaban server cloud tidak dapat dibaca"
        else -> "Sync gagal: $error"
    }

    /** Tunggu sync paling lama [timeoutMs]; null bila belum selesai saat itu (sync tetap lanjut). */
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun awaitSync(context: Context, timeoutMs: Long): SyncResult? {
        // Takes the application context so the background job does not hold on to an activity.
        val app = context.applicationContext
        // Runs in GlobalScope so the sync keeps going after the caller stops waiting.
        val job = GlobalScope.async(Dispatchers.IO) {
            runCatching { syncNow(app, false) }.getOrElse { e ->
                Log.w(TAG, "Sync gagal: ${e.message}", e)
                SyncResult(false, describeError(e.message))
            }
        }
        // On timeout this returns null while the job carries on. A later syncNow call waits on the
        // lock until that job finishes.
        return withTimeoutOrNull(timeoutMs) { job.await() }
    }

    /**
     * @param manual true bila diminta pengguna; sync otomatis yang dimatikan (autoSync = "0")
     *   hanya dilewati untuk permintaan otomatis.
     */
    fun syncNow(context: Context, manual: Boolean): SyncResult = synchronized(lock) {
        // Each pass builds a fresh CloudSyncState over the same database.
        val db = CloudSyncState.database(context)
        val state = CloudSyncState(db)
        if (!state.isConnected()) return SyncResult(false, "Belum terhubung ke cloud")
        if (!manual && state.getString(CloudSyncState.KEY_AUTO_SYNC) == "0") {
            return SyncResult(false, "Sync otomatis dimatikan")
        }
        // isConnected above has already checked that both the URL and the token are present.
        val client = CloudSyncClient(state.get(CloudSyncState.KEY_SERVER_URL)!!, state.get(CloudSyncState.KEY_TOKEN)!!)
        // A device id is generated and stored once, then reused. It goes with every push.
        val deviceId = state.getString(CloudSyncState.KEY_DEVICE_ID)
            ?: UUID.randomUUID().toString().also { state.set(CloudSyncState.KEY_DEVICE_ID, it) }

        // Langganan dari server; bila server tak terjangkau, yang tersimpan terakhir yang berlaku.
        val subResponse = client.request("GET", "/sync/subscription", null)
        // The stored subscription is replaced only on a successful reply with data. Otherwise the
        // last saved one decides.
        subResponse.data?.takeIf { subResponse.isSuccess }?.let {
            CloudSubscriptionStore.save(context, CloudSubscription.fromJson(it))
        }
        val sub = CloudSubscriptionStore.get(context)
        if (sub == null || !sub.allowsSync()) {
            return SyncResult(
                false, when {
                    // With no subscription stored, the message comes from the failed subscription
                    // request.
                    sub == null -> describeError(subResponse.error)
                    sub.isPaused -> "Sync cloud dijeda — langganan berakhir"
                    else -> "Masa coba cloud berakhir"
                }
            )
        }

        // Runs every pass. CREATE TRIGGER IF NOT EXISTS makes repeats no-ops and covers tables
        // that have appeared since the last pass.
        installOutboxTriggers(db)

        if (state.getString(CloudSyncState.KEY_RESTORE_PENDING) == "1") {
            val restored = CloudRestore.restore(context)
            if (!restored.success) return SyncResult(false, restored.message)
        }

        // The queued flag stops a retry after a failed push from queuing every row a second time.
        // snapshotDone is set only after the outbox fully drains.
        if (state.getString(CloudSyncState.KEY_SNAPSHOT_DONE) != "1" && state.getString(KEY_SNAPSHOT_QUEUED) != "1") {
            queueSnapshot(db)
            state.set(KEY_SNAPSHOT_QUEUED, "1")
        }

        // Push
        var pushed = 0
        // Each round sends at most 200 of the oldest entries. Any failed push ends the pass and
        // leaves the unsent entries queued.
        while (true) {
            val batch = readOutbox(db)
            if (batch.isEmpty()) break
            val changes = JsonArray()
            for (entry in batch) {
                val ch = JsonObject()
                ch.addProperty("table", entry.table)
                ch.addProperty("id", entry.rowId)
                // Each UPSERT reads the row's current content. An entry whose row no longer exists
                // is sent as DELETE.
                val row = if (entry.op == "DELETE") null else CloudPull.readRow(db, entry.table, entry.rowId)
                ch.addProperty("op", if (row == null) "DELETE" else "UPSERT")
                if (row != null) ch.add("row", row)
                changes.add(ch)
            }
            val body = JsonObject()
            body.addProperty("deviceId", deviceId)
            body.add("changes", changes)
            val r = client.request("POST", "/sync/push", body)
            if (!r.isSuccess) {
                val msg = describeError(r.error)
                state.set(CloudSyncState.KEY_LAST_PUSH_ERROR, msg)
                Log.w(TAG, "Push gagal: ${r.error}")
                return SyncResult(false, msg)
            }
            // readOutbox orders by id, so the last entry has the highest id. Entries that triggers
            // add during the request get higher ids and stay queued.
            db.execute("DELETE FROM sync_outbox WHERE id <= ?", arrayOf(batch.last().id))
            pushed += batch.size
        }
        state.set(CloudSyncState.KEY_LAST_PUSH_ERROR, null)
        // This is reached only when the outbox is empty, so the snapshot is complete.
        if (state.getString(CloudSyncState.KEY_SNAPSHOT_DONE) != "1") {
            state.set(CloudSyncState.KEY_SNAPSHOT_DONE, "1")
            state.set(KEY_SNAPSHOT_QUEUED, null)
        }
        if (pushed > 0) state.set(CloudSyncState.KEY_LAST_PUSH_AT, System.currentTimeMillis().toString())

        // Pull
        var pulled = 0
        while (true) {
            // A missing or non-numeric cursor starts from 0, which pulls everything.
            val cursor = state.getString(CloudSyncState.KEY_LAST_PULL_SEQ)?.toLongOrNull() ?: 0L
            val r = client.request("GET", "/sync/pull?since=$cursor", null)
            val data = r.data
            if (!r.isSuccess || data == null) {
                return SyncResult(false, describeError(r.error))
            }
            val changes = data.getAsJsonArray("changes") ?: JsonArray()
            // deviceId is passed along with the changes.
            pulled += CloudPull.applyChanges(db, changes, deviceId)
            val next = data.get("cursor")?.asLong ?: cursor
            state.set(CloudSyncState.KEY_LAST_PULL_SEQ, next.toString())
            // Stops when hasMore is not true, or when the cursor did not move, so no same-cursor
            // request repeats forever. For example, from 0 the server returns cursor 150 with
            // hasMore, and the next request uses since=150.
            if (data.get("hasMore")?.asBoolean != true || next == cursor) break
        }
        state.set(CloudSyncState.KEY_LAST_PULL_AT, System.currentTimeMillis().toString())

        // Foto: kegagalan di sini tidak menggagalkan sync data.
        try {
            // Runs only after push and pull have both succeeded.
            PhotoSync.uploadPhotos(db, context, client)
        } catch (e: Exception) {
            Log.w(TAG, "Sync foto gagal: ${e.message}")
        }

        val now = System.currentTimeMillis()
        state.set(CloudSyncState.KEY_LAST_SYNC_AT, now.toString())
        // Only passes that moved data keep live mode on. An empty pass does not extend it.
        if (pushed > 0 || pulled > 0) lastActivityAtMs = now
        return SyncResult(true, "Sync selesai ($pushed terkirim, $pulled diterima)")
    }

    /**
     * CloudSyncState.reset clears this key under the same literal name, so the two must stay
     * equal.
     */
    private const val KEY_SNAPSHOT_QUEUED = "snapshotQueued"

    private class OutboxEntry(val id: Long, val table: String, val rowId: Long, val op: String)

    /**
     * Returns at most PUSH_BATCH (200) entries in id order, or an empty list once the outbox is
     * drained.
     */
    private fun readOutbox(db: SyncDatabase): List<OutboxEntry> {
        val list = ArrayList<OutboxEntry>()
        db.rawQuery(
            "SELECT id, tableName, rowId, op FROM sync_outbox ORDER BY id LIMIT ?", arrayOf(PUSH_BATCH)
        ).use { c ->
            while (c.moveToNext()) list.add(OutboxEntry(c.getLong(0), c.getString(1), c.getLong(2), c.getString(3)))
        }
        return list
    }

    /** Antrekan semua baris yang sudah ada, untuk unggahan awal ke tenant. */
    private fun queueSnapshot(db: SyncDatabase) {
        // Every queued entry gets the same createdAt. The transaction queues all tables or none.
        val now = System.currentTimeMillis()
        db.inTransaction {
            for (table in CloudPull.syncedTables(db)) {
                db.execute(
                    "INSERT INTO sync_outbox(tableName, rowId, op, createdAt) SELECT ?, id, 'UPSERT', ? FROM " +
                        CloudPull.quote(table),
                    arrayOf(table, now)
                )
            }
        }
    }

    /**
     * Trigger yang mencatat setiap perubahan tabel data ke sync_outbox, kecuali selama perubahan
     * dari cloud diterapkan (kunci `applying` di sync_state).
     */
    private fun installOutboxTriggers(db: SyncDatabase) {
        for (table in CloudPull.syncedTables(db)) {
            // Single quotes are doubled for the SQL literal, so a table a'b becomes 'a''b'.
            val literal = "'" + table.replace("'", "''") + "'"
            val q = CloudPull.quote(table)
            // The triggers record nothing while a key named 'applying' exists in sync_state.
            val guard = "WHEN NOT EXISTS (SELECT 1 FROM sync_state WHERE key = 'applying')"
            // Milliseconds at second precision: strftime's Unix seconds times 1000.
            val now = "CAST(strftime('%s','now') AS INTEGER) * 1000"
            // Each four-item list is destructured into its suffix, event, row reference and op.
            // Inserts and updates record UPSERT with NEW.id, and deletes record DELETE with
            // OLD.id.
            for ((suffix, event, ref, op) in listOf(
                listOf("ins", "INSERT", "NEW", "UPSERT"),
                listOf("upd", "UPDATE", "NEW", "UPSERT"),
                listOf("del", "DELETE", "OLD", "DELETE"),
            )) {
                db.a0(
                    "CREATE TRIGGER IF NOT EXISTS " + CloudPull.quote("sync_outbox_${table}_$suffix") +
                        " AFTER $event ON $q $guard BEGIN " +
                        "INSERT INTO sync_outbox(tableName, rowId, op, createdAt) VALUES($literal, $ref.id, '$op', $now); END"
                )
            }
        }
    }
}
