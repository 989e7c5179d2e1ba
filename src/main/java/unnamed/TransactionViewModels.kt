package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.bengkel.data.dao.TransactionDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.PaymentMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The transactions view model, as its callers reach its DAO: `repository.dao`. */
class RefundMethod(application: Application) : AndroidViewModel(application) {
    @JvmField
    val repository = TransactionRepository(SelberelDatabase.PROVIDER.getDatabase(application).transactionDao())

    /** The DAOs as the commission screen reads them: `database.transactionDao`. */
    @JvmField
    val database = DatabaseDaos(SelberelDatabase.PROVIDER.getDatabase(application))

    /** The commission rows' DAO (the commission card's `commissionDao`). */
    @JvmField
    val commissionDao: TransactionDao = repository.dao
}

/** A database's DAOs held as fields, as the view models' callers read them. */
class DatabaseDaos(db: SelberelDatabase) {
    @JvmField
    val transactionDao: TransactionDao = db.transactionDao()
}

/** The transaction DAO as the transactions view model holds it. */
class TransactionRepository(@JvmField val dao: TransactionDao)

/** The payment methods view model: [paymentMethods], read once from the DAO. */
open class PaymentMethodVm(application: Application) : AndroidViewModel(application) {
    @JvmField
    val paymentMethods: Flow<List<PaymentMethod>> = flow {
        emit(SelberelDatabase.PROVIDER.getDatabase(application).paymentMethodDao().getAll())
    }
}

/** The cart view model; the transaction detail only hands it on. */
open class CartVm(application: Application) : AndroidViewModel(application)

/** The payment methods view model under ScreenContentLambda4's name (the detail's restart block). */
abstract class NavigatorState(application: Application) : PaymentMethodVm(application)

/** The cart view model under ScreenContentLambda4's name. */
abstract class DialogState(application: Application) : CartVm(application)
