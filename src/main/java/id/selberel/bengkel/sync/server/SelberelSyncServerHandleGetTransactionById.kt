/*
 * Builds one transaction's detail response. The id parsed from the URI selects the transaction, or
 * an error returns early. Its items, payments, user full name, customer name and refund label are
 * then gathered into one JSON map.
 */
package id.selberel.bengkel.sync.server

import id.selberel.bengkel.util.ReceiptRefundStatus

internal suspend fun SelberelSyncServer.handleGetTransactionById(uri: String): Any? {
    val id = parseId(uri)
    val transaction = transactionDao.findById(id)
        ?: return respondError(16, "Transaction not found")
    val items = transactionDao.findItems(id)
    val payments = db.transactionPaymentDao().findByTransactionId(id)
    val userName = transaction.userId?.let { db.userDao().findById(it)?.fullName }
    // A saved customerName wins; the customer record is read only when an id exists but no name
    // was stored.
    val customerName = if (transaction.customerId != null && transaction.customerName == null) {
        customerDao.findById(transaction.customerId)?.name
    } else {
        transaction.customerName
    }
    // REFUND transactions get null here; for others, only the first refund found is labelled.
    val refundedBy = if (transaction.type != "REFUND") {
        transactionDao.findRefunds(id).firstOrNull()
            ?.let { ReceiptRefundStatus.formatReceiptLabel(it) }
    } else {
        null
    }
    return jsonResponse(
        mapOf(
            "transaction" to transaction,
            "items" to items,
            "payments" to payments,
            "userName" to userName,
            "customerName" to customerName,
            "refundedBy" to refundedBy,
        ),
    )
}
