package id.selberel.bengkel.util.printer

import id.selberel.bengkel.data.entity.CustomerDebtPayment

/** A sale on credit: the instalments paid so far and what remains, for the receipt. */
data class TransactionDebtInfo(
    val payments: List<CustomerDebtPayment>,
    val totalPaid: Double,
    val remaining: Double,
    val isPaid: Boolean,
    val paidDate: Long?,
    val dueDate: Long?,
)
