package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.room.withTransaction
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.DocumentNumberGenerator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/** A sale line and how much of it can still be refunded (sold less earlier refunds). */
class RefundLine(val item: TransactionItem, val refundable: Double) {
    val quantity = mutableStateOf("")
}

/** What the refund of a sale starts from: the sale, its lines, the payment methods, the open shifts. */
class RefundForm(val sale: Transaction, val lines: List<RefundLine>, val methods: List<PaymentMethod>, val shifts: List<Shift>)

suspend fun loadRefundForm(context: Context, transactionId: Long): RefundForm? {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val sale = db.transactionDao().getById(transactionId)?.takeIf { it.type != "REFUND" } ?: return null
    val refunded = db.transactionDao().findRefunds(transactionId)
        .flatMap { db.transactionDao().findItems(it.id) }
        .groupBy { it.productId to it.variantId }.mapValues { (_, items) -> items.sumOf { it.quantity } }
        .toMutableMap()
    val lines = db.transactionDao().findItems(transactionId).map { item ->
        // Earlier refunds of a product are taken off its lines in their order.
        val key = item.productId to item.variantId
        val taken = minOf(item.quantity, refunded[key] ?: 0.0)
        refunded[key] = (refunded[key] ?: 0.0) - taken
        RefundLine(item, item.quantity - taken)
    }
    return RefundForm(
        sale, lines, db.paymentMethodDao().getAll().filter { it.isActive },
        db.shiftDao().observeOpenShifts().first(),
    )
}

/**
 * Checks the refund of [form] and writes it with the first commit's RefundBlock, in one database
 * transaction: the refund transaction and its lines and payment, the stock back (in its batches
 * when it is counted in batches), the shift whose drawer pays (null: paid from outside the
 * drawer), the work orders of the sale marked refunded, the customer's total and points. Returns
 * the refund's id, or the reason it was refused.
 */
suspend fun submitRefund(
    context: Context, form: RefundForm, method: PaymentMethod?, shiftId: Long?, reason: String, returnToStock: Boolean,
): Result<Long> {
    val picked = form.lines.mapNotNull { line ->
        val text = line.quantity.value.trim()
        if (text.isEmpty()) return@mapNotNull null
        val quantity = text.replace(',', '.').toDoubleOrNull()
            ?: return Result.failure(IllegalArgumentException("Jumlah ${line.item.productName} tidak valid"))
        if (quantity < 0.0) return Result.failure(IllegalArgumentException("Jumlah ${line.item.productName} tidak valid"))
        if (quantity > line.refundable + 1e-9) {
            return Result.failure(
                IllegalArgumentException("Refund ${line.item.productName} melebihi jumlah terjual (sisa ${line.refundable.clean()})"),
            )
        }
        if (quantity == 0.0) null else line.item to quantity
    }
    if (picked.isEmpty()) return Result.failure(IllegalArgumentException("Pilih barang yang direfund"))
    val items = picked.map { (item, quantity) ->
        val share = quantity / item.quantity
        item.copy(quantity = quantity, subtotal = item.subtotal * share, baseQuantity = item.baseQuantity?.let { it * share })
    }
    val total = items.sumOf { it.subtotal }
    val whole = form.lines.all { line -> picked.any { it.first.id == line.item.id && it.second == line.item.quantity } }
    // A whole refund repeats the sale's totals; a partial one is the lines' amount only.
    val refunded = if (whole) form.sale else form.sale.copy(
        totalAmount = total, paymentAmount = total, discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0,
    )
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val app = context.applicationContext as Application
    val block = RefundBlock(
        db, DocumentNumberGenerator(context), context, form.sale.id, RefundMethod(app), returnToStock,
        CustomerRepository(context), ActionNavigator(app),
        mutableStateOf(shiftId), mutableStateOf(refunded), mutableStateOf(listOf(PaymentEntry(method, refunded.totalAmount))),
        mutableStateOf(reason.trim()), mutableStateOf(returnToStock), mutableStateOf(true), mutableStateOf(items),
        ProductSource(context), ProductVariantSource(context), RefundCallbacks(context),
    )
    return runCatching { db.withTransaction { block.execute() } }
}

private fun Double.clean() = if (this % 1.0 == 0.0) toLong().toString() else toString()

/**
 * The route `refund_confirmation/{transactionId}` (written new: the first commit keeps only its
 * shift picker, `RefundDetailContent` case 0, drawn here): the quantity to refund of each
 * line, at most what is left of it, whether the goods go back to stock, the reason, the method the
 * money goes back by and the shift whose drawer pays it. "Proses Refund" writes it and opens
 * `refund_success/{refundTransactionId}` in its place.
 */
