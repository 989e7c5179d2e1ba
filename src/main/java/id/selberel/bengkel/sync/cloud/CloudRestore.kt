/*
 * Restoring fetches the snapshot, then restoreInto rewrites the local tables before the pull state
 * is updated. If the request fails or the snapshot has no data, nothing is written.
 */
package id.selberel.bengkel.sync.cloud

import android.content.Context
import unnamed.SyncDatabase

/**
 * Pulihkan data lokal dari snapshot cloud (GET /sync/snapshot): isi tiap tabel yang ada di
 * snapshot diganti dengan baris dari cloud, antrean outbox dikosongkan, lalu pull berlanjut
 * dari cursor snapshot.
 */
object CloudRestore {

    /**
     * rows counts snapshot rows written and is 0 on every failure path.
     */
    data class RestoreResult(val success: Boolean, val message: String, val rows: Int)

    fun restore(context: Context): RestoreResult {
        val db = CloudSyncState.database(context)
        val state = CloudSyncState(db)
        if (!state.isConnected()) return RestoreResult(false, "Belum terhubung ke cloud", 0)
        /**
         * A missing server URL or token throws here.
         */
        val client = CloudSyncClient(state.get(CloudSyncState.KEY_SERVER_URL)!!, state.get(CloudSyncState.KEY_TOKEN)!!)
        val response = client.request("GET", "/sync/snapshot", null)
        val data = response.data
        /**
         * A reply without a data body counts as a failure even when the request itself succeeded.
         */
        if (!response.isSuccess || data == null) {
            return RestoreResult(false, CloudSyncManager.describeError(response.error), 0)
        }
        /**
         * A snapshot without a "tables" object restores nothing, but it still reports success and
         * updates the pull state.
         */
        val rows = restoreInto(db, data.getAsJsonObject("tables"))
        state.set(CloudSyncState.KEY_LAST_PULL_SEQ, (data.get("cursor")?.asLong ?: 0L).toString())
        state.set(CloudSyncState.KEY_LAST_PULL_AT, System.currentTimeMillis().toString())
        state.set(CloudSyncState.KEY_SNAPSHOT_DONE, "1")
        state.set(CloudSyncState.KEY_RESTORE_PENDING, null)
        return RestoreResult(true, "$rows baris dipulihkan dari cloud", rows)
    }

    private fun restoreInto(db: SyncDatabase, tables: com.google.gson.JsonObject?): Int {
        if (tables == null) return 0
        val local = CloudPull.syncedTables(db).toSet()
        var count = 0
        db.inTransaction {
            // Anak bisa tiba sebelum induknya dalam satu kiriman; kunci asing dicek saat commit.
            db.a0("PRAGMA defer_foreign_keys = ON")
            // The applying flag keeps the outbox triggers from queuing these writes, and the
            // finally block removes it even when a row fails.
            db.execute("INSERT OR REPLACE INTO sync_state(key, value) VALUES('applying', '1')", arrayOf())
            try {
                for ((table, rows) in tables.entrySet()) {
                    // Snapshot tables that this device does not sync are skipped.
                    if (table !in local) continue
                    val cols = CloudPull.columns(db, table)
                    // Emptying the table first drops local rows absent from the snapshot.
                    // upsertRow gets no sender, so ids are kept as sent.
                    db.a0("DELETE FROM " + CloudPull.quote(table))
                    for (row in rows.asJsonArray) {
                        CloudPull.upsertRow(db, table, row.asJsonObject, cols)
                        count++
                    }
                }
                // Queued local changes are discarded so they cannot overwrite the restored rows.
                db.a0("DELETE FROM sync_outbox")
            } finally {
                db.execute("DELETE FROM sync_state WHERE key = 'applying'", arrayOf())
            }
        }
        return count
    }
}
