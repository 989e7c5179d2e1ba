@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerDebt
import id.selberel.bengkel.data.entity.CustomerStampBalance
import id.selberel.bengkel.data.entity.CustomerStampRewardClaim
import id.selberel.bengkel.data.entity.LoyaltyPointsHistory
import id.selberel.bengkel.data.entity.StampHistory
import id.selberel.bengkel.data.entity.StampPromo
import id.selberel.bengkel.data.entity.StampPromoReward
import id.selberel.bengkel.util.DeviceHelper
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.data.entity.StockHistory
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.data.model.SplitPaymentEntry
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers

// The steps that SaleCheckoutTask launches once a sale's transaction is saved. Their classes were
// not in the tree; each is written from its call in SaleCheckoutTask (the arguments are those of
// PaymentConfirmationKt's TransactionSavedAction, in the same order) and does the work its name
// and arguments give, on the first commit's functions where the tree has them.

/** The open (saved) order a checkout pays: deleted once the sale is saved, then [ReleaseCallback] runs. */
class ReleaseRepository(private val context: Context) {
    fun release(openOrderId: Long, done: ReleaseCallback) {
        aba.d(zma.a(Dispatchers.IO), null, null, object : CheckoutBlock() {
            override suspend fun run(): Any? {
                SelberelDatabase.PROVIDER.getDatabase(context).openOrderDao().deleteById(openOrderId)
                return done.p(openOrderId)
            }
        }, 3)
    }
}

/** What runs once an open bill is released (index 13: nothing more than a log line). */
class ReleaseCallback(private val index: Int) : p94 {
    override fun p(value: Any?): Any? {
        Log.d("PaymentConfirmation", "Open order $value released")
        return m09.a
    }
}

/**
 * The stamp card at a checkout: the active stamp promo, the customer's balance and the promo's
 * rewards, and what a sale does to them (SaleCheckoutTask's StampCheckoutTask).
 */
class StampRepository(context: Context) {
    private val database = SelberelDatabase.PROVIDER.getDatabase(context)

    /** The first active promo whose dates (when set) include now. */
    suspend fun activePromo(): StampPromo? {
        val now = System.currentTimeMillis()
        return database.stampPromoDao().getAll().first()
            .firstOrNull { it.isActive && (it.effectiveFrom ?: 0L) <= now && (it.effectiveTo ?: Long.MAX_VALUE) >= now }
    }

    suspend fun balance(customerId: Long, promoId: Long): CustomerStampBalance? =
        database.customerStampBalanceDao().getBalance(customerId, promoId).first()

    suspend fun rewards(promoId: Long): List<StampPromoReward> =
        (database.stampPromoRewardDao().getByPromoId(promoId) as List<StampPromoReward>).sortedBy { it.stampsThreshold }

    /**
     * A sale of [total] for [customerId]: each claimed reward takes its threshold of stamps off the
     * balance (a claim row and a REDEEMED history row), then the sale earns one stamp (per visit,
     * or when it reaches the promo's minimum purchase) as an EARNED row. No active promo: nothing.
     */
    suspend fun recordCheckout(customerId: Long, transactionId: Long, total: Double, claimedRewardIds: List<Long>) {
        val promo = activePromo() ?: return
        var count = balance(customerId, promo.id)?.stampCount ?: 0
        val now = System.currentTimeMillis()
        val history = database.stampHistoryDao()
        rewards(promo.id).filter { it.id in claimedRewardIds }.forEach { reward ->
            if (reward.stampsThreshold > count) return@forEach
            count -= reward.stampsThreshold
            database.customerStampRewardClaimDao().insert(
                CustomerStampRewardClaim(customerId = customerId, promoId = promo.id, rewardId = reward.id, transactionId = transactionId)
            )
            history.insert(StampHistory(customerId = customerId, promoId = promo.id, transactionId = transactionId, change = -reward.stampsThreshold, type = "REDEEMED", description = "Klaim hadiah " + promo.name, balanceAfter = count))
        }
        if (promo.ruleType != "MIN_PURCHASE" || total >= promo.minPurchaseAmount) {
            count += 1
            history.insert(StampHistory(customerId = customerId, promoId = promo.id, transactionId = transactionId, change = 1, type = "EARNED", description = promo.name, balanceAfter = count))
        }
        val old = balance(customerId, promo.id)
        database.customerStampBalanceDao().upsert(
            CustomerStampBalance(
                id = old?.id ?: 0L, customerId = customerId, promoId = promo.id, stampCount = count,
                availableRewards = if (promo.stampsRequired > 0) count / promo.stampsRequired else 0, updatedAt = now
            )
        )
    }
}

