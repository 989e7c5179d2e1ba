/*
 * Runs one supplier return. On invoke it takes the application from the owning view model and
 * loads the purchase order by id. It then passes that order's supplier id to submitSupplierReturn,
 * together with the receiving id, items, notes, reason and debt flag kept from construction.
 */
package unnamed

import id.selberel.bengkel.data.database.SelberelDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * SuspendActionTask case 6: the consignment order's unsold [items] go back to its supplier
 * through submitSupplierReturn ([reduceDebt] false: unsold consignment goods are owed nothing).
 */
class ReturnSubmitTask(
    private val owner: ReturnScope,
    private val purchaseOrderId: Long,
    private val items: List<ReturnItem>,
    private val notes: String,
    private val reduceDebt: Boolean,
    private val reason: String?,
    @Suppress("UNUSED_PARAMETER") deviceId: String?,
    private val goodsReceivingId: Long?,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
    @Suppress("UNUSED_PARAMETER") consignment: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = owner.getApplication<android.app.Application>()
        // An order id with no row ends the task here, so nothing is submitted.
        val order = SelberelDatabase.PROVIDER.getDatabase(context).purchaseOrderDao().getById(purchaseOrderId) ?: return
        submitSupplierReturn(context, order.supplierId, purchaseOrderId, goodsReceivingId, items, notes, reason, reduceDebt)
    }
}
