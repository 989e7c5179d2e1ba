/*
 * Sends one shift, found by the path's id, or error 16 when none matches.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetShift(uri: String): Any {
    val shift = db.shiftDao().getShiftById(parseId(uri))
    return shift?.toResponse() ?: respondError(16, "Shift not found")
}
