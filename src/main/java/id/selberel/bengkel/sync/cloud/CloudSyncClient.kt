/*
 * Wraps HttpURLConnection calls to the cloud sync server. open builds each connection from the
 * base URL, the bearer token and the timeouts. send writes an optional body and turns the status
 * and the JSON reply into an ApiResult. waitForChanges runs a long-poll and maps its status to a
 * WaitResult. Network and parse failures come back as values, with error strings starting
 * "network", "bad_response" or "http_<code>", which CloudSyncManager.describeError matches by
 * prefix.
 */
package id.selberel.bengkel.sync.cloud

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Klien HTTP server cloud sync; setiap permintaan membawa token tenant. */
class CloudSyncClient(baseUrl: String, private val token: String) {

    private val base = baseUrl.trimEnd('/')

    /** Hasil satu panggilan API. [error] berisi kode/pesan kesalahan bila gagal. */
    data class ApiResult(val isSuccess: Boolean, val data: JsonObject?, val error: String?) {
        // Returns "OK" when there is no error text, including for failed results that carry a null
        // error.
        fun message(): String = error ?: "OK"
    }

    /**
     * UNSUPPORTED is kept apart from ERROR so callers can tell that the endpoint does not exist
     * from a failure that may be passing.
     */
    enum class WaitResult { CHANGED, NO_CHANGE, UNSUPPORTED, ERROR }

    /**
     * A null body sends no request body at all. Otherwise the JSON is sent as UTF-8 with a
     * 30-second read timeout.
     */
    fun request(method: String, path: String, body: JsonObject?): ApiResult =
        send(method, path, body?.toString()?.toByteArray(Charsets.UTF_8), "application/json", emptyMap(), 30_000)

    /**
     * Long-poll: server menahan permintaan sampai ada perubahan sesudah [cursor] atau waktu habis.
     * 404 berarti server belum mendukung /sync/wait.
     */
    fun waitForChanges(cursor: Long, waitSec: Int = 25): WaitResult {
        return try {
            // The read timeout is the server's hold time plus 10 seconds (25 gives 35000 ms), so a
            // normal held reply arrives before the client gives up.
            val conn = open("GET", "/sync/wait?since=$cursor&timeout=$waitSec", (waitSec + 10) * 1000)
            val code = conn.responseCode
            // On non-2xx codes the error stream is closed and the connection dropped before the
            // result is chosen.
            if (code !in 200..299) { conn.errorStream?.close(); conn.disconnect() }
            when {
                code == 404 || code == 405 -> WaitResult.UNSUPPORTED
                code !in 200..299 -> WaitResult.ERROR
                else -> {
                    val text = conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
                    val obj = JsonParser.parseString(text).asJsonObject
                    // A missing or false "changed" field counts as NO_CHANGE.
                    if (obj.get("changed")?.asBoolean == true) WaitResult.CHANGED else WaitResult.NO_CHANGE
                }
            }
        } catch (e: Exception) {
            // Any exception, including unreadable JSON or a non-object reply, becomes ERROR
            // instead of propagating.
            WaitResult.ERROR
        }
    }

    /** Unggah satu foto (WebP) dengan kunci hash isinya. */
    fun uploadPhoto(hash: String, path: String, bytes: ByteArray): ApiResult =
        send("PUT", "/sync/photos/$hash", bytes, "image/webp", mapOf("X-Photo-Path" to path), 60_000)

    /**
     * The connect timeout is fixed at 15 s. Only the read timeout varies per call.
     */
    private fun open(method: String, path: String, timeoutMs: Int): HttpURLConnection {
        val conn = URL(base + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.connectTimeout = 15_000
        conn.readTimeout = timeoutMs
        conn.setRequestProperty("Authorization", "Bearer $token")
        conn.setRequestProperty("Accept", "application/json")
        return conn
    }

    private fun send(
        method: String, path: String, body: ByteArray?, contentType: String,
        headers: Map<String, String>, timeoutMs: Int
    ): ApiResult {
        return try {
            val conn = open(method, path, timeoutMs)
            headers.forEach { (k, v) -> conn.setRequestProperty(k, v) }
            if (body != null) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", contentType)
                // The exact length is known in advance, so the body is streamed with that
                // Content-Length instead of being buffered again.
                conn.setFixedLengthStreamingMode(body.size)
                conn.outputStream.use { it.write(body) }
            }
            val code = conn.responseCode
            // Non-2xx replies are read from the error stream. That stream may be null, which
            // yields an empty text.
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            // A body that is not a JSON object leaves obj null without failing the call.
            val obj = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
            if (code in 200..299) {
                ApiResult(true, obj, null)
            } else {
                // The server's "error" field is appended only when it is a primitive. For example,
                // 402 with {"error":"expired"} gives "http_402: expired".
                val msg = obj?.get("error")?.takeIf { it.isJsonPrimitive }?.asString
                ApiResult(false, obj, "http_$code" + (if (msg != null) ": $msg" else ""))
            }
        } catch (e: IOException) {
            // Uses the exception's class name when it has no message, so the "network" prefix
            // always has some detail after it.
            ApiResult(false, null, "network: " + (e.message ?: e.javaClass.simpleName))
        } catch (e: IllegalStateException) {
            // IllegalStateException is reported as bad_response.
            ApiResult(false, null, "bad_response: " + e.message)
        }
    }
}
