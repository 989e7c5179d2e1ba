/*
 * Retrofit builds an implementation of this interface for the licence server (ApiServers) and
 * resolves each relative path against the configured base URL.
 */
package id.selberel.bengkel.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The licence server. Calls return Response, so non-2xx statuses do not throw and callers must
 * check the code.
 */
interface LicenseApiService {
    /**
     * deviceId goes in the query string. processDeviceStatus reads the answer.
     */
    @GET("api/v1/license/device-status")
    suspend fun getDeviceStatus(
        @Query("deviceId") deviceId: String
    ): Response<DeviceStatusResponse>

    /**
     * parseVerifyResponse reads the answer and decides whether the stored licence stays.
     */
    @POST("api/v1/license/verify")
    suspend fun verifyDevice(@Body request: DeviceVerifyRequest): Response<DeviceVerifyResponse>

    @POST("api/v1/license/play/redeem")
    suspend fun playRedeem(@Body request: PlayRedeemRequest): Response<PlayRedeemResponse>

    /**
     * Takes the same body as playRedeem but answers with a differently shaped result.
     */
    @POST("api/v1/license/play/redeem-subs")
    suspend fun playRedeemSubs(@Body request: PlayRedeemRequest): Response<PlaySubsRedeemResponse>

    @POST("api/v1/license/release-children")
    suspend fun releaseChildDevices(@Body request: JoinCodeRequest): Response<ReleaseChildDevicesResponse>

    @POST("api/v1/license/subscription-payments")
    suspend fun subscriptionPayments(@Body request: JoinCodeRequest): Response<SubscriptionPaymentsResponse>

    @POST("api/v1/license/phone")
    suspend fun updatePhoneNumber(@Body request: UpdatePhoneNumberRequest): Response<UpdatePhoneNumberResponse>
}
