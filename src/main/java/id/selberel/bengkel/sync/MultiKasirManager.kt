package id.selberel.bengkel.sync

import android.content.Context
import android.content.SharedPreferences
import fi.iki.elonen.NanoHTTPD
import id.selberel.bengkel.sync.client.SyncApiClient
import id.selberel.bengkel.sync.server.SelberelSyncServer
import java.net.URL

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

    @Volatile
    private var server: SelberelSyncServer? = null

    fun getMode(): Mode {
        val name = prefs.getString(KEY_MODE, null) ?: return Mode.STANDALONE
        return Mode.entries.firstOrNull { it.name == name } ?: Mode.STANDALONE
    }

    fun isClientMode(): Boolean = getMode() == Mode.CLIENT

    /** True when this device takes part in LAN sync, as server or as client. */
    fun isMultiKasirEnabled(): Boolean = getMode() != Mode.STANDALONE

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

    /**
     * In server mode, starts this device's sync server (once) and returns it; null in any other
     * mode. It listens on the address in the "selberel_settings" preferences that clients read
     * (SyncApiClient.KEY_SERVER_IP, KEY_SERVER_PORT; 127.0.0.1:8765 when unset).
     */
    fun startServer(): SelberelSyncServer? {
        if (getMode() != Mode.SERVER) return null
        return server ?: synchronized(this) {
            server ?: run {
                val settings = appContext.getSharedPreferences(SyncApiClient.PREFS_NAME, Context.MODE_PRIVATE)
                val address = URL(SyncApiClient.baseUrlFrom(settings))
                SelberelSyncServer(appContext, address.host, address.port).also {
                    it.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false)
                    server = it
                }
            }
        }
    }

    /** Stops the sync server if this device runs one. */
    fun stopServer() {
        synchronized(this) {
            server?.stop()
            server = null
        }
    }

    /** Drops the link to other devices: this device's sync server stops and its client is forgotten. */
    fun disconnect() {
        stopServer()
        apiClient = null
    }

    /** Stores the standalone mode (one device, no LAN sync). */
    fun enableStandalone() {
        prefs.edit().putString(KEY_MODE, Mode.STANDALONE.name).apply()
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
