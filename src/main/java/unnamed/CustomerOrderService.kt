package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import id.selberel.bengkel.data.dao.CustomerOrderDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.CustomerOrderItem
import id.selberel.bengkel.data.entity.StockHistory
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.getTaxRate

/**
 * View model behind customer orders (pre-orders): their database, their DAO, and the stock that an
 * order item gives back when it leaves the order.
 */
class CustomerOrderService(application: Application) : AndroidViewModel(application) {

    val database: SelberelDatabase = SelberelDatabase.PROVIDER.getDatabase(application)

    val orderRepository = OrderRepository(database.customerOrderDao())

    /** This device's multi-cashier role: in client mode order changes go to the sync server. */
    val kasirManager: MultiKasirManager = MultiKasirManager.getInstance(application)

    class OrderRepository(val orderDao: CustomerOrderDao)

    /** The tax (PPN) rate as a fraction, from "tax_rate" in "selberel_settings" (11% when unset). */
    fun taxRate(): Double =
        getApplication<Application>().getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
            .getTaxRate(11.0f) / 100.0

    /**
     * Totals the order again from its items, as after adding items: tax only for orders that
     * already carried tax, the order's fees added, and what is left to pay never below 0.
     */
    suspend fun recalculateOrder(orderId: Long, order: CustomerOrder) {
        val dao = orderRepository.orderDao
        val subtotal = dao.getOrderItems(orderId).sumOf { it.subtotal }
        val discount = order.discountAmount
        val tax = if (order.taxAmount > 0) (subtotal - discount).coerceAtLeast(0.0) * taxRate() else 0.0
        val grandTotal = subtotal - discount + tax + order.additionalFee + order.deliveryFee
        val remaining = (grandTotal - order.paidAmount).coerceAtLeast(0.0)
        dao.updateTotals(orderId, subtotal, grandTotal, remaining, tax, System.currentTimeMillis())
    }

    /**
     * Puts the item's quantity (in the base unit when it has one) back on its product, and on its
     * variant too, with a stock history line. Items without a product, or products that do not
     * track stock, change nothing.
     */
    suspend fun restoreItemStock(item: CustomerOrderItem, order: CustomerOrder) {
        val productId = item.productId ?: return
        val productDao = database.productDao()
        val variantDao = database.productVariantDao()
        val product = productDao.getById(productId) ?: return
        if (!product.trackStock) return
        val quantity = item.baseQuantity ?: item.quantity
        if (quantity <= 0.0) return
        val variant = item.variantId?.let { variantDao.getById(it) }
        val stockBefore = variant?.stock ?: product.stock
        productDao.addStock(productId, quantity)
        if (variant != null) {
            variantDao.addStock(variant.id, quantity)
        }
        database.stockHistoryDao().insert(
            StockHistory(
                productId = productId,
                variantId = variant?.id,
                variantName = variant?.name,
                productName = product.name,
                productUnit = product.unit,
                quantityAdded = quantity,
                previousStock = stockBefore,
                newStock = stockBefore + quantity,
                notes = "Item dihapus dari pesanan ${order.orderNumber}: stok dikembalikan"
            )
        )
    }
}
