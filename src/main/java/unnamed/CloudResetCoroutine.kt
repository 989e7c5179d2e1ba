/*
 * Asks the cloud server to reset the tenant and, on success, clears the local sync queues and sync
 * state. Every path yields a CloudSyncManager.SyncResult: not connected, the server's described
 * error, or a success text that counts other devices left unpaired. That result is then handed,
 * with every state holder this object was built with, to CloudResetResultCoroutine on the main
 * dispatcher. The work before withContext runs on whatever dispatcher called run.
 */
package unnamed

import android.content.Context
import android.util.Log

import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.sync.cloud.CloudSyncClient
import id.selberel.bengkel.sync.cloud.CloudSyncManager
import id.selberel.bengkel.sync.cloud.CloudSyncState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.Objects

class CloudResetCoroutine(
    val scope: CoroutineScope,
    val settings: MessageDispatcher,
    val cloudPrefs: androidx.compose.runtime.MutableState<Any?>,
    val statePrefs: androidx.compose.runtime.MutableState<Any?>,
    val outboxDao: androidx.compose.runtime.MutableState<Any?>,
    val photoDao: androidx.compose.runtime.MutableState<Any?>,
    val settingsStore: androidx.compose.runtime.MutableState<Any?>,
    val tenantStore: androidx.compose.runtime.MutableState<Any?>,
    val serverStore: androidx.compose.runtime.MutableState<Any?>,
    val deviceStore: androidx.compose.runtime.MutableState<Any?>,
    val unitStore: androidx.compose.runtime.MutableState<Any?>,
    val customerStore: androidx.compose.runtime.MutableState<Any?>,
    val invoiceStore: androidx.compose.runtime.MutableState<Any?>,
    val paymentStore: androidx.compose.runtime.MutableState<Any?>,
    val stockStore: androidx.compose.runtime.MutableState<Any?>,
    val reportStore: androidx.compose.runtime.MutableState<Any?>,
    val cacheStore: androidx.compose.runtime.MutableState<Any?>,
    val logStore: androidx.compose.runtime.MutableState<Any?>,
    val context: Context
) {
    suspend fun run() {
        val db = SelberelDatabase.PROVIDER.getDatabase(context).m().v()
        val state = CloudSyncState(db)
        val result = if (!state.isConnected()) {
            CloudSyncManager.SyncResult(false, "Belum terhubung ke cloud")
        } else {
            val client =
                CloudSyncClient(Objects.requireNonNull<String>(state.get("serverUrl")), Objects.requireNonNull<String>(state.get("token")))
            val body = nv4()
            body.o("confirm", "RESET")
            val response = client.request("POST", "/sync/reset-tenant", body)
            // On a failed response nothing local is touched; CloudSyncManager.describeError turns
            // the response error into the message.
            if (!response.isSuccess) {
                CloudSyncManager.SyncResult(false, CloudSyncManager.describeError(response.error))
            } else {
                // Reset berhasil: antrean sinkronisasi lokal dan status sinkronisasi dikosongkan
                db.a0("DELETE FROM sync_outbox")
                db.a0("DELETE FROM sync_photos")
                state.reset()
                state.set("restorePending", null)
                state.set("lastPushError", null)
                val data = response.data
                // A null data object or an absent unpairedDevices entry counts as zero unpaired
                // devices.
                val unpaired = if (data != null && data.p("unpairedDevices") != null)
                    data.p("unpairedDevices").f() else 0
                Log.w(
                    "CloudSyncManager",
                    "Cloud diganti dengan data lokal (unpaired=" + unpaired + ") — snapshot ulang dimulai"
                )
                // Example: unpaired 2 gives the message saying 2 other phones were disconnected;
                // unpaired 0 gives the shorter message without a count.
                CloudSyncManager.SyncResult(
                    true, if (unpaired > 0)
                        "Cloud dikosongkan (" + unpaired + " HP lain terputus) — data HP ini sedang diunggah…"
                    else
                        "Cloud dikosongkan — data HP ini sedang diunggah…"
                )
            }
        }
        // Suspends until the follow-up returns on the main dispatcher. The not-connected and error
        // cases reach this step too, so the follow-up sees every outcome.
        withContext(Dispatchers.Main) {
            CloudResetResultCoroutine(
                scope, settings, cloudPrefs, statePrefs, outboxDao, photoDao, settingsStore, tenantStore,
                serverStore, deviceStore, unitStore, customerStore, invoiceStore, paymentStore, stockStore,
                reportStore, cacheStore, logStore, context, result
            ).run()
        }
    }
}
