package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.api.DeviceLicenseRepository
import id.selberel.bengkel.util.DeviceLicenseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Effect blocks (scope, continuation), by kind: 16 CloudSyncScreenKt's start, this device's id
 * (the licence's device id, read off the main thread) into [state].
 */
class SuspendLambdaSwitch(
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val repository: DeviceLicenseRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    kind: Int,
) : SuspendFunction {
    init {
        require(kind == 16) { "SuspendLambdaSwitch has no body $kind" }
    }

    private suspend fun run() {
        state.value = withContext(Dispatchers.IO) { DeviceLicenseManager.getDeviceId(repository.appContext) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return (body as (Any?) -> Any?)(p2)
    }
}
