/*
 * Compose routes for customer receivables: the customers who owe, one customer's debts in unpaid
 * and paid tabs, a payment form, a customer's payment history and the overdue list. Each route
 * picks its source once. When customerClient returns a client, data comes from the server;
 * otherwise it comes from the local database. loadDebts gives the debt list and the history the
 * same per-customer load. Rows move between routes by navigating to strings that carry ids, and
 * the payment form passes its amount to payDebt. Until a load finishes, a route shows only its top
 * bar.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerDebt
import id.selberel.bengkel.data.entity.CustomerDebtPayment
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.model.Result
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.DeviceHelper
import id.selberel.bengkel.util.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong
import kotlinx.coroutines.launch

/**
 * The receivable screens ("customer_debt_list", "debt_list/{customerId}",
 * "debt_payment/{debtId}", "customer_payment_history/{customerId}", "overdue_debts"), written
 * new around the first commit's parts: DebtScreenLoader loads a customer's debts and payments
 * (from the sync server on a multi-kasir client, modes 1 and 0; else through DebtLoadBlock, mode
 * 2) and PaymentSummaryContent draws the payment's summary card. A multi-kasir client reads and
 * pays through the sync server.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerDebtListRoute(navController: NavController) {
    val context = LocalContext.current
    val dao = remember { SelberelDatabase.PROVIDER.getDatabase(context).customerDao() }
    val client = remember { customerClient(context) }
    // Starts as an empty list, so the screen shows "Tidak ada piutang" until the first emission
    // arrives.
    val local by remember { dao.getAllCustomersFlowRaw() }.collectAsState(emptyList())
    var remote by remember { mutableStateOf<List<Customer>?>(null) }
    LaunchedEffect(client) {
        // On the server path, only active customers with a positive debt are kept, largest debt
        // first. A failed call gives an empty list, not an error.
        if (client != null) remote = client.getCustomers().getOrNull().orEmpty().filter { it.isActive && it.currentDebt > 0 }.sortedByDescending { it.currentDebt }
    }
    // remote stays null until the fetch ends, and orEmpty shows that as an empty list.
    val customers = if (client != null) remote.orEmpty() else local
    Scaffold(topBar = {
        TopAppBar(title = { ScreenText(5) }, navigationIcon = { BackButton(navController) })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Sums currentDebt over exactly the customers listed below, so the header always
            // matches the rows.
            LabelRow("Total Piutang", CurrencyFormatter.format(customers.sumOf { it.currentDebt }), bold = true)
            OutlinedButton(onClick = { navController.controller.navigate("overdue_debts") }, modifier = Modifier.fillMaxWidth()) { Text("Piutang Jatuh Tempo") }
            if (customers.isEmpty()) Text("Tidak ada piutang")
            customers.forEach { customer ->
                Row(Modifier.fillMaxWidth().clickable { navController.controller.navigate("debt_list/${customer.id}") }.padding(vertical = 8.dp)) {
                    Text(customer.name, Modifier.weight(1f))
                    Text(CurrencyFormatter.format(customer.currentDebt), fontWeight = FontWeight.Bold)
                }
                HorizontalDivider()
            }
        }
    }
}

/** A customer's debts and the payments on them, as DebtScreenLoader loads them. */
private class DebtData(val customer: Customer?, val debts: List<CustomerDebt>, val payments: List<CustomerDebtPayment>)

