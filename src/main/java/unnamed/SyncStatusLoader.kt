/*
 * Reads cloud sync bookkeeping in the caller's context. It then switches to the main dispatcher
 * and passes the results, along with the three state holders, to syncStatusUpdate.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.sync.cloud.CloudSyncState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncStatusLoader(
    private val appContext: Context,
    private val lastSyncState: MutableState<Long?>,
    private val pendingSyncState: MutableState<Int>,
    private val syncStatusState: MutableState<SyncStatus?>
) {

    suspend fun load() {
        val cloudSyncState = CloudSyncState.getInstance(appContext)
        val enabled = cloudSyncState.isEnabled()
        // When sync is disabled, lastSync is reported as 0 rather than the stored time.
        val lastSync = if (enabled) cloudSyncState.getLastSyncAt() else 0L
        // Missing or non-numeric values count as 0, so "abc" gives 0 and can never win the maxOf
        // below.
        val lastPush = cloudSyncState.getString("lastPushAt")?.toLongOrNull() ?: 0L
        val lastPull = cloudSyncState.getString("lastPullAt")?.toLongOrNull() ?: 0L
        // Most recent push or pull, or null when neither has happened yet
        val lastExchange = maxOf(lastPush, lastPull).takeIf { it > 0L }

        // The MutableState holders are passed on only inside this Main context.
        withContext(Dispatchers.Main) {
            syncStatusUpdate(
                enabled,
                lastSync,
                lastExchange,
                lastSyncState,
                pendingSyncState,
                syncStatusState
            )
        }
    }
}
