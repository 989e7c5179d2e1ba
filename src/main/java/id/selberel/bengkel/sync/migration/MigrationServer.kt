package id.selberel.bengkel.sync.migration

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import fi.iki.elonen.NanoHTTPD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.security.SecureRandom
import java.util.Locale

/**
 * The old phone's side of moving a shop to a new phone: a small HTTP server (NanoHTTPD) that hands
 * out one .selberel bundle written by MigrationBundler, only to a request that carries its
 * [pairingCode] (shown on the old phone, typed on the new one). The new phone fetches it with
 * MigrationRestorer and restores it as a backup. It listens on the address in the
 * "selberel_settings" preferences ([KEY_SERVER_IP], [KEY_SERVER_PORT]; 127.0.0.1:8766 when unset).
 */
class MigrationServer(private val context: Context, hostname: String?, port: Int) : NanoHTTPD(hostname, port) {

    constructor(context: Context) : this(context, hostOf(settings(context)), portOf(settings(context)))

    private val bundleFile = File(context.cacheDir, BUNDLE_FILE_NAME)

    /** The six digits a request must send in [HEADER_CODE]. */
    val pairingCode: String = String.format(Locale.ROOT, "%06d", SecureRandom().nextInt(1_000_000))

    /** What the prepared bundle is; null until [prepare] has run. */
    @Volatile
    var bundleInfo: BundleInfo? = null
        private set

    /** The bundle's size, how many files it carries and its SHA-256 as hex. */
    data class BundleInfo(val sizeBytes: Long, val fileCount: Int, val sha256: String)

    /** Writes the bundle the server hands out: the database and, if asked, the photos. */
    suspend fun prepare(sourceDeviceId: String?, includePhotos: Boolean): BundleInfo = withContext(Dispatchers.IO) {
        val footer = bundleFile.outputStream().buffered().use { out ->
            MigrationBundler(context).bundle(out, sourceDeviceId, true, includePhotos)
        }
        BundleInfo(footer.sizeBytes, footer.fileCount, MigrationRestorer.sha256Hex(bundleFile)).also { bundleInfo = it }
    }

    override fun serve(session: IHTTPSession): Response {
        val info = bundleInfo
        val uri = session.uri.trimEnd('/')
        return try {
            when {
                session.method != Method.GET ->
                    newFixedLengthResponse(Response.Status.METHOD_NOT_ALLOWED, MIME_PLAINTEXT, "GET only")
                session.headers[HEADER_CODE.lowercase(Locale.ROOT)] != pairingCode ->
                    newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "Kode salah")
                info == null ->
                    newFixedLengthResponse(Response.Status.SERVICE_UNAVAILABLE, MIME_PLAINTEXT, "Data belum siap")
                uri == INFO_PATH ->
                    newFixedLengthResponse(Response.Status.OK, "application/json", Gson().toJson(info))
                uri == BUNDLE_PATH ->
                    newFixedLengthResponse(
                        Response.Status.OK, "application/octet-stream", FileInputStream(bundleFile), bundleFile.length()
                    ).apply { addHeader(HEADER_SHA256, info.sha256) }
                else -> newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
            }
        } catch (e: Exception) {
            Log.e(TAG, "${session.method} ${session.uri} failed", e)
            newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.message ?: e.toString())
        }
    }

    /** Stops serving and drops the bundle from the cache. */
    override fun stop() {
        super.stop()
        bundleFile.delete()
        bundleInfo = null
    }

    companion object {
        private const val TAG = "MigrationServer"
        const val PREFS_NAME = "selberel_settings"
        const val KEY_SERVER_IP = "migration_server_ip"
        const val KEY_SERVER_PORT = "migration_server_port"
        const val DEFAULT_HOST = "127.0.0.1"
        const val DEFAULT_PORT = 8766
        const val INFO_PATH = "/migration/info"
        const val BUNDLE_PATH = "/migration/bundle"
        const val HEADER_SHA256 = "X-Selberel-Sha256"
        const val HEADER_CODE = "X-Selberel-Code"
        private const val BUNDLE_FILE_NAME = "migration_outgoing.selberel"

        internal fun settings(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        internal fun hostOf(settings: SharedPreferences): String =
            settings.getString(KEY_SERVER_IP, null)?.trim()?.takeIf { it.isNotEmpty() } ?: DEFAULT_HOST

        internal fun portOf(settings: SharedPreferences): Int =
            settings.getInt(KEY_SERVER_PORT, DEFAULT_PORT).takeIf { it in 1..65535 } ?: DEFAULT_PORT

        /** Where the new phone finds the old phone's server: http://host:port from the settings. */
        fun baseUrl(context: Context): String {
            val settings = settings(context)
            return "http://${hostOf(settings)}:${portOf(settings)}"
        }
    }
}
