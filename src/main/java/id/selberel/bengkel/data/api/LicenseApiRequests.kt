/*
 * Request bodies that Retrofit's Gson converter turns into JSON for LicenseApiService. Each
 * @SerializedName pins the JSON key, so renaming a Kotlin property leaves the wire format
 * unchanged. Gson's default settings leave null properties out of the JSON rather than sending
 * them as null.
 */
package id.selberel.bengkel.data.api

import com.google.gson.annotations.SerializedName

// Bodies sent to the licence server.

/** releaseChildDevices sends deviceId and joinCode; subscriptionPayments sends licenseKey and deviceId. */
data class JoinCodeRequest(
    @SerializedName("licenseKey") val licenseKey: String? = null,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("joinCode") val joinCode: String? = null,
)

/**
 * Sent by updatePhoneNumber. Both fields are required, so the licence key has to be at hand before
 * the call.
 */
data class UpdatePhoneNumberRequest(
    @SerializedName("licenseKey") val licenseKey: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
)

/**
 * Sent by verifyDevice. The four store fields are nullable and drop out of the JSON when null.
 */
data class DeviceVerifyRequest(
    @SerializedName("licenseKey") val licenseKey: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("appCode") val appCode: String,
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("storeId") val storeId: String?,
    @SerializedName("storeContact") val storeContact: String?,
    @SerializedName("recipientStoreId") val recipientStoreId: String?,
    @SerializedName("recipientStoreContact") val recipientStoreContact: String?,
)

/** productType is "INAPP" for a one-time purchase and "SUBS" for a subscription. */
data class PlayRedeemRequest(
    @SerializedName("purchaseToken") val purchaseToken: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("productType") val productType: String,
    @SerializedName("transfer") val transfer: Boolean,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("appCode") val appCode: String,
)