@Suppress("UNCHECKED_CAST")
@Composable
private fun loadDebts(customerId: Long, forList: Boolean): DebtData? {
    val context = LocalContext.current
    var data by remember { mutableStateOf<DebtData?>(null) }
    /**
     * Keyed on customerId, so a new id reloads. data stays null until the load ends, and callers
     * skip their content while it is null.
     */
    LaunchedEffect(customerId) {
        val manager = MultiKasirManager.getInstance(context)
        val customer = mutableStateOf<Customer?>(null)
        val debts = mutableStateOf<List<*>>(emptyList<Any>())
        val payments = mutableStateOf<List<*>>(emptyList<Any>())
        // A client device loads through the server in modes 1 and 0. Otherwise mode 2 reads
        // locally and fills customer through the extra argument.
        if (manager.isClientMode()) {
            // Mode 1 gives the unpaid debts then the paid ones; mode 0 the debts and their payments.
            DebtScreenLoader(manager, customerId, true, customer, debts, payments, if (forList) 1 else 0).load()
            // For the list, both states hold debts, so they are joined into one list and the
            // payments come back empty. For the history, the debts are kept alone.
            val all = if (forList) debts.value + payments.value else debts.value
            data = DebtData(customer.value, all as List<CustomerDebt>, if (forList) emptyList() else payments.value as List<CustomerDebtPayment>)
        } else {
            val loading = mutableStateOf<Any?>(false)
            DebtScreenLoader(context, customerId, false, loading as CartGroup<Customer?>, debts, payments, 2, customer).load()
            data = DebtData(customer.value, debts.value as List<CustomerDebt>, payments.value as List<CustomerDebtPayment>)
        }
    }
    return data
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebtListRoute(navController: NavController, customerId: String) {
    // A non-numeric route argument becomes -1.
    val id = customerId.toLongOrNull() ?: -1L
    val data = loadDebts(id, true)
    var paidTab by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Scaffold(topBar = {
        TopAppBar(title = { Text(data?.customer?.name ?: "Piutang") }, navigationIcon = { BackButton(navController) })
    }) { padding ->
        val loaded = data ?: return@Scaffold
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Counts only unpaid debts, whichever tab is selected.
            LabelRow("Sisa Piutang", CurrencyFormatter.format(loaded.debts.filter { !it.isPaid }.sumOf { it.remainingAmount }), bold = true)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The two chips are one toggle. Each chip sets paidTab and shows its leading icon
                // only while selected.
                FilterChip(!paidTab, { paidTab = false }, { ScreenText(15) }, leadingIcon = if (!paidTab) ({ ScreenText(6) }) else null)
                FilterChip(paidTab, { paidTab = true }, { ScreenText(7) }, leadingIcon = if (paidTab) ({ ScreenText(8) }) else null)
            }
            OutlinedButton(onClick = { navController.controller.navigate("customer_payment_history/$id") }, modifier = Modifier.fillMaxWidth()) {
                Text("Riwayat Pembayaran Piutang")
            }
            // The unpaid debts as a message to the customer's WhatsApp (DebtReportRunner).
            val c = loaded.customer
            // Shown only when the customer has a phone and at least one unpaid debt.
            // DebtReportRunner drops the paid debts itself.
            if (c != null && !c.phone.isNullOrBlank() && loaded.debts.any { !it.isPaid }) OutlinedButton(onClick = {
                scope.launch { ChatLauncher.open(context, c.phone!!, DebtReportRunner.g(context, c.name, c.phone, loaded.debts, c.creditLimit)) }
            }, modifier = Modifier.fillMaxWidth()) { Text("Kirim Tagihan") }
            // The tab picks debts by isPaid. false shows the unpaid ones and true the paid ones.
            val shown = loaded.debts.filter { it.isPaid == paidTab }
            if (shown.isEmpty()) Text(if (paidTab) "Belum ada piutang lunas" else "Tidak ada piutang")
            // Paid rows are clickable but do nothing; only unpaid debts open the payment form.
            shown.forEach { debt -> DebtRow(debt, null) { if (!debt.isPaid) navController.controller.navigate("debt_payment/${debt.id}") } }
        }
    }
}

@Composable
private fun DebtRow(debt: CustomerDebt, customerName: String?, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        customerName?.let { Text(it, fontWeight = FontWeight.Bold) }
        Text(debt.documentNumber ?: "Piutang #${debt.id}")
        LabelRow("Total", CurrencyFormatter.format(debt.debtAmount))
        LabelRow(if (debt.isPaid) "Lunas" else "Sisa", CurrencyFormatter.format(debt.remainingAmount), bold = true)
        // The due date turns red when the debt is unpaid and its due time is before now. Now is
        // read at each recomposition, so a row changes colour only when redrawn.
        debt.dueDate?.let { Text("Jatuh tempo: " + date(it), color = if (!debt.isPaid && it < System.currentTimeMillis()) Color(0xFFC62828) else Color.Unspecified) }
    }
    HorizontalDivider()
}

/**
 * Builds a new formatter on each call and uses the same day-month-year pattern as
 * DebtReportRunner.
 */
