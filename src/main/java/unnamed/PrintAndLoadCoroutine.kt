/*
 * Loads and prints data for receipt and product screens, reporting progress and results through
 * Compose MutableState holders that the caller owns. The print path sets a busy flag, checks for a
 * connected printer, reads the work order and its items on the IO dispatcher, then reports the
 * outcome through the callback; a finally block clears the flag. The product lookups turn reward
 * and variant data into maps keyed by product id. The variant lookup only covers the product id
 * fixed at construction.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.StampPromoReward
import id.selberel.bengkel.util.printer.ReceiptPrinter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── RECEIPT ACTIONS ───────────────────────────────────────────────────────────
private class PrintAndLoadCoroutine(
    private val productId: Long,
) {
    suspend fun printReceipt(
        context: Context,
        printerState: MutableState<Boolean>,
        viewModel: WorkOrderViewModel,
        workOrderId: Long,
        callback: PrinterAppDrawerContent
    ) {
        // Set before the try so the finally clears it on every path, including the early returns
        // for no printer or no work order.
        printerState.value = true
        try {
            val printer = ReceiptPrinter(context)

            if (printer.connectedPrinter() == null) {
                callback.showError("Belum ada printer terhubung. Atur di Pengaturan → Printer.")
                return
            }

            // Fetch items and work order
            val steps = withContext(Dispatchers.IO) {
                viewModel.getWorkOrderItems(workOrderId)
            }
            val workOrder = withContext(Dispatchers.IO) {
                // Passing the same id as both bounds narrows the range query to this one work
                // order; if none comes back the method returns without any error message.
                viewModel.getWorkOrdersInRange(workOrderId, workOrderId).firstOrNull()
            } ?: return

            // Print failures come back as a Result value and are reported here; an exception
            // thrown instead still propagates after the finally resets the flag.
            val result = printer.printWorkOrder(workOrder, steps)
            if (result.isFailure) {
                callback.showError(result.exceptionOrNull()?.message ?: "Gagal cetak")
            } else {
                callback.showSuccess("Berhasil dicetak")
            }
        } finally {
            printerState.value = false
        }
    }

    suspend fun runInBackground(
        context: Context,
        itemId: Long,
        task: BackgroundTask,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        loadingState: MutableState<Boolean>
    ) {
        // The flag is raised on the caller's context, and this method never lowers it; the task
        // receives loadingState along with the other three states.
        loadingState.value = true
        withContext(Dispatchers.IO) {
            task.run(itemId, firstState, secondState, thirdState, loadingState, context)
        }
    }

    suspend fun loadProducts(
        rewardsState: MutableState<List<StampPromoReward>>,
        productSource: PaymentServices,
        productsState: MutableState<Map<Long, Product>>
    ) {
        val freeProducts = rewardsState.value.filter { it.rewardType == "FREE_PRODUCT" }
        // Rewards with a null productId are dropped, and distinct makes several rewards for the
        // same product cost a single lookup.
        val productIds = freeProducts.mapNotNull { it.productId }.distinct()

        val productMap = mutableMapOf<Long, Product>()
        for (pid in productIds) {
            // Ids whose lookup returns null are left out, so readers of the map must handle a
            // missing key.
            productSource.getById(pid)?.let { productMap[pid] = it }
        }

        // Replaces the whole map, so products from an earlier load that are no longer rewarded
        // disappear.
        productsState.value = productMap
    }

    suspend fun loadVariants(
        products: List<Product>,
        productSource: ProductVariantSource,
        unitSource: UnitActionHost,
        state: MutableState<Map<Long, List<PriceState>>>
    )
    {
        // If the list lacks the constructor's productId, the state is left untouched.
        val product = products.firstOrNull { it.id == productId } ?: return

        val options = mutableListOf<PriceState>()

        // Variants, only for products that have them
        if (product.hasVariants) {
            productSource.getByProductId(productId).forEach { variant ->
                val barcode = variant.barcode
                // Variants with a null or blank barcode produce no option.
                if (barcode == null || barcode.isBlank()) return@forEach
                // Example: product Oil, variant 1L and detail Synthetic give "Oil - 1L /
                // Synthetic"; with a blank detail the result is "Oil - 1L".
                val displayName = buildString {
                    append(product.name)
                    append(" - ")
                    append(variant.name)
                    if (!variant.detail.isNullOrBlank()) {
                        append(" / ")
                        append(variant.detail)
                    }
                }
                options.add(PriceState(displayName, barcode, variant.price,
                    1
                ))
            }
        }

        // Unit conversions
        unitSource.getByProductId(productId).forEach { unit ->
            val barcode = unit.barcode
            if (barcode == null || barcode.isBlank()) return@forEach
            // An explicit unit price wins; otherwise price 5000 with multiplier 12 gives 60000.0.
            val basePrice = unit.price?.toDouble() ?: (product.price * unit.multiplier)
            val displayName = "${product.name} (${unit.name})"
            options.add(PriceState(displayName, barcode, basePrice, 1))
        }

        // Only this product's entry is replaced and the other products keep theirs. A fresh map is
        // assigned because mutating the held map in place would not notify Compose.
        val current = state.value.toMutableMap()
        current[productId] = options
        state.value = current
    }

}
