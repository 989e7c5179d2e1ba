/*
 * Builds the report tests' sale fixture. In one blocking call it inserts a product, a sale
 * transaction and that sale's single line through the DAOs, and returns what the line insert
 * returns.
 */
package unnamed

import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import kotlinx.coroutines.runBlocking

/** A sale of [quantity] brake pads (50000 each, cost 30000) [daysAgo] days back; the id of its line. */
fun sellPads(db: SelberelDatabase, quantity: Double, daysAgo: Int = 0): Long = runBlocking {
    // A new product is inserted on every call, so two calls give two distinct products with the
    // same name and separate report rows.
    val productId = db.productDao().insert(
        Product(
            name = "Kampas Rem", price = 50000.0, purchasePrice = 30000.0, stock = 10.0, minStock = 0.0, unit = "pcs",
            categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "GOODS",
        )
    )
    // daysAgo is taken off now at 86_400_000 ms a day. The document number embeds daysAgo, so two
    // sales on the same day share one number.
    val saleId = db.transactionDao().insert(
        Transaction(
            totalAmount = 50000.0 * quantity, paymentMethodId = 1, paymentAmount = 50000.0 * quantity, changeAmount = 0.0,
            discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = null, customerId = null,
            shiftId = null, createdAt = System.currentTimeMillis() - daysAgo * 86_400_000L, notes = null, deviceId = null,
            documentNumber = "TRX-$daysAgo", isSplitPayment = false,
        )
    )
    // The line subtotal and the transaction total are both 50000 × quantity, for example 100000
    // for a quantity of 2.
    db.transactionDao().insertTransactionItem(
        TransactionItem(
            transactionId = saleId, productId = productId, productName = "Kampas Rem", productPrice = 50000.0,
            productPurchasePrice = 30000.0, quantity = quantity, subtotal = 50000.0 * quantity, productUnitId = null,
            unitName = null, unitQuantity = null, baseQuantity = null, unitPrice = null, variantId = null, variantName = null,
        )
    )
}
