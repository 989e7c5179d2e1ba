/*
 * Declares Retrofit endpoints for app version queries: one checks a given version and build
 * against the server, and the other lists published versions.
 */
package id.selberel.bengkel.data.api

import id.selberel.bengkel.data.model.AppVersionsResponse
import id.selberel.bengkel.data.model.VersionCheckResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface VersionCheckApiService {
    @GET("api/v1/app/check-version")
    suspend fun checkVersion(
        @Query("appName") appName: String,
        @Query("platform") platform: String,
        @Query("version") version: String,
        @Query("buildNumber") buildNumber: Int,
        @Query("manual") manual: Boolean? = null
    ): Response<VersionCheckResponse>

    @GET("api/v1/app/versions")
    suspend fun getAppVersions(
        @Query("appName") appName: String,
        @Query("platform") platform: String? = null,
        @Query("limit") limit: Int? = null
    ): Response<AppVersionsResponse>
}
