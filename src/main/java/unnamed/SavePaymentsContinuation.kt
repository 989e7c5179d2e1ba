/*
 * Stores the payment rows for one transaction through the transaction payment DAO, in one of four
 * shapes decided by the split flag and isDownPayment. In split mode with entries, one row is
 * written per active entry, and a down payment adds a work-order DP row ahead of them. Without
 * split, a single row uses the final totals, while a down payment writes the DP row plus a main
 * row for amountDue. Any missing method name falls back to Cash.
 */
package unnamed

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.TransactionPayment
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.model.SplitPaymentEntry
import androidx.compose.runtime.MutableState

suspend fun savePayments(context: Context, isDownPayment: Boolean, transactionId: Long, defaultMethodId: Long, amountDue: Double, amountPaid: Double, change: Double, grandTotal: Double, finalPaid: Double, finalChange: Double, useSplitPayment: MutableState<Boolean>, splitEntriesState: MutableState<List<SplitPaymentEntry>>, workOrderState: MutableState<WorkOrder?>, downPaymentMethodNameState: MutableState<String?>, dpAmountState: MutableState<Double>, paymentMethodState: MutableState<PaymentMethod?>) {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val paymentDao = db.transactionPaymentDao()
    val isSplit = useSplitPayment.value
    // Split mode with an empty entry list falls through to the non-split branch below.
    if (isSplit && splitEntriesState.value.isNotEmpty()) {
        // Inactive entries are dropped before numbering, so paymentOrder runs 1..n with no gaps;
        // if none are active and there is no down payment, an empty list is inserted.
        val activeEntries: List<SplitPaymentEntry> = splitEntriesState.value.filter { it.isActive }
        val payments: MutableList<TransactionPayment> = mutableListOf()
        activeEntries.forEachIndexed { index: Int, entry: SplitPaymentEntry ->
            payments.add(TransactionPayment(transactionId = transactionId, paymentMethodId = entry.paymentMethod?.id, paymentMethodName = entry.paymentMethod?.name ?: "Cash", amount = entry.amount, paidAmount = entry.cashAmount, changeAmount = entry.changeAmount, paymentOrder = index + 1))
        }
        // Down-payment row goes first at paymentOrder 0, then every row is renumbered from 1. For
        // example, split rows 1,2 become 2,3 and the DP row is 1.
        val finalPayments: MutableList<TransactionPayment> = payments.toMutableList()
        if (isDownPayment) {
            // The amount and paid amount both take the stored DP value with zero change, and the
            // method id comes from the work order, so it is null when no work order is loaded.
            val woPayment: TransactionPayment = TransactionPayment(transactionId = transactionId, paymentMethodId = workOrderState.value?.downPaymentMethodId, paymentMethodName = "DP WO (${downPaymentMethodNameState.value ?: "Cash"})", amount = dpAmountState.value, paidAmount = dpAmountState.value, changeAmount = 0.0, paymentOrder = 0)
            finalPayments.add(0, woPayment)
            val re: MutableList<TransactionPayment> = mutableListOf()
            finalPayments.forEachIndexed { index: Int, p: TransactionPayment -> re.add(p.copy(paymentOrder = index + 1)) }
            paymentDao.insertAll(re)
        } else {
            paymentDao.insertAll(finalPayments)
        }
    } else {
        if (isDownPayment) {
            // Without split, a down payment gives two rows: the DP row at paymentOrder 1 and the main
            // payment at 2.
            val woPayment: TransactionPayment = TransactionPayment(transactionId = transactionId, paymentMethodId = workOrderState.value?.downPaymentMethodId, paymentMethodName = "DP WO (${downPaymentMethodNameState.value ?: "Cash"})", amount = dpAmountState.value, paidAmount = dpAmountState.value, changeAmount = 0.0, paymentOrder = 1)
            val mainPayment: TransactionPayment = TransactionPayment(transactionId = transactionId, paymentMethodId = defaultMethodId, paymentMethodName = paymentMethodState.value?.name ?: "Cash", amount = amountDue, paidAmount = amountPaid, changeAmount = change, paymentOrder = 2)
            paymentDao.insertAll(listOf(woPayment, mainPayment))
        } else {
            // Uses grandTotal with finalPaid and finalChange, unlike the down-payment branch,
            // which records amountDue, amountPaid and change.
            val singlePayment: TransactionPayment = TransactionPayment(transactionId = transactionId, paymentMethodId = defaultMethodId, paymentMethodName = paymentMethodState.value?.name ?: "Cash", amount = grandTotal, paidAmount = finalPaid, changeAmount = finalChange, paymentOrder = 1)
            paymentDao.insert(singlePayment)
        }
    }
}
