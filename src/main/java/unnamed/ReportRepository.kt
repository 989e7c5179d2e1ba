package unnamed

import id.selberel.bengkel.data.dao.CustomerDebtPaymentDao
import id.selberel.bengkel.data.dao.ExpenseDao
import id.selberel.bengkel.data.dao.PurchaseOrderDao
import id.selberel.bengkel.data.dao.SupplierDebtPaymentDao
import id.selberel.bengkel.data.dao.TransactionDao
import id.selberel.bengkel.data.database.SelberelDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The reports' access to the database: the DAOs the report jobs query and a few lookups of names. */
class ReportRepository(private val database: SelberelDatabase) {

    val transactionDao: TransactionDao get() = database.transactionDao()
    val debtPaymentDao: CustomerDebtPaymentDao get() = database.customerDebtPaymentDao()
    val expenseDao: ExpenseDao get() = database.expenseDao()
    val supplierDebtPaymentDao: SupplierDebtPaymentDao get() = database.supplierDebtPaymentDao()
    val purchaseOrderDao: PurchaseOrderDao get() = database.purchaseOrderDao()

    /** Every payment method's name by its id. */
    suspend fun getPaymentMethodNames(): Map<Long, String> =
        database.paymentMethodDao().getAll().associate { it.id to it.name }

    /**
     * For each transaction created in [startTime, endTime] that has payment rows, the names of its
     * payment methods in payment order, joined with " + " when it was paid in parts.
     */
    suspend fun getTransactionPaymentMethodNames(startTime: Long, endTime: Long): Map<Long, String> =
        withContext(Dispatchers.IO) {
            val names = LinkedHashMap<Long, MutableList<String>>()
            database.openHelper.readableDatabase.query(
                "SELECT tp.transactionId, tp.paymentMethodName FROM transaction_payments tp " +
                    "JOIN transactions t ON t.id = tp.transactionId " +
                    "WHERE t.createdAt BETWEEN ? AND ? ORDER BY tp.transactionId, tp.paymentOrder",
                arrayOf<Any?>(startTime, endTime)
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    val list = names.getOrPut(cursor.getLong(0)) { mutableListOf() }
                    val name = cursor.getString(1)
                    if (!name.isNullOrBlank() && name !in list) list.add(name)
                }
            }
            names.filterValues { it.isNotEmpty() }.mapValues { it.value.joinToString(" + ") }
        }
}
