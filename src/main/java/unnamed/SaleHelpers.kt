package unnamed

import id.selberel.bengkel.data.database.SelberelDatabase
import java.util.Calendar

/** The start of the local day [daysAgo] days before today. */
fun startOfDay(daysAgo: Int): Long = Calendar.getInstance().apply {
    add(Calendar.DAY_OF_YEAR, -daysAgo)
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * Prints a saved transaction's receipt again on the saved printer: its lines, its payment method
 * (or its split payments) and, for a refund, the sale it refunds. False when it is not found or the
 * printer did not take it.
 */
suspend fun reprintReceipt(context: android.content.Context, transactionId: Long): Boolean {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val tx = db.transactionDao().getById(transactionId) ?: return false
    val items = db.transactionDao().findItems(transactionId)
    val payments = db.transactionPaymentDao().findByTransactionId(transactionId)
    val method = db.paymentMethodDao().getAll().firstOrNull { it.id == tx.paymentMethodId }?.name ?: "Cash"
    val splits = payments.takeIf { it.size > 1 }?.map {
        id.selberel.bengkel.util.printer.SplitPaymentPrintInfo(it.paymentMethodName, it.amount, it.paidAmount, it.changeAmount)
    }
    val refundNote = tx.refundedTransactionId?.let { "Refund dari " + id.selberel.bengkel.util.TransactionNumberLabel.load(context, it) }
    return id.selberel.bengkel.util.printer.ReceiptPrinter(context)
        .printReceipt(tx, items, method, null, null, null, splits, refundNote).getOrNull() == true
}
