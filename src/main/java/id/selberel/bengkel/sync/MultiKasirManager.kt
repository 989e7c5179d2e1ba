package id.selberel.bengkel.sync

import android.content.Context
import android.content.SharedPreferences
import id.selberel.bengkel.sync.client.SyncApiClient

/**
 * The multi-cashier role of this device, kept in the "multi_kasir" preferences under "mode":
 * STANDALONE (no LAN sync), SERVER (other cashiers sync with this device) or CLIENT (this device
 * works against another device's sync server). One instance per process.
 */
class MultiKasirManager private constructor(context: Context) {
    enum class Mode { STANDALONE, SERVER, CLIENT }

    private val appContext: Context = context.applicationContext ?: context

    private val prefs: SharedPreferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @Volatile
    private var apiClient: SyncApiClient? = null

    fun getMode(): Mode {
        val name = prefs.getString(KEY_MODE, null) ?: return Mode.STANDALONE
        return Mode.entries.firstOrNull { it.name == name } ?: Mode.STANDALONE
    }

    fun isClientMode(): Boolean = getMode() == Mode.CLIENT

    /**
     * The client for the sync server in client mode; null in any other mode. It reads the server's
     * address from the "selberel_settings" preferences on each request (SyncApiClient.KEY_SERVER_IP,
     * KEY_SERVER_PORT; 127.0.0.1:8765 when unset), so a changed address needs no new client.
     */
    fun getApiClient(): SyncApiClient? {
        if (!isClientMode()) return null
        return apiClient ?: synchronized(this) {
            apiClient ?: SyncApiClient(appContext).also { apiClient = it }
        }
    }

    companion object {
        const val PREFS_NAME = "multi_kasir"
        const val KEY_MODE = "mode"

        @Volatile
        private var instance: MultiKasirManager? = null

        @JvmStatic
        fun getInstance(context: Context): MultiKasirManager =
            instance ?: synchronized(this) {
                instance ?: MultiKasirManager(context).also { instance = it }
            }
    }
}
