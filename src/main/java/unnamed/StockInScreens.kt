/*
 * Provides the stock-in, stock-adjustment and stock-history screens, together with the suspend
 * functions that write to the database for them. stockItems loads the pickable products and
 * variants. A picker either navigates to a form route with the productId and optional variantId,
 * or, with no route, expands a product's batches inline. AddStockFormScreen and
 * StockAdjustmentFormScreen only collect text. They hand it to addStockBatch or adjustStock, which
 * validate the input and return an error message or null. Only on null does the form pop back to
 * the "stock" route.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.room.withTransaction
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.data.entity.StockHistory
import id.selberel.bengkel.util.QuantityFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

// The stock routes no first-commit file draws (add_stock, batch_product_select, add_stock_form,
// stock_adjustment, stock_adjustment_form, stock_history), written new from the stock menu's cards
// and the batch repository they reach.

/** A product, or one of its variants, as the pickers list it. */
data class StockItem(val productId: Long, val variantId: Long?, val name: String, val stock: Double, val unit: String)

/**
 * trackedOnly true leaves out products that do not track stock. An active product with variants
 * becomes one item per active variant, named "Product - Variant" and using the product's unit. A
 * product with only inactive variants yields nothing. Any other product becomes a single item with
 * a null variantId.
 */
suspend fun stockItems(context: Context, trackedOnly: Boolean = true): List<StockItem> {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    return db.productDao().getAllProducts().filter { it.isActive && (it.trackStock || !trackedOnly) }.flatMap { product ->
        if (product.hasVariants) {
            db.productVariantDao().getByProduct(product.id).filter { it.isActive }
                .map { StockItem(product.id, it.id, "${product.name} - ${it.name}", it.stock, product.unit) }
        } else {
            listOf(StockItem(product.id, null, product.name, product.stock, product.unit))
        }
    }
}

/**
 * The product pickers: add_stock opens add_stock_form for the item picked, stock_adjustment opens
 * stock_adjustment_form; batch_product_select ([route] null) lists the picked product's batches.
 */
