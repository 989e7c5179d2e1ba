/*
 * Lowers stock for each product of a paid cart, first through a FIFO batch allocator and, when
 * that yields no batches, through a direct stock adjustment. Each product's name and unit come
 * from the matching cart item, its stock row is re-read from the database before and after the
 * change, and its purchase price is updated after allocation. Every reduction writes a stock
 * history row, and one counter shared by the whole cart keeps their timestamps distinct and in
 * insertion order. Products that are untracked, short of stock, or that have batch history but no
 * batches are skipped with no history row.
 */
package unnamed

import android.content.Context
import android.util.Log
import id.selberel.bengkel.data.dao.ProductDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.StockHistory
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.util.PurchasePriceUpdateHelper

// Reduces stock for every product of a paid cart, per FIFO batch where batches exist,
// and writes a stock history entry for each reduction.
suspend fun reduceStockForCart(
    appContext: Context,
    cartByProduct: LinkedHashMap<Long, Double>,
    batchRepository: StockRepository,
    orderId: Long,
    paymentServices: PaymentServices,
    invoiceRef: String,
    cartEntry: CartGroup<List<CartItem>>
) {
    // Added to the current time for each history row and incremented after every insert, so rows
    // written within the same millisecond still get distinct, increasing createdAt values across
    // all products of this cart.
    var stockOffset = 0L

    // Inside apply, the bare DAO calls resolve on this database instance.
    SelberelDatabase.PROVIDER.getDatabase(appContext).apply {

        for ((productIdFromCart, qtyUsed) in cartByProduct) {

            // first throws NoSuchElementException if the cart group holds no item for a product id
            // from the map, which aborts all remaining products.
            val cartItem = cartEntry.value.first {
                it.product.id == productIdFromCart
            }

            val product = cartItem.product

            val stockProduct = productDao().getById(productIdFromCart)
            // A missing row is not skipped; it falls through and the cart item's own stock becomes
            // the starting value.
            if (stockProduct != null && !stockProduct.trackStock) continue

            // Stock before any reduction, used as the first previousStock in the history rows.
            val productPrice = stockProduct?.stock ?: product.stock

            val reducedFromBatches = try {
                batchRepository.batchAllocator.allocateStockFifo(
                    productIdFromCart,
                    qtyUsed
                )
            } catch (e: InsufficientStockException) {
                Log.e(
                    "PaymentConfirm",
                    "FIFO insufficient stock for product ${productIdFromCart}: available=${e.allocated}, requested=${e.requested}. Skipping stock reduction to prevent desync.",
                    e
                )
                // Skipping here leaves stock, batch usage and history untouched for this product,
                // and the loop moves on to the next one.
                continue
            }

            BatchUsageRecorder.recordUsage(
                appDatabase = this,
                transactionId = orderId,
                productId = productIdFromCart,
                variantId = null,
                reducedFromBatches = reducedFromBatches
            )

            // Re-read after allocation so the value reflects the reduced row; a missing row reads
            // as 0.0.
            val updatedProduct = productDao().getById(productIdFromCart)
            val updatedBasePrice = updatedProduct?.stock ?: 0.0

            // A new helper is built for each product and runs only after allocation and usage
            // recording have finished.
            PurchasePriceUpdateHelper(
                context = appContext,
                productDao = productDao(),
                productVariantDao = productVariantDao(),
                productBatchDao = productBatchDao()
            ).updatePurchasePrice(productIdFromCart)

            if (!reducedFromBatches.isNullOrEmpty()) {

                val totalReduced = reducedFromBatches.sumOf { it.quantity }

                var runningRemaining = productPrice
                val newStockValue = productPrice - updatedBasePrice

                // History rows chain from the pre-sale stock: with stock 10 and allocations of 3
                // then 4, the rows read 10 to 7 and 7 to 3, with quantities -3 and -4.
                for (allocation in reducedFromBatches) {

                    val newRemaining = runningRemaining - allocation.quantity

                    // The note is the invoice reference, followed by " - Batch: " and the batch
                    // number when the allocation has one.
                    val reference = buildString {
                        append(invoiceRef)
                        allocation.batchNumber?.let { append(" - Batch: $it") }
                    }

                    val history = StockHistory(
                        productId = productIdFromCart,
                        productName = product.name,
                        productUnit = product.unit,
                        quantityAdded = -allocation.quantity,
                        previousStock = runningRemaining,
                        newStock = newRemaining,
                        notes = reference,
                        createdAt = System.currentTimeMillis() + stockOffset,
                        batchId = allocation.batchId,
                        batchNumber = allocation.batchNumber
                    )

                    SelberelDatabase.PROVIDER
                        .getDatabase(appContext)
                        .stockHistoryDao()
                        .insert(history)
                    stockOffset++

                    runningRemaining = newRemaining
                }

            } else {

                // No batches were allocated: reduce the product stock directly,
                // unless the product used batches before.
                val hasDeletedBatchHistory =
                    stockHistoryDao().getLatestForItem(productIdFromCart)

                // When the history lookup returns true, the product gets no stock adjustment and
                // no history row.
                if (hasDeletedBatchHistory) {
                    Log.e(
                        "PaymentConfirm",
                        "Product $productIdFromCart historically used batches but now has none — skipping fallback reduce to prevent desync."
                    )
                    continue
                }

                (paymentServices.repository.productDao as ProductDao)
                    .adjustStock(productIdFromCart, -qtyUsed)

                // Stock is read back after the adjustment; if the row is gone, it falls back to
                // the pre-sale stock minus the quantity, so 10 minus 2 gives 8.
                val newStockValue = productDao()
                    .getById(productIdFromCart)
                    ?.stock
                    ?: (productPrice - qtyUsed)

                val history = StockHistory(
                    productId = productIdFromCart,
                    productName = product.name,
                    productUnit = product.unit,
                    quantityAdded = -qtyUsed,
                    previousStock = productPrice,
                    newStock = newStockValue,
                    notes = invoiceRef,
                    createdAt = System.currentTimeMillis() + stockOffset
                )

                SelberelDatabase.PROVIDER
                    .getDatabase(appContext)
                    .stockHistoryDao()
                    .insert(history)

                stockOffset++
            }
        }
    }
}
