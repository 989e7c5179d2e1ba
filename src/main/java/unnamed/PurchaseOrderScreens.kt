/*
 * Lists purchase orders, builds a new order from picked stock items, shows one order with how much
 * of each line has arrived, and records arrivals. The list, detail and receiving screens read the
 * Room database in a LaunchedEffect and draw once the state is filled. The form keeps its
 * supplier, lines and consignment flag in a ViewModel, so they last through the trip to the
 * product picker and back. Saving goes through createPurchaseOrder and receiving through
 * receiveGoods; each checks its input first, then writes in one database transaction, and the
 * screen shows any message it returns. receivedLines pairs each order line with its received
 * quantity for both the detail and the receiving screens.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.room.withTransaction
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.GoodsReceiving
import id.selberel.bengkel.data.entity.GoodsReceivingItem
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.data.entity.PurchaseOrder
import id.selberel.bengkel.data.entity.PurchaseOrderItem
import id.selberel.bengkel.data.entity.Supplier
import id.selberel.bengkel.data.entity.SupplierDebt
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.QuantityFormatter
import kotlinx.coroutines.launch

// The purchase-order routes (purchase_orders, purchase_order_form/{poId}?supplierId,
// purchase_order_detail/{poId}, receive_goods/{poId}), written new: no first-commit file draws
// them; RouteActionsA (cases 12, 13, 14, 17) draws them. A row opens its detail as
// PurchaseOrderDetailFetcher does.

/** purchase_orders: the orders, newest first, with their supplier, status and total. */
@Composable
fun PurchaseOrdersScreen(navController: NavController) {
    val context = LocalContext.current
    val orders = remember { mutableStateOf<List<Pair<PurchaseOrder, String>>>(emptyList()) }
    // Keyed on Unit, so the load runs once when the screen enters composition; the list stays
    // empty until the queries return.
    LaunchedEffect(Unit) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        // Suppliers are looked up one order at a time; an order whose supplier row is missing
        // shows "-" instead of failing.
        orders.value = db.purchaseOrderDao().getAll().map { it to (db.supplierDao().getById(it.supplierId)?.name ?: "-") }
    }
    Scaffold(topBar = { TopAppBar(title = { Text("Pembelian") }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ navController.navigate("purchase_order_form/0") }, Modifier.fillMaxWidth()) { Text("Buat Pesanan") }
            OutlinedButton({ navController.navigate("supplier_returns") }, Modifier.fillMaxWidth()) { Text("Retur ke Supplier") }
            // This text also shows while the load is still running, because the list starts empty.
            if (orders.value.isEmpty()) Text("Belum ada pesanan pembelian")
            // Rows keep the order getAll returns. A tap hands the order to
            // PurchaseOrderDetailFetcher with the wrapped controller, rather than building the
            // detail route here.
            orders.value.forEach { (order, supplier) ->
                Column(Modifier.fillMaxWidth().clickable { PurchaseOrderDetailFetcher(navController.controller, order, 0).invoke() }.padding(vertical = 8.dp)) {
                    Text(order.poNumber, style = MaterialTheme.typography.titleMedium)
                    Text("$supplier · ${order.status} · ${CurrencyFormatter.format(order.totalAmount)}")
                }
                HorizontalDivider()
            }
        }
    }
}

/** A line of the order form: the item and its quantity and unit price as typed. */
class OrderLine(val item: StockItem, val quantity: MutableState<String>, val price: MutableState<String>)

/** The order form's states, kept while its product choice (po_product_select) is open. */
class PurchaseOrderFormStates : ViewModel() {
    /**
     * Set on the first run of the form's effect so supplierId seeds the supplier only once. If the
     * effect runs again after the picker returns, a supplier the user has since chosen is kept.
     */
    var read = false
    /**
     * Holds 0 until seeded. An id with no supplier row makes createPurchaseOrder fail its supplier
     * check.
     */
    val supplier = mutableStateOf(0L)
    /**
     * A snapshot list, so adding a picked line recomposes the form.
     */
    val lines = mutableStateListOf<OrderLine>()
    val consignment = mutableStateOf(false)
}

