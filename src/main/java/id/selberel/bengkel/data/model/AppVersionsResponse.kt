package id.selberel.bengkel.data.model

import com.google.gson.annotations.SerializedName

// Body of GET api/v1/app/versions; no caller reads it yet, so the field is a guess.
data class AppVersionsResponse(
    @SerializedName("versions") val versions: List<LatestVersionInfo> = emptyList(),
)
