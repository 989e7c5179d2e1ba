/*
 * Continuation for SyncApiClient.getWholesaleUnits: each resume stores the value in result, sets
 * the sign bit of label and runs getWholesaleUnits again with this object, wrapping a finished
 * outcome in vg7.
 */
package id.selberel.bengkel.sync.client

import unnamed.cl2
import unnamed.el2
import unnamed.om2
import unnamed.s63
import unnamed.vg7

@s63(c = "id.selberel.bengkel.sync.client.SyncApiClient", f = "SyncApiClient.kt", l = [355], m = "getWholesaleUnits-gIAlu-s", v = 2)
internal class GetWholesaleUnitsContinuation(
    @JvmField val `this$0`: SyncApiClient,
    completion: cl2<in GetWholesaleUnitsContinuation>?
) : el2(completion) {
    @JvmField var `J$0`: Long = 0L
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun w(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val outcome = this.`this$0`.getWholesaleUnits(0L, this)
        // This is an identity check, so only the exact COROUTINE_SUSPENDED object is passed
        // through unwrapped.
        if (outcome === om2.COROUTINE_SUSPENDED) {
            return outcome
        }
        return vg7(outcome)
    }
}
