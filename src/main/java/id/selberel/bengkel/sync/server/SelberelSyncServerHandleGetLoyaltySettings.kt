package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetLoyaltySettings(): Any {
    // JSON null when loyalty was never set up; the client reads that as no settings.
    return jsonResponse(db.loyaltySettingsDao().getSettingsOnce())
}
