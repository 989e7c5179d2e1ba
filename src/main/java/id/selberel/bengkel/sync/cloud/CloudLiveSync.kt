/*
 * Keeps cloud data current by switching between long-polling the server and a periodic worker
 * ticker. run starts pushWatcher, which checks the local pending count every 3 seconds and syncs
 * when it is above zero. The main loop also enqueues the worker every 45 seconds in live mode, or
 * every 3 minutes otherwise. It then asks createWaitTarget whether long-polling is allowed, using
 * getSkipReason, the idle time set by markInteraction, and the unsupported deadline that run
 * writes. A CHANGED result triggers a sync, and failed syncs or polls back off through a fixed
 * schedule.
 */
package id.selberel.bengkel.sync.cloud

import android.content.Context
import android.util.Log
import id.selberel.bengkel.worker.CloudSyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sinkronisasi “real-time” untuk cloud: push berdiri sendiri + long-poll pull.
 * Mode ticker (CloudSyncWorker) dipakai saat sync otomatis mati, snapshot belum
 * terunggah, sync terakhir gagal, atau idle lama.
 */
object CloudLiveSync {

    private const val TAG = "CloudLiveSync"
    private const val WAIT_SEC = 25
    private const val PUSH_CHECK_MS = 3_000L
    private const val IDLE_MS = 10 * 60_000L
    private const val UNSUPPORTED_RETRY_MS = 30 * 60_000L
    /**
     * Backoff delays are indexed by the number of consecutive failures. From the fifth failure on,
     * every retry waits 60 seconds: failStreak 0 waits 2 s, and failStreak 7 also waits 60 s.
     */
    private val BACKOFF_MS = longArrayOf(2_000, 5_000, 15_000, 30_000, 60_000)

    @Volatile
    private var lastInteractionAtMs: Long = System.currentTimeMillis()
    @Volatile
    private var unsupportedUntilMs: Long = 0
    @Volatile
    private var lastModeNote: String? = null

    /** Catat interaksi user; dipakai untuk deteksi idle. */
    fun markInteraction() {
        lastInteractionAtMs = System.currentTimeMillis()
    }

    class WaitTarget(val client: CloudSyncClient, val cursor: Long)

    /**
     * Returns the first matching reason in a fixed order, so the logged note names only the
     * earliest blocking condition. null means long-polling may proceed. The two time-based checks
     * run before any stored state is consulted.
     */
    private fun getSkipReason(context: Context, st: CloudSyncState): String? {
        val now = System.currentTimeMillis()
        if (now < unsupportedUntilMs) return "server belum mendukung /sync/wait"
        /**
         * Idle means more than 10 minutes since markInteraction. The object's initialisation time
         * counts as the first interaction.
         */
        if (now - lastInteractionAtMs > IDLE_MS) return "HP tidak disentuh " + (IDLE_MS / 60_000) + " menit"
        if (!st.isConnected()) return "belum terhubung cloud"
        if (st.getString("autoSync") == "0") return "sync otomatis dimatikan"
        if (st.getString("snapshotDone") != "1") return "data awal belum terunggah"
        /**
         * Any stored non-null error keeps long-polling off until that key is cleared.
         */
        if (st.getString("lastPushError") != null) return "sync terakhir gagal"
        for (k in listOf("restorePending", "resetPending", "resyncNeeded")) {
            if (st.getString(k) == "1") return "restore/reset/sinkron ulang tertunda"
        }
        if (CloudSubscriptionStore.isPaused(context)) return "langganan dijeda"
        return null
    }

    /** Siapkan target long-poll, atau null bila fallback ke ticker / belum siap. */
    fun createWaitTarget(context: Context): WaitTarget? {
        val st = CloudSyncState.load(context)
        val reason = getSkipReason(context, st)
        val note = if (reason != null) "Mode ticker: $reason" else "Mode long-poll"
        // Logs only when the mode text changes, because the loop in run calls this on every
        // iteration.
        if (note != lastModeNote) {
            lastModeNote = note
            Log.i(TAG, note)
        }
        if (reason != null) return null

        // A missing URL or token returns null even though "Mode long-poll" was just logged.
        val base = st.getString("serverUrl") ?: return null
        val token = st.getString("token") ?: return null
        // A missing or non-numeric cursor falls back to 0.
        val cursor = st.getString("lastPullSeq")?.toLongOrNull() ?: 0L
        return WaitTarget(CloudSyncClient(base, token), cursor)
    }

