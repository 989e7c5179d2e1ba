package unnamed

import android.content.Context
import id.selberel.bengkel.data.dao.CustomerDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.CustomerDebt

/**
 * The customers' repository behind the checkout, refund and work-order jobs. Callers reach the
 * customer table through [dataSource] (`repository.dataSource.customerDao`).
 */
class CustomerRepository(context: Context) {

    private val database: SelberelDatabase = SelberelDatabase.PROVIDER.getDatabase(context)

    /** Where the repository reads and writes: the app database's DAOs. */
    val dataSource: DataSource = DataSource(database)

    /** Records what a customer leaves unpaid when a sale or work order is paid. */
    val paymentRecorder: PaymentRecorder = PaymentRecorder(database)

    /** The app database's DAOs as the repository's callers name them. */
    class DataSource(private val database: SelberelDatabase) {
        val customerDao: CustomerDao get() = database.customerDao()
    }
}

/**
 * A payment that leaves part of [totalAmount] unpaid (a work order delivered on credit) records
 * the rest as the customer's debt on that transaction, and adds it to the customer's current
 * debt. A payment of the whole amount records nothing.
 */
class PaymentRecorder(private val database: SelberelDatabase) {
    suspend fun record(
        customerId: Long, transactionId: Long, totalAmount: Double, createdAt: Long, paidAmount: Double,
        dueDate: Long?, deviceId: String?, notes: String?
    ) {
        val unpaid = totalAmount - paidAmount
        if (unpaid <= 0.0) return
        database.customerDebtDao().insertDebt(
            CustomerDebt(
                customerId = customerId, transactionId = transactionId, debtAmount = unpaid, paidAmount = 0.0,
                remainingAmount = unpaid, dueDate = dueDate, isPaid = false, paidAt = null, notes = notes,
                createdAt = createdAt, updatedAt = createdAt, deviceId = deviceId, documentNumber = null
            )
        )
        val customers = database.customerDao()
        val customer = customers.getCustomerById(customerId) ?: return
        customers.updateDebt(customerId, customer.currentDebt + unpaid, customer.totalPurchases.toLong(), customer.totalTransactions.toLong())
    }
}
