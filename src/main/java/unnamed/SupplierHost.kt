package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Supplier
import kotlinx.coroutines.CoroutineScope

/** View model behind the supplier list's delete confirmation (UiTask cases 13 and 14). */
open class SupplierHost(application: Application) : AndroidViewModel(application) {
    val suppliers = SelberelDatabase.PROVIDER.getDatabase(application).supplierDao()
}

/**
 * Deletes a supplier as the app keeps them: it leaves the active list (isActive false), so the
 * purchase orders and debts that name it keep their supplier.
 */
class SupplierOperation(private val host: SupplierHost, private val supplier: Supplier, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.suppliers.update(supplier.copy(isActive = false, updatedAt = System.currentTimeMillis()))
    }
}
