package id.selberel.bengkel.sync.migration

import android.content.Context
import android.net.Uri
import id.selberel.bengkel.util.BackupHelper
import id.selberel.bengkel.util.BackupInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * The new phone's side of moving a shop: fetches the .selberel bundle from the old phone's
 * MigrationServer (address from the same settings, MigrationServer.baseUrl), checks it against the
 * SHA-256 the server sends, and restores it as a backup (BackupHelper.tryDecryptAndImport), which
 * replaces this phone's data.
 */
class MigrationRestorer(private val context: Context) {

    /**
     * Downloads, with the old phone's pairing [code], and restores the bundle. [onProgress] gets 0
     * to 100: the download is the first fifth, the restore the rest.
     */
    suspend fun restore(code: String, onProgress: ((Int) -> Unit)?): Result<BackupInfo> {
        val file = try {
            download(code) { percent -> onProgress?.invoke(percent / 5) }
        } catch (e: Exception) {
            return Result.failure(Exception("Gagal mengambil data dari HP lama: ${e.message}", e))
        }
        return try {
            BackupHelper(context).tryDecryptAndImport(Uri.fromFile(file), file.name, file.length()) { percent ->
                onProgress?.invoke(20 + percent * 4 / 5)
            }
        } finally {
            file.delete()
        }
    }

    /** Fetches the bundle to the cache and checks its SHA-256; [onProgress] follows the bytes. */
    private suspend fun download(code: String, onProgress: (Int) -> Unit): File = withContext(Dispatchers.IO) {
        val connection = URL(MigrationServer.baseUrl(context) + MigrationServer.BUNDLE_PATH).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        connection.setRequestProperty(MigrationServer.HEADER_CODE, code)
        try {
            if (connection.responseCode == HttpURLConnection.HTTP_FORBIDDEN) throw IOException("Kode salah")
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode}")
            }
            val expected = connection.getHeaderField(MigrationServer.HEADER_SHA256)
            val total = connection.contentLengthLong
            val file = File(context.cacheDir, INCOMING_FILE_NAME)
            connection.inputStream.use { input ->
                file.outputStream().use { out ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        if (total > 0) onProgress((done * 100 / total).toInt().coerceAtMost(100))
                    }
                }
            }
            if (expected != null && !expected.equals(sha256Hex(file), ignoreCase = true)) {
                file.delete()
                throw IOException("File rusak saat dikirim")
            }
            onProgress(100)
            file
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 30_000
        private const val INCOMING_FILE_NAME = "migration_incoming.selberel"

        /** The SHA-256 of [file] as lowercase hex. */
        fun sha256Hex(file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    digest.update(buffer, 0, n)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }
    }
}
