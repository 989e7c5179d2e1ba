/*
 * Sends an HTTP DELETE to baseUrl plus endpoint on the IO dispatcher and reports the outcome as a
 * Result instead of throwing. A 200 or 204 status becomes success(true). Any other status reads
 * the error body into the failure message, and any exception raised along the way also becomes a
 * failure.
 */
package id.selberel.bengkel.sync.client

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun SyncApiClient.delete(endpoint: String): Result<Any> = withContext(Dispatchers.IO) {
    try {
        // The endpoint is appended as is, so it needs its own leading slash unless baseUrl ends
        // with one.
        val url = URL("$baseUrl$endpoint")
        Log.d("SyncApiClient", "DELETE $url")
        
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "DELETE"
        // The 15000 ms limits apply separately to connecting and to each read.
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        
        val responseCode = connection.responseCode
        // Only 200 and 204 count as success, so a 404 yields a failure message like "HTTP 404:
        // <error body>".
        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
            connection.disconnect()
            return@withContext Result.success<Any>(true)
        } else {
            val reader = BufferedReader(InputStreamReader(connection.errorStream))
            val errorResponse = reader.readText()
            reader.close()
            connection.disconnect()
            // Log error dengan detail lengkap untuk debugging
            Log.e("SyncApiClient", "DELETE $endpoint failed: $responseCode - $errorResponse")
            Result.failure(Exception("HTTP $responseCode: $errorResponse"))
        }
    } catch (e: Exception) {
        // Malformed URLs, connection errors and timeouts end here and are returned as a failure.
        Log.e("SyncApiClient", "DELETE $endpoint error", e)
        Result.failure(e)
    }
}
