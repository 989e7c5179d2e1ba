/*
 * Opens a cash shift for a user. The posted body is parsed. If the user already has an open shift,
 * that shift is sent back with success false. Otherwise a new OPEN shift is saved and sent back
 * with its new id.
 */
package id.selberel.bengkel.sync.server

import id.selberel.bengkel.data.entity.Shift
import unnamed.rw5

/** The body SyncApiClient.openShift posts. */
private data class OpenShiftRequest(
    val userId: Long = 0,
    val openingBalance: Double = 0.0,
    val openingNotes: String? = null,
    val deviceId: String? = null
)

internal suspend fun SelberelSyncServer.handleOpenShift(session: rw5): Any {
    /**
     * The request class gives every field a default, so a body without userId opens a shift for
     * user 0.
     */
    val request = gson.fromJson(requestBody(session), OpenShiftRequest::class.java)
        ?: return respondError(13, "Empty request")
    // A user has at most one open shift: an open one is sent back with success false.
    db.shiftDao().getOpenShift(request.userId)?.let {
        return mapOf("success" to false, "message" to "Shift already open", "shift" to it).toResponse()
    }
    /**
     * One timestamp serves as both openedAt and updatedAt.
     */
    val now = System.currentTimeMillis()
    /**
     * The closing figures start null, and the running sales, expense, withdrawal and deposit
     * totals start at zero, with no transactions counted.
     */
    val shift = Shift(
        userId = request.userId,
        openingBalance = request.openingBalance,
        closingBalance = null,
        expectedBalance = null,
        variance = null,
        openedAt = now,
        closedAt = null,
        status = "OPEN",
        totalCashSales = 0.0,
        totalNonCashSales = 0.0,
        totalExpenses = 0.0,
        totalExpensesCash = null,
        totalSupplierPaymentCash = null,
        totalCashPurchases = null,
        totalDebtPaymentCash = null,
        totalOrderPaymentCash = null,
        totalWithdrawals = 0.0,
        totalDeposits = 0.0,
        transactionCount = 0,
        openingNotes = request.openingNotes,
        closingNotes = null,
        deviceId = request.deviceId,
        updatedAt = now
    )
    val id = db.shiftDao().save(shift)
    /**
     * The shift that is sent back carries the row id that save returned.
     */
    return mapOf("success" to true, "message" to "Shift opened", "shift" to shift.copy(id = id)).toResponse()
}
