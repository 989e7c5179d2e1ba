package unnamed

import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.util.printer.printReceiptOnDevice
import java.util.Calendar

/** The start of the local day [daysAgo] days before today. */
fun startOfDay(daysAgo: Int): Long = Calendar.getInstance().apply {
    add(Calendar.DAY_OF_YEAR, -daysAgo)
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * Prints a saved transaction's receipt again on the saved printer as the payment's receipt is
 * printed: its cashier and customer, its lines, its payment method (or its split payments) and its
 * refund note. False when it is not found or the printer did not take it.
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
    return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        id.selberel.bengkel.util.printer.ReceiptPrinter(context)
            .printReceiptOnDevice(null, null, tx, null, items, method, splitPayments = splits ?: emptyList()).isSuccess
    }
}