@Composable
fun StockProductSelectScreen(navController: NavController, title: String, route: String?) {
    val context = LocalContext.current
    val items = remember { mutableStateOf<List<StockItem>>(emptyList()) }
    val query = remember { mutableStateOf("") }
    val open = remember { mutableStateOf<StockItem?>(null) }
    val batches = remember { mutableStateOf<List<ProductBatch>>(emptyList()) }
    // The list is loaded once, when the screen first enters composition, and is not refreshed
    // while the screen stays open.
    LaunchedEffect(Unit) { items.value = stockItems(context) }
    // The effect restarts whenever the opened item changes. Closing it (null) returns early and
    // loads nothing.
    LaunchedEffect(open.value) {
        val item = open.value ?: return@LaunchedEffect
        val dao = SelberelDatabase.PROVIDER.getDatabase(context).productBatchDao()
        // A variant item lists only that variant's batches. A plain product lists its product
        // batches.
        batches.value = if (item.variantId != null) dao.getBatchesByVariant(item.variantId) else dao.getBatchesByProduct(item.productId)
    }
    Scaffold(topBar = { TopAppBar(title = { Text(title) }) }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), label = { Text("Cari produk") }, singleLine = true)
            }
            // The query is trimmed before matching, and an empty query matches every item.
            items(items.value.filter { it.name.contains(query.value.trim(), ignoreCase = true) }) { item ->
                Column(
                    Modifier.fillMaxWidth().clickable {
                        when {
                            // In batch-listing mode a tap toggles: tapping the open item closes
                            // it, and tapping another item opens that one instead.
                            route == null -> open.value = if (open.value == item) null else item
                            // Variants go to "<route>/<productId>?variantId=<id>", which the form
                            // screens receive as their variantId argument.
                            item.variantId != null -> navController.navigate("$route/${item.productId}?variantId=${item.variantId}")
                            else -> navController.navigate("$route/${item.productId}")
                        }
                    }.padding(vertical = 8.dp)
                ) {
                    Text(item.name, style = MaterialTheme.typography.titleMedium)
                    Text("Stok: ${QuantityFormatter.format(item.stock)} ${item.unit}")
                    if (route == null && open.value == item) {
                        // The "no batches" text shows when the list is empty. For an item just
                        // opened, the list can still be empty until the effect's query returns.
                        if (batches.value.isEmpty()) Text("Belum ada batch")
                        batches.value.forEach { batch ->
                            Text(
                                "Batch ${batch.batchNumber ?: "-"} · sisa ${QuantityFormatter.format(batch.remainingQuantity)} · modal " +
                                    "${QuantityFormatter.format(batch.purchasePrice)}" + (batch.expiryDate?.let { " · exp ${formatDay(it)}" } ?: "")
                            )
                        }
                    }
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * The same formatter is used for batch expiry dates here and is passed to the adjustment form's
 * batch picker.
 */
private val BATCH_DATE = SimpleDateFormat("dd/MM/yyyy", Locale("id", "ID"))

private fun formatDay(millis: Long) = BATCH_DATE.format(Date(millis))

/** add_stock_form/{productId}?variantId: stock in as a new batch (quantity, cost, batch number, expiry, supplier, note). */
@Composable
fun AddStockFormScreen(navController: NavController, productId: Long, variantId: Long?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val item = remember { mutableStateOf<StockItem?>(null) }
    val quantity = remember { mutableStateOf("") }
    val cost = remember { mutableStateOf("") }
    val batchNumber = remember { mutableStateOf("") }
    val expiryDays = remember { mutableStateOf("") }
    val supplier = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    // The form is prefilled with the current purchase price of the variant, or of the product when
    // there is no variant. If that row is missing, the cost field stays empty.
    LaunchedEffect(productId, variantId) {
        item.value = stockItems(context).firstOrNull { it.productId == productId && it.variantId == variantId }
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val price = if (variantId != null) db.productVariantDao().getById(variantId)?.purchasePrice else db.productDao().getById(productId)?.purchasePrice
        cost.value = price?.let { QuantityFormatter.format(it) } ?: ""
    }
    Scaffold(topBar = { TopAppBar(title = { Text("Tambah Stok") }) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The header shows only once the item has been found among the tracked, active items.
            item.value?.let {
                Text(it.name, style = MaterialTheme.typography.titleLarge)
                Text("Stok sekarang: ${QuantityFormatter.format(it.stock)} ${it.unit}")
            }
            NumberField("Jumlah Masuk", quantity)
            NumberField("Harga Modal per Unit", cost)
            OutlinedTextField(batchNumber.value, { batchNumber.value = it }, Modifier.fillMaxWidth(), label = { Text("No. Batch (opsional)") })
            // This is a number of days from now, not a date. addStockBatch turns it into an expiry
            // timestamp.
            NumberField("Kedaluwarsa dalam (hari, opsional)", expiryDays)
            OutlinedTextField(supplier.value, { supplier.value = it }, Modifier.fillMaxWidth(), label = { Text("Supplier (opsional)") })
            OutlinedTextField(notes.value, { notes.value = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // Text that does not parse reaches addStockBatch as null, which then returns the
            // matching validation message.
            Button({
                scope.launch {
                    error.value = addStockBatch(
                        context, productId, variantId, quantity.value.toDoubleOrNull(), cost.value.toDoubleOrNull(),
                        batchNumber.value, expiryDays.value.toIntOrNull(), supplier.value, notes.value
                    )
                    // popBackStack("stock", false) returns to the stock route and keeps it on the
                    // stack, so the picker screen is closed as well.
                    if (error.value == null) navController.controller.popBackStack("stock", false)
                }
            }, Modifier.fillMaxWidth()) { Text("Simpan") }
        }
    }
}

/**
 * The Decimal keyboard only shapes the on-screen keyboard. The text is still free-form and is
 * parsed by the caller.
 */
@Composable
private fun NumberField(label: String, state: androidx.compose.runtime.MutableState<String>) {
    OutlinedTextField(
        state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    )
}

/**
 * Stock in: a new batch of [quantity] at [cost], the product's (or variant's) stock raised and a
 * stock-history row written (ProductBatchRepository.recordBatchHistory). Gives the message to
 * show, or null once saved.
 */
suspend fun addStockBatch(
    context: Context, productId: Long, variantId: Long?, quantity: Double?, cost: Double?,
    batchNumber: String, expiryDays: Int?, supplier: String, notes: String
): String? {
    // A quantity of zero or less is refused. A cost of exactly 0 is accepted.
    if (quantity == null || quantity <= 0.0) return "Jumlah harus lebih dari 0"
    if (cost == null || cost < 0.0) return "Harga modal tidak valid"
    // One timestamp is reused for the default batch number, the received date and the expiry base,
    // so all three agree.
    val now = System.currentTimeMillis()
    // A blank batch number becomes "B-" plus that timestamp. Multiplying the days by 24L keeps the
    // expiry arithmetic in Long. For example, 30 days adds 2,592,000,000 ms, which would overflow
    // an Int.
    batchRepository(context).recordBatchHistory(
        ProductBatch(
            productId = productId, variantId = variantId,
            batchNumber = batchNumber.trim().ifEmpty { "B-$now" },
            remainingQuantity = quantity, initialQuantity = quantity,
            expiryDate = expiryDays?.takeIf { it > 0 }?.let { now + it * 24L * 60 * 60 * 1000 },
            receivedDate = now, purchasePrice = cost, supplierInfo = supplier.trim().ifEmpty { null },
            notes = notes.trim().ifEmpty { "Stok masuk manual" }
        )
    )
    // null tells the form the save succeeded.
    return null
}

/** The adjustment reasons the form offers (the stock menu: rusak/hilang/expired, and a count correction). */
val ADJUSTMENT_REASONS = listOf("Rusak", "Hilang", "Expired", "Koreksi Stok Opname")

/** stock_adjustment_form/{productId}?variantId: the counted stock, the batch it comes from (optional) and the reason. */
@Composable
fun StockAdjustmentFormScreen(navController: NavController, productId: Long, variantId: Long?) {
    // The batch-picker states are MutableState<Any?> because they are wrapped in StateBox and
    // shared with the picker. batchId stays null until a batch is picked.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val item = remember { mutableStateOf<StockItem?>(null) }
    val batches = remember { mutableStateOf<List<ProductBatch>>(emptyList()) }
    val batchId = remember { mutableStateOf<Any?>(null) }
    val showBatches = remember { mutableStateOf<Any?>(false) }
    val selectedBatch = remember { mutableStateOf<Any?>(null) }
    val counted = remember { mutableStateOf("") }
    val reason = remember { mutableStateOf(ADJUSTMENT_REASONS.first()) }
    val notes = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    // Only batches returned by the "available" queries are offered, filtered by variant when one
    // is given.
    LaunchedEffect(productId) {
        item.value = stockItems(context).firstOrNull { it.productId == productId && it.variantId == variantId }
        val batchDao = SelberelDatabase.PROVIDER.getDatabase(context).productBatchDao()
        batches.value = if (variantId != null) batchDao.getAvailableByVariant(variantId) else batchDao.getAvailableByProduct(productId)
    }
    Scaffold(topBar = { TopAppBar(title = { Text("Penyesuaian Stok") }) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item.value?.let {
                Text(it.name, style = MaterialTheme.typography.titleLarge)
                Text("Stok sistem: ${QuantityFormatter.format(it.stock)} ${it.unit}")
            }
            NumberField("Stok Sebenarnya", counted)
            // The picker appears only when there is at least one batch to choose from. Without a
            // pick, adjustStock takes losses oldest first or puts surplus into a new batch.
            if (batches.value.isNotEmpty()) {
                // The first commit's batch picker (its variant picker, case 0): header, dropdown, picked batch's card.
                BatchSelectionLambda(StateBox(showBatches), StateBox(selectedBatch), batches.value, BATCH_DATE, StateBox(batchId), 0)
                    .invoke(ComposeScopeHolder(this), ComposerJoin.wrap(currentComposer), 0)
            }
            Text("Alasan")
            // The first reason, "Rusak", is selected by default, so a reason is always sent.
            ADJUSTMENT_REASONS.forEach { FilterChip(reason.value == it, { reason.value = it }, label = { Text(it) }) }
            OutlinedTextField(notes.value, { notes.value = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button({
                scope.launch {
                    // The counted text is parsed here. Anything unparsable arrives as null and
                    // gets the "not valid" message.
                    error.value = adjustStock(context, productId, counted.value.toDoubleOrNull(), batchId.value as Long?, reason.value, notes.value, variantId)
                    if (error.value == null) navController.controller.popBackStack("stock", false)
                }
            }, Modifier.fillMaxWidth()) { Text("Simpan Penyesuaian") }
        }
    }
}

/**
 * Sets a product's (or its [variantId] variant's) stock to the [counted] amount for [reason]. A
 * loss comes out of the chosen batch (which must hold it), else out of the batches oldest first; a
 * surplus goes into the chosen batch, else into a new batch at the purchase price. The stock is
 * then the batches' sum, and a stock-history row records the change. Gives the message to show,
 * or null.
 */
suspend fun adjustStock(
    context: Context, productId: Long, counted: Double?, batchId: Long?, reason: String, notes: String, variantId: Long? = null
): String? {
    // Zero is an allowed count and means the item is now empty.
    if (counted == null || counted < 0.0) return "Stok sebenarnya tidak valid"
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val repository = batchRepository(context)
    val product = db.productDao().getById(productId) ?: return "Produk tidak ditemukan"
    // A variantId that finds no variant gives the same "not found" message as a missing product.
    val variant = if (variantId != null) db.productVariantDao().getById(variantId) ?: return "Produk tidak ditemukan" else null
    val stock = variant?.stock ?: product.stock
    // The difference is the counted amount minus the system stock, for example 7 - 10 = -3, which
    // is a loss of 3.
    val difference = counted - stock
    // Differences smaller than 0.0001 either way count as no change, so the method neither writes
    // anything nor returns null.
    if (kotlin.math.abs(difference) < 0.0001) return "Stok tidak berubah"
    val batchDao = db.productBatchDao()
    val batch = batchId?.let { batchDao.getById(it) }
    val now = System.currentTimeMillis()
    // This check runs before the transaction. With a loss of 3 and a chosen batch holding 2, the
    // check 2 < 3 - 0.0001 is true, so the method returns "Sisa batch … hanya 2" and nothing is
    // written.
    if (difference < 0 && batch != null && batch.remainingQuantity < -difference - 0.0001) {
        return "Sisa batch ${batch.batchNumber} hanya ${QuantityFormatter.format(batch.remainingQuantity)}"
    }
    // Everything below runs in one Room transaction, so an exception inside it rolls back every
    // batch, stock and history change made here.
    db.withTransaction {
        // Stock that no batch holds yet goes into a LEGACY batch first, so the batches' sum is the stock.
        val batchSum = if (variantId != null) batchDao.sumRemainingForVariant(variantId) else batchDao.sumRemainingForProduct(productId)
        // For example, stock 10 with batches summing to 8 puts the missing 2 into a batch before
        // the loss is taken. Without this, a loss could not be drawn from stock that no batch
        // holds.
        if (stock - batchSum > 0.0001) repository.claimLegacyStock(productId, variantId, stock, batchSum)
        // Losses come from the chosen batch, or else from allocation across the variant's or the
        // product's batches. A surplus goes into the chosen batch, or else into a new "ADJ-<time>"
        // batch at the variant's or the product's purchase price.
        when {
            difference < 0 && batch != null -> batchDao.deductQuantity(batch.id, -difference)
            difference < 0 && variantId != null -> repository.allocateVariantWithRecovery(-difference, variantId, productId)
            difference < 0 -> repository.allocateStockWithRecovery(productId, -difference)
            batch != null -> batchDao.addQuantity(batch.id, difference, now)
            else -> batchDao.insert(
                ProductBatch(
                    productId = productId, variantId = variantId, batchNumber = "ADJ-$now", remainingQuantity = difference,
                    initialQuantity = difference, expiryDate = null, receivedDate = now, purchasePrice = variant?.purchasePrice ?: product.purchasePrice,
                    supplierInfo = null, isVerified = true, notes = "Penyesuaian stok: $reason"
                )
            )
        }
        // The variant is reconciled before the product, so the product figure is computed after
        // the variant's stock has been updated.
        if (variantId != null) repository.reconcileVariantStock(variantId)
        repository.reconcileProductStock(productId)
        // This runs after the deduction, so a batch emptied by this adjustment is handled in the
        // same transaction.
        batchDao.deactivateEmptyBatches()
        // newStock is read back after reconciling, so it is the stored figure, falling back to the
        // counted value if the row cannot be read. The notes become, for example, "Penyesuaian:
        // Rusak - pecah", and batchId and batchNumber stay null when no batch was chosen.
        db.stockHistoryDao().insert(
            StockHistory(
                productId = productId, variantId = variantId, variantName = variant?.name, productName = product.name,
                productUnit = product.unit, quantityAdded = difference, previousStock = stock,
                newStock = (if (variantId != null) db.productVariantDao().getById(variantId)?.stock else db.productDao().getById(productId)?.stock) ?: counted,
                notes = "Penyesuaian: $reason" + notes.trim().let { if (it.isEmpty()) "" else " - $it" },
                batchId = batch?.id, batchNumber = batch?.batchNumber
            )
        )
    }
    // null tells the form the adjustment was saved.
    return null
}

/** stock_history: every stock change, newest first, searchable by product or note. */
@Composable
fun StockHistoryScreen(navController: NavController) {
    val context = LocalContext.current
    // The Flow is created once inside remember, so recomposition does not subscribe again. The
    // list starts empty and updates whenever the table changes.
    val history = remember { SelberelDatabase.PROVIDER.getDatabase(context).stockHistoryDao().observeAll() }.collectAsState(emptyList())
    val query = remember { mutableStateOf("") }
    Scaffold(topBar = { TopAppBar(title = { Text("Riwayat Stok") }) }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), label = { Text("Cari") }, singleLine = true)
            }
            // Rows are sorted on each composition by createdAt, newest first. The untrimmed query
            // is matched against the product name or the notes, ignoring case, and a blank query
            // keeps every row.
            val shown = history.value.sortedByDescending { it.createdAt }
                .filter { query.value.isBlank() || it.productName.contains(query.value, true) || it.notes.contains(query.value, true) }
            if (shown.isEmpty()) item { Text("Belum ada riwayat stok") }
            items(shown) { row ->
                Column(Modifier.fillMaxWidth()) {
                    Text(row.productName, style = MaterialTheme.typography.titleMedium)
                    // Only positive changes get an added "+". Zero and negative amounts are shown
                    // as the formatter prints them.
                    val sign = if (row.quantityAdded > 0) "+" else ""
                    // A null unit shows as nothing between the amount and the stock figures.
                    Text("$sign${QuantityFormatter.format(row.quantityAdded)} ${row.productUnit ?: ""} · ${QuantityFormatter.format(row.previousStock)} → ${QuantityFormatter.format(row.newStock)}")
                    Text(row.notes)
                    Text(SimpleDateFormat("dd/MM/yyyy HH:mm", Locale("id", "ID")).format(Date(row.createdAt)), style = MaterialTheme.typography.bodySmall)
                }
                HorizontalDivider()
            }
        }
    }
}
