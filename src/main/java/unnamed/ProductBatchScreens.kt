/*
 * Four navigation screens read rows from the app database in a LaunchedEffect, keep them in
 * remembered states and draw them inside the shared BatchScreen frame. The batch list and the
 * batch detail also write. The list hands a new ProductBatch to batchRepository and then bumps a
 * reload counter, which makes its effect read the rows again. The detail updates a copy of the
 * loaded batch and pops back. The stock report narrows all stock history rows to one product, and
 * the partners screen groups the product's batches by supplier text next to the customer totals
 * from the transaction DAO.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

// A product's batches (product_batches/{productId}) and one batch (batch_detail/{batchId}),
// written new: no first-commit file draws them (BatchDetailRoute is the expiring list's click).

private const val BATCH_DAY = 24L * 60 * 60 * 1000

/**
 * Formats epoch milliseconds as day, short month and year in the Indonesian locale, and a null
 * date shows as a dash. A new SimpleDateFormat is built on each call, so calls share no formatter.
 */
private fun batchDate(millis: Long?): String =
    millis?.let { SimpleDateFormat("dd MMM yyyy", Locale("id", "ID")).format(Date(it)) } ?: "-"

/**
 * Drops the fraction when a quantity is whole, so 3.0 shows as "3". A value such as 2.5 keeps the
 * Double.toString form "2.5".
 */
private fun batchQty(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

/**
 * The frame every screen here shares. The content column takes the remaining height through
 * weight(1f) and scrolls, so the back button below it stays on screen however long the content
 * grows.
 */
@Composable
private fun BatchScreen(navController: NavController, title: String, content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize()) {
            Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) { content() }
            TextButton(onClick = { navController.controller.popBackStack() }, Modifier.padding(8.dp)) { Text("Kembali") }
        }
    }
}

/**
 * A single-line field bound to the caller's state: each keystroke is written back into it, and the
 * caller's button later reads the typed text from that same state.
 */
@Composable
private fun BatchField(label: String, state: MutableState<String>) {
    OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
}

/**
 * "product_batches/{productId}": the product's batches, oldest first, with what remains of each
 * and its expiry; a batch opens batch_detail/{id}. "Tambah Batch" takes in new stock as a batch
 * (ProductBatchRepository.recordBatchHistory: its quantity added to the stock, with a history row).
 */
