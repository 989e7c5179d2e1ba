/*
 * Loads the subscription payment history for the activated license as a Result, sending the stored
 * license key and device id to the service.
 */
package id.selberel.bengkel.data.api

import com.google.gson.Gson
import id.selberel.bengkel.util.DeviceLicenseManager

internal suspend fun DeviceLicenseRepository.subscriptionPayments(): Result<SubscriptionPaymentsData> {
    return try {
        val license = DeviceLicenseManager.getLicenseKey(context())
            ?: return Result.failure(LicenseNotActivatedException())
        val request = JoinCodeRequest(
            licenseKey = license.licenseKey,
            deviceId = license.deviceId
        )
        val response = service().subscriptionPayments(request)
        // Fall back to the error body when the server sent no regular body
        val body = response.body() ?: response.errorBody()?.string()?.let {
            runCatching { Gson().fromJson(it, SubscriptionPaymentsResponse::class.java) }.getOrNull()
        }
        val data = body?.getData()
        // Success needs both a 2xx status and non-null data, so a 200 reply without data still
        // fails, with the body's error or the status code as its message.
        if (response.raw().isSuccessful && data != null) {
            Result.success(data.toData())
        } else {
            val message = body?.getError() ?: "Gagal memuat riwayat (${response.raw().code})"
            Result.failure(ServerException(message))
        }
    } catch (e: Exception) {
        // Every exception thrown here, not only network ones, is reported with the same connection
        // message.
        Result.failure(NetworkException("Tidak dapat terhubung ke server. Periksa koneksi internet."))
    }
}