@Composable
fun RefundConfirmationScreen(navController: NavController, transactionId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val form = remember { mutableStateOf<RefundForm?>(null) }
    val loaded = remember { mutableStateOf(false) }
    val method = remember { mutableStateOf<PaymentMethod?>(null) }
    val shift = remember { mutableStateOf<Long?>(null) }
    val reason = remember { mutableStateOf("") }
    val toStock = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    LaunchedEffect(transactionId) {
        form.value = loadRefundForm(context, transactionId)?.also { f ->
            method.value = f.methods.firstOrNull { it.id == f.sale.paymentMethodId } ?: f.methods.firstOrNull()
            shift.value = f.shifts.firstOrNull { it.id == f.sale.shiftId }?.id ?: f.shifts.firstOrNull()?.id
        }
        loaded.value = true
    }
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
                Text("Konfirmasi Refund", style = MaterialTheme.typography.titleLarge)
            }
            val f = form.value
            if (f == null) {
                Text(if (loaded.value) "Transaksi tidak ditemukan" else "Memuat transaksi...")
                return@Column
            }
            Text(f.sale.documentNumber ?: "#${f.sale.id}", fontWeight = FontWeight.Bold)
            f.lines.forEach { line ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(line.item.productName + (line.item.variantName?.let { " - $it" } ?: ""))
                        Text("Terjual ${line.item.quantity.clean()} · sisa ${line.refundable.clean()} · " +
                            CurrencyFormatter.format(line.item.subtotal), style = MaterialTheme.typography.bodySmall)
                    }
                    OutlinedTextField(
                        line.quantity.value, { line.quantity.value = it }, Modifier.width(110.dp),
                        label = { Text("Qty ${line.item.productName}") }, singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Switch(toStock.value, { toStock.value = it })
                Text("Kembalikan barang ke stok", Modifier.padding(start = 8.dp))
            }
            OutlinedTextField(reason.value, { reason.value = it }, Modifier.fillMaxWidth(), label = { Text("Alasan Refund") })
            Text("Refund Ke", fontWeight = FontWeight.Bold)
            f.methods.forEach { m -> Choice(m.name, method.value?.id == m.id) { method.value = m } }
            // The first commit's shift picker: a radio button per open shift and "Tanpa shift", or a
            // switch when one shift is open.
            val shiftChoices = remember(f) { mutableStateOf(f.shifts.map { ValuePair(it, "#${it.id}") }) }
            RefundDetailContent(0, StateBox(shiftChoices), StateBox(shift), SHIFT_TIME).invoke(null, ComposerJoin.wrap(currentComposer), 0)
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = {
                    busy.value = true
                    error.value = null
                    scope.launch {
                        submitRefund(context, f, method.value, shift.value, reason.value, toStock.value)
                            .onSuccess { id ->
                                navController.controller.navigate("refund_success/$id") {
                                    popUpTo("refund_confirmation/{transactionId}") { inclusive = true }
                                }
                            }
                            .onFailure { error.value = it.message ?: "Gagal memproses refund" }
                        busy.value = false
                    }
                },
                enabled = !busy.value, modifier = Modifier.fillMaxWidth(),
            ) { Text("Proses Refund") }
        }
    }
}

@Composable
private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onClick)
        Text(label)
    }
}

private val SHIFT_TIME = SimpleDateFormat("dd MMM HH:mm", Locale.forLanguageTag("id-ID"))

/**
 * The route `refund_success/{refundTransactionId}` (written new around the first commit's detail
 * card, `RefundDetailContent` case 1): the refund's number, the sale it refunds, its
 * time, reason and total; "Selesai" goes back to the transactions.
 */
@Composable
fun RefundSuccessScreen(navController: NavController, refundTransactionId: Long) {
    val context = LocalContext.current
    val refund: MutableState<Transaction?> = remember { mutableStateOf(null) }
    val original = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(refundTransactionId) {
        val dao = SelberelDatabase.PROVIDER.getDatabase(context).transactionDao()
        refund.value = dao.getById(refundTransactionId)?.also { r ->
            // The sale's number; the card falls back on its sequence when it has none.
            original.value = r.refundedTransactionId?.let { dao.getById(it) }?.documentNumber
        }
    }
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Refund Berhasil", style = MaterialTheme.typography.titleLarge)
            // The first commit's detail card: its number, the sale's, the time, the reason, the total.
            if (refund.value != null) {
                RefundDetailContent(1, StateBox(refund), StateBox(original), SHIFT_TIME).invoke(null, ComposerJoin.wrap(currentComposer), 0)
            }
            Button(
                onClick = {
                    navController.controller.navigate("transactions") { popUpTo("transactions?startDate={startDate}&endDate={endDate}") { inclusive = true } }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Selesai") }
        }
    }
}
