package id.selberel.bengkel.sync

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Settings a client device received from the multi-cashier server, cached as JSON in the
 * "settings_sync" preferences; "business_settings" holds the business settings.
 */
class SettingsSyncManager private constructor(context: Context) {
    /** The synced business settings that this device reads. */
    data class BusinessSettings(val requireShiftForKasir: Boolean = false)

    private val prefs: SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /** The cached business settings; null when none were synced or the cache cannot be read. */
    fun getBusinessSettings(): BusinessSettings? {
        val json = prefs.getString(KEY_BUSINESS_SETTINGS, null) ?: return null
        return try {
            gson.fromJson(json, BusinessSettings::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    companion object {
        const val PREFS_NAME = "settings_sync"
        const val KEY_BUSINESS_SETTINGS = "business_settings"

        @Volatile
        private var instance: SettingsSyncManager? = null

        @JvmStatic
        fun getInstance(context: Context): SettingsSyncManager =
            instance ?: synchronized(this) {
                instance ?: SettingsSyncManager(context).also { instance = it }
            }
    }
}
