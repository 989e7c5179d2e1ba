package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.sync.cloud.CloudSyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Result step of the tenant reset (CloudResetCoroutine), on the main dispatcher. After a
 * successful reset the tenant is empty and this device's sync progress is forgotten, so a sync is
 * started in [scope]: it queues every local row again and uploads it ("data HP ini sedang
 * diunggah…"). A failed reset starts nothing. Either way the result's message goes to [settings].
 */
class CloudResetResultCoroutine(
    val scope: CoroutineScope,
    val settings: MessageDispatcher,
    val cloudPrefs: MutableState<Any?>,
    val statePrefs: MutableState<Any?>,
    val outboxDao: MutableState<Any?>,
    val photoDao: MutableState<Any?>,
    val settingsStore: MutableState<Any?>,
    val tenantStore: MutableState<Any?>,
    val serverStore: MutableState<Any?>,
    val deviceStore: MutableState<Any?>,
    val unitStore: MutableState<Any?>,
    val customerStore: MutableState<Any?>,
    val invoiceStore: MutableState<Any?>,
    val paymentStore: MutableState<Any?>,
    val stockStore: MutableState<Any?>,
    val reportStore: MutableState<Any?>,
    val cacheStore: MutableState<Any?>,
    val logStore: MutableState<Any?>,
    val context: Context,
    val result: CloudSyncManager.SyncResult
) {
    fun run() {
        if (result.success) settings.showInfo(result.message) else settings.showError(result.message)
        if (!result.success) return
        scope.launch(Dispatchers.IO) {
            runCatching { CloudSyncManager.syncNow(context, true) }
        }
    }
}