/**
 * purchase_order_form/{poId}?supplierId: a new order for a supplier (preselected by supplierId) and
 * its lines; "Tambah Produk" opens po_product_select, less the items already on the order.
 */
@Composable
fun PurchaseOrderFormScreen(navController: NavController, supplierId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val suppliers = remember { mutableStateOf<List<Supplier>>(emptyList()) }
    // viewModel() is scoped to this destination's back-stack entry, so these states live as long
    // as the form stays on the stack, picker trips included.
    val form = viewModel<PurchaseOrderFormStates>()
    val supplier = form.supplier
    val lines = form.lines
    val error = remember { mutableStateOf<String?>(null) }
    val consignment = form.consignment
    LaunchedEffect(Unit) {
        if (!form.read) {
            form.read = true
            supplier.value = supplierId
        }
        suppliers.value = SelberelDatabase.PROVIDER.getDatabase(context).supplierDao().getActiveSuppliers()
    }
    // A picked product is matched to a stock item by product id and variant id, with a null
    // variant counted as 0. No match, or an item already on the order, adds nothing. Otherwise the
    // item joins with quantity "1" and a blank price.
    OnPicked(PICKED_ORDER_PRODUCT) { productId, variantId ->
        stockItems(context).firstOrNull { it.productId == productId && (it.variantId ?: 0L) == variantId }
            ?.takeIf { item -> lines.none { it.item == item } }?.let { lines.add(OrderLine(it, mutableStateOf("1"), mutableStateOf(""))) }
    }
    Scaffold(topBar = { TopAppBar(title = { Text("Buat Pesanan") }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Supplier", style = MaterialTheme.typography.titleMedium)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                suppliers.value.forEach { FilterChip(supplier.value == it.id, { supplier.value = it.id }, label = { Text(it.name) }) }
            }
            FilterChip(consignment.value, { consignment.value = !consignment.value }, label = { Text("Konsinyasi") })
            // The current lines' product and variant ids go to the picker as exclusions, so it
            // offers only items not yet on the order.
            OutlinedButton({
                navController.navigate(
                    productSelectRoute("po_product_select", "excludeIds", "excludeVariantIds", lines.map { it.item.productId to it.item.variantId })
                )
            }, Modifier.fillMaxWidth()) { Text("Tambah Produk") }
            lines.forEach { line ->
                Text(line.item.name, style = MaterialTheme.typography.titleSmall)
                DecimalField("Jumlah ${line.item.name}", line.quantity)
                DecimalField("Harga ${line.item.name}", line.price)
            }
            // Fields that don't parse count as 0 here. For example, quantity "2" at price "1500"
            // plus a line with a blank price shows 3000.
            Text("Total: ${CurrencyFormatter.format(lines.sumOf { (it.quantity.value.toDoubleOrNull() ?: 0.0) * (it.price.value.toDoubleOrNull() ?: 0.0) })}")
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button({
                scope.launch {
                    // A quantity that doesn't parse becomes 0.0 and a price that doesn't parse
                    // becomes -1.0, so both fail createPurchaseOrder's check. A blank price is
                    // therefore rejected, while a typed "0" is accepted.
                    val result = createPurchaseOrder(
                        context, supplier.value,
                        lines.map { Triple(it.item, it.quantity.value.toDoubleOrNull() ?: 0.0, it.price.value.toDoubleOrNull() ?: -1.0) },
                        consignment.value
                    )
                    // popUpTo("purchase_orders") drops the form and the picker from the stack but
                    // keeps the list. Back from the new order's detail then returns to the list.
                    result.onSuccess { id ->
                        navController.controller.navigate("purchase_order_detail/$id") { popUpTo("purchase_orders") }
                    }.onFailure { error.value = it.message }
                }
            }, Modifier.fillMaxWidth()) { Text("Simpan Pesanan") }
        }
    }
}

