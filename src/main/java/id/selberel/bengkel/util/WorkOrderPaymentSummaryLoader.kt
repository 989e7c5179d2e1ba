/*
 * Builds the payment breakdown for a work order from its linked transaction when one can be read,
 * and otherwise from the work order's own down-payment and paid fields. load first uses the
 * transaction's stored payment rows. Without them it makes one line from the transaction totals. A
 * missing transaction id, a transaction that is not found, or any exception all send control to
 * createSummary, which may return null.
 */
package id.selberel.bengkel.util

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.WorkOrder

object WorkOrderPaymentSummaryLoader {
    suspend fun load(context: Context, order: WorkOrder): WorkOrderPaymentSummary? {
        return try {
            val database = SelberelDatabase.PROVIDER.getDatabase(context)
            // Both Elvis returns leave early with the work-order-based summary instead of failing.
            val transactionId = order.transactionId ?: return createSummary(order)
            val transaction = database.transactionDao().findById(transactionId)
                ?: return createSummary(order)

            // Each stored payment row becomes one line. takeIf turns an empty list into null, so
            // the run block supplies a single line instead.
            val lines = database.transactionPaymentDao()
                .findByTransactionId(transaction.id)
                .takeIf { it.isNotEmpty() }
                ?.map {
                    WorkOrderPaymentLine(
                        methodName = it.paymentMethodName,
                        amount = it.amount,
                        paidAmount = it.paidAmount,
                        changeAmount = it.changeAmount
                    )
                }
                ?: run {
                    // The method name is found by scanning every payment method for the
                    // transaction's id, with "Cash" used when nothing matches.
                    val methodName = database.paymentMethodDao()
                        .getAll()
                        .firstOrNull { it.id == transaction.paymentMethodId }
                        ?.name
                        ?: "Cash"
                    listOf(
                        WorkOrderPaymentLine(
                            methodName = methodName,
                            amount = transaction.totalAmount,
                            paidAmount = transaction.paymentAmount,
                            changeAmount = (transaction.paymentAmount - transaction.totalAmount).coerceAtLeast(0.0)
                        )
                    )
                }

            if (lines.isEmpty()) {
                createSummary(order)
            } else {
                // The invoice adds the transaction's debtAmount to what was paid: lines of 50000
                // and 30000 with debt 20000 give totalPaid 80000 and totalInvoice 100000.
                WorkOrderPaymentSummary(
                    lines = lines,
                    totalPaid = lines.sumOf { it.amount },
                    totalInvoice = lines.sumOf { it.amount } + transaction.debtAmount,
                    changeTotal = transaction.changeAmount.coerceAtLeast(0.0),
                    refundInfo = database.transactionDao().findRefunds(transaction.id).firstOrNull()?.let { refund ->
                        val reference = refund.documentNumber?.takeIf { it.isNotBlank() } ?: "#%04d".format(refund.id)
                        WorkOrderRefundInfo(reference, refund.totalAmount, refund.createdAt)
                    }
                )
            }
        } catch (e: Exception) {
            createSummary(order)
        }
    }

    // Builds the summary from the work order's own payment fields when no transaction data is usable.
    private fun createSummary(order: WorkOrder): WorkOrderPaymentSummary? {
        val lines = mutableListOf<WorkOrderPaymentLine>()
        // A down-payment line appears only when the amount is positive, with the method name added
        // in parentheses when it is not blank.
        if (order.downPayment > 0.0) {
            val methodName = order.downPaymentMethodName?.takeIf { it.isNotBlank() }
            lines += WorkOrderPaymentLine(
                methodName = methodName?.let { "DP WO ($it)" } ?: "DP WO",
                amount = order.downPayment,
                paidAmount = order.downPayment,
                changeAmount = 0.0
            )
        }
        // The pickup amount is total paid minus down payment, floored at zero: paid 300000 with
        // 100000 down gives 200000, and paid 80000 with 100000 down gives no line.
        val paidOnPickup = (order.paidAmount - order.downPayment).coerceAtLeast(0.0)
        if (paidOnPickup > 0.0) {
            lines += WorkOrderPaymentLine(
                methodName = "Bayar Saat Ambil",
                amount = paidOnPickup,
                paidAmount = paidOnPickup,
                changeAmount = 0.0
            )
        }
        // Null means neither amount was positive, so there is nothing to show.
        if (lines.isEmpty()) return null
        return WorkOrderPaymentSummary(
            lines = lines,
            totalPaid = lines.sumOf { it.amount },
            totalInvoice = order.totalAmount,
            changeTotal = 0.0
        )
    }
}
