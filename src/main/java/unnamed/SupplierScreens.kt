/*
 * Shows the supplier list, a supplier's add and edit form, its detail page and the payment of one
 * of its debts, each screen reading the database directly in a LaunchedEffect. Writes go through
 * saveSupplier and paySupplierDebt, which return a message to show or null. The screens pop back
 * only on null. The list hands its states to LoyaltyRewardContent wrapped in StateBox. The detail
 * deletes through UiTask on the SupplierHost view model and waits for the host's running jobs
 * before going back.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Supplier
import id.selberel.bengkel.data.entity.SupplierDebt
import id.selberel.bengkel.data.entity.SupplierDebtPayment
import androidx.room.withTransaction
import id.selberel.bengkel.util.SessionManager
import id.selberel.bengkel.util.CurrencyFormatter
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

// The supplier routes (suppliers, supplier_form/{supplierId}, supplier_detail/{supplierId}),
// supplier_debt_payment/{debtId}, written new: no first-commit file draws them but the list's rows
// (DetailContent kind 3); RouteActionsA (cases 6, 7, 8, 9) draws them.

/**
 * suppliers: the first commit's supplier list (LoyaltyRewardContent case 2: the summary card, search,
 * the active, owing and all tabs, the list) under a bar whose + adds one. Each tab loads its list and
 * count; the host filters by the search (name or phone).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuppliersScreen(navController: NavController) {
    val context = LocalContext.current
    // The DAO is looked up once per composition of the screen and reused by every tab load.
    val dao = remember { SelberelDatabase.PROVIDER.getDatabase(context).supplierDao() }
    val suppliers = remember { mutableStateOf<List<Supplier>>(emptyList()) }
    // These four states are typed Any? and handed to LoyaltyRewardContent in StateBox wrappers.
    // The query is cast back to String below.
    val query = remember { mutableStateOf<Any?>("") }
    val tab = remember { mutableStateOf<Any?>(0) }
    val count = remember { mutableStateOf<Any?>(0) }
    val debt = remember { mutableStateOf<Any?>(0.0) }
    val messages = remember { MessageDispatcher() }
    // This runs again whenever the tab changes. Tab 0 loads active suppliers, 1 those with a debt,
    // and any other value all of them, with the count from the matching query. The total debt is
    // reloaded on every tab.
    LaunchedEffect(tab.value) {
        suppliers.value = when (tab.value) { 0 -> dao.getActiveSuppliers(); 1 -> dao.getSuppliersWithDebt(); else -> dao.getAllSuppliers() }
        count.value = when (tab.value) { 0 -> dao.getActiveCount(); 1 -> dao.getWithDebtCount(); else -> dao.getCount() }
        debt.value = dao.getTotalDebt()
    }
    // The search runs on every recomposition over the loaded list, with no database query. The
    // name matches ignoring case, the phone matches as typed, and a null phone counts as empty. A
    // blank query keeps every supplier, because every text contains the empty string.
    val q = (query.value as String).trim()
    val list = suppliers.value.filter { it.name.contains(q, true) || (it.phone ?: "").contains(q) }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Supplier") },
            actions = { IconButton({ navController.navigate("supplier_form/0") }) { Icon(Icons.Filled.Add, "Tambah Supplier") } })
    }) { padding ->
        val content = remember(list) { LoyaltyRewardContent(messages, list, navController, StateBox(count), StateBox(debt), StateBox(query), StateBox(tab)) }
        content.invoke(Padded(padding), ComposerJoin.wrap(currentComposer), 0)
    }
}

/** supplier_form/{supplierId}: a new supplier (id 0) or an edit; the name is required. */
@Composable
fun SupplierFormScreen(navController: NavController, supplierId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Six text states in the order of labels, which is also the order in which saveSupplier reads
    // them.
    val fields = remember { List(6) { mutableStateOf("") } }
    val error = remember { mutableStateOf<String?>(null) }
    val labels = listOf("Nama Supplier", "Telepon", "Email", "Alamat", "Kontak Person", "Catatan")
    LaunchedEffect(supplierId) {
        // A new supplier (id 0), or an id that is not found, leaves the fields empty.
        val s = SelberelDatabase.PROVIDER.getDatabase(context).supplierDao().getById(supplierId) ?: return@LaunchedEffect
        // Null columns show as empty text.
        listOf(s.name, s.phone, s.email, s.address, s.contactPerson, s.notes).forEachIndexed { i, v -> fields[i].value = v ?: "" }
    }
    Scaffold(topBar = { TopAppBar(title = { Text(if (supplierId > 0) "Edit Supplier" else "Tambah Supplier") }) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            labels.forEachIndexed { i, label ->
                OutlinedTextField(fields[i].value, { fields[i].value = it }, Modifier.fillMaxWidth(), label = { Text(label) })
            }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button({
                scope.launch {
                    // Fields are trimmed first, so a name of only spaces counts as empty.
                    error.value = saveSupplier(context, supplierId, fields.map { it.value.trim() })
                    if (error.value == null) navController.controller.popBackStack()
                }
            }, Modifier.fillMaxWidth()) { Text("Simpan") }
        }
    }
}

