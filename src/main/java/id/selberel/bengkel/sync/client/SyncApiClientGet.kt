/*
 * Performs a JSON GET against baseUrl plus endpoint on the IO dispatcher and decodes the body with
 * the client's Gson instance. The caller's TypeToken supplies the full generic target type. The
 * response-type classes in this package exist to serve as that token. A 200 status yields the
 * parsed object, and any other status or exception yields a failed Result.
 */
package id.selberel.bengkel.sync.client

import android.util.Log
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Passing a TypeToken subclass such as CreateTransactionResponseType keeps the generic type
 * arguments that plain T would lose to erasure.
 */
internal suspend fun <T> SyncApiClient.get(endpoint: String, typeToken: TypeToken<T>): Result<T> = withContext(Dispatchers.IO) {
    try {
        val url = URL("$baseUrl$endpoint")
        Log.d("SyncApiClient", "GET $url")
        
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        connection.setRequestProperty("Accept", "application/json")
        
        val responseCode = connection.responseCode
        // Only 200 is treated as success, so a 201 or 204 reply goes through the error branch.
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val reader = BufferedReader(InputStreamReader(connection.inputStream))
            val response = reader.use { it.readText() }
            // If Gson hits malformed JSON or a type mismatch, it throws, and the catch below
            // returns that as a failure.
            val result = gson.fromJson<T>(response, typeToken.type)
            return@withContext Result.success(result)
        } else {
            val reader = BufferedReader(InputStreamReader(connection.errorStream))
            val errorResponse = reader.use { it.readText() }
            Log.e("SyncApiClient", "GET $endpoint failed: $responseCode - $errorResponse")
            // The failure message combines the status and the server's error body, as in "HTTP
            // 500: <body>".
            Result.failure(Exception("HTTP $responseCode: $errorResponse"))
        }
    } catch (e: Exception) {
        Log.e("SyncApiClient", "GET $endpoint error", e)
        Result.failure(e)
    }
}
