package id.selberel.bengkel.util

import android.content.Context
import android.os.Build
import android.util.Log
import id.selberel.bengkel.data.api.ApiServers
import id.selberel.bengkel.data.model.LatestVersionInfo
import id.selberel.bengkel.data.model.VersionCheckResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the update server (ApiServers.KEY_UPDATE_SERVER_URL) whether a newer build than the
 * installed one exists.
 */
class VersionCheckService(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    /**
     * The server's answer when its latestVersion has a higher build number than this app;
     * null when there is none, on a non-2xx status or when the server cannot be reached.
     * manual marks a check the user asked for.
     */
    suspend fun checkForUpdate(manual: Boolean = false): VersionCheckResponse? = withContext(Dispatchers.IO) {
        try {
            val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            val version = info.versionName ?: "0"
            val buildNumber = if (Build.VERSION.SDK_INT >= 28) {
                info.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                info.versionCode
            }
            val response = ApiServers.versionCheckApi(appContext)
                .checkVersion(APP_NAME, PLATFORM, version, buildNumber, manual)
            val body = response.body()
            val latest = body?.latestVersion
            if (response.isSuccessful && latest != null && latest.buildNumber > buildNumber) body else null
        } catch (e: Exception) {
            Log.w("VersionCheckService", "Version check failed", e)
            null
        }
    }

    /** The published builds as the server lists them (the changelog); empty when it cannot be reached. */
    suspend fun getReleases(): List<LatestVersionInfo> = withContext(Dispatchers.IO) {
        runCatching { ApiServers.versionCheckApi(appContext).getAppVersions(APP_NAME, PLATFORM, null).body()?.versions }
            .getOrNull().orEmpty()
    }

    private companion object {
        const val APP_NAME = "selberel_bengkel"
        const val PLATFORM = "android"
    }
}
