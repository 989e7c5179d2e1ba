/*
 * Continuation for SyncApiClient.ping, which takes no other arguments, so it keeps only label and
 * result; resuming calls ping(this) again and wraps any outcome that is not suspended in vg7.
 */
package id.selberel.bengkel.sync.client

import unnamed.cl2
import unnamed.el2
import unnamed.om2
import unnamed.s63
import unnamed.vg7

@s63(c = "id.selberel.bengkel.sync.client.SyncApiClient", f = "SyncApiClient.kt", l = [243], m = "ping-IoAF18A", v = 2)
internal class PingContinuation(
    @JvmField val `this$0`: SyncApiClient,
    completion: cl2<in PingContinuation>?
) : el2(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun w(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label while the low bits still give the state.
        this.label = this.label or Int.MIN_VALUE
        val outcome = this.`this$0`.ping(this)
        if (outcome === om2.COROUTINE_SUSPENDED) {
            return outcome
        }
        return vg7(outcome)
    }
}
