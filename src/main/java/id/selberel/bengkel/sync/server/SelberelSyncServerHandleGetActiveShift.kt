package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetActiveShift(uri: String): Any {
    // Example: /api/shifts/active/3 gives user 3's open shift; none is an error, as the client
    // expects.
    val userId = parseId(uri)
    val shift = db.shiftDao().getActiveShift(userId)
    return shift?.toResponse() ?: respondError(16, "No active shift")
}