/** Saves a supplier from its form's fields (name, phone, email, address, contact, notes); gives the message to show, or null. */
suspend fun saveSupplier(context: Context, supplierId: Long, fields: List<String>): String? {
    // Only the name is checked; every other field may be blank.
    if (fields[0].isEmpty()) return "Nama supplier wajib diisi"
    val dao = SelberelDatabase.PROVIDER.getDatabase(context).supplierDao()
    // Blank fields become null, so clearing a field on edit stores null rather than an empty
    // string. The name uses fields[0] directly, since it is known to be non-empty.
    val text = fields.map { it.ifEmpty { null } }
    // An id above 0 must exist, or the message is returned and nothing is written. An id of 0 or
    // less always inserts.
    val existing = if (supplierId > 0) dao.getById(supplierId) ?: return "Supplier tidak ditemukan" else null
    if (existing == null) {
        // Columns outside the form take Supplier's defaults.
        dao.insert(Supplier(name = fields[0], phone = text[1], email = text[2], address = text[3], contactPerson = text[4], notes = text[5]))
    } else {
        // copy keeps every column the form does not edit, such as currentDebt and isActive, and
        // stamps updatedAt.
        dao.update(
            existing.copy(
                name = fields[0], phone = text[1], email = text[2], address = text[3], contactPerson = text[4], notes = text[5],
                updatedAt = System.currentTimeMillis()
            )
        )
    }
    return null
}

/**
 * supplier_detail/{supplierId}: the supplier's contact details, its debt and unpaid debts (each paid
 * through supplier_debt_payment); edit through the form. "Hapus Supplier" asks first; its "Hapus"
 * is the first commit's UiTask case 13 (SupplierOperation on SupplierHost), then the list again.
 */
@Composable
fun SupplierDetailScreen(navController: NavController, supplierId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The delete waits on this view model's viewModelScope jobs below.
    val host: SupplierHost = viewModel()
    val confirm = remember { mutableStateOf(false) }
    val supplier = remember { mutableStateOf<Supplier?>(null) }
    val debts = remember { mutableStateOf<List<SupplierDebt>>(emptyList()) }
    // Loaded once per supplier id. All debts are read and then filtered here to this supplier's
    // unpaid ones.
    LaunchedEffect(supplierId) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        supplier.value = db.supplierDao().getById(supplierId)
        debts.value = db.supplierDebtDao().getAll().filter { it.supplierId == supplierId && !it.isPaid }
    }
    Scaffold(topBar = { TopAppBar(title = { Text("Detail Supplier") }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Until the supplier loads, or if getById finds none, the column draws nothing.
            val s = supplier.value ?: return@Column
            Text(s.name, style = MaterialTheme.typography.titleLarge)
            // Only the details that are set are shown; a null one leaves no row.
            listOf("Telepon" to s.phone, "Email" to s.email, "Alamat" to s.address, "Kontak" to s.contactPerson, "Catatan" to s.notes)
                .forEach { (label, value) -> if (value != null) Text("$label: $value") }
            Text("Hutang ke supplier: ${CurrencyFormatter.format(s.currentDebt)}")
            // Each unpaid debt gets its own pay button, which carries that debt's id to
            // SupplierDebtPaymentScreen.
            debts.value.forEach { debt ->
                Text("${debt.notes ?: "Hutang"} · sisa ${CurrencyFormatter.format(debt.remainingAmount)}")
                OutlinedButton({ navController.navigate("supplier_debt_payment/${debt.id}") }, Modifier.fillMaxWidth()) { Text("Bayar Hutang") }
            }
            OutlinedButton({ navController.navigate("supplier_payment_history/${s.id}") }, Modifier.fillMaxWidth()) { Text("Riwayat Pembayaran") }
            OutlinedButton({ navController.navigate("supplier_form/${s.id}") }, Modifier.fillMaxWidth()) { Text("Edit Supplier") }
            OutlinedButton({ confirm.value = true }, Modifier.fillMaxWidth()) { Text("Hapus Supplier") }
        }
        // The dialog is drawn outside the Column, so its early return does not hide it.
        if (confirm.value) AlertDialog(
            onDismissRequest = { confirm.value = false },
            text = { Text("Hapus supplier ${supplier.value?.name}?") },
            confirmButton = {
                TextButton({
                    // This is called before the coroutine below is launched. Any job the task
                    // starts in viewModelScope is therefore already among the children that
                    // coroutine lists.
                    UiTask(StateBox(supplier) as Any, host, StateBox(confirm), 13).run()
                    // Back to the list once the delete that the task launched is written.
                    scope.launch { host.viewModelScope.coroutineContext.job.children.toList().joinAll(); navController.controller.popBackStack() }
                }) { Text("Hapus") }
            },
            dismissButton = { TextButton({ confirm.value = false }) { Text("Batal") } },
        )
    }
}

