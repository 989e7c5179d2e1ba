/*
 * Wraps this device's backend license calls. Each one runs on the IO dispatcher and returns any
 * thrown exception as a value instead of letting it escape. Recovery reports through
 * LicenseRecoveryResult. The Play redeem and child-release calls return a Kotlin Result whose
 * failures are DeviceActivationException, NetworkException or ServerException. Recovery takes the
 * device ID from DeviceLicenseManager, release reads the stored license, and the subscription path
 * re-verifies the device after a successful redeem.
 */
package id.selberel.bengkel.data.api

import android.content.Context
import android.util.Log
import id.selberel.bengkel.util.DeviceLicenseManager
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceLicenseRepository(context: Context) {

    /**
     * Falls back to the passed context only when applicationContext is null, and every call reads
     * this field rather than the original context.
     */
    internal val appContext: Context = context.applicationContext ?: context

    /**
     * License recovery: fetches device status from server by device ID.
     */
    suspend fun recoverLicenseByDeviceId(): LicenseRecoveryResult = withContext(Dispatchers.IO) {
        try {
            val context = appContext
            val deviceId = DeviceLicenseManager.getDeviceId(context)
            // Only the first 16 characters of the device ID are written to the log.
            Log.d("LicenseRecovery", "Attempting license recovery for device: ${deviceId.take(16)}...")

            val response = apiService.getDeviceStatus(
                deviceId = deviceId
            )
            processDeviceStatus(response, deviceId)
        } catch (e: Exception) {
            Log.e("LicenseRecovery", "Recovery failed", e)
            // UnknownHostException and SocketTimeoutException are IOException subclasses, so every
            // I/O failure yields NetworkError; anything else, including a failure inside
            // processDeviceStatus, becomes ServerError with the exception message.
            when (e) {
                is java.net.UnknownHostException,
                is java.net.SocketTimeoutException,
                is java.io.IOException -> LicenseRecoveryResult.NetworkError("Tidak dapat terhubung ke server. Periksa koneksi internet.")
                else -> LicenseRecoveryResult.ServerError("Terjadi kesalahan: ${e.message}")
            }
        }
    }

    /**
     * Tukar Google Play purchase token dengan lisensi backend.
     */
    suspend fun redeemPlayLicense(
        purchaseToken: String,
        productId: String,
        transfer: Boolean,
    ): Result<PlayRedeemResponse.PlayRedeemResult> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.playRedeem(
                buildPlayRedeemRequest(purchaseToken, productId, "INAPP", transfer)
            )
            // Only 200 and 201 count as success; any other status, including other 2xx codes, is
            // turned into an exception by toActivationException.
            val code = response.code()
            if (code != 200 && code != 201) {
                return@withContext Result.failure(response.toActivationException())
            }
            handlePlayRedeemResponse(response)
        } catch (e: Exception) {
            Result.failure(
                when (e) {
                    is DeviceActivationException -> e
                    is UnknownHostException,
                    is SocketTimeoutException,
                    is IOException -> NetworkException("Tidak dapat terhubung ke server. Periksa koneksi internet Anda.")
                    else -> ServerException("Terjadi kesalahan: ${e.message}")
                }
            )
        }
    }

    /**
     * Tukar purchase token langganan Google Play (SUBS) di backend, lalu verifikasi ulang perangkat.
     */
    suspend fun redeemPlaySubscription(
        purchaseToken: String,
        productId: String,
    ): Result<PlaySubsRedeemData> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.playRedeemSubs(
                buildPlayRedeemRequest(purchaseToken, productId, "SUBS", false)
            )
            val code = response.code()
            if (code != 200 && code != 201) {
                return@withContext Result.failure(response.toActivationException())
            }
            // A 200 or 201 whose body or result is null becomes an empty-subscription
            // ServerException, and no verification runs.
            val result = response.body()?.result()
                ?: return@withContext Result.failure(ServerException("Respons langganan kosong"))
            // Verification failures do not affect the redeem result
            runCatching { verifyDevice() }
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(
                when (e) {
                    is DeviceActivationException -> e
                    is UnknownHostException,
                    is SocketTimeoutException,
                    is IOException -> NetworkException("Tidak dapat terhubung ke server. Periksa koneksi internet Anda.")
                    else -> ServerException("Terjadi kesalahan: ${e.message}")
                }
            )
        }
    }

    /**
     * Lepas semua HP pendamping; mengembalikan jumlah HP yang dilepas.
     */
    suspend fun releaseChildDevices(): Result<Int> = withContext(Dispatchers.IO) {
        try {
            val context = appContext
            // Without a stored license the call fails with LicenseNotActivatedException before any
            // network request is made.
            val license = DeviceLicenseManager.getLicense(context)
                ?: return@withContext Result.failure(LicenseNotActivatedException())

            val response = apiService.releaseChildDevices(
                JoinCodeRequest(
                    deviceId = license.getAndroidId(),
                    joinCode = license.getJoinCode(),
                )
            )
            val body = response.body()
            // Both conditions are needed: a 2xx status with no result goes to the error branch,
            // which uses the body's error text if present, otherwise a message carrying the status
            // code, such as 404.
            if (response.isSuccessful && body?.result() != null) {
                Result.success(body.result().releasedCount)
            } else {
                val errMsg = body?.error()
                    ?: "Gagal melepas HP lain (${response.code()})"
                Result.failure(ServerException(errMsg))
            }
        } catch (e: Exception) {
            // Every exception here, not only I/O ones, is reported as a NetworkException with the
            // same connection message.
            Result.failure(
                NetworkException("Tidak dapat terhubung ke server. Periksa koneksi internet.")
            )
        }
    }

}
