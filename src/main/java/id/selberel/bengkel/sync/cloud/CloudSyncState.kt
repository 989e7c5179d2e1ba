/*
 * Stores sync settings and progress as text rows in sync_state, one read or write per call, with
 * null meaning the key is absent. CloudSyncManager reads the connection keys, writes cursors and
 * timestamps through set, and uses reset to start over with a tenant without disconnecting.
 * Numbers are kept as decimal strings and parsed on read.
 */
package id.selberel.bengkel.sync.cloud

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import unnamed.SyncDatabase
import unnamed.v

/**
 * Status sinkronisasi cloud, disimpan per database di tabel `sync_state(key, value)`.
 *
 * Kunci: serverUrl, token, deviceId, autoSync, snapshotDone, lastPushError, lastPushAt,
 * lastPullAt, lastPullSeq, lastSyncAt, restorePending, resetPending, resyncNeeded.
 */
class CloudSyncState(val db: SyncDatabase) {

    /**
     * Same lookup as getString.
     */
    fun get(key: String): String? = getString(key)

    /**
     * Returns null when the key has no row.
     */
    fun getString(key: String): String? =
        db.rawQuery("SELECT value FROM sync_state WHERE key = ?", arrayOf(key)).use { c ->
            if (c.moveToFirst()) c.getString(0) else null
        }

    /** Null menghapus kunci. */
    fun set(key: String, value: String?) {
        // Deleting rather than storing null lets "absent" and "unset" be one state for every
        // reader.
        if (value == null) {
            db.execute("DELETE FROM sync_state WHERE key = ?", arrayOf(key))
        } else {
            db.execute("INSERT OR REPLACE INTO sync_state(key, value) VALUES(?, ?)", arrayOf(key, value))
        }
    }

    /**
     * Connected means both the server URL and the token are stored. Other keys do not matter.
     */
    fun isConnected(): Boolean = getString(KEY_SERVER_URL) != null && getString(KEY_TOKEN) != null

    /**
     * Only the exact value "0" turns auto sync off. An absent key counts as on.
     */
    fun isEnabled(): Boolean = isConnected() && getString(KEY_AUTO_SYNC) != "0"

    /**
     * Returns 0 for a missing or non-numeric value.
     */
    fun getLastSyncAt(): Long = getString(KEY_LAST_SYNC_AT)?.toLongOrNull() ?: 0L

    /** Jumlah perubahan lokal yang belum terkirim. */
    fun getPendingCount(): Long =
        db.query("SELECT COUNT(*) FROM sync_outbox").use { c -> if (c.moveToFirst()) c.getLong(0) else 0L }

    /**
     * Lupakan kemajuan sinkronisasi dengan tenant (cursor, snapshot, waktu), tapi tetap terhubung:
     * serverUrl, token, deviceId dan autoSync tetap ada.
     */
    fun reset() {
        // restorePending and lastPushError are also left untouched. "snapshotQueued" is
        // CloudSyncManager's private key, named here by its literal.
        for (k in listOf(
            KEY_SNAPSHOT_DONE, KEY_LAST_PULL_SEQ, KEY_LAST_PUSH_AT, KEY_LAST_PULL_AT, KEY_LAST_SYNC_AT,
            KEY_RESET_PENDING, KEY_RESYNC_NEEDED, "snapshotQueued"
        )) set(k, null)
    }

    companion object {
        const val KEY_SERVER_URL = "serverUrl"
        const val KEY_TOKEN = "token"
        const val KEY_DEVICE_ID = "deviceId"
        const val KEY_AUTO_SYNC = "autoSync"
        const val KEY_SNAPSHOT_DONE = "snapshotDone"
        const val KEY_LAST_PUSH_ERROR = "lastPushError"
        const val KEY_LAST_PUSH_AT = "lastPushAt"
        const val KEY_LAST_PULL_AT = "lastPullAt"
        const val KEY_LAST_PULL_SEQ = "lastPullSeq"
        const val KEY_LAST_SYNC_AT = "lastSyncAt"
        const val KEY_RESTORE_PENDING = "restorePending"
        const val KEY_RESET_PENDING = "resetPending"
        const val KEY_RESYNC_NEEDED = "resyncNeeded"

        /**
         * Opened through SelberelDatabase.PROVIDER for the given context.
         */
        fun database(context: Context): SyncDatabase =
            SelberelDatabase.PROVIDER.getDatabase(context).m().v()

        fun load(context: Context): CloudSyncState = CloudSyncState(database(context))

        /**
         * Does not cache. Each call builds a new CloudSyncState, exactly like load.
         */
        fun getInstance(context: Context): CloudSyncState = load(context)
    }
}