/**
 * Only asks for a decimal keyboard; any text is still stored, and the callers parse it later.
 */
@Composable
private fun DecimalField(label: String, state: MutableState<String>) {
    OutlinedTextField(
        state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    )
}

/** Saves an ORDERED purchase order (a consignment when [consignment]) of [lines] (item, quantity, unit price) for [supplierId]; gives its id. */
suspend fun createPurchaseOrder(context: Context, supplierId: Long, lines: List<Triple<StockItem, Double, Double>>, consignment: Boolean = false): Result<Long> {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    // The checks run in this order: the supplier exists, there is at least one line, then each
    // line's numbers. The first one that fails becomes the Result failure.
    db.supplierDao().getById(supplierId) ?: return Result.failure(Exception("Pilih supplier"))
    if (lines.isEmpty()) return Result.failure(Exception("Tambahkan produk"))
    // The quantity must be above 0 and the price at least 0; only the first line that breaks this
    // is named.
    lines.firstOrNull { it.second <= 0.0 || it.third < 0.0 }?.let { return Result.failure(Exception("Jumlah dan harga ${it.first.name} tidak valid")) }
    val now = System.currentTimeMillis()
    // The order and its items are written together or not at all. An exception thrown inside
    // propagates out of this function instead of becoming a Result failure.
    return Result.success(db.withTransaction {
        // The PO number is "PO-" followed by the creation time in milliseconds. totalAmount is the
        // sum of quantity × price: 2 × 1500 plus 1 × 500 gives 3500.
        val id = db.purchaseOrderDao().insertOrder(
            PurchaseOrder(poNumber = "PO-$now", supplierId = supplierId, orderDate = now, status = "ORDERED", totalAmount = lines.sumOf { it.second * it.third },
            isConsignment = consignment)
        )
        for ((item, quantity, price) in lines) {
            // A variant item's name is split at the first " - ": "Oil - 1L" stores product "Oil"
            // and variant "1L". Without a variant id, the whole name is stored as the product name
            // and the variant name is null.
            val variantName = if (item.variantId != null) item.name.substringAfter(" - ") else null
            db.purchaseOrderItemDao().insert(
                PurchaseOrderItem(
                    purchaseOrderId = id, productId = item.productId, productName = item.name.substringBefore(" - "), variantId = item.variantId,
                    variantName = variantName, quantity = quantity, unitPrice = price, subtotal = quantity * price
                )
            )
        }
        // The new order's id is the transaction's result, which becomes the success value.
        id
    })
}

/** An order line with the quantity received so far. */
data class ReceivedLine(val item: PurchaseOrderItem, val received: Double) {
    /**
     * Clamped at zero, so receiving more than ordered reads as nothing left: 10 ordered with 12
     * received gives 0, not -2.
     */
    val remaining: Double get() = (item.quantity - received).coerceAtLeast(0.0)
}

suspend fun receivedLines(context: Context, purchaseOrderId: Long): List<ReceivedLine> {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    // Runs one received-quantity query per order line, in the order getByOrder returns them.
    return db.purchaseOrderItemDao().getByOrder(purchaseOrderId).map { ReceivedLine(it, db.goodsReceivingItemDao().getReceivedQuantity(it.id)) }
}

