package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import id.selberel.bengkel.data.dao.TransactionDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.sync.MultiKasirManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow

/** The transactions view model under TransactionListContent's name (its server list's retry hands it on). */
interface TransactionLoader

/** The transactions view model, as its callers reach its DAO: `repository.dao`. */
class RefundMethod(application: Application) : AndroidViewModel(application), TransactionLoader {
    @JvmField
    val repository = TransactionRepository(SelberelDatabase.PROVIDER.getDatabase(application).transactionDao())

    /** The DAOs as the commission screen reads them: `database.transactionDao`. */
    @JvmField
    val database = DatabaseDaos(SelberelDatabase.PROVIDER.getDatabase(application))

    /** The commission rows' DAO (the commission card's `commissionDao`). */
    @JvmField
    val commissionDao: TransactionDao = repository.dao

    /** The list's load error; a new load clears it (SuspendActionTask case 15). */
    @JvmField
    val error = ErrorState()

    /**
     * The list's filter: range, payment method, order type and search, as [submit] last set it
     * (SuspendActionTask case 15, TransactionSyncTask); a multi-kasir client loads it from the main device.
     */
    val filter = MutableStateFlow(TransactionFilter(null, null, null, null, null))

    /** The list's DAO (TransactionComposables' day summaries and pages). */
    @JvmField
    val transactionDao: TransactionDao = repository.dao

    /** Whether this device is a multi-kasir client, whose list comes from the main device. */
    @JvmField
    val syncState = ClientModeState(application)

    /** The cashier a kasir's list is kept to on the main device (TransactionSyncTask), null for all. */
    @JvmField
    var cashierId: Long? = null

    private val remote = MutableStateFlow<List<Transaction>>(emptyList())

    /** A client's list: the main device's sales of [filter]'s range, kept to its other filters. */
    @JvmField
    val remoteTransactions: StateFlow<List<Transaction>> = remote

    @JvmField
    val loading = MutableStateFlow(false)

    @JvmField
    val errors: StateFlow<String?> = error.message

    init {
        viewModelScope.launch {
            filter.collectLatest { f ->
                if (!syncState.isEnabled()) return@collectLatest
                loading.value = true
                MultiKasirManager.getInstance(application).getApiClient()?.getTransactions(f.startDate, f.endDate, cashierId)
                    ?.onSuccess { list -> remote.value = list.filter(f::matches) }
                    ?.onFailure { error.update(it.message ?: "Gagal memuat transaksi") }
                loading.value = false
            }
        }
    }

    /** The error text as a flow the list reads; [update] sets it. */
    class ErrorState {
        val message = MutableStateFlow<String?>(null)

        fun update(text: String?) {
            message.value = text
        }
    }

    companion object {
        /** Loads the list again with a new filter (SuspendActionTask case 15; [extra] and [mask] are the defaults' form). */
        @JvmStatic
        fun submit(vm: RefundMethod, startDate: Long?, endDate: Long?, paymentMethodId: Long?, orderType: String?, search: String?, extra: Any?, mask: Int) {
            vm.filter.value = TransactionFilter(startDate, endDate, paymentMethodId, orderType, search)
        }
    }
}

/** What the transaction list shows: its range, payment method, order type and search text (each null for all). */
data class TransactionFilter(val startDate: Long?, val endDate: Long?, val paymentMethodId: Long?, val orderType: String?, val search: String?) {
    /** Whether [t] has the payment method and order type and holds [search] in its customer, notes, number or id (getTransactionsPaged's filter). */
    fun matches(t: Transaction) =
        (paymentMethodId == null || t.paymentMethodId == paymentMethodId) &&
            (orderType == null || t.orderType == orderType) &&
            (search.isNullOrEmpty() || listOf(t.customerName, t.notes, t.documentNumber, t.id.toString()).any { it?.contains(search, true) == true })
}

/** Whether this device is a multi-kasir client (the list's syncState). */
class ClientModeState(private val context: Context) {
    fun isEnabled() = MultiKasirManager.getInstance(context).isClientMode()
}

/** A database's DAOs held as fields, as the view models' callers read them. */
class DatabaseDaos(db: SelberelDatabase) {
    @JvmField
    val transactionDao: TransactionDao = db.transactionDao()
}

/** The transaction DAO as the transactions view model holds it. */
class TransactionRepository(@JvmField val dao: TransactionDao) {
    /**
     * The transactions of the range, payment method and order type (null for any) whose customer,
     * notes, number or id hold [search], newest first: the DAO's getTransactionsPaged filter
     * (SuspendActionTask case 16), over the range's list.
     */
    fun createRefund(startDate: Long?, endDate: Long?, paymentMethodId: Long?, orderType: String?, search: String?): Flow<List<Transaction>> =
        dao.observeTransactionsInRange(startDate ?: 0L, endDate ?: Long.MAX_VALUE).map { list ->
            list.filter(TransactionFilter(startDate, endDate, paymentMethodId, orderType, search)::matches)
        }
}

/** The payment methods view model: [paymentMethods], read once from the DAO. */
open class PaymentMethodVm(application: Application) : AndroidViewModel(application) {
    @JvmField
    val paymentMethods: Flow<List<PaymentMethod>> = flow {
        emit(SelberelDatabase.PROVIDER.getDatabase(application).paymentMethodDao().getAll())
    }
}

/** The payment methods view model under TransactionComposables' name. */
open class PaymentMethodsViewModel(application: Application) : PaymentMethodVm(application)

/** The cart view model; the transaction detail only hands it on. */
open class CartVm(application: Application) : AndroidViewModel(application)

/** The payment methods view model under ScreenContentLambda4's name (the detail's restart block). */
abstract class NavigatorState(application: Application) : PaymentMethodVm(application)

/** The cart view model under ScreenContentLambda4's name. */
abstract class DialogState(application: Application) : CartVm(application)
