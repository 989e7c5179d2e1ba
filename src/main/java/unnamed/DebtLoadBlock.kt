package unnamed

import android.content.Context
import android.util.Log
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.sync.MultiKasirManager
import kotlinx.coroutines.CoroutineScope

/**
 * The IO work of [DebtScreenLoader]'s block mode: a customer's debts into [debtsState], the
 * payments on them into [paymentsState], and the customer into [customerState] when one is given.
 * When [online] and this device works against a sync server, they come from the server; otherwise
 * from the local database.
 */
class DebtLoadBlock(
    private val context: Context,
    private val customerId: Long,
    private val online: Boolean,
    private val debtsState: CartGroup<List<*>>,
    private val paymentsState: CartGroup<List<*>>,
    private val customerState: CartGroup<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val customerOut = customerState as CartGroup<Customer?>?
        val apiClient = if (online) MultiKasirManager.getInstance(context).getApiClient() else null
        if (apiClient != null) {
            // As in the loader's online modes, a failed call is only logged and its state kept.
            if (customerOut != null) {
                apiClient.getCustomer(customerId)
                    .onSuccess { customerOut.setValue(it) }
                    .onFailure { Log.e("DebtLoadBlock", "Failed to fetch customer", it) }
            }
            apiClient.getDebts(customerId)
                .onSuccess { debtsState.setValue(it) }
                .onFailure { Log.e("DebtLoadBlock", "Failed to fetch debts", it) }
            apiClient.getDebtPaymentsByCustomer(customerId)
                .onSuccess { paymentsState.setValue(it) }
                .onFailure { Log.e("DebtLoadBlock", "Failed to fetch payments", it) }
            return
        }

        val database = SelberelDatabase.PROVIDER.getDatabase(context)
        val debtDao = database.customerDebtDao()
        customerOut?.setValue(database.customerDao().getCustomerById(customerId))
        val debts = debtDao.getDebtsByCustomer(customerId)
        debtsState.setValue(debts)
        paymentsState.setValue(debts.flatMap { debtDao.getPaymentsForDebt(it.id) })
    }
}
