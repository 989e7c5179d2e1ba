/*
 * Loads a consignment order with each received line's batch stock, returned quantity and
 * already-settled quantity, and drives three screens from them: settling what has sold, showing
 * and printing a settlement receipt, and returning unsold goods. consignmentState is the shared
 * read that the settlement and return screens and settleConsignment all start from, and
 * ConsignmentLine derives sold and unsettled from those counts. settleConsignment and
 * submitSupplierReturn each check their input first, then write every row inside one Room
 * transaction and hand back a Result whose failure message the screens show under their fields.
 * FormColumn and QuantityField are the shared layout pieces, and ConsignmentStatus and
 * ConsignmentSettlements feed the consignments list.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.room.withTransaction
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.ConsignmentSettlement
import id.selberel.bengkel.data.entity.ConsignmentSettlementItem
import id.selberel.bengkel.data.entity.GoodsReceivingItem
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.data.entity.PurchaseOrder
import id.selberel.bengkel.data.entity.StockHistory
import id.selberel.bengkel.data.entity.SupplierDebt
import id.selberel.bengkel.data.entity.SupplierReturn
import id.selberel.bengkel.data.entity.SupplierReturnItem
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.DeviceHelper
import id.selberel.bengkel.util.QuantityFormatter
import id.selberel.bengkel.util.printer.ReceiptPrinter
import kotlinx.coroutines.launch

// The consignment routes (consignment_settlement/{poId}, consignment_settlement_detail/{settlementId},
// consignment_return/{poId}), written new: no first-commit file draws them; RouteActionsA (cases
// 21 to 23) draws them. Their data are the shapes SuspendActionTask case 6 (the consignment return),
// SettlementSuccess/SettlementResult and SettlementStatusLabel read.

/** A received consignment line, its batch and its price (SuspendActionTask case 6 reads item, batch, unitPrice). */
class ConsignmentLine(
    @JvmField val item: GoodsReceivingItem,
    @JvmField val batch: ProductBatch?,
    @JvmField val unitPrice: Double,
    val returned: Double,
    val settled: Double,
) {
    /**
     * This is what the batch still holds. A line with no batch, or whose batch is not found,
     * counts as nothing remaining, which raises sold to received less returned.
     */
    val remaining: Double get() = batch?.remainingQuantity ?: 0.0
    /** Sold is what arrived less what went back and what is still in the batch. */
    val sold: Double get() = (item.quantity - returned - remaining).coerceAtLeast(0.0)
    /** Sold since the earlier settlements. */
    val unsettled: Double get() = (sold - settled).coerceAtLeast(0.0)
}

/** A consignment order and its received lines (SuspendActionTask case 6 reads order, lines). */
class ConsignmentState(@JvmField val order: PurchaseOrder, @JvmField val lines: List<ConsignmentLine>)

/** What SettlementStatusLabel reads of an order's settlement: the units still in the shop. */
class SettlementSummary(@JvmField val remainingUnits: Double)

/** A line to return (SuspendActionTask case 6 builds it in this order). */
data class ReturnItem(
    val productId: Long, val variantId: Long?, val variantName: String?, val unitName: String?, val batchNumber: String?,
    val quantity: Double, val unitPrice: Double, val conversionRate: Double, val reason: String?, val batchId: Long?,
)

/**
 * Gives null only when the order is missing, and an order with no received lines gives an empty
 * list. Each line costs up to three more queries, run one after another: its batch, its returned
 * quantity by batch, and its settled quantity by receiving line.
 */
suspend fun consignmentState(context: Context, purchaseOrderId: Long): ConsignmentState? {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val order = db.purchaseOrderDao().getById(purchaseOrderId) ?: return null
    /**
     * A line with no batch id counts 0.0 returned, and its price is always the receiving line's
     * unit price.
     */
    val lines = db.goodsReceivingItemDao().getByPurchaseOrder(purchaseOrderId).map { item ->
        ConsignmentLine(
            item, item.batchId?.let { db.productBatchDao().getById(it) }, item.unitPrice,
            item.batchId?.let { db.supplierReturnItemDao().getReturnedQuantityByBatch(it) } ?: 0.0,
            db.consignmentSettlementItemDao().getSettledQuantity(item.id)
        )
    }
    return ConsignmentState(order, lines)
}

/**
 * Settles what of a consignment has sold since the last settlement: a COMPLETED settlement with a
 * line per received line, a debt to the supplier of the sold value (added to its current debt).
 */
