/*
 * Performs a JSON POST for SyncApiClient: w sends to the base URL plus the endpoint and writes the
 * text from gson(...).k when the body is not null. For codes 200 and 201 the response text goes
 * through gson(...).f with the token's type. Other codes and any thrown exception are logged and
 * become tg7 values. i copies the captured endpoint, body and token into a fresh instance, and m
 * runs that copy's w, so each invocation starts at label 0.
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

@s63(c = "id.selberel.bengkel.sync.client.SyncApiClient\$post\$2", f = "SyncApiClient.kt", l = [], m = "invokeSuspend", v = 2)
internal class PostLambda(
    @JvmField val `this$0`: SyncApiClient,
    @JvmField val `$endpoint`: String,
    @JvmField val `$body`: Any?,
    @JvmField val `$typeToken`: TypeToken<Any>,
    completion: cl2<in PostLambda>?
) : mg8(2, completion), da4 {
    @JvmField var label: Int = 0

    override fun i(completion: cl2<Any?>, value: Any?): cl2<Any?> {
        return PostLambda(this.`this$0`, this.`$endpoint`, this.`$body`, this.`$typeToken`, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun m(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as nm2
        return (i(completion as cl2<Any?>, coroutineScope) as PostLambda).w(m09.a)
    }

    override fun w(result: Any?): Any? {
        if (this.label == 0) {
            t6a.d(result)
            val outcome: Any? = try {
                // endpoint is appended as is, so a value like /api/customer-orders/42/process
                // needs its leading slash to form the path; a malformed URL throws and is caught
                // below.
                val url = URL(SyncApiClient.getBaseUrl(this.`this$0`) + this.`$endpoint`)
                Log.d("SyncApiClient", "POST " + url)
                val conn = url.openConnection() as HttpURLConnection
                conn.setRequestMethod("POST")
                conn.setConnectTimeout(15000)
                conn.setReadTimeout(15000)
                conn.setRequestProperty("Content-Type", "application/json")
                conn.setRequestProperty("Accept", "application/json")
                // Output is enabled even when body is null; in that case nothing is written before
                // getResponseCode sends the request.
                conn.setDoOutput(true)
                if (this.`$body` != null) {
                    val outStream = OutputStreamWriter(conn.getOutputStream())
                    try {
                        outStream.write(SyncApiClient.gson(this.`this$0`).k(this.`$body`))
                        outStream.flush()
                    } finally {
                        outStream.close()
                    }
                }
                val responseCode = conn.getResponseCode()
                // Any other code, including 204, takes the error branch.
                if (responseCode != 200 && responseCode != 201) {
                    val err = BufferedReader(InputStreamReader(conn.getErrorStream()))
                    val errorResponse = try {
                        err.readText()
                    } finally {
                        err.close()
                        conn.disconnect()
                    }
                    Log.e("SyncApiClient", "POST " + this.`$endpoint` + " failed: " + responseCode + " - " + errorResponse)
                    // For example, code 409 with the body conflict yields an Exception whose
                    // message is HTTP 409: conflict.
                    tg7(Exception("HTTP " + responseCode + ": " + errorResponse))
                } else {
                    val reader = BufferedReader(InputStreamReader(conn.getInputStream()))
                    val response = try {
                        reader.readText()
                    } finally {
                        reader.close()
                        conn.disconnect()
                    }
                    // The reader is closed and the connection is dropped before the text is
                    // parsed, and the parsed value becomes the outcome.
                    SyncApiClient.gson(this.`this$0`).f(response, this.`$typeToken`.getType())
                }
            } catch (e: Exception) {
                Log.e("SyncApiClient", "POST " + this.`$endpoint` + " error", e)
                tg7(e)
            }
            return vg7(outcome)
        }
        j.v("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
