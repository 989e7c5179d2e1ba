/*
 * Puts a refunded quantity back into the stock batches of a product, or of a variant when a
 * variant id is given. Batches are visited in the order the DAO returns them. Each batch takes
 * back up to its used amount (initial minus remaining). For each batch it refunds, the batch, the
 * variant and product stock, and a stock history row are all updated. The return value is the
 * quantity that could not be placed, and a non-positive amount is returned unchanged.
 */
package unnamed

import id.selberel.bengkel.data.entity.StockHistory

class RefundStockBlock(
    private val amount: Double,
    private val variantId: Long?,
    private val daos: StockRepository,
    private val productId: Long,
    private val reason: String?
) {
    suspend operator fun invoke(): Double {
        if (amount <= 0.0) return amount

        val batchDao = daos.productBatchDao
        val productDao = daos.productDao
        val variantDao = daos.productVariantDao
        val stockHistoryDao = daos.stockHistoryDao

        val batches = if (variantId != null) {
            batchDao.getBatchesByVariant(variantId)
        } else {
            batchDao.getBatchesByProduct(productId)
        }

        val product = productDao.getById(productId)
        val variant = if (variantId != null && variantDao != null) variantDao.getById(variantId) else null

        val productName = if (variant != null) {
            "${product?.name ?: ""} - ${variant.name}"
        } else {
            product?.name ?: ""
        }

        var remaining = amount
        for (batch in batches) {
            if (remaining <= 0.0) break
            // Room is the quantity already taken out of the batch: initial 50 with 20 remaining
            // leaves room for 30. A batch whose remaining is above its initial quantity clamps to
            // 0 and is skipped.
            val batchAvailable = (batch.initialQuantity - batch.remainingQuantity).coerceAtLeast(0.0)
            val takeFromBatch = minOf(batchAvailable, remaining)
            if (takeFromBatch <= 0.0) continue

            // Stock before the change is read from the variant when a variant id is given
            val previousStock = if (variantId != null) {
                variantDao?.getById(variantId)?.stock ?: 0.0
            } else {
                productDao.getById(productId)?.stock ?: 0.0
            }

            batchDao.refundBatch(takeFromBatch, batch.id, System.currentTimeMillis())
            if (variantId != null && variantDao != null) {
                variantDao.increaseStock(variantId, takeFromBatch)
            }
            productDao.increaseStock(productId, takeFromBatch)

            // newStock is derived from the value read before the increase, not read again after
            // it.
            val newStock = previousStock + takeFromBatch
            stockHistoryDao.insert(
                StockHistory(
                    productId = productId,
                    variantId = variantId,
                    variantName = variant?.name,
                    productName = productName,
                    productUnit = product?.unit,
                    quantityAdded = takeFromBatch,
                    previousStock = previousStock,
                    newStock = newStock,
                    notes = reason ?: "Refund konsinyasi",
                    batchId = batch.id,
                    batchNumber = batch.batchNumber
                )
            )

            remaining -= takeFromBatch
        }

        // Example: an amount of 40 over batches with room 30 and 5 puts back 30 and 5 and returns
        // 5.
        return remaining
    }
}