suspend fun settleConsignment(context: Context, purchaseOrderId: Long, notes: String): Result<SettlementResult> {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    // A missing order and a consignment with nothing newly sold both end as failures carrying the
    // message the screen shows, and no row is written in either case.
    val state = consignmentState(context, purchaseOrderId) ?: return Result.failure(Exception("Pesanan tidak ditemukan"))
    // The 0.0001 tolerance treats floating leftovers from the subtractions in unsettled, such as
    // 1e-9, as nothing sold.
    if (state.lines.none { it.unsettled > 0.0001 }) return Result.failure(Exception("Belum ada barang terjual yang perlu di-settle"))
    val order = state.order
    val now = System.currentTimeMillis()
    val number = "STL-$now"
    // This is the value owed for this settlement. For example, one line with 3 unsettled at 10,000
    // and another with 2 at 5,000 give 40,000. That figure is used as totalSoldAmount,
    // netPayableAmount, the new debt, and the increase in the supplier's current debt.
    val sold = state.lines.sumOf { it.unsettled * it.unitPrice }
    // Everything from the settlement header to the supplier update runs in one transaction. An
    // exception inside rolls every row back and propagates out of the call instead of becoming a
    // failure Result.
    return Result.success(db.withTransaction {
        // The header's inserted row id links each item row below and is returned so the screen can
        // open the detail route.
        val settlementId = db.consignmentSettlementDao().insert(
            ConsignmentSettlement(
                settlementNumber = number, supplierId = order.supplierId, purchaseOrderId = order.id,
                totalReceived = state.lines.sumOf { it.item.quantity }, totalSold = state.lines.sumOf { it.unsettled },
                totalSoldAmount = sold, totalReturned = state.lines.sumOf { it.returned },
                totalReturnedAmount = state.lines.sumOf { it.returned * it.unitPrice }, totalRemaining = state.lines.sumOf { it.remaining },
                netPayableAmount = sold, status = "COMPLETED", notes = notes.trim().ifEmpty { null }, createdAt = now, completedAt = now,
                deviceId = DeviceHelper.getDeviceId(context)
            )
        )
        // Every received line gets an item row, including lines with nothing unsettled, which are
        // written with quantitySold 0.
        for (line in state.lines) {
            db.consignmentSettlementItemDao().insert(
                ConsignmentSettlementItem(
                    settlementId = settlementId, goodsReceivingItemId = line.item.id, productId = line.item.productId,
                    productName = line.item.productName, variantId = line.item.variantId, variantName = line.item.variantName,
                    batchId = line.item.batchId, quantityReceived = line.item.quantity, quantitySold = line.unsettled,
                    quantityReturned = line.returned, quantityRemaining = line.remaining, unitPrice = line.unitPrice,
                    soldAmount = line.unsettled * line.unitPrice, returnedAmount = line.returned * line.unitPrice
                )
            )
        }
        // The debt starts fully unpaid, with remainingAmount equal to debtAmount, and is tied to
        // the order rather than to a goods receiving.
        val debtId = db.supplierDebtDao().insert(
            SupplierDebt(supplierId = order.supplierId, purchaseOrderId = order.id, debtAmount = sold, remainingAmount = sold, notes = "Settlement $number")
        )
        // If the supplier row is not found, the debt row still exists but no current debt is
        // raised.
        db.supplierDao().getById(order.supplierId)?.let { db.supplierDao().update(it.copy(currentDebt = it.currentDebt + sold, updatedAt = now)) }
        SettlementResult(settlementId, debtId, sold, number)
    })
}

/**
 * Returns [items] to a supplier (the job of SuspendActionTask's ReturnSubmitTask): a COMPLETED
 * return with its lines; each line leaves its batch (never more than the batch holds), the
 * product's and variant's stock follow, with a stock-history row. With [reduceDebt] the return's
 * value comes off the receiving's unpaid debt and the supplier's current debt; unsold consignment
 * goods are owed nothing yet, so their return changes no debt. Gives the return's id.
 */