private fun date(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID")).format(Date(millis))

/**
 * Pays a debt in part or in full: the amount (the remaining amount at first) must be above 0 and
 * no more than what remains. PaymentSummaryContent shows the debt, the payment and what is left.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebtPaymentRoute(navController: NavController, debtId: String) {
    // A non-numeric route argument becomes -1.
    val id = debtId.toLongOrNull() ?: -1L
    val context = LocalContext.current
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val client = remember { customerClient(context) }
    // remember(id) makes a new flow when the id changes.
    val local by remember(id) { db.customerDebtDao().observeDebt(id) }.collectAsState(null)
    var remote by remember { mutableStateOf<CustomerDebt?>(null) }
    // On the server path, the debt is found by scanning every debt for this id. A failed call or a
    // missing id leaves remote null, and the form stays empty.
    LaunchedEffect(client, id) { if (client != null) remote = client.getDebts().getOrNull()?.firstOrNull { it.id == id } }
    val debt = if (client != null) remote else local
    var methods by remember { mutableStateOf(emptyList<PaymentMethod>()) }
    var method by remember { mutableStateOf<PaymentMethod?>(null) }
    var amount by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var saving by remember { mutableStateOf(false) }
    // A recorded payment (PaymentSuccess) closes the screen.
    var outcome by remember { mutableStateOf<Result?>(null) }
    LaunchedEffect(outcome) { if (outcome is PaymentSuccess) navController.controller.popBackStack() }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        // Only active methods are offered. The default one is preselected, else the first. With
        // none, method stays null and the payment is recorded without a method.
        methods = db.paymentMethodDao().getAll().filter { it.isActive }
        method = methods.firstOrNull { it.isDefault } ?: methods.firstOrNull()
    }
    // Keyed on the debt's id, not the debt. Later emissions of the same debt keep what the user
    // typed, and the amount is refilled only when a different debt arrives.
    LaunchedEffect(debt?.id) { debt?.let { amount = it.remainingAmount.roundToLong().toString() } }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Bayar Piutang") }, navigationIcon = { BackButton(navController) })
    }) { padding ->
        val d = debt ?: return@Scaffold
        // Every non-digit is stripped before parsing, so "12.500" gives 12500. An empty field
        // gives 0.0, which payDebt refuses.
        val pay = amount.replace(Regex("\\D"), "").toDoubleOrNull() ?: 0.0
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(d.documentNumber ?: "Piutang #${d.id}", style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(amount, { amount = it; error = null }, Modifier.fillMaxWidth(), label = { Text("Jumlah Bayar") }, prefix = { Text("Rp ") }, singleLine = true)
            OutlinedButton(onClick = { amount = d.remainingAmount.roundToLong().toString() }) { Text("Bayar Lunas") }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                methods.forEach { m -> FilterChip(method?.id == m.id, { method = m }, { Text(m.name) }) }
            }
            Card(Modifier.fillMaxWidth()) {
                Column {
                    // Floored at 0. With 30000 remaining and 40000 typed, the card shows 0 left
                    // and a full payment, but payDebt then refuses the amount.
                    val balance = (d.remainingAmount - pay).coerceAtLeast(0.0)
                    PaymentSummaryContent(d.remainingAmount, pay, balance, pay >= d.remainingAmount)
                        .l(l72.of(this), ComposerJoin.wrap(currentComposer), 0)
                }
            }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // saving disables the button while a payment runs, so a second tap cannot record it
            // twice.
            Button(enabled = !saving, modifier = Modifier.fillMaxWidth(), onClick = {
                saving = true
                scope.launch {
                    error = payDebt(context, d, pay, method)
                    saving = false
                    // outcome is set only when payDebt returned no message. The effect keyed on
                    // outcome then pops the screen.
                    if (error == null) outcome = PaymentSuccess()
                }
            }) { Text("Bayar") }
        }
    }
}

/**
 * Records [amount] on [debt] (on the sync server for a multi-kasir client, else here: the payment
 * in the signed-in user's open shift, the debt's paid and remaining amounts, and the customer's
 * debt as the sum of what remains on its unpaid debts); the refusal's text, or null when recorded.
 */
suspend fun payDebt(context: Context, debt: CustomerDebt, amount: Double, method: PaymentMethod?): String? {
    // The checks come first, so a refused amount never reaches the server or the database.
    if (amount <= 0.0) return "Jumlah bayar harus lebih dari 0"
    // A tolerance of 0.005 allows for float error. With 50000 remaining, 50000.004 passes and
    // 50000.01 is refused.
    if (amount > debt.remainingAmount + 0.005) return "Jumlah bayar melebihi sisa piutang"
    val deviceId = DeviceHelper.getDeviceId(context)
    val manager = MultiKasirManager.getInstance(context)
    if (manager.isClientMode()) {
        val client = manager.getApiClient() ?: return "Server tidak terhubung"
        val result = client.recordDebtPayment(debt.id, amount, method?.name, null, deviceId)
        // Only a result whose success is true counts. A failed call or success false gives the
        // same message, and nothing is written locally.
        return if (result.getOrNull()?.success == true) null else "Gagal mencatat pembayaran"
    }
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    // recordedBy is null when the user id is 0 or below. The shift is the user's active one, or
    // null when there is none.
    val userId = SessionManager(context).getUserId()
    // One timestamp is used for the payment's date, creation and update, and for both times passed
    // to the debt update.
    val now = System.currentTimeMillis()
    db.customerDebtPaymentDao().insert(
        CustomerDebtPayment(
            debtId = debt.id, amount = amount, paymentDate = now, paymentMethod = method?.name, paymentMethodId = method?.id,
            notes = null, recordedBy = userId.takeIf { it > 0 }, createdAt = now, deviceId = deviceId,
            shiftId = db.shiftDao().getActiveShift(userId)?.id, updatedAt = now
        )
    )
    // The debt is updated after the payment row is inserted.
    db.customerDebtDao().payDebt(debt.id, amount, now, now)
    // A debt paid off marks its sale paid (FlagQuery), as the transaction history shows it settled.
    debt.transactionId?.takeIf { amount >= debt.remainingAmount }?.let { db.transactionDao().updateTransactionFlag(it, true) }
    // This must follow the debt update so the total includes this payment. The total is rounded to
    // whole units, so 12500.4 becomes 12500.
    db.customerDao().updateCustomerDebt(debt.customerId, (db.customerDebtDao().getTotalDebt(debt.customerId) as Double).roundToLong())
    return null
}

/** A customer's payments on its debts, newest first, with their total. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerPaymentHistoryRoute(navController: NavController, customerId: String) {
    // false asks loadDebts for mode 0, which keeps the payments separate from the debts.
    val data = loadDebts(customerId.toLongOrNull() ?: -1L, false)
    Scaffold(topBar = {
        TopAppBar(title = { ScreenText(0) }, navigationIcon = { BackButton(navController) })
    }) { padding ->
        val loaded = data ?: return@Scaffold
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            loaded.customer?.let { Text(it.name, style = MaterialTheme.typography.titleMedium) }
            LabelRow("Total Dibayar", CurrencyFormatter.format(loaded.payments.sumOf { it.amount }), bold = true)
            if (loaded.payments.isEmpty()) Text("Belum ada pembayaran")
            // Maps each debt id to its label. A payment whose debt is not in the list shows only
            // its method.
            val numbers = loaded.debts.associate { it.id to (it.documentNumber ?: "Piutang #${it.id}") }
            // Sorted by paymentDate descending, newest first, whatever order the load returned.
            loaded.payments.sortedByDescending { it.paymentDate }.forEach { payment ->
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    LabelRow(date(payment.paymentDate), CurrencyFormatter.format(payment.amount), bold = true)
                    // Joins whichever of debt label and method are present with " · ". When both
                    // are null, the line is blank.
                    Text(listOfNotNull(numbers[payment.debtId], payment.paymentMethod).joinToString(" · "))
                }
                HorizontalDivider()
            }
        }
    }
}

/** The unpaid debts whose due date has passed, oldest due first, with their customers. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OverdueDebtsRoute(navController: NavController) {
    val context = LocalContext.current
    // Stays null until the load ends. Each row pairs a debt with its customer, or null when that
    // customer was not found.
    var rows by remember { mutableStateOf<List<Pair<CustomerDebt, Customer?>>?>(null) }
    LaunchedEffect(Unit) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val client = customerClient(context)
        if (client != null) {
            val now = System.currentTimeMillis()
            val customers = client.getCustomers().getOrNull().orEmpty().associateBy { it.id }
            // A missing due date is treated as Long.MAX_VALUE, so such a debt is never overdue
            // here.
            val debts = client.getDebts().getOrNull().orEmpty().filter { !it.isPaid && (it.dueDate ?: Long.MAX_VALUE) < now }
            // Sorted oldest due first. Each customer comes from the map fetched above, so a
            // customer missing from that fetch gives null.
            rows = debts.sortedBy { it.dueDate }.map { it to customers[it.customerId] }
            return@LaunchedEffect
        }
        @Suppress("UNCHECKED_CAST")
        val debts = db.customerDebtDao().getOverdueDebts() as List<CustomerDebt>
        // On the local path, the DAO gives the overdue debts, and one customer query runs for each
        // debt.
        rows = debts.map { it to db.customerDao().getCustomerById(it.customerId) }
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Piutang Jatuh Tempo") }, navigationIcon = { BackButton(navController) })
    }) { padding ->
        val loaded = rows ?: return@Scaffold
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Sums what remains on the listed debts, so the header matches the rows.
            LabelRow("Total", CurrencyFormatter.format(loaded.sumOf { it.first.remainingAmount }), bold = true)
            if (loaded.isEmpty()) Text("Tidak ada piutang jatuh tempo")
            // Every row opens the payment form, since this list holds only unpaid debts.
            loaded.forEach { (debt, customer) -> DebtRow(debt, customer?.name) { navController.controller.navigate("debt_payment/${debt.id}") } }
        }
    }
}
