package id.selberel.bengkel.sync.server

import id.selberel.bengkel.data.entity.CustomerDebtPayment
import unnamed.rw5

/** The body SyncApiClient.recordDebtPayment posts. */
private data class DebtPaymentRequest(
    val amount: Double = 0.0,
    val paymentMethod: String? = null,
    val notes: String? = null,
    val deviceId: String? = null
)

internal suspend fun SelberelSyncServer.handleRecordDebtPayment(uri: String, session: rw5): Any {
    // Example: POST /api/debts/12/payments records a payment on debt 12.
    val debtId = uri.substringAfter("/api/debts/").substringBefore("/").toLongOrNull() ?: 0L
    val debt = customerDebtDao.getDebtById(debtId) ?: return respondError(16, "Debt not found")
    val request = gson.fromJson(requestBody(session), DebtPaymentRequest::class.java)
        ?: return respondError(13, "Empty request")
    val now = System.currentTimeMillis()
    db.customerDebtPaymentDao().insert(
        CustomerDebtPayment(
            debtId = debtId,
            amount = request.amount,
            paymentDate = now,
            paymentMethod = request.paymentMethod,
            paymentMethodId = null,
            notes = request.notes,
            recordedBy = null,
            createdAt = now,
            deviceId = request.deviceId,
            shiftId = null,
            updatedAt = now
        )
    )
    // The debt's paid and remaining amounts move by the payment; it is marked paid once nothing remains.
    customerDebtDao.payDebt(debtId, request.amount, now, now)
    // A debt paid off marks its sale paid (FlagQuery), as the transaction history shows it settled.
    debt.transactionId?.takeIf { request.amount >= debt.remainingAmount }?.let { transactionDao.updateTransactionFlag(it, true) }
    return mapOf("success" to true, "message" to "Payment recorded").toResponse()
}