suspend fun submitSupplierReturn(
    context: Context, supplierId: Long, purchaseOrderId: Long?, goodsReceivingId: Long?, items: List<ReturnItem>,
    notes: String, reason: String?, reduceDebt: Boolean,
): Result<Long> {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    // An empty list fails before any database read.
    if (items.isEmpty()) return Result.failure(Exception("Isi jumlah barang yang diretur"))
    // All batches are checked before anything is written, so one line over its batch's stock
    // rejects the whole return. A line without a batch id, or whose batch is not found, fails with
    // the batch-not-found message.
    for (item in items) {
        val batch = item.batchId?.let { db.productBatchDao().getById(it) } ?: return Result.failure(Exception("Batch tidak ditemukan"))
        // A tolerance of 0.0001 lets a quantity equal to the batch stock pass despite rounding.
        // For example, against a stock of 2.0, a quantity of 2.00005 passes and 2.001 fails.
        if (item.quantity > batch.remainingQuantity + 0.0001) {
            return Result.failure(Exception("Stok batch ${batch.batchNumber} hanya ${QuantityFormatter.format(batch.remainingQuantity)}"))
        }
    }
    val now = System.currentTimeMillis()
    val number = "RTR-$now"
    // The return value is quantity times unit price, summed over the lines; for example, 2 ×
    // 15,000 + 1 × 8,000 = 38,000. This total is also the most that the debt reduction can take
    // off.
    val total = items.sumOf { it.quantity * it.unitPrice }
    // As in settleConsignment, an exception inside this transaction rolls all rows back and is
    // thrown rather than returned as a failure.
    return Result.success(db.withTransaction {
        val returnId = db.supplierReturnDao().insert(
            SupplierReturn(
                returnNumber = number, supplierId = supplierId, goodsReceivingId = goodsReceivingId, purchaseOrderId = purchaseOrderId,
                totalAmount = total, reason = reason, notes = notes, status = "COMPLETED", createdAt = now, deviceId = DeviceHelper.getDeviceId(context)
            )
        )
        for (item in items) {
            val product = db.productDao().getById(item.productId)
            // Stock before the deduction is read first. It is the variant's stock when the line
            // has a variant that is found, otherwise the product's stock, otherwise 0.0. The
            // history row's newStock is this value less the quantity.
            val before = item.variantId?.let { db.productVariantDao().getById(it)?.stock } ?: product?.stock ?: 0.0
            db.supplierReturnItemDao().insert(
                SupplierReturnItem(
                    supplierReturnId = returnId, productId = item.productId, productName = product?.name ?: "", variantId = item.variantId,
                    variantName = item.variantName, batchId = item.batchId, batchNumber = item.batchNumber, quantity = item.quantity,
                    unitPrice = item.unitPrice, subtotal = item.quantity * item.unitPrice, reason = item.reason
                )
            )
            // The non-null assertion holds because every item passed the batch lookup before the
            // transaction.
            db.productBatchDao().deductQuantity(item.batchId!!, item.quantity)
            // Stock falls through a negative addStock: the variant's only when the line has one,
            // the product's always, so both levels drop by the same quantity.
            item.variantId?.let { db.productVariantDao().addStock(it, -item.quantity) }
            db.productDao().addStock(item.productId, -item.quantity)
            db.stockHistoryDao().insert(
                StockHistory(
                    productId = item.productId, variantId = item.variantId, variantName = item.variantName, productName = product?.name ?: "",
                    productUnit = product?.unit, quantityAdded = -item.quantity, previousStock = before, newStock = before - item.quantity,
                    notes = "$notes ($number)", batchId = item.batchId, batchNumber = item.batchNumber
                )
            )
        }
        // Called once, after every line has been deducted from its batch.
        db.productBatchDao().deactivateEmptyBatches()
        if (reduceDebt) {
            // left is what remains to spread over the debts. Each unpaid debt for this goods
            // receiving takes up to its remaining amount, in the order getAll returns them. For
            // example, a 38,000 return against debts of 30,000 and 20,000 leaves them at 0 (marked
            // paid) and 12,000, and left reaches 0.
            var left = total
            for (debt in db.supplierDebtDao().getAll().filter { it.goodsReceivingId == goodsReceivingId && !it.isPaid }) {
                val cut = minOf(left, debt.remainingAmount)
                val remaining = debt.remainingAmount - cut
                // The paid amount is passed unchanged and only the remaining amount falls. A debt
                // counts as paid once 0.01 or less remains, and its paidAt keeps any earlier value
                // or otherwise becomes now.
                db.supplierDebtDao().updatePayment(debt.id, debt.paidAmount, remaining, remaining <= 0.01, debt.paidAt ?: now.takeIf { remaining <= 0.01 }, now)
                left -= cut
            }
            // Only the part actually taken off debts lowers the supplier's current debt, which is
            // never taken below zero.
            val cutTotal = total - left
            db.supplierDao().getById(supplierId)?.let { db.supplierDao().update(it.copy(currentDebt = (it.currentDebt - cutTotal).coerceAtLeast(0.0), updatedAt = now)) }
        }
        // The return's row id is the transaction's result and therefore the success value.
        returnId
    })
}

