package id.selberel.bengkel.data.api

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Where the licence server, the update server and the announcement server are. Each address is a setting in the
 * "selberel_settings" preferences; an empty or missing setting falls back to a server on this
 * machine. The setting is read on every call, so a change takes effect on the next request.
 */
object ApiServers {
    const val PREFS_NAME = "selberel_settings"
    const val KEY_LICENSE_SERVER_URL = "license_server_url"
    const val KEY_UPDATE_SERVER_URL = "update_server_url"
    const val DEFAULT_LICENSE_SERVER_URL = "http://127.0.0.1:8471/"
    const val DEFAULT_UPDATE_SERVER_URL = "http://127.0.0.1:8472/"
    const val KEY_ANNOUNCEMENT_SERVER_URL = "announcement_server_url"
    const val DEFAULT_ANNOUNCEMENT_SERVER_URL = "http://127.0.0.1:8473/"

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    // One Retrofit per base URL, so changing the setting does not rebuild it on every call.
    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    fun licenseApi(context: Context): LicenseApiService =
        retrofit(baseUrl(context, KEY_LICENSE_SERVER_URL, DEFAULT_LICENSE_SERVER_URL))
            .create(LicenseApiService::class.java)

    fun versionCheckApi(context: Context): VersionCheckApiService =
        retrofit(baseUrl(context, KEY_UPDATE_SERVER_URL, DEFAULT_UPDATE_SERVER_URL))
            .create(VersionCheckApiService::class.java)

    fun announcementApi(context: Context): AnnouncementApiService =
        retrofit(baseUrl(context, KEY_ANNOUNCEMENT_SERVER_URL, DEFAULT_ANNOUNCEMENT_SERVER_URL))
            .create(AnnouncementApiService::class.java)

    private fun baseUrl(context: Context, key: String, default: String): String {
        val url = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(key, null)
            ?.trim()
            .takeUnless { it.isNullOrEmpty() }
            ?: default
        // Retrofit needs the base URL to end with a slash.
        return if (url.endsWith("/")) url else "$url/"
    }

    private fun retrofit(baseUrl: String): Retrofit = retrofits.getOrPut(baseUrl) {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}

/**
 * okhttp3 3.x has code() as a method; the repository files read it as the property OkHttp 4 has.
 * With OkHttp 4 the member wins and this is unused.
 */
internal val okhttp3.Response.code: Int
    get() = code()
