package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetMenuPermissions(): Any {
    // Every role's permissions; role goes out as its enum name.
    return db.menuPermissionDao().getAllPermissions().toResponse()
}
