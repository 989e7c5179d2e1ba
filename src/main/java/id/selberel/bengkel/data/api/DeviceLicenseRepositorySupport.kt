package id.selberel.bengkel.data.api

import android.content.Context
import com.google.gson.JsonParser
import id.selberel.bengkel.util.DeviceLicenseManager
import id.selberel.bengkel.util.StoreIdentitySync
import retrofit2.Response

// The helpers DeviceLicenseRepository and its extension files call.

private const val APP_CODE = "selberel_bengkel"
private const val DAY_MILLIS = 24L * 60L * 60L * 1000L

/** Built on each use from the server address setting (ApiServers). */
internal val DeviceLicenseRepository.apiService: LicenseApiService
    get() = ApiServers.licenseApi(appContext)

internal fun DeviceLicenseRepository.context(): Context = appContext

internal fun DeviceLicenseRepository.service(): LicenseApiService = apiService

/** Last four characters of the device id, so two phones of one model get different names. */
internal fun DeviceLicenseRepository.deviceSuffix(): String =
    " (" + DeviceLicenseManager.getDeviceId(appContext).takeLast(4) + ")"

/** Keeps the store id last sent to the licence server. */
internal fun DeviceLicenseRepository.setStoreId(storeId: String?) {
    StoreIdentitySync.setSentStoreId(appContext, storeId)
}

internal fun DeviceLicenseRepository.buildPlayRedeemRequest(
    purchaseToken: String,
    productId: String,
    productType: String,
    transfer: Boolean,
): PlayRedeemRequest = PlayRedeemRequest(
    purchaseToken = purchaseToken,
    productId = productId,
    productType = productType,
    transfer = transfer,
    deviceId = DeviceLicenseManager.getDeviceId(appContext),
    deviceName = "${DeviceLicenseManager.getDeviceInfo(appContext).getModel()}${deviceSuffix()}",
    appCode = APP_CODE,
)

/**
 * Only an active status with a licence key that has not expired restores the licence; 401, 403,
 * 404 and 410 or any other status in a 2xx body mean this device has none.
 */
internal fun DeviceLicenseRepository.processDeviceStatus(
    response: Response<DeviceStatusResponse>,
    deviceId: String,
): LicenseRecoveryResult {
    val code = response.code()
    if (code in REFUSED_CODES) {
        return LicenseRecoveryResult.NotLicensed(
            response.errorMessage() ?: "Perangkat ini belum memiliki lisensi"
        )
    }
    val body = response.body()
    if (!response.isSuccessful || body == null) {
        return LicenseRecoveryResult.ServerError(
            response.errorMessage() ?: "Gagal memeriksa lisensi ($code)"
        )
    }
    val licenseKey = body.licenseKey
    if (body.status != "active" || licenseKey.isNullOrBlank()) {
        return LicenseRecoveryResult.NotLicensed(body.message ?: "Perangkat ini belum memiliki lisensi")
    }
    val expiresAt = body.expiresAt
    if (expiresAt != null && expiresAt <= System.currentTimeMillis()) {
        return LicenseRecoveryResult.NotLicensed("Lisensi sudah kedaluwarsa")
    }
    DeviceLicenseManager.saveLicense(appContext, licenseKey, deviceId, body.joinCode, expiresAt)
    return LicenseRecoveryResult.Recovered(licenseKey, expiresAt)
}

/** Stores the licence a paid purchase was exchanged for; a body without a licence key fails. */
internal fun DeviceLicenseRepository.handlePlayRedeemResponse(
    response: Response<PlayRedeemResponse>,
): Result<PlayRedeemResponse.PlayRedeemResult> {
    val body = response.body()
    val result = body?.result
    val licenseKey = result?.licenseKey
    if (result == null || licenseKey.isNullOrBlank()) {
        return Result.failure(ServerException(body?.error ?: "Respons aktivasi kosong"))
    }
    val expiresAt = result.expiresAt
    if (expiresAt != null && expiresAt <= System.currentTimeMillis()) {
        return Result.failure(DeviceActivationException("Lisensi sudah kedaluwarsa", response.code()))
    }
    DeviceLicenseManager.saveLicense(
        appContext, licenseKey, DeviceLicenseManager.getDeviceId(appContext), result.joinCode, expiresAt
    )
    return Result.success(result)
}

/**
 * A 2xx answer with valid=true and an expiry still ahead keeps the licence and refreshes its
 * expiry. An explicit refusal (valid=false, 401, 403, 404, 410) or an expired licence removes the
 * stored licence. Anything else is a server error and leaves the licence as it is.
 */
internal fun DeviceLicenseRepository.parseVerifyResponse(
    response: Response<DeviceVerifyResponse>,
): DeviceVerifyResult {
    val code = response.code()
    val body = response.body()
    if (response.isSuccessful && body?.valid == true) {
        val expiresAt = body.expiresAt
        val now = System.currentTimeMillis()
        if (expiresAt != null && expiresAt <= now) {
            DeviceLicenseManager.clearLicense(appContext)
            return DeviceVerifyResult.LicenseInvalid(body.message ?: "Lisensi sudah kedaluwarsa")
        }
        val license = DeviceLicenseManager.getLicense(appContext)
            ?: return DeviceVerifyResult.LicenseInvalid("License belum diaktivasi")
        DeviceLicenseManager.saveLicense(
            appContext, license.getCode(), license.getAndroidId(), body.joinCode ?: license.getJoinCode(), expiresAt
        )
        val remainingDays = expiresAt?.let { (it - now + DAY_MILLIS - 1) / DAY_MILLIS }
        return DeviceVerifyResult.Valid(remainingDays)
    }
    if (code in REFUSED_CODES || (response.isSuccessful && body?.valid == false)) {
        val message = body?.message ?: response.errorMessage() ?: "Lisensi tidak valid"
        DeviceLicenseManager.clearLicense(appContext)
        return DeviceVerifyResult.LicenseInvalid(message)
    }
    return DeviceVerifyResult.ServerError(response.errorMessage() ?: "Gagal memverifikasi lisensi ($code)")
}

/** The server's refusal of an activation or redeem, with its message when the body has one. */
internal fun Response<*>.toActivationException(): DeviceActivationException {
    val code = code()
    val message = errorMessage() ?: when (code) {
        402 -> "Pembelian belum dibayar"
        404 -> "Pembelian tidak ditemukan"
        409 -> "Lisensi sudah dipakai di perangkat lain"
        else -> "Aktivasi gagal ($code)"
    }
    return DeviceActivationException(message, code)
}

private val REFUSED_CODES = setOf(401, 403, 404, 410)

/** "message", else "error", from a JSON error body; null when there is none. */
private fun Response<*>.errorMessage(): String? = try {
    val text = errorBody()?.string()
    if (text.isNullOrBlank()) {
        null
    } else {
        val json = JsonParser.parseString(text)
        if (!json.isJsonObject) {
            null
        } else {
            val obj = json.asJsonObject
            listOf("message", "error")
                .firstNotNullOfOrNull { key -> obj.get(key)?.takeIf { it.isJsonPrimitive }?.asString }
                ?.takeIf { it.isNotBlank() }
        }
    }
} catch (e: Exception) {
    null
}
