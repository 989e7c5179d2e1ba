package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.OpenOrder
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.data.model.OrderType
import id.selberel.bengkel.data.model.SplitPaymentEntry
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.DeviceHelper
import id.selberel.bengkel.util.DocumentNumberGenerator
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The route payment_confirmation/{cartJson}?openOrderId&saveMode&fromWorkOrderId, written plainest
 * while the first commit's screen (PaymentConfirmationKt) stays out: the cart's lines and total, a
 * payment method and the money received, then "Bayar". Paying follows PaymentConfirmationKt's
 * submitPayment for a walk-in sale paid at once (its checks and messages, the document number, the
 * transaction row) and hands the saved transaction to the first commit's SaleCheckoutTask, which
 * writes the lines, the payments and the stock and goes to payment_success. In saveMode (a resto
 * order kept open to pay later) it saves the order instead (SaveOrderForm).
 */
@Composable
fun PaymentConfirmationRoute(
    navController: NavController, cartJson: String?, openOrderId: Long?, saveMode: Boolean, workOrderId: Long?
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cart = remember(cartJson) {
        mutableStateOf<List<CartItem>>(
            runCatching { Gson().fromJson<List<CartItem>>(cartJson, object : TypeToken<List<CartItem>>() {}.type) }
                .getOrNull() ?: emptyList()
        )
    }
    val methods = remember { mutableStateOf<List<PaymentMethod>>(emptyList()) }
    val method = remember { mutableStateOf<PaymentMethod?>(null) }
    val received = remember { mutableStateOf("") }
    val split = remember { mutableStateOf(false) }
    val splitEntries = remember { mutableStateOf<List<SplitPaymentEntry>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    val processing = remember { mutableStateOf(false) }
    val customers = remember { mutableStateOf<List<Customer>>(emptyList()) }
    val customer = remember { mutableStateOf<Customer?>(null) }
    val customerQuery = remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        customers.value = db.customerDao().getAllCustomers().filter { it.isActive }
        methods.value = db.paymentMethodDao().getAll().filter { it.isActive }
        method.value = methods.value.firstOrNull { it.isDefault } ?: methods.value.firstOrNull()
    }
    val discountText = remember { mutableStateOf("") }
    val subtotal = cart.value.sumOf { it.netTotal }
    // The sale's discount in rupiah, at most the subtotal; SaleCheckoutTask shares it over the lines.
    val discount = (discountText.value.toDoubleOrNull() ?: 0.0).coerceAtMost(subtotal)
    val total = subtotal - discount
    val fullCredit = remember { mutableStateOf(false) }
    val onCredit = fullCredit.value && customer.value != null
    val paid = if (onCredit) 0.0 else if (split.value) splitEntries.value.filter { it.isValid }.sumOf { it.amount }
    else received.value.filter(Char::isDigit).toDoubleOrNull() ?: 0.0
    if (saveMode) {
        SaveOrderForm(navController, cart, subtotal)
        return
    }

    Scaffold { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Konfirmasi Pembayaran", style = MaterialTheme.typography.titleLarge)
            cart.value.forEach { line ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("${line.displayName} x${line.quantity.toBigDecimal().stripTrailingZeros().toPlainString()}")
                    Text(CurrencyFormatter.format(line.netTotal))
                }
            }
            OutlinedTextField(
                discountText.value, { discountText.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
                label = { Text("Diskon (Rp)") }, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            Text("Total ${CurrencyFormatter.format(total)}", style = MaterialTheme.typography.titleMedium)
            CustomerChooser(customers.value, customer, customerQuery)
            if (customer.value != null) {
                FilterChip(fullCredit.value, {
                    fullCredit.value = !fullCredit.value
                    if (fullCredit.value) split.value = false
                }, label = { Text("Bayar Nanti (Kredit Penuh)") })
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                methods.value.forEach { m ->
                    FilterChip(method.value?.id == m.id, { method.value = m }, label = { Text(m.name) })
                }
            }
            if (!onCredit) FilterChip(split.value, {
                split.value = !split.value
                if (split.value && splitEntries.value.isEmpty()) addSplitEntry(splitEntries, total, method.value)
            }, label = { Text("Bayar Terpisah") })
            if (onCredit) Unit
            else if (split.value) SplitEntries(methods.value, splitEntries, total)
            else OutlinedTextField(
                received.value, { received.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
                label = { Text("Uang Diterima") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            if (paid >= total) Text("Kembalian ${CurrencyFormatter.format(paid - total)}")
            else if (customer.value != null) Text("Piutang ${CurrencyFormatter.format(total - paid)}")
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = {
                    error.value = checkPayment(cart.value, method.value, customer.value, onCredit, paid, total)
                    if (error.value == null && !processing.value) {
                        processing.value = true
                        scope.launch {
                            error.value = submitSale(
                                context, navController, scope, cart, method, customer, split, splitEntries, processing, paid, total, discount,
                                openOrderId, workOrderId
                            )
                            if (error.value != null) processing.value = false
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(), enabled = !processing.value && cart.value.isNotEmpty()
            ) { Text("Bayar") }
        }
    }
}

/**
 * submitPayment's checks, in its order; the message to show, or null. Less than the total is
 * credit, for a customer only, within the customer's credit limit.
 */
fun checkPayment(
    cart: List<CartItem>, method: PaymentMethod?, customer: Customer?, fullCredit: Boolean, paid: Double, total: Double
): String? {
    val credit = if (customer != null && paid < total) total - paid else 0.0
    return when {
        cart.isEmpty() -> "Keranjang belanja kosong"
        method == null && !fullCredit -> "Pilih metode pembayaran"
        paid < total && customer == null -> "Jumlah pembayaran kurang dari total. Pilih pelanggan untuk kredit."
        paid <= 0.0 && !fullCredit -> "Masukkan jumlah pembayaran"
        credit > 0.0 && customer!!.creditLimit <= 0.0 ->
            "Customer belum diset limit kredit. Silakan set limit kredit di data pelanggan (minimal Rp 1)."
        credit > 0.0 && !customer!!.canTakeCredit(credit) ->
            "Melebihi limit kredit. Limit: " + CurrencyFormatter.format(customer.creditLimit) + ", Piutang saat ini: " +
                CurrencyFormatter.format(customer.currentDebt)
        else -> null
    }
}

/**
 * Adds a split payment line for what is left to pay (the first commit's SplitPaymentEntryLambda,
 * kind 0), in [method] when given.
 */
private fun addSplitEntry(entries: MutableState<List<SplitPaymentEntry>>, total: Double, method: PaymentMethod?) {
    val left = (total - entries.value.filter { it.isValid }.sumOf { it.amount }).coerceAtLeast(0.0)
    SplitPaymentEntryLambda(left, object : Callback {
        override fun invoke(value: Any?): Any? {
            val added = value as List<SplitPaymentEntry>
            entries.value = added.dropLast(1) + added.last().copy(paymentMethod = method, cashAmount = left)
            return Unit
        }
    }, entries.value).invoke()
}

/** The split payment's lines: each a method and an amount ("Jumlah 1", ...), and a line more. */
@Composable
private fun SplitEntries(methods: List<PaymentMethod>, entries: MutableState<List<SplitPaymentEntry>>, total: Double) {
    entries.value.forEachIndexed { index, entry ->
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            methods.forEach { m ->
                FilterChip(entry.paymentMethod?.id == m.id, {
                    entries.value = entries.value.map { if (it.id == entry.id) it.copy(paymentMethod = m) else it }
                }, label = { Text(m.name) })
            }
        }
        OutlinedTextField(
            entry.amount.toLong().toString(), { text ->
                val amount = text.filter(Char::isDigit).toDoubleOrNull() ?: 0.0
                entries.value = entries.value.map { if (it.id == entry.id) it.copy(amount = amount, cashAmount = amount) else it }
            },
            Modifier.fillMaxWidth(), label = { Text("Jumlah ${index + 1}") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }
    OutlinedButton({ addSplitEntry(entries, total, null) }, Modifier.fillMaxWidth()) { Text("Tambah Pembayaran") }
}

/** The customer of the sale: typing filters the active customers, a chip picks one, again drops it. */
@Composable
private fun CustomerChooser(customers: List<Customer>, customer: MutableState<Customer?>, query: MutableState<String>) {
    OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), label = { Text("Pelanggan") }, singleLine = true)
    val shown = customers.filter { c -> c.id == customer.value?.id || (query.value.isNotBlank() && c.name.contains(query.value.trim(), true)) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        shown.take(5).forEach { c ->
            FilterChip(c.id == customer.value?.id, { customer.value = if (c.id == customer.value?.id) null else c }, label = { Text(c.name) })
        }
    }
}

/** A sale as the payment screen hands it on: saved on this device, or sent to the main one. */
data class SaleRequest(
    val cart: List<CartItem>, val paymentMethodId: Long?, val customerId: Long?, val split: Boolean,
    val splitEntries: List<SplitPaymentEntry>, val paid: Double, val total: Double, val discount: Double,
    val userId: Long, val deviceId: String?, val openOrderId: Long?, val workOrderId: Long?,
)

/**
 * The payment screen's "Bayar": the sale saved here (saveSale), or on a multi-kasir client sent to
 * the main device (SyncApiClient.processSale), which saves it the same way; then payment_success
 * (PaymentSuccessNavigation). Gives the message to show, or null once the sale is saved.
 */
suspend fun submitSale(
    context: Context, navController: NavController, uiScope: CoroutineScope, cart: MutableState<List<CartItem>>,
    method: MutableState<PaymentMethod?>, customer: MutableState<Customer?>, split: MutableState<Boolean>,
    splitEntries: MutableState<List<SplitPaymentEntry>>, processing: MutableState<Boolean>,
    paid: Double, total: Double, discount: Double,
    openOrderId: Long?, workOrderId: Long?
): String? = withContext(Dispatchers.IO) {
    val userId = SessionManager(context).getUserId()
    if (userId <= 0L) return@withContext "Sesi tidak valid. Silakan login ulang."
    // A split sale is recorded under its first valid line's method, as submitPayment does.
    val valid = if (split.value) splitEntries.value.filter { it.isValid } else emptyList()
    val methodId = valid.firstOrNull()?.paymentMethod?.id ?: method.value?.id
        ?: return@withContext "Tidak ada metode pembayaran aktif. Tambahkan metode pembayaran di Pengaturan."
    val request = SaleRequest(
        cart.value, methodId, customer.value?.id, split.value, splitEntries.value, paid, total, discount, userId,
        DeviceHelper.getDeviceId(context), openOrderId, workOrderId
    )
    val manager = MultiKasirManager.getInstance(context)
    if (manager.isClientMode()) {
        // The main device numbers and saves the sale; without it nothing is saved.
        val client = manager.getApiClient() ?: return@withContext "Belum terhubung ke HP utama."
        val saved = client.processSale(request).getOrElse {
            return@withContext "Tidak dapat menyimpan transaksi di server (${it.message ?: "koneksi terputus"}). " +
                "Periksa koneksi ke HP utama, lalu coba lagi."
        }
        if (!saved.success) return@withContext saved.message ?: "Transaksi ditolak server"
        aba.d(
            nm2.scope(uiScope), vi5.a, null,
            PaymentSuccessNavigation(workOrderId, saved.transactionId, total, paid, (paid - total).coerceAtLeast(0.0), navController, null), 2
        )
    } else {
        saveSale(context, request, nm2.scope(uiScope), ActionCallback(navController.controller), processing)
    }
    // The sold cart is not offered again when the cashier screen opens next.
    CartCache.save(emptyList())
    null
}

/**
 * Saves the transaction as submitPayment builds it (document number from the last one, the
 * cashier, the cashier's open shift, the device, the customer and the credit, the discount) and
 * runs SaleCheckoutTask on its id, with TransactionSavedAction's arguments for a sale without tax,
 * fees, points or stamps; it goes on to payment_success through [navigator] on [uiScope]. The
 * multi-kasir server saves a client's sale with a scope already ended: there is no screen to go to.
 */
suspend fun saveSale(
    context: Context, request: SaleRequest, uiScope: nm2, navigator: ActionCallback, processing: MutableState<Boolean>
): Pair<Long, String> {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val generator = DocumentNumberGenerator(context)
    val documentNumber = generator.generate(DocumentNumberGenerator.DocumentType.TRANSACTION, db.transactionDao().getLastDocumentNumber())
    val buyer = request.customerId?.let { db.customerDao().getCustomerById(it) }
    val method = db.paymentMethodDao().getAll().firstOrNull { it.id == request.paymentMethodId }
    val (paid, total) = request.paid to request.total
    val credit = if (buyer != null && paid < total) total - paid else 0.0
    val change = (paid - total).coerceAtLeast(0.0)
    val transaction = Transaction(
        totalAmount = total, paymentMethodId = request.paymentMethodId ?: 0L, paymentAmount = paid, changeAmount = change,
        discountAmount = request.discount, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = request.userId,
        customerId = buyer?.id, customerName = buyer?.name, debtAmount = credit, originalDebtAmount = credit, isPaid = credit <= 0.0,
        shiftId = db.shiftDao().getActiveShift(request.userId)?.id, notes = null, deviceId = request.deviceId,
        documentNumber = documentNumber, isSplitPayment = request.split && request.splitEntries.size > 1
    )
    val transactionId = db.transactionDao().insert(transaction)
    val stock = RefundCallbacks(context)
    // The points the customer earns: the loyalty settings' rate on the lines whose product earns.
    val loyalty = db.loyaltySettingsDao().getSettingsOnce()?.takeIf { it.isEnabled && buyer != null }
    val eligible = loyalty?.let { s -> request.cart.filter { s.isProductEligible(it.product.id) }.sumOf { it.netTotal } } ?: 0.0
    val earned = loyalty?.calculatePointsEarned(eligible) ?: 0L
    val ledger = if (earned > 0) ActionNavigator(context.applicationContext as android.app.Application) else null
    SaleCheckoutTask(
        documentNumber, context, request.discount, uiScope, credit, generator, earned > 0, false, request.openOrderId,
        ReleaseRepository(context), request.workOrderId, nv5.of(mutableStateOf(request.cart)), null, nv5.of(processing), false,
        transaction.paymentMethodId, total, paid, change, total, paid, change,
        nv5.of(mutableStateOf(request.split)), nv5.of(mutableStateOf(request.splitEntries)),
        nv5.of(mutableStateOf<WorkOrder?>(null)), nv5.of(mutableStateOf<String?>(null)), nv5.of(mutableStateOf(0.0)),
        nv5.of(mutableStateOf(method)), stock, null, nv5.of(mutableStateOf(buyer)), db, CustomerRepository(context),
        nv5.of(mutableStateOf(emptyList<Any>())), 0L, ledger, earned, eligible, null, nv5.of(mutableStateOf(emptyList<Long>())), navigator
    ).p(transactionId)
    return transactionId to documentNumber
}

/**
 * saveMode: the order's type, table, customer and kitchen note; "Simpan Order" keeps the cart as an
 * open order (OpenOrderDao) and the first commit's SaveOrderAction goes on to save_order_success.
 */
@Composable
private fun SaveOrderForm(navController: NavController, cart: MutableState<List<CartItem>>, total: Double) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val orderType = remember { mutableStateOf<String?>(OrderType.DINE_IN) }
    val table = remember { mutableStateOf("") }
    val customerName = remember { mutableStateOf("") }
    val kitchenNote = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    Scaffold { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Simpan Pesanan", style = MaterialTheme.typography.titleLarge)
            cart.value.forEach { Text("${it.displayName} x${it.quantity.toBigDecimal().stripTrailingZeros().toPlainString()}") }
            Text("Total ${CurrencyFormatter.format(total)}", style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf(OrderType.DINE_IN, OrderType.TAKEAWAY, OrderType.DELIVERY).forEach { type ->
                    FilterChip(orderType.value == type, { orderType.value = type }, label = { Text(OrderType.toDisplayName(type)) })
                }
            }
            OutlinedTextField(table.value, { table.value = it }, Modifier.fillMaxWidth(), label = { Text("Nomor Meja") }, singleLine = true)
            OutlinedTextField(customerName.value, { customerName.value = it }, Modifier.fillMaxWidth(), label = { Text("Nama Pelanggan") }, singleLine = true)
            OutlinedTextField(kitchenNote.value, { kitchenNote.value = it }, Modifier.fillMaxWidth(), label = { Text("Instruksi Dapur") })
            Button(
                onClick = {
                    saving.value = true
                    scope.launch {
                        val order = OpenOrder(
                            tableNumber = table.value.trim().ifEmpty { null }, customerName = customerName.value.trim().ifEmpty { null },
                            cartJson = Gson().toJson(cart.value), totalAmount = total, notes = kitchenNote.value.trim().ifEmpty { null }
                        )
                        val id = withContext(Dispatchers.IO) { SelberelDatabase.PROVIDER.getDatabase(context).openOrderDao().insert(order) }
                        SaveOrderAction(
                            0.0, false, by5(ControllerStack(navController.controller)), nv5.of(saving), nv5.of(cart), nv5.of(table),
                            nv5.of(mutableStateOf<Customer?>(null)), nv5.of(customerName), nv5.of(kitchenNote), nv5.of(orderType)
                        ).p(id)
                    }
                },
                modifier = Modifier.fillMaxWidth(), enabled = !saving.value && cart.value.isNotEmpty()
            ) { Text("Simpan Order") }
        }
    }
}
