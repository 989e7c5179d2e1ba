package unnamed

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.CustomerOrderItem
import id.selberel.bengkel.data.entity.CustomerOrderPayment
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.StockHistory
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.DocumentNumberGenerator

// The payment screen's other ways to finish than a sale paid now: a customer order (pre-order)
// taken with or without a down payment, and the cart that a work order is paid with.

/** What a pre-order takes from the payment screen (PaymentConfirmationKt's pre-order states). */
class PreOrderRequest(
    val cart: List<CartItem>, val customer: Customer?, val customerName: String, val pickupDate: Long?,
    val subtotal: Double, val discount: Double, val tax: Double, val additionalFee: Double, val serviceCharge: Double,
    val total: Double, val status: String, val downPayment: String, val received: String, val method: PaymentMethod?,
    val note: String, val userId: Long,
)

/**
 * submitPayment's pre-order branch, in its order: a name (the customer's, else the one typed) and a
 * pickup date are needed; an order not paid in full needs a registered customer; a down payment
 * (PARTIAL) is above 0 and below the total; cash received is not below what is paid now. Then the
 * order is saved (the work of PreOrderSubmitBlock, whose class is not in the tree): the order with
 * its status and what remains, its items, the payment made now, and the items' stock taken off
 * ("Pre-Order: number", as the start-up repair looks for). Gives the order's id, or the message.
 */
suspend fun submitPreOrder(context: Context, request: PreOrderRequest): Pair<Long?, String?> {
    val name = request.customer?.name ?: request.customerName.trim()
    val pickup = request.pickupDate
    val paidNow = when (request.status) {
        "PAID" -> request.total
        "PARTIAL" -> request.downPayment.filter(Char::isDigit).toDoubleOrNull() ?: 0.0
        else -> 0.0
    }
    val received = request.received.filter(Char::isDigit).toDoubleOrNull() ?: 0.0
    val error = when {
        name.isBlank() -> "Pilih pelanggan atau isi nama customer"
        pickup == null -> "Pilih tanggal pengambilan"
        request.customer == null && request.status != "PAID" ->
            "Pre-Order dengan DP atau Bayar Nanti harus pakai pelanggan terdaftar supaya sisa tagihannya bisa dilacak. Pilih pelanggan dari daftar, atau ganti opsi ke Lunas."
        request.status == "PARTIAL" && paidNow <= 0.0 -> "Masukkan jumlah DP"
        request.status == "PARTIAL" && paidNow >= request.total ->
            "Jumlah DP harus kurang dari total. Gunakan 'Bayar Lunas' jika ingin bayar penuh."
        received > 0.0 && paidNow > 0.0 && received < paidNow ->
            "Uang diterima (" + CurrencyFormatter.format(received) + ") kurang dari yang harus dibayar (" +
                CurrencyFormatter.format(paidNow) + "). Kosongkan kolom Uang Diterima kalau uangnya pas."
        request.cart.isEmpty() -> "Keranjang belanja kosong"
        else -> null
    }
    if (error != null) return null to error
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val dao = db.customerOrderDao()
    val number = DocumentNumberGenerator(context).generate(
        DocumentNumberGenerator.DocumentType.ORDER, dao.getAllOrders().maxOfOrNull { it.orderNumber }
    )
    val now = System.currentTimeMillis()
    val method = request.method.takeIf { paidNow > 0.0 }
    val orderId = dao.insertOrder(
        CustomerOrder(
            orderNumber = number, customerId = request.customer?.id, customerName = name, customerPhone = request.customer?.phone,
            pickupDate = pickup!!, status = "PENDING", subtotalAmount = request.subtotal, discountAmount = request.discount,
            taxAmount = request.tax, additionalFee = request.additionalFee, deliveryFee = request.serviceCharge,
            totalAmount = request.total, paidAmount = paidNow, remainingAmount = (request.total - paidNow).coerceAtLeast(0.0),
            paymentStatus = request.status, paymentMethodId = method?.id, paymentMethodName = method?.name,
            notes = request.note.trim().ifEmpty { null }, reminderSent = false, createdAt = now, updatedAt = now,
            completedAt = null, transactionId = null
        )
    )
    dao.insertItems(request.cart.map { line ->
        CustomerOrderItem(
            orderId = orderId, productId = line.product.id, productName = line.product.name, productPrice = line.effectivePrice,
            productPurchasePrice = line.product.purchasePrice, variantId = line.selectedVariant?.id, variantName = line.selectedVariant?.name,
            quantity = line.quantity, subtotal = line.netTotal, notes = null, unit = line.product.unit, unitId = line.selectedUnit?.id,
            unitName = line.selectedUnit?.name, baseQuantity = line.baseQuantity, itemDiscountType = line.itemDiscountType,
            itemDiscountValue = line.itemDiscountValue, itemDiscountAmount = line.computeItemDiscountAmount(), updatedAt = now
        )
    })
    if (paidNow > 0.0) db.customerOrderPaymentDao().upsertPayment(
        CustomerOrderPayment(
            orderId = orderId, amount = paidNow, changeAmount = (received - paidNow).coerceAtLeast(0.0), paymentMethodId = method?.id,
            paymentMethodName = method?.name, notes = "DP", shiftId = db.shiftDao().getActiveShift(request.userId)?.id,
            createdAt = now, updatedAt = now
        )
    )
    for (line in request.cart.filter { it.product.trackStock }) {
        val variant = line.selectedVariant?.let { db.productVariantDao().getById(it.id) }
        val before = variant?.stock ?: db.productDao().getById(line.product.id)?.stock ?: continue
        db.productDao().adjustStock(line.product.id, -line.baseQuantity)
        variant?.let { db.productVariantDao().addStock(it.id, -line.baseQuantity) }
        db.stockHistoryDao().insert(
            StockHistory(
                productId = line.product.id, variantId = variant?.id, variantName = variant?.name, productName = line.product.name,
                productUnit = line.product.unit, quantityAdded = -line.baseQuantity, previousStock = before,
                newStock = before - line.baseQuantity, notes = "Pre-Order: $number"
            )
        )
    }
    return orderId to null
}

/**
 * The cart a work order is paid with: each item at the order's price (locked), its product when it
 * has one (so parts leave stock at the sale), else a service line of that name; the mechanic and
 * the work done go with the line.
 */
suspend fun workOrderCart(context: Context, items: List<WorkOrderItem>): List<CartItem> {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    return items.map { item ->
        val product = item.productId?.let { db.productDao().getById(it) } ?: Product(
            name = item.productName, price = item.productPrice, purchasePrice = item.productPurchasePrice, stock = 0.0, minStock = 0.0,
            unit = "", categoryId = null, isFavorite = false, trackStock = false, createdAt = 0L, updatedAt = 0L,
            productType = if (item.isService) "SERVICE" else "PRODUCT"
        )
        CartItem(
            product, item.quantity, null, null, item.variantId?.let { db.productVariantDao().getById(it) }, false, null, false, false,
            null, null, 1, false, null, "NONE", 0.0, 0.0, item.mechanicEmployeeId, item.mechanicName, emptyList(), null, null,
            item.workDetails, item.productPrice
        )
    }
}
