/*
 * Prices each cart entry from current database prices or, for batch-tracked products, from a
 * quantity-weighted average over the batches its quantity is drawn from. The strategy and mixed
 * flag then choose which of the two prices each entry gets.
 */
package unnamed

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import androidx.compose.runtime.State as ValueState
import id.selberel.bengkel.data.model.CartItem

class BatchPriceCalculator(
    private val context: Context,
    private val cartItems: ValueState<List<CartItem>>,
    private val strategy: String,
    private val isMixed: Boolean,
) {
    /**
     * Items with the same key collapse into one entry holding the last item's price.
     */
    suspend fun calculate(): Map<String, Double> {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val productDao = db.productDao
        val variantDao = db.productVariantDao
        val batchDao = db.productBatchDao

        return cartItems.value.associateBy(
            keySelector = { item ->
                if (item.selectedVariant != null) "variant_${item.selectedVariant.id}"
                else "product_${item.product.id}"
            },
            valueTransform = { item ->
                val currentPrice = if (item.selectedVariant != null) {
                    // A missing database row falls back to the price carried on the cart item.
                    variantDao.getVariantById(item.selectedVariant.id)?.purchasePrice ?: item.selectedVariant.purchasePrice
                } else {
                    productDao.getProductById(item.product.id)?.purchasePrice ?: item.product.purchasePrice
                }

                if (!item.product.trackBatches) return@associateBy currentPrice

                val batches = item.selectedVariant?.let {
                    // With no variant, or a null variant result, product-level batches are read
                    // instead.
                    batchDao.getBatchesByVariant(it.id, System.currentTimeMillis())
                } ?: batchDao.getBatchesByProduct(item.product.id, System.currentTimeMillis())

                if (batches.isEmpty()) return@associateBy currentPrice

                var qtyRemaining = item.baseQuantity
                var hasExpiry = false
                val allocations = batches.mapNotNull { batch ->
                    if (qtyRemaining <= 0.0) return@mapNotNull null
                    // Batches are filled greedily in list order: for example, a base quantity of 5
                    // over batches holding 3 and 4 allocates 3 then 2. Once nothing remains, later
                    // batches yield null and are dropped.
                    val allocated = qtyRemaining.coerceAtMost(batch.remainingQuantity)
                    // Only batches that actually receive an allocation can set this flag.
                    if (batch.expiryDate != null) hasExpiry = true
                    qtyRemaining -= allocated
                    BatchAllocation(
                        batchId = batch.id,
                        batchNumber = batch.batchNumber,
                        quantity = allocated,
                        unitPrice = batch.price,
                        expiryDate = batch.expiryDate,
                        lotNumber = batch.serial,
                        unitCost = batch.cost,
                        location = batch.location
                    )
                }

                val batchPrice = if (allocations.isNotEmpty()) {
                    val totalQty = allocations.sumOf { it.quantity }
                    // The price is a quantity-weighted average: 3 at 10 and 2 at 12 gives (30 +
                    // 24) / 5 = 10.8. The zero check covers allocations that are all zero.
                    if (totalQty > 0) allocations.sumOf { it.quantity * it.unitPrice } / totalQty
                    else currentPrice
                } else currentPrice

                // Outside "fifo", the current price wins unless batches with expiry dates are used in mixed mode
                if (strategy != "fifo" && (!hasExpiry || !isMixed) && currentPrice > 0.0) currentPrice
                else batchPrice
            }
        )
    }
}
