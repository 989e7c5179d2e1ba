/*
 * Continuation for the generic SyncApiClient.put, built like PostContinuation: L$0 to L$2, label
 * and result live here. Resuming calls put again with this object as the last argument and wraps
 * an outcome that is not suspended in vg7.
 */
package id.selberel.bengkel.sync.client

import unnamed.cl2
import unnamed.el2
import unnamed.om2
import unnamed.s63
import unnamed.vg7

@s63(c = "id.selberel.bengkel.sync.client.SyncApiClient", f = "SyncApiClient.kt", l = [126], m = "put-BWLJW6A", v = 2)
internal class PutContinuation<T>(
    @JvmField val `this$0`: SyncApiClient,
    completion: cl2<in PutContinuation<T>>?
) : el2(completion) {
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun w(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val outcome = this.`this$0`.put(null, null, null, this)
        if (outcome === om2.COROUTINE_SUSPENDED) {
            return outcome
        }
        return vg7(outcome)
    }
}
