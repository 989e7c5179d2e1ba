package unnamed

import id.selberel.bengkel.data.entity.Supplier
import kotlinx.coroutines.CoroutineScope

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
