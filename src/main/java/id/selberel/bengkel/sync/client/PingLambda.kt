/*
 * Runs the ping request as a block that can be invoked from a coroutine: m builds a fresh instance
 * through i and runs its w. w sends GET to the base URL plus /api/ping and yields true only for
 * HTTP 200, false for any other code, and a tg7 built from any exception, all wrapped in vg7.
 */
package id.selberel.bengkel.sync.client

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import unnamed.cl2
import unnamed.da4
import unnamed.j
import unnamed.m09
import unnamed.mg8
import kotlinx.coroutines.CoroutineScope as nm2
import unnamed.s63
import unnamed.t6a
import unnamed.tg7
import unnamed.vg7

@s63(c = "id.selberel.bengkel.sync.client.SyncApiClient\$ping\$2", f = "SyncApiClient.kt", l = [], m = "invokeSuspend", v = 2)
internal class PingLambda(
    @JvmField val `this$0`: SyncApiClient,
    completion: cl2<in PingLambda>?
) : mg8(2, completion), da4 {
    @JvmField var label: Int = 0

    /**
     * value is ignored; the copy shares the client and gets the new completion, with label
     * starting at 0.
     */
    override fun i(completion: cl2<Any?>, value: Any?): cl2<Any?> {
        return PingLambda(this.`this$0`, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun m(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as nm2
        // Each call runs a fresh copy made by i, so m never advances this instance's label.
        return (i(completion as cl2<Any?>, coroutineScope) as PingLambda).w(m09.a)
    }

    override fun w(result: Any?): Any? {
        // The block has one state and never suspends, so label 0 is the only valid entry.
        if (this.label == 0) {
            t6a.d(result)
            val outcome: Any = try {
                val url = URL(SyncApiClient.getBaseUrl(this.`this$0`) + "/api/ping")
                val conn = url.openConnection() as HttpURLConnection
                conn.setRequestMethod("GET")
                conn.setConnectTimeout(5000)
                conn.setReadTimeout(5000)
                try {
                    // For example, 200 gives true, while 201 or 204 give false rather than a
                    // failure.
                    conn.getResponseCode() == 200
                } finally {
                    // disconnect runs whether getResponseCode returned or threw.
                    conn.disconnect()
                }
            } catch (e: Exception) {
                Log.e("SyncApiClient", "Ping failed", e)
                tg7(e)
            }
            return vg7(outcome)
        }
        // Any other label goes to j.v with this message, and w returns null.
        j.v("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
