package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.asImageBitmap
import id.selberel.bengkel.data.entity.LoyaltySettings
import id.selberel.bengkel.data.entity.StampPromo
import id.selberel.bengkel.data.entity.StampPromoReward
import id.selberel.bengkel.util.QRISHelper
import id.selberel.bengkel.util.getTaxRate
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.ceil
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
import androidx.compose.runtime.collectAsState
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
 * while the first commit's screen (PaymentConfirmationKt) stays out: the cart's lines, the discount
 * (rupiah or %), tax and fees, points and stamp rewards, the total, a payment method (QRIS shown as
 * a QR) and the money received, then "Bayar". Paying follows PaymentConfirmationKt's submitPayment
 * (its sums, checks and messages, the document number, the transaction row) and hands the saved
 * transaction to the first commit's SaleCheckoutTask, which writes the lines, the payments, the
 * stock, points, stamps and a work order's delivery and goes to payment_success. "Pre-Order" saves
 * a customer order instead (submitPreOrder); in saveMode (a resto order kept open to pay later) the
 * screen saves the order (SaveOrderForm).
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
    val discountType = remember { mutableStateOf("Rp") }
    val prefs = remember { context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE) }
    val taxRate = remember { prefs.getTaxRate(11.0f) }
    val taxOn = remember { mutableStateOf(prefs.getBoolean("tax_enabled", false)) }
    val feeText = remember { mutableStateOf("") }
    val serviceText = remember { mutableStateOf("") }
    val loyalty = remember { mutableStateOf<LoyaltySettings?>(null) }
    val usePoints = remember { mutableStateOf(false) }
    val pointsText = remember { mutableStateOf("") }
    val stamps = remember { StampRepository(context) }
    val stampPromo = remember { mutableStateOf<StampPromo?>(null) }
    val stampCount = remember { mutableStateOf(0) }
    val stampRewards = remember { mutableStateOf<List<StampPromoReward>>(emptyList()) }
    val claimed = remember { mutableStateOf<List<Long>>(emptyList()) }
    val workOrder = remember { mutableStateOf<WorkOrder?>(null) }
    val preOrder = remember { mutableStateOf(false) }
    val preOrderStatus = remember { mutableStateOf("UNPAID") }
    val downPayment = remember { mutableStateOf("") }
    val pickupText = remember { mutableStateOf("") }
    val dueDate = remember { mutableStateOf<Long?>(System.currentTimeMillis() + 604800000L) }
    val pickDueDate = remember { mutableStateOf(false) }
    val showQris = remember { mutableStateOf(false) }
    val nextDays = remember { mutableStateOf("") }
    val nextKm = remember { mutableStateOf("") }
    // submitPayment's free-tier limit: today's sales, [startOfDay, startOfDay + 86,399,999] ms.
    val todayCount = remember {
        startOfDay(0).let { SelberelDatabase.PROVIDER.getDatabase(context).transactionDao().countBetween(it, it + 86399999L) }
    }.collectAsState(0)
    LaunchedEffect(Unit) {
        loyalty.value = SelberelDatabase.PROVIDER.getDatabase(context).loyaltySettingsDao().getSettingsOnce()
        stampPromo.value = stamps.activePromo()?.also { stampRewards.value = stamps.rewards(it.id) }
        // A work order paid here (ContextBlock's load): its customer, its discount, fee and tax, and its down payment.
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val wo = workOrderId?.let { db.workOrderDao().getWorkOrderById(it) } ?: return@LaunchedEffect
        workOrder.value = wo
        customer.value = wo.customerId?.let { db.customerDao().getCustomerById(it) } ?: customer.value
        if (wo.discountAmount > 0.0) discountText.value = wo.discountAmount.toLong().toString()
        if (wo.additionalFee > 0.0) feeText.value = wo.additionalFee.toLong().toString()
        taxOn.value = wo.taxAmount > 0.0
    }
    LaunchedEffect(customer.value?.id, stampPromo.value?.id) {
        cart.value = cart.value.filterNot { it.isFreePromoItem && it.freePromoId in claimed.value }
        claimed.value = emptyList()
        val promo = stampPromo.value
        stampCount.value = customer.value?.let { c -> promo?.let { stamps.balance(c.id, it.id)?.stampCount } } ?: 0
    }
    val subtotal = cart.value.sumOf { it.netTotal }
    // The screen's sums in PaymentConfirmationScreen's order: the discount ("%" of the subtotal, or
    // rupiah) with the claimed stamp rewards' discounts, the points' value, tax on what is left,
    // the fees untaxed, rounded up to whole rupiah; a work order's down payment is already paid.
    val typed = discountText.value.toDoubleOrNull() ?: 0.0
    val rewardDiscount = stampRewards.value.filter { it.id in claimed.value }.sumOf {
        when (it.rewardType) { "PERCENT_DISCOUNT" -> it.rewardValue / 100.0 * subtotal; "FIXED_DISCOUNT" -> it.rewardValue; else -> 0.0 }
    }
    val discount = ((if (discountType.value == "%") typed / 100.0 * subtotal else typed) + rewardDiscount).coerceAtMost(subtotal)
    val settings = loyalty.value?.takeIf { it.isEnabled }
    val buyerPoints = customer.value?.loyaltyPoints ?: 0L
    val pointsUsed = if (usePoints.value && settings != null) minOf(pointsText.value.filter(Char::isDigit).toLongOrNull() ?: 0L, buyerPoints) else 0L
    val pointsDiscount = if (settings != null && pointsUsed > 0L) settings.calculateRedeemValue(pointsUsed).coerceAtMost(subtotal - discount) else 0.0
    val tax = if (taxOn.value) taxRate / 100.0 * (subtotal - discount - pointsDiscount) else 0.0
    val fee = feeText.value.toDoubleOrNull() ?: 0.0
    val serviceCharge = serviceText.value.toDoubleOrNull() ?: 0.0
    val grandTotal = ceil(subtotal - discount - pointsDiscount + tax + fee + serviceCharge)
    val deposit = workOrder.value?.paidAmount ?: 0.0
    val total = (grandTotal - deposit).coerceAtLeast(0.0)
    val eligible = if (settings == null) 0.0 else cart.value.filter { settings.isProductEligible(it.product.id) }.sumOf { it.netTotal }
    val pointsEarned = if (settings != null && customer.value != null && eligible > 0.0) settings.calculatePointsEarned(eligible) else 0L
    val fullCredit = remember { mutableStateOf(false) }
    val onCredit = fullCredit.value && customer.value != null
    val paid = if (onCredit) 0.0 else if (split.value) splitEntries.value.filter { it.isValid }.sumOf { it.amount }
    else received.value.filter(Char::isDigit).toDoubleOrNull() ?: 0.0
    if (saveMode) {
        SaveOrderForm(navController, cart, subtotal, openOrderId)
        return
    }

    Scaffold { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Konfirmasi Pembayaran", style = MaterialTheme.typography.titleLarge)
            workOrder.value?.let {
                Text("${it.woNumber} · ${it.plateNumber}")
                // When the vehicle is next due: what the service reminders list and the receipt prints.
                AmountField("Servis berikutnya (hari lagi)", nextDays)
                AmountField("KM servis berikutnya", nextKm)
            }
            cart.value.forEach { line ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("${line.displayName} x${line.quantity.toBigDecimal().stripTrailingZeros().toPlainString()}")
                    Text(CurrencyFormatter.format(line.netTotal))
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("Rp", "%").forEach { type -> FilterChip(discountType.value == type, { discountType.value = type }, label = { Text(type) }) }
            }
            OutlinedTextField(
                discountText.value, { discountText.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
                label = { Text("Diskon (${discountType.value})") }, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            FilterChip(taxOn.value, { taxOn.value = !taxOn.value }, label = { Text("Pajak ${taxRate.toBigDecimal().stripTrailingZeros().toPlainString()}%") })
            AmountField("Biaya Tambahan", feeText)
            AmountField("Biaya Layanan", serviceText)
            CustomerChooser(customers.value, customer, customerQuery)
            val buyer = customer.value
            if (settings != null && buyer != null && buyerPoints > 0L) {
                FilterChip(usePoints.value, {
                    // Points at the checkout are a licensed feature (NavigationAction3 kind 22).
                    if (PermissionCheck.isTierLocked(context)) NavController.navigate(navController, "tier_locked/checkout_points")
                    else usePoints.value = !usePoints.value
                }, label = { Text("Pakai Poin ($buyerPoints)") })
                if (usePoints.value) AmountField("Jumlah Poin", pointsText)
            }
            val promo = stampPromo.value
            if (promo != null && buyer != null) {
                Text("Stamp ${promo.name}: ${stampCount.value}/${promo.stampsRequired}")
                stampRewards.value.forEach { reward ->
                    val left = stampCount.value - stampRewards.value.filter { it.id in claimed.value }.sumOf { it.stampsThreshold }
                    val isClaimed = reward.id in claimed.value
                    // The first commit's reward card: its "Klaim" claims; a claimed card, tapped, drops the claim.
                    val claim = object : ExportTask { override fun invoke(): Any = scope.launch { claimReward(context, reward, claimed, cart) } }
                    if (isClaimed || reward.stampsThreshold <= left) Box(if (isClaimed) Modifier.clickable { claim.invoke() } else Modifier) {
                        ClaimStampCard(isClaimed, MaterialTheme.colorScheme.tertiary.value.toLong(), !isClaimed, claim, reward.stampsThreshold,
                            rewardTitle(reward), "Diklaim", true).invoke(ComposerJoin.wrap(currentComposer), 0)
                    }
                }
            }
            if (discount > 0.0) Text("Diskon ${CurrencyFormatter.format(discount)}")
            if (pointsDiscount > 0.0) Text("Potongan Poin ${CurrencyFormatter.format(pointsDiscount)}")
            if (tax > 0.0) Text("Pajak ${CurrencyFormatter.format(tax)}")
            Text("Total ${CurrencyFormatter.format(grandTotal)}", style = MaterialTheme.typography.titleMedium)
            if (deposit > 0.0) Text("DP ${CurrencyFormatter.format(deposit)} · Sisa ${CurrencyFormatter.format(total)}")
            // The free tier books no points (CheckoutExtras.limited), so it is promised none.
            val limited = PermissionCheck.isTierLocked(context)
            if (pointsEarned > 0L && !limited) Text("Poin didapat: $pointsEarned")
            if (workOrderId == null && openOrderId == null) FilterChip(preOrder.value, { preOrder.value = !preOrder.value }, label = { Text("Pre-Order") })
            if (preOrder.value) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    listOf("UNPAID" to "Bayar Nanti", "PARTIAL" to "DP", "PAID" to "Lunas").forEach { (code, name) ->
                        FilterChip(preOrderStatus.value == code, { preOrderStatus.value = code }, label = { Text(name) })
                    }
                }
                if (preOrderStatus.value == "PARTIAL") AmountField("Jumlah DP", downPayment)
                OutlinedTextField(pickupText.value, { pickupText.value = it }, Modifier.fillMaxWidth(), label = { Text("Tanggal Ambil (dd-MM-yyyy)") }, singleLine = true)
            }
            if (customer.value != null && !preOrder.value) {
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
            val qris = method.value?.takeIf { it.isQRIS && !it.qrisStaticString.isNullOrBlank() }
            if (qris != null && !onCredit && !split.value) OutlinedButton({ showQris.value = true }, Modifier.fillMaxWidth()) { Text("Tampilkan QRIS") }
            if (showQris.value && qris != null) QrisDialog(qris, total, showQris) { received.value = total.toLong().toString() }
            if (!onCredit && !preOrder.value) FilterChip(split.value, {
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
            if (preOrder.value) Unit
            else if (paid >= total) Text("Kembalian ${CurrencyFormatter.format(paid - total)}")
            else if (customer.value != null) Text("Piutang ${CurrencyFormatter.format(total - paid)}")
            // A credit sale's due date (PaymentConfirmationKt's: 7 days ahead unless picked).
            if (!preOrder.value && customer.value != null && paid < total) TextButton({ pickDueDate.value = true }) {
                Text("Jatuh Tempo: " + (dueDate.value?.let { SimpleDateFormat("dd-MM-yyyy", Locale.US).format(it) } ?: "-"))
            }
            DatePick(pickDueDate, dueDate)
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            val extras = CheckoutExtras(
                tax, fee, serviceCharge, deposit, pointsUsed, pointsEarned, eligible, claimed.value, settings != null,
                limited, dueDate.value
            )
            Button(
                onClick = {
                    if (preOrder.value) {
                        processing.value = true
                        scope.launch {
                            val request = PreOrderRequest(
                                cart.value, customer.value, customerQuery.value, parsePickup(pickupText.value), subtotal, discount, tax, fee,
                                serviceCharge, grandTotal, preOrderStatus.value, downPayment.value, received.value, method.value, "",
                                SessionManager(context).getUserId()
                            )
                            val (orderId, message) = withContext(Dispatchers.IO) { submitPreOrder(context, request) }
                            error.value = message
                            processing.value = false
                            if (orderId != null) {
                                CartCache.save(emptyList())
                                NavController.navigate(navController, "customer_order_detail/$orderId")
                            }
                        }
                        return@Button
                    }
                    if (extras.limited && todayCount.value >= 20) {
                        NavController.navigate(navController, "tier_locked/transaction_limit")
                        return@Button
                    }
                    error.value = checkPayment(cart.value, method.value, customer.value, onCredit, paid, total)
                    if (error.value == null && !processing.value) {
                        processing.value = true
                        scope.launch {
                            workOrder.value?.let { setNextService(context, it, nextDays.value.toIntOrNull(), nextKm.value.toLongOrNull()) }
                            error.value = submitSale(
                                context, navController, scope, cart, method, customer, split, splitEntries, processing, paid, grandTotal, discount,
                                openOrderId, workOrderId, extras
                            )
                            if (error.value != null) processing.value = false
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(), enabled = !processing.value && cart.value.isNotEmpty()
            ) { Text(if (preOrder.value) "Simpan Pre-Order" else "Bayar") }
        }
    }
}

/** A money (or points) field that keeps digits only. */
@Composable
private fun AmountField(label: String, text: MutableState<String>) = OutlinedTextField(
    text.value, { text.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
)

/** A work order's next service, [days] from now and at [km], where given. */
private suspend fun setNextService(context: Context, wo: WorkOrder, days: Int?, km: Long?) {
    if ((days ?: 0) <= 0 && km == null) return
    val dao = SelberelDatabase.PROVIDER.getDatabase(context).workOrderDao()
    val stored = withContext(Dispatchers.IO) { dao.getWorkOrderById(wo.id) } ?: return
    val date = days?.takeIf { it > 0 }?.let { System.currentTimeMillis() + it * 24L * 60 * 60 * 1000 } ?: stored.nextServiceDate
    withContext(Dispatchers.IO) { dao.updateWorkOrder(stored.copy(nextServiceDate = date, nextServiceKm = km ?: stored.nextServiceKm)) }
}

/** The pickup date typed as dd-MM-yyyy, or null. */
fun parsePickup(text: String): Long? =
    runCatching { SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { isLenient = false }.parse(text.trim())?.time }.getOrNull()

/** A stamp reward as its card names it: the discount it gives, or a free product. */
private fun rewardTitle(reward: StampPromoReward): String = when (reward.rewardType) {
    "PERCENT_DISCOUNT" -> "Diskon ${reward.rewardValue.toBigDecimal().stripTrailingZeros().toPlainString()}%"
    "FIXED_DISCOUNT" -> "Diskon ${CurrencyFormatter.format(reward.rewardValue)}"
    else -> "Produk Gratis"
}

/**
 * Claims a stamp reward, or drops the claim: a free product joins the cart as a free line
 * (isFreePromoItem) and leaves it again; a discount reward counts in the screen's discount.
 */
private suspend fun claimReward(context: Context, reward: StampPromoReward, claimed: MutableState<List<Long>>, cart: MutableState<List<CartItem>>) {
    val on = reward.id !in claimed.value
    claimed.value = if (on) claimed.value + reward.id else claimed.value - reward.id
    val productId = reward.rewardProductId?.takeIf { reward.rewardType == "FREE_PRODUCT" } ?: return
    if (!on) {
        cart.value = cart.value.filterNot { it.isFreePromoItem && it.freePromoId == reward.id }
        return
    }
    val product = withContext(Dispatchers.IO) { SelberelDatabase.PROVIDER.getDatabase(context).productDao().getById(productId) } ?: return
    cart.value = cart.value + CartItem(
        product, 1.0, null, null, null, false, null, false, false, null, null, 1, true, reward.id, "NONE", 0.0, 0.0, null, null,
        emptyList(), null, null, null, null
    )
}

/**
 * QRIS (the QRIS dialog): the method's static QRIS code made a payment of [amount] (QRISHelper)
 * and shown as a QR code for the buyer's bank app; "Sudah Dibayar" takes the amount as received.
 */
@Composable
private fun QrisDialog(method: PaymentMethod, amount: Double, shown: MutableState<Boolean>, onPaid: () -> Unit) {
    val bitmap = remember(method.qrisStaticString, amount) {
        QRISHelper.buildPayload(method.qrisStaticString!!, amount)?.let { QRISHelper.generateQrBitmap(560, it) }
    }
    AlertDialog(
        onDismissRequest = { shown.value = false },
        title = { Text("Bayar dengan ${method.name}") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (bitmap != null) Image(bitmap.asImageBitmap(), "QRIS", Modifier.size(240.dp)) else Text("Kode QRIS tidak valid")
                Text(CurrencyFormatter.format(amount), style = MaterialTheme.typography.titleMedium)
            }
        },
        confirmButton = { TextButton({ shown.value = false; onPaid() }, enabled = bitmap != null) { Text("Sudah Dibayar") } },
        dismissButton = { TextButton({ shown.value = false }) { Text("Tutup") } },
    )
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
    val extras: CheckoutExtras? = null,
)

/**
 * The rest of a sale as the payment screen sums it: tax and fees, a work order's down payment,
 * points redeemed and earned (on the eligible amount), the stamp rewards claimed, whether loyalty
 * is on, whether this device is on the free tier (which keeps points unbooked) and a credit
 * sale's due date.
 */
data class CheckoutExtras(
    val tax: Double = 0.0, val additionalFee: Double = 0.0, val serviceCharge: Double = 0.0, val deposit: Double = 0.0,
    val pointsUsed: Long = 0L, val pointsEarned: Long = 0L, val eligible: Double = 0.0, val claimedRewardIds: List<Long>? = null,
    val loyalty: Boolean = false, val limited: Boolean = true, val dueDate: Long? = null,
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
    openOrderId: Long?, workOrderId: Long?, extras: CheckoutExtras = CheckoutExtras()
): String? = withContext(Dispatchers.IO) {
    val userId = SessionManager(context).getUserId()
    if (userId <= 0L) return@withContext "Sesi tidak valid. Silakan login ulang."
    // A split sale is recorded under its first valid line's method, as submitPayment does.
    val valid = if (split.value) splitEntries.value.filter { it.isValid } else emptyList()
    val methodId = valid.firstOrNull()?.paymentMethod?.id ?: method.value?.id
        ?: return@withContext "Tidak ada metode pembayaran aktif. Tambahkan metode pembayaran di Pengaturan."
    val request = SaleRequest(
        cart.value, methodId, customer.value?.id, split.value, splitEntries.value, paid, total, discount, userId,
        DeviceHelper.getDeviceId(context), openOrderId, workOrderId, extras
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
            nm2.scope(uiScope), Dispatchers.Main, null,
            PaymentSuccessNavigation(
                workOrderId, saved.transactionId, total, paid, (paid - total + extras.deposit).coerceAtLeast(0.0), navController, null
            ), 2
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
 * cashier, the cashier's open shift, the device, the customer and the credit, the discount, tax
 * and fees) and runs SaleCheckoutTask on its id with TransactionSavedAction's arguments: a work
 * order's down payment and the order itself, points redeemed and earned, and the stamp rewards
 * claimed; it goes on to payment_success through [navigator] on [uiScope]. The multi-kasir server
 * saves a client's sale with a scope already ended: there is no screen to go to.
 */
suspend fun saveSale(
    context: Context, request: SaleRequest, uiScope: nm2, navigator: ActionCallback, processing: MutableState<Boolean>
): Pair<Long, String> {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val generator = DocumentNumberGenerator(context)
    val documentNumber = generator.generate(DocumentNumberGenerator.DocumentType.TRANSACTION, db.transactionDao().getLastDocumentNumber())
    val buyer = request.customerId?.let { db.customerDao().getCustomerById(it) }
    val method = db.paymentMethodDao().getAll().firstOrNull { it.id == request.paymentMethodId }
    val extras = request.extras ?: CheckoutExtras()
    val (paid, total) = request.paid to request.total
    // What is due now: the total less a work order's down payment.
    val due = (total - extras.deposit).coerceAtLeast(0.0)
    val credit = if (buyer != null && paid < due) due - paid else 0.0
    val change = (paid - due).coerceAtLeast(0.0)
    val workOrder = request.workOrderId?.let { db.workOrderDao().getWorkOrderById(it) }
    val hasDeposit = extras.deposit > 0.0
    val transaction = Transaction(
        totalAmount = total, paymentMethodId = request.paymentMethodId ?: 0L, paymentAmount = paid, changeAmount = change,
        discountAmount = request.discount, taxAmount = extras.tax, additionalFee = extras.additionalFee, deliveryFee = extras.serviceCharge,
        userId = request.userId, customerId = buyer?.id, customerName = buyer?.name, debtAmount = credit, originalDebtAmount = credit,
        isPaid = credit <= 0.0, shiftId = db.shiftDao().getActiveShift(request.userId)?.id, notes = workOrder?.woNumber,
        deviceId = request.deviceId, documentNumber = documentNumber,
        isSplitPayment = request.split && request.splitEntries.size > 1 || hasDeposit
    )
    val transactionId = db.transactionDao().insert(transaction)
    val stock = RefundCallbacks(context)
    val claimed = nv5.of(mutableStateOf(extras.claimedRewardIds.orEmpty()))
    SaleCheckoutTask(
        documentNumber, context, request.discount, uiScope, credit, generator, extras.loyalty, extras.limited, request.openOrderId,
        ReleaseRepository(context), request.workOrderId, nv5.of(mutableStateOf(request.cart)), null, nv5.of(processing), hasDeposit,
        transaction.paymentMethodId, due, paid, change, total, paid, change,
        nv5.of(mutableStateOf(request.split)), nv5.of(mutableStateOf(request.splitEntries)),
        nv5.of(mutableStateOf(workOrder)), nv5.of(mutableStateOf(workOrder?.downPaymentMethodName)), nv5.of(mutableStateOf(extras.deposit)),
        nv5.of(mutableStateOf(method)), stock, null, nv5.of(mutableStateOf(buyer)), db, CustomerRepository(context),
        nv5.of(mutableStateOf(extras.dueDate)), extras.pointsUsed, ActionNavigator(context.applicationContext as Application), extras.pointsEarned, extras.eligible,
        StampRepository(context), claimed, navigator
    ).p(transactionId)
    return transactionId to documentNumber
}

/**
 * saveMode: the order's type, table, customer and kitchen note; "Simpan Order" keeps the cart as an
 * open order (OpenOrderDao) and the first commit's SaveOrderAction goes on to save_order_success.
 */
@Composable
private fun SaveOrderForm(navController: NavController, cart: MutableState<List<CartItem>>, total: Double, openOrderId: Long?) {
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
                        // An opened saved order is saved again under its own id.
                        val id = withContext(Dispatchers.IO) {
                            SelberelDatabase.PROVIDER.getDatabase(context).openOrderDao().run {
                                openOrderId?.let { deleteById(it) }
                                insert(order.copy(id = openOrderId ?: 0L))
                            }
                        }
                        SaveOrderAction(
                            0.0, openOrderId != null, by5(ControllerStack(navController.controller)), nv5.of(saving), nv5.of(cart), nv5.of(table),
                            nv5.of(mutableStateOf<Customer?>(null)), nv5.of(customerName), nv5.of(kitchenNote), nv5.of(orderType)
                        ).p(id)
                    }
                },
                modifier = Modifier.fillMaxWidth(), enabled = !saving.value && cart.value.isNotEmpty()
            ) { Text("Simpan Order") }
        }
    }
}
