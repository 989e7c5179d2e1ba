// Replacement for the outside update-check server (VersionCheckApiService in data/api): a
// NanoHTTPD server on 127.0.0.1 that answers GET api/v1/app/check-version and
// GET api/v1/app/versions from the releases a test puts in it. Tests start it on a free port
// (port 0) and point the "update_server_url" setting in "selberel_settings" at baseUrl.
package selberel.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import fi.iki.elonen.NanoHTTPD
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

class UpdateServerStub(port: Int = 0) : NanoHTTPD("127.0.0.1", port) {

    data class Release(
        val version: String,
        val buildNumber: Int,
        val releaseNotes: String? = null,
        val downloadUrl: String? = null,
        val releasedAt: String? = null,
        val notifyUpdate: Boolean = false,
        val appName: String = "selberel_bengkel",
        val platform: String = "android",
    )

    /** The releases the server knows; empty means no version is published. */
    val releases: MutableList<Release> = CopyOnWriteArrayList()

    /** Builds below this are answered with isSupported=false. */
    @Volatile
    var minSupportedBuild: Int = 0

    /** Query parameters of every check-version request, in order. */
    val checkRequests: MutableList<Map<String, String>> = Collections.synchronizedList(mutableListOf<Map<String, String>>())

    val baseUrl: String
        get() = "http://127.0.0.1:$listeningPort/"

    override fun serve(session: IHTTPSession): Response {
        if (session.method != Method.GET) {
            return json(Response.Status.METHOD_NOT_ALLOWED, error("Metode tidak didukung"))
        }
        val params = session.parameters.mapValues { it.value.firstOrNull().orEmpty() }
        return when (session.uri.trimEnd('/')) {
            "/api/v1/app/check-version" -> checkVersion(params)
            "/api/v1/app/versions" -> versions(params)
            else -> json(Response.Status.NOT_FOUND, error("Tidak ditemukan"))
        }
    }

    private fun checkVersion(params: Map<String, String>): Response {
        checkRequests.add(params)
        val appName = params["appName"]
        val platform = params["platform"]
        val version = params["version"]
        val buildNumber = params["buildNumber"]?.toIntOrNull()
        if (appName.isNullOrBlank() || platform.isNullOrBlank() || version == null || buildNumber == null) {
            return json(Response.Status.BAD_REQUEST, error("appName, platform, version dan buildNumber wajib diisi"))
        }
        val latest = matching(appName, platform).maxByOrNull { it.buildNumber }
        val body = JsonObject()
        body.add("currentVersion", JsonObject().apply {
            addProperty("version", version)
            addProperty("buildNumber", buildNumber)
            addProperty("isSupported", buildNumber >= minSupportedBuild)
        })
        body.add("latestVersion", latest?.toJson() ?: JsonNull.INSTANCE)
        return json(Response.Status.OK, body)
    }

    private fun versions(params: Map<String, String>): Response {
        val appName = params["appName"]
        if (appName.isNullOrBlank()) {
            return json(Response.Status.BAD_REQUEST, error("appName wajib diisi"))
        }
        val limit = params["limit"]?.toIntOrNull()?.coerceAtLeast(0) ?: Int.MAX_VALUE
        val list = matching(appName, params["platform"]?.takeIf { it.isNotBlank() })
            .sortedByDescending { it.buildNumber }
            .take(limit)
        val array = JsonArray()
        list.forEach { array.add(it.toJson()) }
        return json(Response.Status.OK, JsonObject().apply { add("versions", array) })
    }

    private fun matching(appName: String, platform: String?): List<Release> =
        releases.filter { it.appName == appName && (platform == null || it.platform == platform) }

    private fun Release.toJson(): JsonObject = JsonObject().apply {
        addProperty("version", version)
        addProperty("buildNumber", buildNumber)
        addProperty("releaseNotes", releaseNotes)
        addProperty("downloadUrl", downloadUrl)
        addProperty("releasedAt", releasedAt)
        addProperty("notifyUpdate", notifyUpdate)
    }

    private fun error(message: String): JsonObject = JsonObject().apply { addProperty("error", message) }

    private fun json(status: Response.Status, body: JsonObject): Response =
        newFixedLengthResponse(status, "application/json", body.toString())
}
