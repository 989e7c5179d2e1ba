/*
 * Performs a JSON PUT for SyncApiClient with the same steps as PostLambda: base URL plus endpoint,
 * 15-second timeouts and an optional body from gson(...).k. The outcome is the gson(...).f parse
 * for codes 200 and 201, or a logged tg7 failure otherwise. Unlike PostLambda, the connection is
 * kept in a local and dropped in a single finally.
 */
package id.selberel.bengkel.sync.client

import android.util.Log
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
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

@s63(c = "id.selberel.bengkel.sync.client.SyncApiClient\$put\$2", f = "SyncApiClient.kt", l = [], m = "invokeSuspend", v = 2)
internal class PutLambda(
    @JvmField val `this$0`: SyncApiClient,
    @JvmField val `$endpoint`: String,
    @JvmField val `$body`: Any?,
    @JvmField val `$typeToken`: TypeToken<Any>,
    completion: cl2<in PutLambda>?
) : mg8(2, completion), da4 {
    @JvmField var label: Int = 0

    override fun i(completion: cl2<Any?>, value: Any?): cl2<Any?> {
        return PutLambda(this.`this$0`, this.`$endpoint`, this.`$body`, this.`$typeToken`, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun m(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as nm2
        return (i(completion as cl2<Any?>, coroutineScope) as PutLambda).w(m09.a)
    }

    override fun w(result: Any?): Any? {
        if (this.label == 0) {
            t6a.d(result)
            // Declared outside try so that the finally can disconnect even when an exception is
            // thrown after the connection opens.
            var connection: HttpURLConnection? = null
            val outcome: Any? = try {
                val url = URL(SyncApiClient.getBaseUrl(this.`this$0`) + this.`$endpoint`)
                Log.d("SyncApiClient", "PUT " + url)
                val conn = url.openConnection() as HttpURLConnection
                connection = conn
                conn.setRequestMethod("PUT")
                conn.setConnectTimeout(15000)
                conn.setReadTimeout(15000)
                conn.setRequestProperty("Content-Type", "application/json")
                conn.setRequestProperty("Accept", "application/json")
                conn.setDoOutput(true)
                // With a null body nothing is written, yet output stays enabled.
                if (this.`$body` != null) {
                    val outStream = OutputStreamWriter(conn.getOutputStream())
                    outStream.write(SyncApiClient.gson(this.`this$0`).k(this.`$body`))
                    outStream.flush()
                    outStream.close()
                }
                val responseCode = conn.getResponseCode()
                // For example, 500 with the body boom yields the Exception message HTTP 500: boom,
                // and 204 also lands here.
                if (responseCode != 200 && responseCode != 201) {
                    val err = BufferedReader(InputStreamReader(conn.getErrorStream()))
                    // use closes the reader whether readText returns or throws.
                    val errorResponse = err.use { it.readText() }
                    Log.e("SyncApiClient", "PUT " + this.`$endpoint` + " failed: " + responseCode + " - " + errorResponse)
                    tg7(Exception("HTTP " + responseCode + ": " + errorResponse))
                } else {
                    val reader = BufferedReader(InputStreamReader(conn.getInputStream()))
                    val response = reader.use { it.readText() }
                    // Parse errors thrown here are caught below and also become tg7 values.
                    SyncApiClient.gson(this.`this$0`).f(response, this.`$typeToken`.getType())
                }
            } catch (e: Exception) {
                Log.e("SyncApiClient", "PUT " + this.`$endpoint` + " error", e)
                tg7(e)
            } finally {
                // Runs on every path: success, HTTP error or exception. connection is null only if
                // the failure came before openConnection.
                connection?.disconnect()
            }
            return vg7(outcome)
        }
        // Any label other than 0 goes to j.v with this message, and w returns null.
        j.v("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
