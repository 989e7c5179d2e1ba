/*
 * Sends a new phone number for the activated license and reports the outcome as a nullable
 * message. Null means success or that nothing was sent, and a string is an error to show. Non-200
 * replies take their message from the error body when it parses. Otherwise they get a fallback
 * text chosen by status code.
 */
package id.selberel.bengkel.data.api

import com.google.gson.Gson
import id.selberel.bengkel.util.DeviceLicenseManager
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal suspend fun DeviceLicenseRepository.updatePhoneNumber(phoneNumber: String): String? {
    return try {
        // With no stored license the request is skipped and null is returned, which callers cannot
        // tell apart from success.
        val license = DeviceLicenseManager.getLicenseKey(context()) ?: return null
        val request = UpdatePhoneNumberRequest(
            licenseKey = license.licenseKey,
            phoneNumber = phoneNumber
        )
        val response = service().updatePhoneNumber(request)
        // Only exactly 200 is success; a 201 is a successful response with no error body, so it
        // yields "Terjadi kesalahan (201)".
        if (response.raw().code == 200) {
            null
        } else when (response.raw().code) {
            404 -> {
                try {
                    // A parsed body whose message is null also falls back to the default text,
                    // while a parse exception is caught and gives that same text.
                    response.errorBody()?.string()?.let {
                        val errorResponse = Gson().fromJson(it, UpdatePhoneNumberResponse::class.java)
                        errorResponse.getMessage()
                    } ?: "License tidak ditemukan"
                } catch (e: Exception) {
                    "License tidak ditemukan"
                }
            }
            500, 502, 503, 504 -> {
                try {
                    response.errorBody()?.string()?.let {
                        val errorResponse = Gson().fromJson(it, UpdatePhoneNumberResponse::class.java)
                        errorResponse.getMessage()
                    } ?: "Terjadi kesalahan. Silakan coba lagi."
                } catch (e: Exception) {
                    "Terjadi kesalahan. Silakan coba lagi."
                }
            }
            else -> {
                try {
                    response.errorBody()?.string()?.let {
                        val errorResponse = Gson().fromJson(it, UpdatePhoneNumberResponse::class.java)
                        errorResponse.getMessage()
                    } ?: "Terjadi kesalahan (${response.raw().code})"
                } catch (e: Exception) {
                    "Terjadi kesalahan (${response.raw().code})"
                }
            }
        }
    } catch (e: UnknownHostException) {
        // Unknown hosts, timeouts and other I/O errors also return null, so callers see them the
        // same way as success.
        null
    } catch (e: SocketTimeoutException) {
        null
    } catch (e: IOException) {
        null
    } catch (e: Exception) {
        "Terjadi kesalahan: ${e.message}"
    }
}
