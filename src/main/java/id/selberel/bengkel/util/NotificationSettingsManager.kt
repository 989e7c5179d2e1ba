package id.selberel.bengkel.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The local-notification switches that the workers in id.selberel.bengkel.worker read, kept in
 * the "selberel_settings" preferences: "notif_low_stock_enabled", "notif_expired_product_enabled"
 * and "notif_service_reminder_enabled" (Booleans, on when missing). The notification settings
 * screen writes these keys; this class reads them. How many days ahead an expiry is announced is
 * not a setting here: it is each batch's own alertDays.
 */
class NotificationSettingsManager(context: Context) {
    private val prefs: SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** LowStockNotificationWorker. */
    fun isLowStockNotificationEnabled(): Boolean = prefs.getBoolean(KEY_LOW_STOCK, true)

    /** ExpiredProductNotificationWorker (expired and nearing-expiry notifications). */
    fun isExpiredProductNotificationEnabled(): Boolean = prefs.getBoolean(KEY_EXPIRED_PRODUCT, true)

    /** ServiceReminderWorker. */
    fun isServiceReminderEnabled(): Boolean = prefs.getBoolean(KEY_SERVICE_REMINDER, true)

    companion object {
        const val PREFS_NAME = "selberel_settings"
        const val KEY_LOW_STOCK = "notif_low_stock_enabled"
        const val KEY_EXPIRED_PRODUCT = "notif_expired_product_enabled"
        const val KEY_SERVICE_REMINDER = "notif_service_reminder_enabled"
    }
}