/** The navigation a checkout ends with: the app's controller (PaymentSuccessNavigation takes it). */
class ActionCallback(controller: NavHostController) : NavController(controller)

/** Comparators outlined from the decompiled code; 16 orders cart lines by product id. */
class ComparatorHelper(private val index: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (a as CartItem).product.id.compareTo((b as CartItem).product.id)
}

/** Writes the sale's payment rows (savePayments). */
class SavePaymentsContinuation(
    private val context: Context, private val isDownPayment: Boolean, private val transactionId: Long,
    private val methodId: Long, private val amountDue: Double, private val amountPaid: Double, private val change: Double,
    private val grandTotal: Double, private val finalPaid: Double, private val finalChange: Double,
    private val split: nv5, private val splitEntries: nv5, private val workOrder: nv5, private val downPaymentMethodName: nv5,
    private val deposit: nv5, private val method: nv5, completion: Continuation<*>?
) : CheckoutBlock() {
    override suspend fun run(): Any? = savePayments(
        context, isDownPayment, transactionId, methodId, amountDue, amountPaid, change, grandTotal, finalPaid, finalChange,
        split as MutableState<Boolean>, splitEntries as MutableState<List<SplitPaymentEntry>>,
        workOrder as MutableState<WorkOrder?>, downPaymentMethodName as MutableState<String?>, deposit as MutableState<Double>,
        method as MutableState<PaymentMethod?>
    )
}

/** Reduces the plain products' stock, summed per product (reduceStockForCart, FIFO over batches). */
class StockReductionCoroutine(
    private val context: Context, private val quantities: LinkedHashMap<*, *>, private val stock: RefundCallbacks,
    private val transactionId: Long, private val products: ProductSource?, private val reference: String,
    private val cart: nv5, completion: Continuation<*>?
) : CheckoutBlock() {
    override suspend fun run(): Any? {
        // reduceStockForCart takes the stock view model; the batch view model (RefundCallbacks) is
        // what SaleCheckoutTask holds.
        val services = PaymentServices(context.applicationContext as Application)
        reduceStockForCart(
            context, quantities as LinkedHashMap<Long, Double>, services.repository, transactionId, services, reference,
            cart as CartGroup<List<CartItem>>
        )
        return m09.a
    }
}

/** Reduces each variant line's stock (a variant keeps its own stock) and writes its stock history. */
class StockSyncTask(
    private val lines: List<*>, private val context: Context, private val stock: RefundCallbacks,
    private val transactionId: Long, private val reference: String, completion: Continuation<*>?
) : CheckoutBlock() {
    override suspend fun run(): Any? {
        val database = SelberelDatabase.PROVIDER.getDatabase(context)
        val variantDao = database.productVariantDao()
        for (line in lines as List<CartItem>) {
            if (!line.product.trackStock) continue
            val variant = line.selectedVariant ?: continue
            val before = variantDao.getVariantById(variant.id)?.stock ?: variant.stock
            val after = before - line.baseQuantity
            variantDao.updateStock(variant.id, after)
            database.stockHistoryDao().insert(
                StockHistory(
                    productId = line.product.id, productName = line.product.name + " - " + variant.name,
                    productUnit = line.product.unit, quantityAdded = -line.baseQuantity, previousStock = before,
                    newStock = after, notes = reference, createdAt = System.currentTimeMillis(), variantId = variant.id
                )
            )
        }
        return m09.a
    }
}