/** purchase_order_detail/{poId}: the order, its lines with what has arrived, and receiving what remains. */
@Composable
fun PurchaseOrderDetailScreen(navController: NavController, purchaseOrderId: Long) {
    val context = LocalContext.current
    val order = remember { mutableStateOf<PurchaseOrder?>(null) }
    val supplier = remember { mutableStateOf<Supplier?>(null) }
    val lines = remember { mutableStateOf<List<ReceivedLine>>(emptyList()) }
    // Keyed on the order id, so the load runs again only if the id changes while the screen stays
    // composed.
    LaunchedEffect(purchaseOrderId) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        order.value = db.purchaseOrderDao().getById(purchaseOrderId)
        supplier.value = order.value?.let { db.supplierDao().getById(it.supplierId) }
        lines.value = receivedLines(context, purchaseOrderId)
    }
    Scaffold(topBar = { TopAppBar(title = { Text("Detail Pesanan") }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Leaves the Column lambda early, so nothing is drawn until the order loads, or ever
            // if no order has this id.
            val po = order.value ?: return@Column
            Text(po.poNumber, style = MaterialTheme.typography.titleLarge)
            Text("Supplier: ${supplier.value?.name ?: "-"}")
            Text("Status: ${po.status}" + if (po.isConsignment) " · Konsinyasi" else "")
            // Rebuilds the "product - variant" name from the stored parts; a line without a
            // variant shows just the product name.
            lines.value.forEach { line ->
                val name = line.item.productName + (line.item.variantName?.let { " - $it" } ?: "")
                Text("$name · diterima ${QuantityFormatter.format(line.received)} / ${QuantityFormatter.format(line.item.quantity)} · ${CurrencyFormatter.format(line.item.subtotal)}")
            }
            Text("Total: ${CurrencyFormatter.format(po.totalAmount)}", style = MaterialTheme.typography.titleMedium)
            // Receiving is offered only while at least one line still has quantity to arrive.
            if (lines.value.any { it.remaining > 0.0 }) {
                Button({ navController.navigate("receive_goods/${po.id}") }, Modifier.fillMaxWidth()) { Text("Terima Barang") }
            }
            // Settlement and consignment return are offered only on a consignment order with at
            // least one line partly or fully received.
            if (po.isConsignment && lines.value.any { it.received > 0.0 }) {
                OutlinedButton({ navController.navigate("consignment_settlement/${po.id}") }, Modifier.fillMaxWidth()) { Text("Settlement") }
                OutlinedButton({ navController.navigate("consignment_return/${po.id}") }, Modifier.fillMaxWidth()) { Text("Retur Konsinyasi") }
            }
            OutlinedButton({ navController.navigate("purchase_receipt_preview/${po.id}") }, Modifier.fillMaxWidth()) { Text("Struk Pembelian") }
        }
    }
}