    /** Pantau antrean outbox lokal lebih cepat dibanding menunggu sinyal server. */
    private suspend fun pushWatcher(context: Context) {
        while (true) {
            delay(PUSH_CHECK_MS)
            val pending = withContext(Dispatchers.IO) {
                runCatching {
                    val st = CloudSyncState.load(context)
                    // Pending items are pushed here only when long-poll conditions hold. Otherwise
                    // they are left to the ticker worker, and a failure while loading the state
                    // counts as zero.
                    if (getSkipReason(context, st) == null) st.getPendingCount() else 0L
                }.getOrDefault(0L)
            }
            if (pending > 0) {
                withContext(Dispatchers.IO) {
                    runCatching { CloudSyncManager.syncNow(context, false) }
                }
            }
        }
    }

    suspend fun run(context: Context) {
        coroutineScope {
            val app = context.applicationContext
            // The watcher is a child of coroutineScope, so it is cancelled when run is cancelled.
            launch { pushWatcher(app) }

            var failStreak = 0
            var lastTickAt = 0L

            while (true) {
                // Interval ticker lebih rapat saat mode live aktif.
                val tickMs = if (CloudSyncManager.isLiveMode()) 45_000L else 3 * 60_000L
                // Because lastTickAt starts at 0, the first iteration always enqueues the worker.
                if (System.currentTimeMillis() - lastTickAt >= tickMs) {
                    CloudSyncWorker.enqueueNow(app)
                    lastTickAt = System.currentTimeMillis()
                }

                val target = withContext(Dispatchers.IO) {
                    runCatching { createWaitTarget(app) }.getOrNull()
                }
                if (target == null) {
                    val nextTickMs = if (CloudSyncManager.isLiveMode()) 45_000L else 3 * 60_000L
                    // Sleeps until the next tick is due, clamped to 1–15 s so the skip conditions
                    // are rechecked often. For example, a 3-minute tick enqueued 20 s ago gives
                    // 160 s, clamped to 15 s.
                    val waitMs = nextTickMs + lastTickAt - System.currentTimeMillis()
                    delay(waitMs.coerceIn(1_000, 15_000))
                    continue
                }

                val result = withContext(Dispatchers.IO) {
                    target.client.waitForChanges(target.cursor)
                }

                when (result) {
                    CloudSyncClient.WaitResult.CHANGED -> {
                        val pulled = withContext(Dispatchers.IO) {
                            runCatching {
                                CloudSyncManager.syncNow(app, false).success
                            }.getOrDefault(false)
                        }
                        // Counts this sync as a tick, so the worker is not enqueued again
                        // immediately.
                        lastTickAt = System.currentTimeMillis()
                        if (pulled) {
                            failStreak = 0
                        } else {
                            val backoff = BACKOFF_MS[minOf(failStreak, BACKOFF_MS.lastIndex)]
                            failStreak++
                            Log.i(TAG, "Sync sesudah long-poll gagal — coba lagi ${(backoff / 1000)} dtk")
                            delay(backoff)
                        }
                    }
                    CloudSyncClient.WaitResult.NO_CHANGE -> {
                        failStreak = 0
                    }
                    CloudSyncClient.WaitResult.UNSUPPORTED -> {
                        Log.i(TAG, "Server belum mendukung /sync/wait — pakai ticker")
                        // For the next 30 minutes getSkipReason returns a reason, so the loop
                        // waits on the ticker instead of polling.
                        unsupportedUntilMs = System.currentTimeMillis() + UNSUPPORTED_RETRY_MS
                    }
                    CloudSyncClient.WaitResult.ERROR -> {
                        // ERROR shares failStreak with failed syncs after CHANGED. Only a
                        // successful sync or NO_CHANGE resets it.
                        val backoff = BACKOFF_MS[minOf(failStreak, BACKOFF_MS.lastIndex)]
                        failStreak++
                        Log.i(TAG, "Long-poll gagal (offline/server) — coba lagi ${(backoff / 1000)} dtk")
                        delay(backoff)
                    }
                }
            }
        }
    }
}
