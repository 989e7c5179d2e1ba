package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import id.selberel.bengkel.data.dao.ProductDao
import id.selberel.bengkel.data.dao.StockHistoryDao
import id.selberel.bengkel.data.dao.WorkOrderDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.LoyaltyPointsHistory
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.data.entity.StockHistory
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionBatchUsage
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.TransactionItemEmployee
import id.selberel.bengkel.data.entity.TransactionPayment

// The refund's parts that RefundBlock names: the rows of "Refund Ke" (PaymentEntry), the batch
// view model (RefundCallbacks, which RefundBlock calls ReconcileVariantStockContinuation), the
// loyalty view model (ActionNavigator), and the other names it gives the entities' columns.

/** One "Refund Ke" row: the payment method the money goes back by and its amount. */
data class PaymentEntry(@JvmField val method: PaymentMethod?, @JvmField val amount: Double)

/** SaveTransactionTask's name for a "Refund Ke" row. */
typealias RefundEntry = PaymentEntry

/** The batch view model: a product's or variant's batches, and new batches for returned stock. */
class RefundCallbacks(context: Context) : ViewModel() {
    private val database = SelberelDatabase.PROVIDER.getDatabase(context)
    private val productBatchDao = database.productBatchDao()

    val batchDao = ProductBatchRepository(
        productBatchDao, database.productDao(), database.stockHistoryDao(), database.productVariantDao(), database,
    )

    suspend fun countVariantBatches(variantId: Long): Int = productBatchDao.getBatchesByVariant(variantId).size

    suspend fun countProductBatches(productId: Long): Int = productBatchDao.getBatchesByProduct(productId).size

    suspend fun createVariantBatch(productId: Long, variantId: Long, quantity: Double, costPrice: Double, batchNumber: String, note: String) =
        createBatch(productId, variantId, quantity, costPrice, batchNumber, note)

    suspend fun createProductBatch(productId: Long, quantity: Double, costPrice: Double, batchNumber: String, note: String) =
        createBatch(productId, null, quantity, costPrice, batchNumber, note)

    /** A batch holding the returned quantity; the stock rises by it and the history records it. */
    private suspend fun createBatch(productId: Long, variantId: Long?, quantity: Double, costPrice: Double, batchNumber: String, note: String): Long {
        val now = System.currentTimeMillis()
        val batchId = productBatchDao.insert(
            ProductBatch(
                productId = productId, variantId = variantId, batchNumber = batchNumber, remainingQuantity = quantity,
                initialQuantity = quantity, expiryDate = null, receivedDate = now, purchasePrice = costPrice,
                supplierInfo = null, isVerified = true, notes = note,
            ),
        )
        val product = database.productDao().getById(productId)
        val variant = variantId?.let { database.productVariantDao().getById(it) }
        val before = variant?.stock ?: product?.stock ?: 0.0
        if (variantId != null) database.productVariantDao().increaseStock(variantId, quantity)
        database.productDao().increaseStock(productId, quantity)
        database.stockHistoryDao().insert(
            StockHistory(
                productId = productId, variantId = variantId, variantName = variant?.name,
                productName = listOfNotNull(product?.name, variant?.name).joinToString(" - "), productUnit = product?.unit,
                quantityAdded = quantity, previousStock = before, newStock = before + quantity, notes = note,
                batchId = batchId, batchNumber = batchNumber,
            ),
        )
        return batchId
    }
}

/** RefundBlock's name for the batch view model. */
typealias ReconcileVariantStockContinuation = RefundCallbacks

/** The loyalty view model: a refund takes back the points its sale earned and returns those it spent. */
class ActionNavigator(application: Application) : AndroidViewModel(application) {
    private val database = SelberelDatabase.PROVIDER.getDatabase(application)

    suspend fun recordRefund(customerId: Long, originalTransactionId: Long, refundTransactionId: Long) {
        val history = database.loyaltyPointsHistoryDao().getHistoryByTransactionId(originalTransactionId)
        val earned = history.filter { it.pointsType == LoyaltyPointsHistory.TYPE_EARNED }.sumOf { it.pointsAmount }
        val redeemed = history.filter { it.pointsType == LoyaltyPointsHistory.TYPE_REDEEMED }.sumOf { it.pointsAmount }
        // Redeemed points are stored as a negative amount; giving them back adds their size.
        val change = -earned + kotlin.math.abs(redeemed)
        if (change == 0L) return
        val now = System.currentTimeMillis()
        database.customerDao().adjustPoints(customerId, change, now)
        val balance = database.customerDao().getById(customerId)?.loyaltyPoints ?: 0L
        database.loyaltyPointsHistoryDao().insertHistory(
            LoyaltyPointsHistory(0L, customerId, refundTransactionId, change, LoyaltyPointsHistory.TYPE_REFUND, "Refund", balance, now, null, now),
        )
    }
}

/** The customer's purchase total less a refunded sale, never below zero. */
suspend fun CustomerRepository.reducePurchaseTotal(customerId: Long, amount: Double) {
    val customer = dataSource.customerDao.getById(customerId) ?: return
    dataSource.customerDao.update(customer.copy(totalPurchases = (customer.totalPurchases - amount).coerceAtLeast(0.0), updatedAt = System.currentTimeMillis()))
}

