package id.selberel.bengkel.data.api

import com.google.gson.annotations.SerializedName

// Bodies the licence server answers with that only this package's own code reads. Every field
// has a default so Gson builds them through the no-argument constructor. Times are epoch
// milliseconds; a null expiresAt means the licence does not expire.

/** GET api/v1/license/device-status: status "active" means this device holds licenseKey. */
data class DeviceStatusResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("licenseKey") val licenseKey: String? = null,
    @SerializedName("joinCode") val joinCode: String? = null,
    @SerializedName("expiresAt") val expiresAt: Long? = null,
    @SerializedName("message") val message: String? = null,
)

/** POST api/v1/license/verify. */
data class DeviceVerifyResponse(
    @SerializedName("valid") val valid: Boolean? = null,
    @SerializedName("joinCode") val joinCode: String? = null,
    @SerializedName("expiresAt") val expiresAt: Long? = null,
    @SerializedName("message") val message: String? = null,
)

/** POST api/v1/license/play/redeem: the licence a paid one-time purchase was exchanged for. */
data class PlayRedeemResponse(
    @SerializedName("result") val result: PlayRedeemResult? = null,
    @SerializedName("error") val error: String? = null,
) {
    data class PlayRedeemResult(
        @SerializedName("licenseKey") val licenseKey: String? = null,
        @SerializedName("joinCode") val joinCode: String? = null,
        @SerializedName("expiresAt") val expiresAt: Long? = null,
        @SerializedName("transferred") val transferred: Boolean = false,
    )
}

/** The result of POST api/v1/license/play/redeem-subs. */
data class PlaySubsRedeemData(
    @SerializedName("licenseKey") val licenseKey: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("expiresAt") val expiresAt: Long? = null,
)

/** The payment history of the licence's subscription. */
data class SubscriptionPaymentsData(
    val payments: List<SubscriptionPayment>,
    val activeUntil: Long?,
)

data class SubscriptionPayment(
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("amount") val amount: Long = 0L,
    @SerializedName("status") val status: String? = null,
    @SerializedName("paidAt") val paidAt: Long? = null,
)
