/*
 * Lists the supplier returns and the receivings that goods can be returned from, and takes a new
 * return against one receiving. SupplierReturnsScreen loads both lists once and opens
 * supplier_return_form with a receiving's id. SupplierReturnFormScreen builds its rows through
 * returnRows, keeps the typed quantities in its own state and hands them to returnToSupplier on
 * save. returnToSupplier parses and checks the quantities and builds the return lines for
 * submitSupplierReturn, turning its Result into a message or null. The form goes back only on
 * null.
 */
package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.LocalContext
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.GoodsReceiving
import id.selberel.bengkel.data.entity.SupplierReturn
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.QuantityFormatter
import kotlinx.coroutines.launch

// supplier_returns and supplier_return_form/{grId}, written new: no first-commit file draws them;
// RouteActionsA (cases 24, 25) draws them. A receiving's line is the first commit's ReturnItemRow.

/** supplier_returns: the returns newest first, and the receivings of ordinary orders to return goods from. */
@Composable
fun SupplierReturnsScreen(navController: NavController) {
    val context = LocalContext.current
    // Each return and each receiving is paired with its supplier's name, so drawing a row needs no
    // lookup.
    val returns = remember { mutableStateOf<List<Pair<SupplierReturn, String>>>(emptyList()) }
    val receivings = remember { mutableStateOf<List<Pair<GoodsReceiving, String>>>(emptyList()) }
    LaunchedEffect(Unit) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        // Only active suppliers are in this map. A return or receiving of a supplier that
        // SupplierOperation set inactive therefore shows "-" as its name.
        val suppliers = db.supplierDao().getActiveSuppliers().associate { it.id to it.name }
        returns.value = db.supplierReturnDao().getAll().map { it to (suppliers[it.supplierId] ?: "-") }
        // A receiving is dropped only when its order is a consignment. Because the test is
        // isConsignment != true, a receiving whose order getById does not find is also kept.
        receivings.value = db.goodsReceivingDao().getAllGoodsReceivings()
            .filter { db.purchaseOrderDao().getById(it.purchaseOrderId)?.isConsignment != true }
            .map { it to (suppliers[it.supplierId] ?: "-") }
    }
    FormColumn("Retur ke Supplier") {
        if (returns.value.isEmpty()) Text("Belum ada retur")
        returns.value.forEach { (r, supplier) ->
            Text(r.returnNumber, style = MaterialTheme.typography.titleMedium)
            Text("$supplier · ${CurrencyFormatter.format(r.totalAmount)} · ${r.reason ?: r.notes ?: "-"}")
            HorizontalDivider()
        }
        Text("Retur Baru dari Penerimaan", style = MaterialTheme.typography.titleMedium)
        // The button carries the receiving's id, which the form screen takes as goodsReceivingId.
        receivings.value.forEach { (gr, supplier) ->
            Button({ navController.navigate("supplier_return_form/${gr.id}") }) { Text("${gr.grNumber} · $supplier") }
        }
    }
}

/** The lines of a receiving as ReturnItemRows: the batch's stock and price, what was returned already. */
suspend fun returnRows(context: android.content.Context, goodsReceivingId: Long): List<ReturnItemRow> {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    // The returns are loaded once for the whole receiving, then matched line by line below.
    val returned = db.supplierReturnItemDao().getReturnedByReceiving(goodsReceivingId)
    return db.goodsReceivingItemDao().getByReceiving(goodsReceivingId).map { item ->
        val batch = item.batchId?.let { db.productBatchDao().getById(it) }
        val unit = db.productDao().getById(item.productId)?.unit
        // Matching is by product and variant only. Returned entries of 2 and 1 for one product and
        // variant give already 3 to every line of this receiving with that pair.
        val already = returned.filter { it.productId == item.productId && it.variantId == item.variantId }.sumOf { it.returnedQuantity }
        // When a batch is found, the row is priced at that batch's purchase price rather than at
        // the receiving line's price.
        ReturnItemRow(item, batch?.remainingQuantity ?: 0.0, already, 1.0, unit, unit, batch?.purchasePrice ?: item.unitPrice, "")
    }
}