/**
 * Single-line decimal entry bound to state. The text is stored exactly as typed, so callers parse
 * it themselves.
 */
@Composable
internal fun QuantityField(label: String, state: MutableState<String>) {
    OutlinedTextField(
        state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    )
}

/**
 * Shared scaffold: a title bar over a scrolling column with 16 dp padding and 8 dp between
 * children, and the content is drawn inside that column.
 */
@Composable
internal fun FormColumn(title: String, content: @Composable () -> Unit) {
    Scaffold(topBar = { TopAppBar(title = { Text(title) }) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) { content() }
    }
}

/**
 * The display name is the product name, with " - variant" appended when the line has a variant.
 */
private fun ConsignmentLine.name() = item.productName + (item.variantName?.let { " - $it" } ?: "")

/** consignment_settlement/{poId}: what of each line was received, sold, returned and remains; settling the sold part. */
@Composable
fun ConsignmentSettlementScreen(navController: NavController, purchaseOrderId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state = remember { mutableStateOf<ConsignmentState?>(null) }
    val notes = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    // Loads once per order id. Until loading finishes, state is null and the form draws nothing
    // under the title bar.
    LaunchedEffect(purchaseOrderId) { state.value = consignmentState(context, purchaseOrderId) }
    FormColumn("Settlement Konsinyasi") {
        val current = state.value ?: return@FormColumn
        Text(current.order.poNumber, style = MaterialTheme.typography.titleLarge)
        current.lines.forEach { line ->
            Text(line.name(), style = MaterialTheme.typography.titleSmall)
            Text(
                "Diterima ${QuantityFormatter.format(line.item.quantity)} · Terjual ${QuantityFormatter.format(line.sold)} · " +
                    "Diretur ${QuantityFormatter.format(line.returned)} · Sisa ${QuantityFormatter.format(line.remaining)}"
            )
            Text("Belum di-settle ${QuantityFormatter.format(line.unsettled)} × ${CurrencyFormatter.format(line.unitPrice)}")
        }
        // The payable total uses the same sum as settleConsignment, so it matches the settlement's
        // netPayableAmount when the data is unchanged at the tap.
        Text("Bayar ke supplier: ${CurrencyFormatter.format(current.lines.sumOf { it.unsettled * it.unitPrice })}", style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(notes.value, { notes.value = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The button is never disabled. With nothing to settle, the call fails and its message
        // appears in the error text.
        Button({
            scope.launch {
                // On success the detail screen opens, and the back stack is popped back to
                // consignments, so back leads to the list instead of this form.
                settleConsignment(context, purchaseOrderId, notes.value)
                    .onSuccess { navController.controller.navigate("consignment_settlement_detail/${it.settlementId}") { popUpTo("consignments") } }
                    .onFailure { error.value = it.message }
            }
        }, Modifier.fillMaxWidth()) { Text("Buat Settlement") }
    }
}

/** consignment_settlement_detail/{settlementId}: the settlement's receipt text and its printing. */
@Composable
fun ConsignmentSettlementDetailScreen(navController: NavController, settlementId: Long) {
    val context = LocalContext.current
    val text = remember { mutableStateOf("") }
    val print = remember { mutableStateOf<(suspend () -> Result<Boolean>)?>(null) }
    // Builds the receipt text and the print action once per settlement id. A missing settlement
    // leaves the text empty and the print action null.
    LaunchedEffect(settlementId) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val settlement = db.consignmentSettlementDao().getById(settlementId) ?: return@LaunchedEffect
        val items = db.consignmentSettlementItemDao().getBySettlement(settlementId)
        val supplier = db.supplierDao().getById(settlement.supplierId)?.name ?: "-"
        // The order label is passed in the [L]…[R] form the receipt builder takes, and an order
        // that is not found shows as "-".
        val label = "[L]PO[R]" + (db.purchaseOrderDao().getById(settlement.purchaseOrderId)?.poNumber ?: "-")
        val printer = ReceiptPrinter(context)
        text.value = printer.buildSettlementThermalText(settlement, items, supplier, label, printer.loadSettings())
        // The print call is kept as a lambda over the same printer, settlement, items and label,
        // so PrintableReceipt can run it later.
        print.value = { printer.printSettlementReceipt(settlement, items, supplier, label) }
    }
    FormColumn("Detail Settlement") {
        PrintableReceipt(text.value, print.value, "Struk settlement dicetak")
    }
}

/** consignment_return/{poId}: unsold consignment goods back to the supplier, as SuspendActionTask case 6 builds them. */
@Composable
fun ConsignmentReturnScreen(navController: NavController, purchaseOrderId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state = remember { mutableStateOf<ConsignmentState?>(null) }
    // Holds one text state per received line, keyed by receiving-line id and filled once the order
    // loads; until then the map is empty and no field is drawn.
    val quantities = remember { mutableStateOf<Map<Long, MutableState<String>>>(emptyMap()) }
    val reason = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(purchaseOrderId) {
        state.value = consignmentState(context, purchaseOrderId)
        // A null state gives an empty map.
        quantities.value = state.value?.lines.orEmpty().associate { it.item.id to mutableStateOf("") }
    }
    FormColumn("Retur Konsinyasi") {
        val current = state.value ?: return@FormColumn
        // Only lines with batch stock left are shown and get a field. Other lines keep an empty
        // text and so drop out when the items are built.
        current.lines.filter { it.remaining > 0.0 }.forEach { line ->
            Text("${line.name()} · sisa ${QuantityFormatter.format(line.remaining)}")
            quantities.value[line.item.id]?.let { QuantityField("Retur ${line.name()}", it) }
        }
        OutlinedTextField(reason.value, { reason.value = it }, Modifier.fillMaxWidth(), label = { Text("Alasan") })
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button({
            // A missing, unparsable, zero or negative quantity drops the line.
            val items = current.lines.mapNotNull { line ->
                val quantity = quantities.value[line.item.id]?.value?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
                // Each kept line becomes a return item with no unit name, a conversion rate of
                // 1.0, a fixed reason, the line's batch, and its receiving price. A comma is read
                // as a decimal point, so typing 1,5 gives a quantity of 1.5.
                if (quantity > 0.0) ReturnItem(
                    line.item.productId, line.item.variantId, line.item.variantName, null, line.batch?.batchNumber, quantity,
                    line.unitPrice, 1.0, "Retur konsinyasi - barang tidak terjual", line.item.batchId
                ) else null
            }
            scope.launch {
                // No goods receiving id is passed and reduceDebt is false, so no debt changes. An
                // empty items list comes back as the failure message, and success pops back to the
                // previous screen.
                submitSupplierReturn(
                    context, current.order.supplierId, current.order.id, null, items, "Retur konsinyasi ${current.order.poNumber}",
                    reason.value.trim().ifEmpty { null }, false
                ).onSuccess { navController.controller.popBackStack() }.onFailure { error.value = it.message }
            }
        }, Modifier.fillMaxWidth()) { Text("Simpan Retur") }
    }
}

/** The consignments list's status of an order (SettlementStatusLabel's inputs). */
@Composable
fun ConsignmentStatus(state: ConsignmentState, paid: Boolean) {
    // remaining sums batch stock over all lines. needs is true when any line has more than 0.0001
    // unsettled, the same test settleConsignment applies before it writes.
    val remaining = state.lines.sumOf { it.remaining }
    val needs = state.lines.any { it.unsettled > 0.0001 }
    // The primary color is passed as its packed value converted to Long.
    DecompiledContent(SettlementStatusLabel(needs, remaining > 0.0001, SettlementSummary(remaining), paid, MaterialTheme.colorScheme.primary.value.toLong()))
}

/** The settlements under the consignments list, newest first; each opens its detail. */
@Composable
fun ConsignmentSettlements(navController: NavController, settlements: List<ConsignmentSettlement>) {
    // The heading appears only when there are settlements, and rows are drawn in the order passed
    // in.
    if (settlements.isNotEmpty()) Text("Settlement", style = MaterialTheme.typography.titleMedium)
    settlements.forEach { settlement ->
        Button({ navController.navigate("consignment_settlement_detail/${settlement.id}") }) { Text(settlement.settlementNumber) }
        // Under each settlement-number button, the row shows the quantity sold and the net payable
        // amount.
        Text("${QuantityFormatter.format(settlement.totalSold)} terjual · ${CurrencyFormatter.format(settlement.netPayableAmount)}")
        HorizontalDivider()
    }
}
