package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/** The work-order screens' waits on a screen state (StateSuspendContinuation holds the state across the wait). */
object WorkOrderRoutes {
    /** Suspends until [state] holds [value] (at once when it already does), then returns it. */
    @JvmStatic
    suspend fun awaitState(state: nv5, value: Any?): Any? = snapshotFlow { state.value }.first { it == value }
}