/** The transactions view model's insert. */
suspend fun RefundMethod.insert(transaction: Transaction): Long = repository.dao.insert(transaction)

suspend fun ProductSource.getById(id: Long) = getProductById(id)

/** The product source's local data: its DAO. */
class LocalProducts(val dao: ProductDao)

val ProductSource.local: LocalProducts get() = LocalProducts(repository.productDao)

suspend fun ProductVariantSource.getById(id: Long) = getVariantById(id)

suspend fun ProductVariantSource.increaseStock(variantId: Long, quantity: Double) = variantDao.increaseStock(variantId, quantity)

/** The work orders whose sale was refunded are marked REFUNDED. */
suspend fun WorkOrderDao.refreshStatus(now: Long) = markRefundedWorkOrders(now)

/** Whether the variant has stock history (it is counted in batches). */
suspend fun StockHistoryDao.hasVariantHistory(variantId: Long): Boolean =
    getAll().any { it.variantId == variantId }

/** Whether the product has stock history of its own, not of a variant. */
suspend fun StockHistoryDao.hasProductHistory(productId: Long): Boolean =
    getAll().any { it.productId == productId && it.variantId == null }

// RefundBlock's names for the entities' columns.

val Transaction.total: Double get() = totalAmount
val Transaction.serviceCharge: Double get() = additionalFee
val Transaction.additionalCharge: Double get() = deliveryFee

fun Transaction(
    total: Double, paymentMethodId: Long, paidAmount: Double, changeAmount: Double, discountAmount: Double,
    taxAmount: Double, serviceCharge: Double, additionalCharge: Double, userId: Long?, customerId: Long?, shiftId: Long?,
    transactionType: String, referenceTransactionId: Long?, refundReason: String?, createdAt: Long, notes: String?,
    deviceId: String?, documentNumber: String?, isSplitPayment: Boolean,
) = Transaction(
    totalAmount = total, paymentMethodId = paymentMethodId, paymentAmount = paidAmount, changeAmount = changeAmount,
    discountAmount = discountAmount, taxAmount = taxAmount, additionalFee = serviceCharge, deliveryFee = additionalCharge,
    userId = userId, customerId = customerId, shiftId = shiftId, type = transactionType,
    refundedTransactionId = referenceTransactionId, refundReason = refundReason, createdAt = createdAt, notes = notes,
    deviceId = deviceId, documentNumber = documentNumber, isSplitPayment = isSplitPayment,
)

val TransactionItem.price: Double get() = productPrice
val TransactionItem.costPrice: Double get() = productPurchasePrice
val TransactionItem.notes: String? get() = workDetails
val TransactionItem.unitId: Long? get() = productUnitId
val TransactionItem.conversionFactor: Double? get() = unitQuantity
val TransactionItem.discountAmount: Double get() = discountAmountPerUnit

fun TransactionItem(
    transactionId: Long, productId: Long, productName: String, price: Double, costPrice: Double, quantity: Double,
    subtotal: Double, notes: String?, unitId: Long?, unitName: String?, conversionFactor: Double?, baseQuantity: Double?,
    unitPrice: Double?, variantId: Long?, variantName: String?, discountType: String?, discountValue: Double?,
    discountAmount: Double,
) = TransactionItem(
    transactionId = transactionId, productId = productId, productName = productName, productPrice = price,
    productPurchasePrice = costPrice, quantity = quantity, subtotal = subtotal, workDetails = notes,
    productUnitId = unitId, unitName = unitName, unitQuantity = conversionFactor, baseQuantity = baseQuantity,
    unitPrice = unitPrice, variantId = variantId, variantName = variantName, discountType = discountType,
    discountValue = discountValue, discountAmountPerUnit = discountAmount,
)

fun TransactionPayment(
    transactionId: Long, paymentMethodId: Long?, paymentMethodName: String, amount: Double, paidAmount: Double,
    changeAmount: Double, sequence: Int,
) = TransactionPayment(
    transactionId = transactionId, paymentMethodId = paymentMethodId, paymentMethodName = paymentMethodName,
    amount = amount, paidAmount = paidAmount, changeAmount = changeAmount, paymentOrder = sequence,
)

val TransactionItemEmployee.commission: Double get() = commissionAmount

fun TransactionItemEmployee.copy(transactionItemId: Long, commission: Double) =
    copy(id = 0L, transactionItemId = transactionItemId, commissionAmount = commission)

val TransactionBatchUsage.quantity: Double get() = quantityUsed

fun TransactionBatchUsage.copy(quantity: Double) = copy(quantityUsed = quantity)

fun StockHistory(
    productId: Long, variantId: Long?, variantName: String?, productName: String, sku: String?, quantity: Double,
    stockBefore: Double, stockAfter: Double, note: String, createdAt: Long,
) = StockHistory(
    productId = productId, variantId = variantId, variantName = variantName, productName = productName,
    quantityAdded = quantity, previousStock = stockBefore, newStock = stockAfter, notes = note, createdAt = createdAt,
)

/** RefundBlock's name for putting a quantity back into the batches that have room for it. */
suspend fun ProductBatchRepository.returnQuantityToBatches(productId: Long, variantId: Long?, quantity: Double, note: String?) =
    refundStock(productId, variantId, quantity, note)
