/*
 * Copies the product in productState, with the units and variants in unitsState and variantsState,
 * into new database rows. The copies have their ids set to 0 and their prices, stock and sync
 * flags cleared. It then reports success and opens the copy's edit screen. Separately,
 * checkLoyaltyPoints re-reads the work order, open order and customer before a payment is settled.
 * It returns a user-facing message when they no longer match what the screen holds, or null when
 * payment may go on. Both methods are suspend functions that call DAO methods directly.
 */
package unnamed

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.data.entity.WorkOrder
import kotlin.math.abs

class DuplicateProductAction(
    private val context: Context,
    private val messenger: ErrorReporter,
    private val navController: by5,
    private val loadingState: nv5<Boolean>,
    private val productState: nv5<Product?>,
    private val unitsState: nv5<List<ProductUnit>>,
    private val variantsState: nv5<List<ProductVariant>>,
    private val dialogState: nv5<Boolean>
) {

    /**
     * loadingState is cleared on both the success and the failure path. A null productState makes
     * the !! below throw, and the catch block turns that into the error message.
     */
    suspend fun duplicateProduct() {
            loadingState.value = true
            try {
                val db = SelberelDatabase.PROVIDER.getDatabase(context)

                val product = productState.value!!
                // The id returned by insert for this copy becomes the productId of every copied
                // unit and variant. The name keeps the original plus " (Salinan)", and stock and
                // last purchase price are reset.
                val newProduct = product.copy(
                    id = 0,
                    name = "${productState.value!!.name} (Salinan)",
                    retailStock = 0.0,
                    lastPurchasePrice = null,
                    isSyncedToCloud = false,
                    createdAt = System.currentTimeMillis(),
                    updatedAt = System.currentTimeMillis()
                )

                val newProductId = db.productDao().insert(newProduct)

                // Duplicate units
                unitsState.value.forEach { unit ->
                    db.productUnitDao().insert(
                        unit.copy(
                            id = 0,
                            productId = newProductId,
                            sellingPrice = 0.0,
                            sellingPrice1 = null,
                            sellingPrice2 = null,
                            minQty1 = null,
                            minQty2 = null,
                            isSyncedToCloud = 0
                        )
                    )
                }

                // Duplicate variants (zero out stock)
                variantsState.value.forEach { variant ->
                    db.productVariantDao().insert(
                        variant.copy(
                            id = 0,
                            productId = newProductId,
                            sellingPrice = 0.0,
                            lastPurchasePrice = 0.0,
                            retailStock = 0.0,
                            isSyncedToCloud = 0
                        )
                    )
                }

                // Loading and the dialog are closed before navigating away, so neither is left
                // showing over the edit screen.
                loadingState.value = false
                dialogState.value = false
                messenger.showSuccess("Produk berhasil diduplikat")

                // Go back to the product list, then open the new product's edit screen
                val backStack = navController.b
                // When p finds no "products" entry, nothing is popped and the edit screen is
                // simply opened on top.
                if (backStack.p("products", false, false)) {
                    backStack.b()
                }
                by5.e(navController, "edit_product/$newProductId")
            } catch (e: Exception) {
                loadingState.value = false
                messenger.showError("Gagal duplikat: ${e.message}")
            }
    }

    // Returns a message when the work order, open order or customer points changed elsewhere, null otherwise
    suspend fun checkLoyaltyPoints(
        woIdToSettle: Long?,
        db: SelberelDatabase,
        openOrderId: Long?,
        newLoyaltyPoints: Long,
        customerState: nv5<Customer?>,
        settledWorkOrderState: nv5<WorkOrder?>,
        initialWoItemsState: nv5<String?>,
        totalAmountState: nv5<Double>
    ): String? {
        // The customer id is read once up front. A null customer skips the loyalty check at the
        // end.
        val loyaltyCustomerId = customerState.value?.id
        val claimedWO = woIdToSettle?.let { db.workOrderDao().deleteItem(it) }
        val currentWO = settledWorkOrderState.value
        val initItems = initialWoItemsState.value
        // An id was given but the lookup came back null, so the work order no longer exists here.
        if (woIdToSettle != null && claimedWO == null) {
            return "Work Order ini sudah dihapus di HP lain. Kembali ke daftar Work Order."
        }
        // A linked transaction or a terminal status means the order was already settled or
        // cancelled.
        if (claimedWO != null && (claimedWO.transactionId != null ||
                claimedWO.status in listOf("DELIVERED", "CANCELLED", "REFUNDED"))) {
            return "Work Order ${claimedWO.woNumber} sudah dilunasi atau dibatalkan (mungkin di HP lain). Kembali ke daftar Work Order."
        }
        if (claimedWO != null && currentWO != null) {
            // The down payment is compared within 0.005, so 100.00 against 100.004 counts as
            // unchanged. Items are compared as their id-sorted toString values joined with "|",
            // matched against the string saved earlier in initialWoItemsState.
            val changed = abs(claimedWO.downPayment - currentWO.downPayment) > 0.005 ||
                (initItems != null &&
                    db.workOrderDao().deleteMechanicsForItem(claimedWO.id)
                        .sortedBy { it.id }.joinToString("|") { it.toString() } != initItems)
            if (changed) {
                return "Work Order ${claimedWO.woNumber} baru diubah di HP lain " +
                    "(DP atau item berubah). Buka ulang pembayaran dari Detail Work Order."
            }
        }
        // A missing open order row is treated as paid or cancelled elsewhere.
        if (openOrderId != null) {
            val order = db.openOrderDao().getById(openOrderId)
            if (order == null) {
                return "Pesanan ini sudah dibayar atau dibatalkan di HP lain. Kembali ke daftar pesanan."
            }
        }
        // Zero or negative points, or no customer, need no balance check and pass.
        if (newLoyaltyPoints <= 0 || loyaltyCustomerId == null) {
            return null
        }
        val customer = db.customerDao().getById(loyaltyCustomerId)
        // A missing customer counts as 0 points. For example, a stored balance of 150 against 200
        // to redeem falls through to the message.
        if ((customer?.loyaltyPoints ?: 0L) >= newLoyaltyPoints) {
            return null
        }
        val current = db.customerDao().getById(loyaltyCustomerId)
        val available = current?.loyaltyPoints ?: 0L
        // "%,d" uses the default locale's grouping, and commas are then swapped for dots, so 12345
        // prints as "12.345" when that locale groups with commas.
        return "Poin pelanggan berubah (mungkin ditukar di HP lain). " +
            "Tersedia ${"%,d".format(available).replace(",", ".")} poin, " +
            "akan ditukar ${"%,d".format(newLoyaltyPoints).replace(",", ".")} poin."
    }
}
