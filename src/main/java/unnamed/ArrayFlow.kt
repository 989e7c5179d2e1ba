/*
 * Exposes three kinds of source as one Flow, chosen by kind. Kind 0 treats sources as an array and
 * emits its elements, and kind 1 runs a suspend block through a wrapping collector. Any other kind
 * merges an array of flows with a CombineBlock, which is started in a flow-scope coroutine.
 * Collection is cold, so each collect call repeats the chosen path from the start.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ArrayFlow(
    val kind: Int,
    val sources: Any
) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when (kind) {
            // Emits each element in array order, nulls included; an empty array completes without
            // emitting anything.
            0 -> for (item in sources as Array<*>) collector.emit(item)
            1 -> {
                // Blok flow dijalankan lewat collector pembungkus yang dilepas setelah selesai
                val safeCollector = SafeFlowCollector(collector, coroutineContext)
                try {
                    (sources as suspend (Any?) -> Unit)(safeCollector)
                } finally {
                    // Release sits in finally, so the wrapper is let go whether the block returns
                    // normally or throws.
                    safeCollector.release()
                }
            }
            else -> {
                // Any kind other than 0 or 1, negative values included, lands here and expects
                // sources to be an array of flows.
                val flows = sources as Array<kotlinx.coroutines.flow.Flow<Any?>>
                val arrayFactory = FlowArrayLambda(26, flows)
                val transform = TransformLambda(3, null, 4)
                val block = CombineBlock(flows, arrayFactory, transform, collector, null)
                // Blok gabungan dijalankan dalam coroutine lingkup flow tanpa dispatch
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coroutine = FlowScopeCoroutine(continuation, continuation.context)
                    Undispatched.startOrReturn(coroutine, true, coroutine, block)
                }
            }
        }
    }
}
