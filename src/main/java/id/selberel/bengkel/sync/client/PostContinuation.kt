/*
 * Continuation for the generic SyncApiClient.post, with object slots L$0 to L$2; on resume it
 * calls post(null, null, null, this) and returns COROUTINE_SUSPENDED bare or any other outcome
 * wrapped in vg7.
 */
package id.selberel.bengkel.sync.client

import unnamed.cl2
import unnamed.el2
import unnamed.om2
import unnamed.s63
import unnamed.vg7

@s63(c = "id.selberel.bengkel.sync.client.SyncApiClient", f = "SyncApiClient.kt", l = [83], m = "post-BWLJW6A", v = 2)
internal class PostContinuation<T>(
    @JvmField val `this$0`: SyncApiClient,
    completion: cl2<in PostContinuation<T>>?
) : el2(completion) {
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun w(result: Any?): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so label 0 becomes Int.MIN_VALUE.
        this.label = this.label or Int.MIN_VALUE
        val outcome = this.`this$0`.post(null, null, null, this)
        if (outcome === om2.COROUTINE_SUSPENDED) {
            return outcome
        }
        return vg7(outcome)
    }
}
