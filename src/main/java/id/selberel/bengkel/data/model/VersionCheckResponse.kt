package id.selberel.bengkel.data.model

import com.google.gson.annotations.SerializedName

// Body of GET api/v1/app/check-version; StartupScreen reads latestVersion.
data class VersionCheckResponse(
    @SerializedName("currentVersion") val currentVersion: CurrentVersionInfo? = null,
    @SerializedName("latestVersion") val latestVersion: LatestVersionInfo? = null,
)
