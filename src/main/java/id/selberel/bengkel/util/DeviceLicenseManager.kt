package id.selberel.bengkel.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID

/**
 * The licence stored on this device, in the "selberel_license" preferences. A licence counts only
 * for the device id it was stored with, so copied preferences do not carry it to another phone.
 * Only the licence server's answers (DeviceLicenseRepository) store or remove it.
 */
object DeviceLicenseManager {
    private const val PREFS_NAME = "selberel_license"
    private const val KEY_CODE = "license_code"
    private const val KEY_DEVICE_ID = "license_device_id"
    private const val KEY_JOIN_CODE = "license_join_code"
    private const val KEY_EXPIRES_AT = "license_expires_at"
    private const val KEY_FALLBACK_ID = "device_fallback_id"
    private const val NO_EXPIRY = -1L

    /** Licence key and the device id it belongs to. */
    data class LicenseKey(val licenseKey: String, val deviceId: String)

    /** SHA-256 of the Android id and package name as lowercase hex (a stored random id when there is no Android id). */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val source = if (androidId.isNullOrBlank()) fallbackId(context) else androidId
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("$source:${context.packageName}".toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun getDeviceInfo(context: Context): DeviceInfo = DeviceInfo(Build.MODEL ?: "Android")

    /** The stored licence, or null when none is stored or it was stored for another device. */
    @JvmStatic
    fun getLicense(context: Context): DeviceLicense? {
        val prefs = prefs(context)
        val code = prefs.getString(KEY_CODE, null)?.takeIf { it.isNotBlank() } ?: return null
        val deviceId = prefs.getString(KEY_DEVICE_ID, null) ?: return null
        if (deviceId != getDeviceId(context)) return null
        return DeviceLicense(code, deviceId, prefs.getString(KEY_JOIN_CODE, null))
    }

    @JvmStatic
    fun getLicenseKey(context: Context): LicenseKey? =
        getLicense(context)?.let { LicenseKey(it.code, it.androidId) }

    /** A licence is stored for this device, expired or not. */
    @JvmStatic
    fun isActivated(context: Context): Boolean = getLicense(context) != null

    /** A licence is stored for this device and has not expired. */
    @JvmStatic
    fun isLicensed(context: Context): Boolean {
        if (getLicense(context) == null) return false
        val expiresAt = prefs(context).getLong(KEY_EXPIRES_AT, NO_EXPIRY)
        return expiresAt == NO_EXPIRY || expiresAt > System.currentTimeMillis()
    }

    /** Stores a licence the server granted; a null expiresAt means it does not expire. */
    internal fun saveLicense(context: Context, licenseKey: String, deviceId: String, joinCode: String?, expiresAt: Long?) {
        prefs(context).edit()
            .putString(KEY_CODE, licenseKey)
            .putString(KEY_DEVICE_ID, deviceId)
            .putString(KEY_JOIN_CODE, joinCode)
            .putLong(KEY_EXPIRES_AT, expiresAt ?: NO_EXPIRY)
            .apply()
    }

    /** Removes the stored licence after the server refused it. */
    internal fun clearLicense(context: Context) {
        prefs(context).edit()
            .remove(KEY_CODE)
            .remove(KEY_DEVICE_ID)
            .remove(KEY_JOIN_CODE)
            .remove(KEY_EXPIRES_AT)
            .apply()
    }

    private fun fallbackId(context: Context): String {
        val prefs = prefs(context)
        prefs.getString(KEY_FALLBACK_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(KEY_FALLBACK_ID, id).apply()
        return id
    }

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
