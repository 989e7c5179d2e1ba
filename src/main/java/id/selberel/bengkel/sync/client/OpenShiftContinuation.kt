/*
 * Continuation for SyncApiClient.openShift, with a Double, a Long and three object slots for the
 * suspended call; each resume calls openShift again and wraps a finished outcome in vg7.
 */
package id.selberel.bengkel.sync.client

import unnamed.cl2
import unnamed.el2
import unnamed.om2
import unnamed.s63
import unnamed.vg7

@s63(c = "id.selberel.bengkel.sync.client.SyncApiClient", f = "SyncApiClient.kt", l = [509], m = "openShift-yxL6bBk", v = 2)
internal class OpenShiftContinuation(
    @JvmField val `this$0`: SyncApiClient,
    completion: cl2<in OpenShiftContinuation>?
) : el2(completion) {
    @JvmField var `D$0`: Double = 0.0
    @JvmField var `J$0`: Long = 0L
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun w(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Here the continuation is the third argument, followed by two nulls, unlike the other
        // client continuations, where it comes last.
        val outcome = this.`this$0`.openShift(0.0, 0L, this, null, null)
        if (outcome === om2.COROUTINE_SUSPENDED) {
            return outcome
        }
        return vg7(outcome)
    }
}