/** Writes the sale's lines; false when they cannot be written, so the checkout stops there. */
class PaymentPrecheck(
    private val context: Context, private val items: List<*>, private val transactionId: Long, private val cart: nv5,
    completion: Continuation<*>?
) : CheckoutBlock() {
    override suspend fun run(): Any? {
        if ((items as List<TransactionItem>).isEmpty()) return false
        val dao = SelberelDatabase.PROVIDER.getDatabase(context).transactionDao()
        return try {
            items.forEach { dao.insertItem(it) }
            true
        } catch (e: Exception) {
            Log.e("PaymentConfirmation", "Saving the lines of transaction $transactionId failed", e)
            false
        }
    }
}

/** A checkout that stopped: the screen may pay again (index 1). */
class ErrorNotifier(
    private val reporter: ErrorReporter?, private val processing: nv5, completion: Continuation<*>?, private val index: Int
) : CheckoutBlock() {
    override suspend fun run(): Any? {
        processing.value = false
        return m09.a
    }
}

/** The last document number of a kind (5: customer debts), for DocumentNumberGenerator. */
class GenerateNumberTask(private val database: SelberelDatabase, completion: Continuation<*>?, private val index: Int) :
    CheckoutBlock() {
    override suspend fun run(): Any? = when (index) {
        5 -> database.customerDebtDao().getAllDebts().mapNotNull { it.documentNumber }.maxOrNull()
        else -> database.transactionDao().getLastDocumentNumber()
    }
}

/**
 * After a checkout: the customer's new debt (its credit, due on [state]'s date), or the work
 * order the sale paid for, which is then done.
 */
class PostCheckoutTask private constructor(private val work: suspend () -> Unit) : CheckoutBlock() {
    constructor(
        customers: CustomerRepository, customer: Customer, transactionId: Long, debtAmount: Double, total: Double,
        context: Context, documentNumber: String, state: nv5?, completion: Continuation<*>?
    ) : this({
        val now = System.currentTimeMillis()
        SelberelDatabase.PROVIDER.getDatabase(context).customerDebtDao().insertDebt(
            CustomerDebt(
                customerId = customer.id, transactionId = transactionId, debtAmount = debtAmount, paidAmount = 0.0,
                remainingAmount = debtAmount, dueDate = state?.value as Long?, isPaid = false, paidAt = null, notes = null, createdAt = now,
                updatedAt = now, deviceId = DeviceHelper.getDeviceId(context), documentNumber = documentNumber
            )
        )
        val dao = customers.dataSource.customerDao
        val current = dao.getCustomerById(customer.id) ?: customer
        dao.updateDebt(
            customer.id, current.currentDebt + debtAmount, (current.totalPurchases + total).toLong(),
            current.totalTransactions + 1L
        )
    })

    /**
     * The work order a checkout paid: the first commit's WorkOrderDeliveryMarker marks it delivered
     * on this sale, paid its down payment ([deposit]) plus what this sale paid towards the rest,
     * and sets the vehicle's last service. What is left unpaid is the sale's credit (debt above).
     */
    constructor(
        context: Context, paid: Double, workOrderId: Long, transactionId: Long, deposit: nv5?, workOrder: nv5?,
        completion: Continuation<*>?
    ) : this({
        val order = (workOrder?.value as WorkOrder?) ?: SelberelDatabase.PROVIDER.getDatabase(context).workOrderDao().getWorkOrderById(workOrderId)
        val before = (deposit?.value as Double?) ?: 0.0
        val applied = minOf(paid, ((order?.totalAmount ?: paid) - before).coerceAtLeast(0.0))
        WorkOrderDeliveryMarker(
            context.applicationContext, applied, transactionId, order?.totalAmount ?: 0.0, workOrderId, mutableStateOf(before),
            mutableStateOf(null), mutableStateOf(order), null, null, null
        ).markDelivered()
    })

