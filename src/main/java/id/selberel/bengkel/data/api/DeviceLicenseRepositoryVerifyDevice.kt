/*
 * Checks the activated license against the server for this device by sending the license key,
 * device id and name, and the sender and recipient store identities. It then leaves interpreting
 * the reply to parseVerifyResponse. Failures map to DeviceVerifyResult variants: a missing license
 * becomes LicenseInvalid, connection problems become NetworkError and anything else becomes
 * ServerError.
 */
package id.selberel.bengkel.data.api

import id.selberel.bengkel.util.DeviceLicenseManager
import id.selberel.bengkel.util.StoreIdentitySync
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal suspend fun DeviceLicenseRepository.verifyDevice(): DeviceVerifyResult {
    return try {
        val license = DeviceLicenseManager.getLicenseKey(context())
            ?: return DeviceVerifyResult.LicenseInvalid("License belum diaktivasi")

        val deviceId = DeviceLicenseManager.getDeviceId(context())
        val deviceInfo = DeviceLicenseManager.getDeviceInfo(context())
        val (storeId, storeContact) = StoreIdentitySync.getSenderPayload(context())
        // The sender store id is recorded on the repository before the request goes out, so it
        // stays set even if the call later fails.
        setStoreId(storeId)
        val (recipientStoreId, recipientStoreContact) = StoreIdentitySync.getRecipientPayload(context())

        val request = DeviceVerifyRequest(
            licenseKey = license.licenseKey,
            deviceId = deviceId,
            appCode = "selberel_bengkel",
            deviceName = "${deviceInfo.getModel()}${deviceSuffix()}",
            storeId = storeId,
            storeContact = storeContact,
            recipientStoreId = recipientStoreId,
            recipientStoreContact = recipientStoreContact
        )

        val response = service().verifyDevice(request)
        parseVerifyResponse(response)
    } catch (e: UnknownHostException) {
        DeviceVerifyResult.NetworkError("Tidak dapat terhubung ke server")
    } catch (e: SocketTimeoutException) {
        DeviceVerifyResult.NetworkError("Tidak dapat terhubung ke server")
    } catch (e: IOException) {
        DeviceVerifyResult.NetworkError("Tidak dapat terhubung ke server")
    } catch (e: Exception) {
        DeviceVerifyResult.ServerError("Terjadi kesalahan: ${e.message}")
    }
}
