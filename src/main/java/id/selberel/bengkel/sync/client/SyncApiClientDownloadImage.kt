/*
 * Fetches one image from the server's /api/images/ route on the IO dispatcher and streams it into
 * a local file. The remote path is URL-encoded and sent as a single segment. On a 200 status the
 * bytes are copied straight to disk. Any other status, or any exception, is returned as a failed
 * Result that holds only the status code or the caught exception.
 */
package id.selberel.bengkel.sync.client

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Download image from server
 */
internal suspend fun SyncApiClient.downloadImage(remotePath: String, localFile: File): Result<Unit> = withContext(Dispatchers.IO) {
    try {
        // URLEncoder encodes the whole path, slashes included, so "cars/a b.jpg" is sent as
        // "cars%2Fa+b.jpg".
        val encodedPath = URLEncoder.encode(remotePath, "UTF-8")
        val url = URL("$baseUrl/api/images/$encodedPath")
        Log.d("SyncApiClient", "Downloading image from: $url")
        
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        
        val responseCode = connection.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK) {
            // Creating missing parent directories first prevents FileOutputStream from failing on
            // a path whose folder does not exist yet.
            localFile.parentFile?.mkdirs()
            
            // The nested use blocks close both streams even if the copy throws partway. The copy
            // runs through an 8192-byte buffer, so large images are never held whole in memory.
            connection.inputStream.use { input ->
                FileOutputStream(localFile).use { output ->
                    input.copyTo(output, 8192)
                }
            }
            Log.d("SyncApiClient", "Image downloaded to: ${localFile.absolutePath}")
            Result.success(Unit)
        } else {
            // The error body is not read here, so the failure carries only the status code.
            Log.e("SyncApiClient", "Download image failed: HTTP $responseCode")
            Result.failure(Exception("HTTP $responseCode"))
        }
    } catch (e: Exception) {
        Log.e("SyncApiClient", "Download image error", e)
        Result.failure(e)
    }
}
