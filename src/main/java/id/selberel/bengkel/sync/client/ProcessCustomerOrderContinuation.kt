/*
 * Drives SyncApiClient.processCustomerOrder as a two-state machine. State 0 POSTs with no body to
 * the order's process endpoint, and state 1 unwraps the resumed post result with unboxResumed. A
 * successful result is then reduced to the id of the ProcessOrderResponse before it is wrapped in
 * vg7.
 */
package id.selberel.bengkel.sync.client

import unnamed.cl2
import unnamed.el2
import unnamed.j
import unnamed.om2
import unnamed.s63
import unnamed.t6a
import unnamed.vg7

@s63(c = "id.selberel.bengkel.sync.client.SyncApiClient", f = "SyncApiClient.kt", l = [723], m = "processCustomerOrder-gIAlu-s", v = 2)
internal class ProcessCustomerOrderContinuation(
    @JvmField val `this$0`: SyncApiClient,
    completion: cl2<in ProcessCustomerOrderContinuation>?
) : el2(completion) {
    @JvmField var `J$0`: Long = 0L
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun w(result: Any?): Any? {
        var continuation: ProcessCustomerOrderContinuation = this
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val client = this.`this$0`
        val currentLabel = this.label
        // label was just ORed with Int.MIN_VALUE, so this branch clears the bit again: label 1
        // becomes 1 or Int.MIN_VALUE, and subtracting Int.MIN_VALUE gives 1.
        if ((currentLabel and Int.MIN_VALUE) != 0) {
            this.label = currentLabel - Int.MIN_VALUE
        } else {
            continuation = ProcessCustomerOrderContinuation(this.`this$0`, this)
        }
        val pending = continuation.result
        val suspended = om2.COROUTINE_SUSPENDED
        var data: Any?
        when (continuation.label) {
            0 -> {
                t6a.d(pending)
                val typeToken = ProcessCustomerOrderResultTypeToken()
                // label must be 1 before post is called, so that a resume after suspension lands
                // in state 1.
                continuation.label = 1
                // J$0 supplies the order id, so 42 gives /api/customer-orders/42/process; the new
                // result token sets the type that is parsed.
                data = client.post("/api/customer-orders/${continuation.`J$0`}/process", null, typeToken, continuation)
                if (data === suspended) {
                    return suspended
                }
            }
            1 -> {
                // Resumed with the wrapped outcome of post()
                t6a.d(pending)
                data = client.unboxResumed(pending)
            }
            else -> {
                j.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A tg7 failure passes through unchanged; only a success is mapped to the response's id.
        if ((vg7(data) as Result<*>).isSuccess) {
            // The cast expects the value that post parsed with
            // ProcessCustomerOrderResultTypeToken.
            data = (data as SyncApiClient.ProcessOrderResponse).id
        }
        return vg7(data)
    }
}