    override suspend fun run(): Any? {
        work()
        return m09.a
    }
}

/** A customer's paid sale: the purchase counts on the customer. */
class DebtPaymentTask(
    private val customers: CustomerRepository, private val customer: Customer, private val total: Double,
    completion: Continuation<*>?
) : CheckoutBlock() {
    override suspend fun run(): Any? {
        val dao = customers.dataSource.customerDao
        val current = dao.getCustomerById(customer.id) ?: customer
        dao.updateDebt(customer.id, current.currentDebt, (current.totalPurchases + total).toLong(), current.totalTransactions + 1L)
        return m09.a
    }
}

/**
 * The loyalty points of a checkout: the points redeemed leave the customer's balance (a REDEEMED
 * row, negative) and the points the sale earned join it (an EARNED row, also counted as earned).
 */
class LoyaltyPointsTask(
    private val pointsUsed: Long, private val ledger: ActionNavigator?, private val transactionId: Long, private val documentNumber: String,
    private val deviceId: String, private val pointsEarned: Long, eligible: Double, private val customer: nv5,
    completion: Continuation<*>?
) : CheckoutBlock() {
    override suspend fun run(): Any? {
        val buyer = customer.value as Customer? ?: return m09.a
        val db = SelberelDatabase.PROVIDER.getDatabase(ledger?.getApplication<Application>() ?: return m09.a)
        val now = System.currentTimeMillis()
        val dao = db.customerDao()
        if (pointsUsed > 0L) {
            dao.adjustPoints(buyer.id, -pointsUsed, now)
            db.loyaltyPointsHistoryDao().insertHistory(
                LoyaltyPointsHistory(0L, buyer.id, transactionId, -pointsUsed, LoyaltyPointsHistory.TYPE_REDEEMED, "Tukar poin $documentNumber", dao.getById(buyer.id)?.loyaltyPoints ?: 0L, now, deviceId, now)
            )
        }
        if (pointsEarned > 0L) {
            dao.addPoints(buyer.id, pointsEarned, now)
            db.loyaltyPointsHistoryDao().insertHistory(
                LoyaltyPointsHistory(0L, buyer.id, transactionId, pointsEarned, LoyaltyPointsHistory.TYPE_EARNED, "Poin $documentNumber", dao.getById(buyer.id)?.loyaltyPoints ?: 0L, now, deviceId, now)
            )
        }
        return m09.a
    }
}

/** The stamps of a checkout (StampRepository.recordCheckout), for a sale with a customer. */
class StampCheckoutTask(
    private val stamps: StampRepository?, private val transactionId: Long, private val total: Double, cart: nv5,
    private val customer: nv5, private val claimed: nv5?, completion: Continuation<*>?
) : CheckoutBlock() {
    override suspend fun run(): Any? {
        val buyer = customer.value as Customer? ?: return m09.a
        stamps?.recordCheckout(buyer.id, transactionId, total, (claimed?.value as List<Long>?).orEmpty())
        return m09.a
    }
}

/** One batch's share of a line, as BatchPriceCalculator weighs the batches' prices. */
data class BatchAllocation(
    val batchId: Long, val batchNumber: String?, val quantity: Double, val unitPrice: Double, val expiryDate: Long?,
    val lotNumber: String?, val unitCost: Double, val location: String?,
)

// The names BatchPriceCalculator reads the database and a batch by. A batch's price and cost are
// what it was bought at; its lot is its batch number; batches keep no storage place.
val SelberelDatabase.productDao get() = productDao()
val SelberelDatabase.productVariantDao get() = productVariantDao()
val SelberelDatabase.productBatchDao get() = productBatchDao()
val ProductBatch.price: Double get() = purchasePrice
val ProductBatch.cost: Double get() = purchasePrice
val ProductBatch.serial: String? get() = batchNumber
val ProductBatch.location: String? get() = null

/** Whether a product's stock is counted in batches: any stock-tracked product may have them. */
val Product.trackBatches: Boolean get() = trackStock