@Composable
fun ProductBatchesRoute(navController: NavController, productId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The database handle is remembered, so it is fetched once while this route stays composed
    // rather than on every recomposition.
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val product = remember { mutableStateOf<Product?>(null) }
    val batches = remember { mutableStateOf(emptyList<ProductBatch>()) }
    // This counter is only read as a key of the LaunchedEffect below. Incrementing it after a save
    // restarts the effect, which reloads the product and its batches.
    val reload = remember { mutableIntStateOf(0) }
    // The four new-batch inputs are held as raw text and are parsed only when the save button is
    // pressed.
    val number = remember { mutableStateOf("") }
    val quantity = remember { mutableStateOf("") }
    val price = remember { mutableStateOf("") }
    val days = remember { mutableStateOf("") }
    // Runs again whenever productId or the reload counter changes.
    LaunchedEffect(productId, reload.intValue) {
        product.value = db.productDao().getById(productId)
        batches.value = db.productBatchDao().getByProduct(productId)
    }
    // Until the product loads, the title reads "Batch " with an empty name.
    BatchScreen(navController, "Batch ${product.value?.name.orEmpty()}") {
        if (batches.value.isEmpty()) Text("Belum ada batch")
        batches.value.forEach { batch ->
            TextButton(onClick = { navController.navigate("batch_detail/${batch.id}") }) {
                // A batch without a number shows as Batch #id, followed by remaining/initial and
                // the expiry. For example, a batch of 10 with 4 left reads 4/10, and a batch with
                // no expiry date shows a dash.
                Text("${batch.batchNumber ?: "Batch #${batch.id}"}: ${batchQty(batch.remainingQuantity)}/${batchQty(batch.initialQuantity)} · exp ${batchDate(batch.expiryDate)}")
            }
        }
        Text("Tambah Batch", Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleSmall)
        BatchField("Nomor Batch", number)
        BatchField("Jumlah", quantity)
        BatchField("Harga Beli Batch", price)
        BatchField("Kedaluwarsa (hari)", days)
        // A quantity that doesn't parse, or is zero or negative, returns from the click without
        // saving or clearing anything.
        Button(onClick = {
            val qty = quantity.value.toDoubleOrNull() ?: return@Button
            if (qty <= 0.0) return@Button
            scope.launch {
                // One timestamp is both the received date and the base of the expiry: 7 days gives
                // now + 7 × 86,400,000 ms. A blank or non-numeric days field leaves expiryDate
                // null.
                val now = System.currentTimeMillis()
                // Only the digits of the price text are kept, so "Rp 12.500" becomes 12500.0. Text
                // with no digits falls back to the product's purchase price, then to 0.0. A blank
                // batch number is stored as null.
                batchRepository(context).recordBatchHistory(
                    ProductBatch(
                        productId = productId, variantId = null, batchNumber = number.value.ifBlank { null }, remainingQuantity = qty,
                        initialQuantity = qty, expiryDate = days.value.toLongOrNull()?.let { now + it * BATCH_DAY }, receivedDate = now,
                        purchasePrice = price.value.replace(Regex("\\D"), "").toDoubleOrNull() ?: product.value?.purchasePrice ?: 0.0,
                        supplierInfo = null, notes = null
                    )
                )
                // The fields clear only after the repository call returns. The counter is bumped
                // after that, so the reloaded list includes the new batch.
                number.value = ""; quantity.value = ""; price.value = ""; days.value = ""
                reload.intValue++
            }
        }, Modifier.fillMaxWidth()) { Text("Simpan Batch") }
    }
}

/** "batch_detail/{batchId}": one batch, its number, expiry alert days and notes editable. */
@Composable
fun BatchDetailScreen(navController: NavController, batchId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val batch = remember { mutableStateOf<ProductBatch?>(null) }
    val product = remember { mutableStateOf<Product?>(null) }
    val number = remember { mutableStateOf("") }
    val alertDays = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }
    // Loads once per batchId. If the batch is missing, the effect returns early and the body keeps
    // its loading text. The editable fields are filled before batch is set, so they already hold
    // the saved values when they first appear.
    LaunchedEffect(batchId) {
        val b = db.productBatchDao().getById(batchId) ?: return@LaunchedEffect
        product.value = db.productDao().getById(b.productId)
        number.value = b.batchNumber.orEmpty(); alertDays.value = b.alertDays.toString(); notes.value = b.notes.orEmpty()
        batch.value = b
    }
    BatchScreen(navController, "Detail Batch") {
        // Returns from the content lambda with the loading text until the batch state is set.
        val b = batch.value ?: return@BatchScreen Text("Memuat...")
        Text(product.value?.name.orEmpty(), style = MaterialTheme.typography.titleMedium)
        Text("Sisa: ${batchQty(b.remainingQuantity)} dari ${batchQty(b.initialQuantity)} ${product.value?.unit.orEmpty()}")
        Text("Harga beli: ${CurrencyFormatter.format(b.purchasePrice)}")
        Text("Diterima: ${batchDate(b.receivedDate)}")
        Text("Kedaluwarsa: ${batchDate(b.expiryDate)}")
        BatchField("Nomor Batch", number)
        BatchField("Peringatan (hari)", alertDays)
        BatchField("Catatan", notes)
        Button(onClick = {
            scope.launch {
                // Writes a copy of the batch as it was loaded, with the three edited fields
                // applied. A blank number or note becomes null, and alert days that don't parse as
                // an integer keep the current value. Quantities, dates and price carry over from
                // the loaded copy.
                db.productBatchDao().update(
                    b.copy(
                        batchNumber = number.value.ifBlank { null }, alertDays = alertDays.value.toIntOrNull() ?: b.alertDays,
                        notes = notes.value.ifBlank { null }, updatedAt = System.currentTimeMillis()
                    )
                )
                // Goes back only after the update has returned.
                navController.controller.popBackStack()
            }
        }, Modifier.fillMaxWidth()) { Text("Simpan") }
    }
}