/** supplier_debt_payment/{debtId}: pays (part of) a supplier debt. */
@Composable
fun SupplierDebtPaymentScreen(navController: NavController, debtId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val debt = remember { mutableStateOf<SupplierDebt?>(null) }
    val amount = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(debtId) {
        debt.value = SelberelDatabase.PROVIDER.getDatabase(context).supplierDebtDao().getAll().firstOrNull { it.id == debtId }
        // The amount starts at the whole remaining debt with its fraction cut off: 12500.75 gives
        // "12500".
        debt.value?.let { amount.value = it.remainingAmount.toLong().toString() }
    }
    Scaffold(topBar = { TopAppBar(title = { Text("Bayar Hutang Supplier") }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val d = debt.value ?: return@Column
            Text("Sisa hutang: ${CurrencyFormatter.format(d.remainingAmount)}", style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(amount.value, { amount.value = it }, Modifier.fillMaxWidth(), label = { Text("Jumlah Bayar") }, singleLine = true)
            OutlinedTextField(notes.value, { notes.value = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button({
                scope.launch {
                    error.value = paySupplierDebt(context, debtId, amount.value.toDoubleOrNull(), notes.value.trim())
                    if (error.value == null) navController.controller.popBackStack()
                }
            }, Modifier.fillMaxWidth()) { Text("Bayar") }
        }
    }
}

/**
 * Pays [amount] (more than 0, at most what remains) on a supplier debt: the payment is recorded
 * for the signed-in user, the debt's paid and remaining amounts follow (paid once nothing remains)
 * and so does the supplier's current debt. Gives the message to show, or null.
 */
suspend fun paySupplierDebt(context: Context, debtId: Long, amount: Double?, notes: String): String? {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    // All reads and writes share one Room transaction, so the payment, the debt and the supplier's
    // total are committed together or not at all. A returned message leaves nothing written,
    // because every check comes before the first write.
    return db.withTransaction {
        val debt = db.supplierDebtDao().getAll().firstOrNull { it.id == debtId } ?: return@withTransaction "Hutang tidak ditemukan"
        if (amount == null || amount <= 0.0) return@withTransaction "Jumlah bayar harus lebih dari 0"
        // The 0.0001 margin lets a payment just above the remainder through: with 100.0 left,
        // 100.00005 passes and the remainder is clamped to 0.0.
        if (amount > debt.remainingAmount + 0.0001) return@withTransaction "Jumlah bayar melebihi sisa hutang"
        val now = System.currentTimeMillis()
        val remaining = (debt.remainingAmount - amount).coerceAtLeast(0.0)
        // The method is always Tunai. recordedBy is null unless the session holds a user id above
        // 0.
        db.supplierDebtPaymentDao().insert(
            SupplierDebtPayment(
                debtId = debtId, amount = amount, paymentDate = now, paymentMethod = "Tunai", notes = notes.ifEmpty { null },
                recordedBy = SessionManager(context).getUserId().takeIf { it > 0 }
            )
        )
        // The arguments are, in order: the new paid total, the remainder, the paid flag, the time
        // it was paid (now only when paid) and now. With 200 paid and 300 remaining, paying 300
        // gives 500 and 0.0 and marks the debt paid at now; paying 100 gives 300 and 200.0, still
        // unpaid.
        db.supplierDebtDao().updatePayment(debtId, debt.paidAmount + amount, remaining, remaining <= 0.0001, if (remaining <= 0.0001) now else null, now)
        // A supplier that is not found is skipped without failing the payment.
        db.supplierDao().getById(debt.supplierId)?.let {
            // The supplier's total debt drops by the same amount, floored at 0.0. A total already
            // lower than the payment therefore ends at 0.0 instead of going negative.
            db.supplierDao().update(it.copy(currentDebt = (it.currentDebt - amount).coerceAtLeast(0.0), updatedAt = now))
        }
        // Null tells the screen the payment was saved.
        null
    }
}
