package id.selberel.bengkel.sync.server

import android.content.Context

/** This device's "selberel_settings" preferences, where its own screens keep these settings. */
private fun SelberelSyncServer.settings() = appContext.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

internal fun SelberelSyncServer.handleGetBusinessSettings(): Any {
    // The keys of SyncApiClient.BusinessSettings.
    return mapOf("requireShiftForKasir" to settings().getBoolean("require_shift_for_kasir", false)).toResponse()
}

internal fun SelberelSyncServer.handleGetStoreSettings(): Any {
    // The keys of SyncApiClient.StoreSettings; this device keeps no store phone setting.
    val prefs = settings()
    return mapOf(
        "storeName" to prefs.getString("store_name", null),
        "storeAddress" to prefs.getString("store_address", null),
        "storeLogoPath" to prefs.getString("store_logo_path", null)
    ).toResponse()
}
