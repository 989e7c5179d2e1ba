package id.selberel.bengkel.data.api

/** Outcome of DeviceLicenseRepository.recoverLicenseByDeviceId. */
sealed class LicenseRecoveryResult {
    /** The server holds an active licence for this device; it is now stored again. */
    data class Recovered(val licenseKey: String, val expiresAt: Long?) : LicenseRecoveryResult()

    /** The server knows no active licence for this device. */
    data class NotLicensed(val message: String) : LicenseRecoveryResult()

    data class NetworkError(val message: String) : LicenseRecoveryResult()

    data class ServerError(val message: String) : LicenseRecoveryResult()
}