/**
 * "product_stock_report/{productId}": the product's stock now and each change to it (the stock
 * history, newest first): the quantity in or out, the stock before and after, the note.
 */
@Composable
fun ProductStockReportRoute(navController: NavController, productId: Long) {
    val context = LocalContext.current
    val product = remember { mutableStateOf<Product?>(null) }
    val rows = remember { mutableStateOf(emptyList<id.selberel.bengkel.data.entity.StockHistory>()) }
    // Reads every stock history row and keeps those whose productId matches. filterIsInstance
    // keeps only the StockHistory elements of the returned list.
    LaunchedEffect(productId) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        product.value = db.productDao().getById(productId)
        rows.value = (db.stockHistoryDao().getAll() as List<*>).filterIsInstance<id.selberel.bengkel.data.entity.StockHistory>()
            .filter { it.productId == productId }
    }
    BatchScreen(navController, "Riwayat Stok ${product.value?.name.orEmpty()}") {
        // The current stock line appears only once the product has loaded.
        product.value?.let { Text("Stok sekarang: ${batchQty(it.stock)} ${it.unit}", style = MaterialTheme.typography.titleMedium) }
        if (rows.value.isEmpty()) Text("Belum ada riwayat stok")
        rows.value.forEach { row ->
            val sign = if (row.quantityAdded >= 0) "+" else ""
            // Each row shows the date, the signed change, the stock before → after and the note,
            // for example +5 (10 → 15).
            Text("${batchDate(row.createdAt)} · $sign${batchQty(row.quantityAdded)} (${batchQty(row.previousStock)} → ${batchQty(row.newStock)}) ${row.notes}")
        }
    }
}

/**
 * "product_partners/{productId}?tab={tab}": who buys the product (tab 0: its customers, per variant
 * and unit, from the sales) and who supplies it (tab 1: the suppliers named on its batches).
 */
@Composable
fun ProductPartnersRoute(navController: NavController, productId: Long, tab: Int) {
    val context = LocalContext.current
    // Starts at the route's tab argument. 0 shows customers, and any other value shows suppliers.
    val selected = remember { mutableIntStateOf(tab) }
    val customers = remember { mutableStateOf(emptyList<id.selberel.bengkel.data.dao.ProductCustomerHistory>()) }
    val suppliers = remember { mutableStateOf(emptyList<Pair<String, Double>>()) }
    // Keyed only on productId, so switching tabs doesn't reload; both lists load together.
    LaunchedEffect(productId) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        customers.value = db.transactionDao().loadTransactionInfo(productId)
        // Drops batches with a null or blank supplier text, groups the rest by that exact text and
        // sums their initial quantities. Two batches of 10 and 5 from one supplier give a single
        // row of 15. The !! holds because nulls were filtered out just before.
        suppliers.value = db.productBatchDao().getByProduct(productId).filter { !it.supplierInfo.isNullOrBlank() }
            .groupBy { it.supplierInfo!! }.map { (name, batches) -> name to batches.sumOf { it.initialQuantity } }
    }
    BatchScreen(navController, "Pelanggan & Pemasok") {
        listOf("Pelanggan", "Pemasok").forEachIndexed { index, label ->
            TextButton(onClick = { selected.intValue = index }) { Text((if (selected.intValue == index) "● " else "○ ") + label) }
        }
        if (selected.intValue == 0) {
            if (customers.value.isEmpty()) Text("Belum ada pelanggan yang membeli")
            customers.value.forEach {
                // Each customer row shows the name, purchase count, total quantity with unit name,
                // and total value in currency.
                Text("${it.customerName}: ${it.purchaseCount}× · ${batchQty(it.totalQty)} ${it.unitName.orEmpty()} · ${CurrencyFormatter.format(it.totalValue)}")
            }
        } else {
            if (suppliers.value.isEmpty()) Text("Belum ada pemasok")
            suppliers.value.forEach { (name, quantity) -> Text("$name: ${batchQty(quantity)}") }
        }
    }
}
