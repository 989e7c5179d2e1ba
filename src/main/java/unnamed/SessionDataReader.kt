/*
 * Small suspend helpers for reading stored session data: they hand the held session to a source,
 * clear a sink, log read failures and emit a fallback value.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class SessionDataReader {
    suspend fun readSession(holder: SessionHolder, source: SessionSource) {
        source.process(holder.current)
    }

    /**
     * Casts the owner's sink to SessionSink and updates it with null, then returns next unchanged;
     * any other sink type makes the cast throw.
     */
    suspend fun collectSession(flowState: SessionFlowState, next: SessionFlowState): SessionFlowState {
        (flowState.owner.sink as SessionSink).update(null)
        return next
    }

    suspend fun logReadError(collector: FlowCollector<ReadState>, error: Throwable) {
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
        // The error is not rethrown, so collectors get a ReadState built with true instead.
        collector.emit(ReadState(true))
    }

    suspend fun readValue(value: String, reader: suspend (String, Any?, Any?) -> Any?) = reader(value, null, null)

    suspend fun emitFirstValue(collector: FlowCollector<SessionValue>, values: Array<SessionValue>) {
        // For example, [Empty, a, b] emits a, while an empty or all-Empty array emits Empty.
        val value = values.firstOrNull { it != SessionValue.Empty } ?: SessionValue.Empty
        collector.emit(value)
    }
}