/** receive_goods/{poId}: the quantity that arrived of each line (what remains, at first). */
@Composable
fun ReceiveGoodsScreen(navController: NavController, purchaseOrderId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lines = remember { mutableStateOf<List<Pair<ReceivedLine, MutableState<String>>>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(purchaseOrderId) {
        // Lines already complete are left out, and each field is prefilled with what remains: 10
        // ordered with 4 received starts at "6".
        lines.value = receivedLines(context, purchaseOrderId).filter { it.remaining > 0.0 }
            .map { it to mutableStateOf(QuantityFormatter.format(it.remaining)) }
    }
    Scaffold(topBar = { TopAppBar(title = { Text("Terima Barang") }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            lines.value.forEach { (line, quantity) ->
                Text("${line.item.productName} · sisa ${QuantityFormatter.format(line.remaining)}")
                DecimalField("Terima ${line.item.productName}", quantity)
            }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button({
                scope.launch {
                    // Keyed by order-line id; a field that doesn't parse sends 0.0, which
                    // receiveGoods ignores. A null result means the receipt was saved, so the
                    // screen closes.
                    error.value = receiveGoods(context, purchaseOrderId, lines.value.associate { (line, q) -> line.item.id to (q.value.toDoubleOrNull() ?: 0.0) })
                    if (error.value == null) navController.controller.popBackStack()
                }
            }, Modifier.fillMaxWidth()) { Text("Simpan Penerimaan") }
        }
    }
}

/**
 * Receives [quantities] (by order line id) of an order: never more than a line still awaits. Each
 * line received becomes a batch at its order price, with its stock and stock history
 * (ProductBatchRepository.recordBatchHistory) and a receiving line; the receiving's total becomes
 * a debt to the supplier (and its current debt), except on a consignment, which is owed only once
 * sold (its settlement makes the debt); the order is RECEIVED once every line has fully
 * arrived, else PARTIAL. Gives the message to show, or null.
 */
suspend fun receiveGoods(context: Context, purchaseOrderId: Long, quantities: Map<Long, Double>): String? {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val order = db.purchaseOrderDao().getById(purchaseOrderId) ?: return "Pesanan tidak ditemukan"
    // These remaining quantities are read before the write, and both the over-receipt check and
    // the completeness check below use them.
    val lines = receivedLines(context, purchaseOrderId)
    // Lines are taken from the order, not from the map, so ids that belong to no line of this
    // order are ignored, as are quantities of 0 or less.
    val arriving = lines.mapNotNull { line -> (quantities[line.item.id] ?: 0.0).takeIf { it > 0.0 }?.let { line to it } }
    if (arriving.isEmpty()) return "Isi jumlah barang yang diterima"
    // The 0.0001 tolerance absorbs floating-point error: with 6 remaining, 6.00005 passes but 6.01
    // is rejected, and nothing is written.
    arriving.firstOrNull { (line, quantity) -> quantity > line.remaining + 0.0001 }?.let { (line, _) ->
        return "${line.item.productName} melebihi sisa pesanan (${QuantityFormatter.format(line.remaining)})"
    }
    val supplier = db.supplierDao().getById(order.supplierId)
    val repository = batchRepository(context)
    val now = System.currentTimeMillis()
    // Every arriving line is priced at its order unit price: 3 at 1500 plus 2 at 500 gives 5500.
    val total = arriving.sumOf { (line, quantity) -> quantity * line.item.unitPrice }
    // The receiving header, its lines, batches, debt, supplier balance and order status are
    // committed together.
    db.withTransaction {
        val grNumber = "GR-$now"
        val receivingId = db.goodsReceivingDao().insertGoodsReceiving(
            GoodsReceiving(0L, grNumber, order.id, order.supplierId, total, null, now, null, now, null, null, 0.0, null, null, now)
        )
        for ((line, quantity) in arriving) {
            // The batch number is the PO number plus the order-line id, so receiving the same line
            // twice makes two batches with the same number.
            val batchNumber = "${order.poNumber}-${line.item.id}"
            // The id recordBatchHistory returns links the receiving line to its new batch.
            val batchId = repository.recordBatchHistory(
                ProductBatch(
                    productId = line.item.productId, variantId = line.item.variantId, batchNumber = batchNumber,
                    remainingQuantity = quantity, initialQuantity = quantity, expiryDate = null, receivedDate = now,
                    purchasePrice = line.item.unitPrice, supplierInfo = supplier?.name, notes = "Penerimaan ${order.poNumber}"
                )
            )
            db.goodsReceivingItemDao().insert(
                GoodsReceivingItem(
                    0L, receivingId, line.item.id, line.item.productId, line.item.productName, line.item.variantId, line.item.variantName,
                    quantity, line.item.unitPrice, quantity * line.item.unitPrice, batchId, batchNumber, now
                )
            )
        }
        // Skipped for a consignment order, so that receipt adds no debt.
        if (!order.isConsignment) db.supplierDebtDao().insert(
            SupplierDebt(
                supplierId = order.supplierId, goodsReceivingId = receivingId, purchaseOrderId = order.id, debtAmount = total,
                remainingAmount = total, notes = "Penerimaan $grNumber"
            )
        )
        // If the supplier row is missing, the debt row is still written but no supplier balance
        // changes.
        if (!order.isConsignment) supplier?.let { db.supplierDao().update(it.copy(currentDebt = it.currentDebt + total, updatedAt = now)) }
        // A line counts as complete when its remaining quantity minus this receipt's quantity is
        // within 0.0001, and lines not in this receipt count only if nothing remained. Lines
        // remaining 5 and 0, with 5 received, gives RECEIVED; with 3 received it gives PARTIAL.
        val complete = lines.all { line -> line.remaining - (quantities[line.item.id] ?: 0.0) <= 0.0001 }
        db.purchaseOrderDao().updateOrder(order.copy(status = if (complete) "RECEIVED" else "PARTIAL", updatedAt = now))
    }
    return null
}
