/*
 * Reverses stock deductions that work orders recorded in stock history, returning the quantity to
 * the product, its variant and sometimes a batch. repairAll picks work orders whose status is not
 * skipped, nets their history entries per product and variant, and calls restoreStock for each net
 * deduction. restoreStock chooses the amount from the batch situation, raises stock and writes a
 * new history entry with a fixed note. It returns false when nothing is restored.
 */
package unnamed

import android.util.Log
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.StockHistory
import id.selberel.bengkel.data.entity.WorkOrder

class WorkOrderStockRepair(private val database: SelberelDatabase) {

    suspend fun restoreStock(
        order: WorkOrder,
        productId: Long,
        variantId: Long?,
        quantity: Double,
        deductedAt: Long
    ): Boolean {
        val productDao = database.productDao()
        val variantDao = database.productVariantDao()
        val batchDao = database.productBatchDao()
        val stockHistoryDao = database.stockHistoryDao()

        // Unknown products and products with trackStock off are skipped and return false.
        val product = productDao.getById(productId) ?: return false
        if (!product.trackStock) return false
        val variant = if (variantId != null) variantDao.getById(variantId) else null
        val batches = if (variantId != null) {
            batchDao.getByVariant(variantId)
        } else {
            batchDao.getByProduct(productId).filter { it.variantId == null }
        }
        val note = "Koreksi WO ${order.woNumber}: stok dikembalikan \u2014 sparepart WO kini dipotong saat pelunasan"
        // The variant's stock is the baseline when there is a variant, otherwise the product's.
        // The history entry's before and after values use this baseline.
        val stockBefore = variant?.stock ?: product.stock

        val restoredQuantity: Double
        var batchId: Long? = null
        var batchNumber: String? = null
        if (batches.isEmpty()) {
            // With no batches, any batch-linked stock history for the product (its batches were
            // deleted) stops the restore.
            if (database.stockHistoryDao().getLatestForItem(productId)) return false
            restoredQuantity = quantity
        } else if (batches.any { it.createdAt <= deductedAt }) {
            // Batches existed before the deduction: restore only the gap between batch totals and stock
            val batchStock = if (variantId != null) {
                batchDao.getRemainingByVariant(variantId)
            } else {
                batchDao.getRemainingByProduct(productId)
            }
            // Suppose batches hold 50 in total, stockBefore is 45 and quantity is 8: the gap is 5,
            // so 5 is restored. A negative gap gives 0, and a gap above 8 is capped at 8. No batch
            // changes on this path.
            restoredQuantity = (batchStock - stockBefore).coerceIn(0.0, quantity)
        } else {
            // Return the quantity to the oldest active batch, or the oldest batch if none is active
            val batch = batches.filter { it.remainingQuantity > 0 }.minByOrNull { it.createdAt }
                ?: batches.minBy { it.createdAt }
            batchDao.addQuantity(batch.id, quantity, System.currentTimeMillis())
            restoredQuantity = quantity
            batchId = batch.id
            batchNumber = batch.batchNumber
        }

        // Results at or below 0.0001 count as nothing. A zero gap from the coerce branch returns
        // false with no writes.
        if (restoredQuantity <= 0.0001) return false
        // The product's stock goes up even for a variant restore, so the product total and the
        // variant total both rise by the same amount.
        productDao.updateStock(productId, product.stock + restoredQuantity)
        if (variant != null) {
            variantDao.updateStock(variant.id, variant.stock + restoredQuantity)
        }
        val history = StockHistory(
            0L, productId, variant?.id, variant?.name, product.name, product.unit,
            restoredQuantity, stockBefore, stockBefore + restoredQuantity, note,
            batchId = batchId,
            batchNumber = batchNumber
        )
        stockHistoryDao.insert(history)
        Log.i("WorkOrderStockRepair", "${order.woNumber} product=$productId variant=$variantId +$restoredQuantity")
        return true
    }

    suspend fun repairAll(): Int {
        val workOrderDao = database.workOrderDao()
        val stockHistoryDao = database.stockHistoryDao()
        var repairedCount = 0
        val skippedStatuses = setOf("DELIVERED", "REFUNDED")
        val orders = workOrderDao.getAllWorkOrders().filter { it.status !in skippedStatuses }
        for (order in orders) {
            // History entries are fetched by the two note forms used for this order. The second
            // form is a pattern ending in %.
            val histories = stockHistoryDao.getByRange("Work Order ${order.woNumber}", "WO ${order.woNumber}:%")
            if (histories.isEmpty()) continue
            // Net deduction per product and variant, restored from the earliest entry's time
            val grouped = histories.groupBy { Pair(it.productId, it.variantId) }
            for ((key, entries) in grouped) {
                // Deductions are stored as negative quantityAdded. Entries of -3 and +1 give 2 to
                // restore, while a net of zero or an increase is skipped.
                val deducted = -entries.sumOf { it.quantityAdded }
                if (deducted <= 0.0001) continue
                // The earliest entry time becomes deductedAt, which decides the batch branch in
                // restoreStock.
                val earliest = entries.minOf { it.createdAt }
                if (restoreStock(order, key.first, key.second, deducted, earliest)) {
                    repairedCount++
                }
            }
        }
        // The count is of product and variant pairs restored, not of work orders.
        return repairedCount
    }
}