/**
 * Returns the typed quantities of [rows] from receiving [goodsReceivingId]: a line takes at most
 * its maxReturnable() (the batch's stock, what was not returned yet); the value comes off the
 * receiving's debt. Gives the message to show, or null.
 */
suspend fun returnToSupplier(context: android.content.Context, goodsReceivingId: Long, rows: List<ReturnItemRow>, reason: String): String? {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    // The receiving is found by scanning all receivings for the id. A missing one stops before any
    // quantity is parsed.
    val gr = db.goodsReceivingDao().getAllGoodsReceivings().firstOrNull { it.id == goodsReceivingId } ?: return "Penerimaan tidak ditemukan"
    // A comma is read as the decimal point, so "1,5" gives 1.5. Blank, unparsable, zero or
    // negative text drops the row, and nothing is returned for it.
    val picked = rows.mapNotNull { row -> row.returnQty.replace(',', '.').toDoubleOrNull()?.takeIf { it > 0.0 }?.let { row to it } }
    // The 0.0001 margin absorbs rounding: with maxReturnable 2.0, 2.00005 passes and 2.001 fails.
    // Only the first row over its limit is named, and nothing is submitted while any row is over.
    picked.firstOrNull { (row, quantity) -> quantity > row.maxReturnable() + 0.0001 }?.let { (row, _) ->
        return "${row.grItem.productName} melebihi batas retur (${QuantityFormatter.format(row.maxReturnable())}${row.unitSuffix()})"
    }
    val items = picked.map { (row, quantity) ->
        val line = row.grItem
        // Each line carries the trimmed reason (null when blank), along with the row's unit, batch
        // price and conversion rate.
        ReturnItem(line.productId, line.variantId, line.variantName, row.unitName, line.batchNumber, quantity, row.batchPurchasePrice, row.conversionRate, reason.trim().ifEmpty { null }, line.batchId)
    }
    // The supplier and order come from the receiving itself, not from the rows. A failed Result
    // gives its exception's message, and a successful one gives null.
    return submitSupplierReturn(context, gr.supplierId, gr.purchaseOrderId, gr.id, items, "Retur ke supplier ${gr.grNumber}", reason.trim().ifEmpty { null }, true)
        .exceptionOrNull()?.message
}

/** supplier_return_form/{grId}: a quantity to return for each line of a receiving, and the reason. */
@Composable
fun SupplierReturnFormScreen(navController: NavController, goodsReceivingId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val rows = remember { mutableStateOf<List<ReturnItemRow>>(emptyList()) }
    val reason = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    // This is keyed on the id, so a different receiving reloads the rows and drops any typed
    // quantities.
    LaunchedEffect(goodsReceivingId) { rows.value = returnRows(context, goodsReceivingId) }
    FormColumn("Retur Barang") {
        rows.value.forEachIndexed { index, row ->
            val name = row.grItem.productName + (row.grItem.variantName?.let { " - $it" } ?: "")
            Text(name, style = MaterialTheme.typography.titleSmall)
            // A fully returned line shows no field, so its returnQty stays as returnRows left it
            // and parses to nothing on save.
            if (row.isFullyReturned()) {
                Text("Sudah diretur semua")
            } else {
                Text("Diterima ${QuantityFormatter.format(row.grItem.quantity)} · bisa diretur ${QuantityFormatter.format(row.maxReturnable())}${row.unitSuffix()}")
                // Each edit copies the list and replaces only this index. The state therefore gets
                // a new list, and the other rows keep their text.
                OutlinedTextField(row.returnQty, { text ->
                    rows.value = rows.value.toMutableList().also { it[index] = ReturnItemRow.withReturnQty(row, text) }
                }, Modifier.fillMaxWidth(), label = { Text("Retur $name") }, singleLine = true)
            }
        }
        OutlinedTextField(reason.value, { reason.value = it }, Modifier.fillMaxWidth(), label = { Text("Alasan") })
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button({
            scope.launch {
                // The message replaces any earlier one. Null clears it and lets the screen go
                // back.
                error.value = returnToSupplier(context, goodsReceivingId, rows.value, reason.value)
                if (error.value == null) navController.controller.popBackStack()
            }
        }, Modifier.fillMaxWidth()) { Text("Simpan Retur") }
    }
}
