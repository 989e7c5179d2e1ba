package id.selberel.bengkel.util

import android.content.Context

/**
 * A request to the seller's admin over WhatsApp to reset a user's PIN (the Reset PIN dialog's way
 * on an unlicensed device): the user's number as the admin sees it, and the requests still pending
 * on this device ("selberel_pin_reset_requests" preferences: user id to the time it was sent).
 */
object PinResetRequest {
    private const val PREFS_NAME = "selberel_pin_reset_requests"

    /** [phone] in digits only, in the international form (a leading 0 becomes 62). */
    @JvmStatic
    fun normalizePhone(phone: String): String {
        val digits = phone.filter(Char::isDigit)
        return if (digits.startsWith("0")) "62" + digits.drop(1) else digits
    }

    /** When user [userId]'s pending request was sent (ms), or null when none is pending. */
    @JvmStatic
    fun findPendingRequest(context: Context, userId: Long): Long? =
        prefs(context).getLong(userId.toString(), 0L).takeIf { it > 0L }

    @JvmStatic
    fun savePendingRequest(context: Context, userId: Long) {
        prefs(context).edit().putLong(userId.toString(), System.currentTimeMillis()).apply()
    }

    @JvmStatic
    fun clearPendingRequest(context: Context, userId: Long) {
        prefs(context).edit().remove(userId.toString()).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
