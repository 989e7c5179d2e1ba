package id.selberel.bengkel.data.api

/** Outcome of DeviceLicenseRepository.verifyDevice. */
sealed class DeviceVerifyResult {
    /** remainingDays is null for a licence that does not expire. */
    data class Valid(val remainingDays: Long?) : DeviceVerifyResult()

    /** The server refused the licence (or none is stored); the stored licence is removed. */
    data class LicenseInvalid(val message: String) : DeviceVerifyResult()

    data class NetworkError(val message: String) : DeviceVerifyResult()

    data class ServerError(val message: String) : DeviceVerifyResult()
}
