/*
 * Fills screen states for one customer id, with the mode choosing where the data comes from. Modes
 * 0 and 1 use source as a MultiKasirManager and make three API calls in turn, each writing its own
 * state on success. Other modes use source as a Context and run an IO block between setting a
 * loading flag and clearing it.
 */
package unnamed

import android.content.Context
import android.util.Log
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.sync.MultiKasirManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads debt data for a customer.
 *
 * Modes 0 and 1 fetch the customer and two debt lists from the sync API when online.
 * Any other mode runs [DebtLoadBlock] on the IO dispatcher, using [customerState] as
 * the loading flag and passing [blockState] on to the block.
 */
class DebtScreenLoader(
    private val source: Any,
    private val customerId: Long,
    private val online: Boolean,
    private val customerState: CartGroup<Customer?>,
    private val debtsState: CartGroup<List<*>>,
    private val paymentsState: CartGroup<List<*>>,
    private val mode: Int,
    private val blockState: CartGroup<*>? = null
) {
    /**
     * source is cast according to mode, so a mode that does not match the passed object throws
     * ClassCastException before any state is touched.
     */
    suspend fun load() {
        when (mode) {
            0 -> loadPaymentHistory(source as MultiKasirManager)
            1 -> loadDebtList(source as MultiKasirManager)
            else -> loadWithBlock(source as Context)
        }
    }

    private suspend fun loadPaymentHistory(manager: MultiKasirManager) {
        // Being offline or having no API client returns early and leaves all three states as they
        // were.
        if (!this.online) return
        val apiClient = manager.getApiClient() ?: return

        // The calls run one after another, and a failure is only logged. The later calls still
        // run, and a state whose call failed keeps its old value.
        apiClient.getCustomer(this.customerId)
            .onSuccess { this.customerState.setValue(it) }
            .onFailure { Log.e("DebtPaymentHistory", "Failed to fetch customer", it) }

        apiClient.getDebts(this.customerId)
            .onSuccess { this.debtsState.setValue(it) }
            .onFailure { Log.e("DebtPaymentHistory", "Failed to fetch debts", it) }

        apiClient.getDebtPaymentsByCustomer(this.customerId)
            .onSuccess { this.paymentsState.setValue(it) }
            .onFailure { Log.e("DebtPaymentHistory", "Failed to fetch payments", it) }
    }

    private suspend fun loadDebtList(manager: MultiKasirManager) {
        if (!this.online) return
        val apiClient = manager.getApiClient() ?: return

        apiClient.getCustomer(this.customerId)
            .onSuccess { this.customerState.setValue(it) }
            .onFailure { Log.e("DebtListScreen", "Failed to fetch customer: ${it.message}") }

        // In this mode debtsState receives the unpaid debts and paymentsState receives the paid
        // debts.
        apiClient.getUnpaidDebts(this.customerId)
            .onSuccess { this.debtsState.setValue(it) }
            .onFailure { Log.e("DebtListScreen", "Failed to fetch unpaid debts: ${it.message}") }

        apiClient.getPaidDebts(this.customerId)
            .onSuccess { this.paymentsState.setValue(it) }
            .onFailure { Log.e("DebtListScreen", "Failed to fetch paid debts: ${it.message}") }
    }

    /**
     * The cast is unchecked because of type erasure, so a state of another type is not caught at
     * this point.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadWithBlock(context: Context) {
        // In this mode the first state holds the loading flag
        val loadingState = this.customerState as CartGroup<Boolean>
        loadingState.setValue(true)
        // withContext suspends until DebtLoadBlock finishes on the IO dispatcher, so the loading
        // flag is cleared only after the block is done.
        withContext(
            Dispatchers.IO,
            DebtLoadBlock(
                context, this.customerId, this.online, this.debtsState, this.paymentsState, this.blockState
            )
        )
        loadingState.setValue(false)
    }
}
