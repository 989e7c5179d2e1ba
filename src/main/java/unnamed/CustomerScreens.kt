/*
 * Compose screens for customers: the list, the add and edit form, the detail page, the sales
 * history, the points ranking and one customer's points history, all reached by route strings that
 * carry the customer id. When customerClient returns a sync client, the list, the form and the
 * detail page read and write through the server; otherwise they use this device's database DAOs.
 * The form gathers its fields into a CustomerForm and hands it to saveCustomer, which picks the
 * server or the local table and returns a refusal text or null. BackButton, LabelRow, day and the
 * ScreenText and FormText wrappers are shared by every screen.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.client.SyncApiClient
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.DeviceHelper
import id.selberel.bengkel.util.DocumentNumberGenerator
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.bengkel.util.SessionManager

/**
 * The customer screens ("customers", "customers_list", "customer_form/{customerId}",
 * "customer_detail/{customerId}"), written new: the first commit holds only their labels
 * (CustomerFormContent, ActionButtonContent2) and the save's rules (SaveTransactionTask mode 0),
 * not the screens that draw them; the list's rows are its DetailContent (kind 0). On this device's database, or on a multi-kasir client the sync
 * server's (as SaveTransactionTask hands a client's save to the server).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomersRoute(navController: NavController) {
    val context = LocalContext.current
    // Remembered so the database lookup and DAO creation run once per composition, not on every
    // recomposition.
    val dao = remember { SelberelDatabase.PROVIDER.getDatabase(context).customerDao() }
    // Client mode is read once here, so a mode change while the screen is open is not picked up
    // until it is composed again.
    val client = remember { customerClient(context) }
    // Starts as an empty list until the DAO flow first emits; its items are converted with
    // toCustomer at the merge below.
    val local by remember { dao.getAllCustomersFlow() }.collectAsState(emptyList())
    // Null means no server list yet: either this device keeps its own data, or the fetch is still
    // running.
    var remote by remember { mutableStateOf<List<Customer>?>(null) }
    var loadFailed by remember { mutableStateOf(false) }
    // Keyed on client, so the fetch runs once. On failure remote becomes an empty list, not null,
    // so the screen shows the error and an empty list instead of falling back to local rows.
    LaunchedEffect(client) {
        if (client != null) {
            val fetched = client.getCustomers().getOrNull()
            loadFailed = fetched == null
            remote = fetched ?: emptyList()
        }
    }
    // In client mode, local rows are shown until the fetch finishes and remote stops being null.
    val customers = remote ?: local.map { it.toCustomer() }
    var query by remember { mutableStateOf("") }
    // 0 shows all, 1 only active, 2 only inactive. For example, with filter 2 the test below
    // becomes isActive == false.
    var filter by remember { mutableStateOf(0) }
    var menuOpen by remember { mutableStateOf(false) }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text("Pelanggan") },
            navigationIcon = { BackButton(navController) },
            actions = {
                IconButton(onClick = { menuOpen = true }) { ScreenText(26) }
                DropdownMenu(menuOpen, { menuOpen = false }) {
                    // Each pair is a label and a route; a choice closes the menu before
                    // navigating.
                    listOf(
                        "Import Pelanggan" to "customer_import", "Piutang Pelanggan" to "customer_debt_list",
                        "Poin Pelanggan" to "customer_points", "Pesanan Pelanggan" to "customer_orders"
                    ).forEach { (label, route) ->
                        DropdownMenuItem({ Text(label) }, { menuOpen = false; navController.controller.navigate(route) })
                    }
                }
            }
        )
    }, floatingActionButton = {
        ExtendedFloatingActionButton(
            onClick = { navController.controller.navigate("customer_form/-1") },
            icon = { Icon(Icons.Filled.Add, null) }, text = { Text("Tambah Pelanggan") }
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                query, { query = it }, Modifier.fillMaxWidth(), label = { ScreenText(2) }, leadingIcon = { ScreenText(3) }, singleLine = true,
                trailingIcon = { if (query.isNotEmpty()) IconButton(onClick = { query = "" }) { ScreenText(4) } }
            )
            // Chip index 0, 1 and 2 draws FormText 17, 18 and 19, and sets filter to that index.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                (0..2).forEach { index -> FilterChip(filter == index, { filter = index }, { FormText(17 + index) }) }
            }
            // The query is trimmed first, so " 0812 " searches for "0812". It then matches,
            // case-insensitively, any substring of name, phone or code; a null phone or code is
            // skipped by listOfNotNull.
            val term = query.trim()
            val shown = customers.filter {
                (filter == 0 || it.isActive == (filter == 1)) && (term.isEmpty() ||
                    listOfNotNull(it.name, it.phone, it.code).any { field -> field.contains(term, ignoreCase = true) })
            }
            // With else-if, a failed load shows only the error and never the empty-list text; the
            // rows below are then empty too, because remote was set to an empty list.
            if (loadFailed) Text("Gagal memuat pelanggan dari server", color = MaterialTheme.colorScheme.error)
            else if (shown.isEmpty()) Text("Belum ada pelanggan")
            shown.forEach { customer ->
                // The first commit's customer row (DetailContent kind 0): initial, name, phone, receivable, credit left, points.
                Column(Modifier.fillMaxWidth().clickable { navController.controller.navigate("customer_detail/${customer.id}") }) {
                    // Draws the row body by calling its invoke with the current composer wrapped,
                    // so it is emitted inside this clickable Column.
                    DetailContent(customer, false, 0).invoke(null, ComposerJoin.wrap(currentComposer), 0)
                    // Inactive customers stay in the list under filter 0 and get this extra label
                    // beneath their row.
                    if (!customer.isActive) Text("Tidak Aktif", Modifier.padding(start = 16.dp, bottom = 8.dp), color = Color.Gray)
                }
                HorizontalDivider()
            }
        }
    }
}

/** The sync server's client when this device is a multi-kasir client; null when it keeps its own data. */
internal fun customerClient(context: Context): SyncApiClient? {
    // Client mode yields the manager's API client. Null tells every caller to use the local
    // database.
    val manager = MultiKasirManager.getInstance(context)
    return if (manager.isClientMode()) manager.getApiClient() else null
}

/**
 * Adds ([customerId] -1 or not a number) or edits a customer, as SaveTransactionTask mode 0 saves
 * it: a blank name only raises the name error and saves nothing; another customer with the same
 * name and phone is refused; blank optional fields are stored as null; the credit limit is the
 * digits of its text (0 when none); a new customer carries this device's id.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerFormRoute(navController: NavController, customerId: String) {
    // Null for a non-number, 0 or any negative id, so "customer_form/-1" (-1 fails takeIf) opens
    // an empty add form.
    val id = customerId.toLongOrNull()?.takeIf { it > 0 }
    val context = LocalContext.current
    val dao = remember { SelberelDatabase.PROVIDER.getDatabase(context).customerDao() }
    val scope = rememberCoroutineScope()
    val client = remember { customerClient(context) }
    // The customer being edited. While null, saving creates a new customer, and the delete button
    // stays hidden.
    var loaded by remember { mutableStateOf<Customer?>(null) }
    var name by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var address by remember { mutableStateOf("") }
    var limit by remember { mutableStateOf("") }
    var notes by remember { mutableStateOf("") }
    var active by remember { mutableStateOf(true) }
    // Set only by a blank name on Save; cleared as soon as the name is edited.
    var nameError by remember { mutableStateOf(false) }
    // The refusal text that saveCustomer returned, shown above the Save button.
    var error by remember { mutableStateOf<String?>(null) }
    var saving by remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }
    // Disables Save so a server customer that failed to load cannot be saved as a new one.
    var loadFailed by remember { mutableStateOf(false) }
    // Runs once per id. A null id returns at once and leaves the fields blank. loadFailed is set
    // only when a server fetch returns nothing for a real id.
    LaunchedEffect(id) {
        val customer = id?.let { if (client != null) client.getCustomer(it).getOrNull() else dao.getCustomerById(it) } ?: run {
            loadFailed = id != null && client != null
            return@LaunchedEffect
        }
        loaded = customer
        name = customer.name
        phone = customer.phone.orEmpty()
        email = customer.email.orEmpty()
        address = customer.address.orEmpty()
        // Shows the stored limit as a whole number, for example 1500000.0 as "1500000"; 0 or less
        // shows as blank.
        limit = if (customer.creditLimit > 0) customer.creditLimit.toLong().toString() else ""
        notes = customer.notes.orEmpty()
        active = customer.isActive
    }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(if (id == null) "Tambah Pelanggan" else "Edit Pelanggan") },
            navigationIcon = { BackButton(navController) }
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Editing the name clears both errors. Phone editing also clears the save error, since
            // the duplicate refusal depends on name and phone together; the other fields leave it
            // shown.
            OutlinedTextField(name, { name = it; nameError = false; error = null }, Modifier.fillMaxWidth(),
                label = { FormText(10) }, placeholder = { FormText(11) }, isError = nameError, singleLine = true)
            if (nameError) Text("Nama pelanggan wajib diisi", color = MaterialTheme.colorScheme.error)
            OutlinedTextField(phone, { phone = it; error = null }, Modifier.fillMaxWidth(),
                label = { FormText(12) }, placeholder = { Text("Masukkan nomor telepon") }, singleLine = true)
            OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { FormText(0) }, placeholder = { FormText(1) }, singleLine = true)
            OutlinedTextField(address, { address = it }, Modifier.fillMaxWidth(), label = { FormText(2) }, placeholder = { FormText(3) })
            OutlinedTextField(limit, { limit = it }, Modifier.fillMaxWidth(), label = { FormText(4) }, prefix = { FormText(6) }, placeholder = { FormText(5) }, singleLine = true)
            OutlinedTextField(notes, { notes = it }, Modifier.fillMaxWidth(), label = { FormText(7) }, placeholder = { FormText(8) })
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Aktif", Modifier.weight(1f))
                Switch(active, { active = it })
            }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (loadFailed) Text("Gagal memuat pelanggan dari server", color = MaterialTheme.colorScheme.error)
            // The blank-name check runs before saving is set, so a refused click leaves the button
            // enabled.
            Button(enabled = !saving && !loadFailed, modifier = Modifier.fillMaxWidth(), onClick = {
                val trimmedName = name.trim()
                if (trimmedName.isBlank()) {
                    nameError = true
                    return@Button
                }
                saving = true
                scope.launch {
                    val form = CustomerForm(trimmedName, phone, email, address, limit, notes, active)
                    // The device id is used only when a new customer is built. A fresh
                    // DocumentNumberGenerator is made for each save.
                    error = saveCustomer(dao, client, loaded, form, DeviceHelper.getDeviceId(context), DocumentNumberGenerator(context))
                    saving = false
                    if (error == null) navController.controller.popBackStack()
                }
            }) { Text("Simpan") }
            // The sync server has no call that deletes a customer.
            if (loaded != null && client == null) {
                OutlinedButton(onClick = { confirmDelete = true }, modifier = Modifier.fillMaxWidth()) {
                    ScreenText(23)
                    ScreenText(22)
                }
            }
        }
    }
    // Copied into a local val because a delegated state property cannot be smart-cast to non-null
    // inside the dialog.
    val customer = loaded
    if (confirmDelete && customer != null) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            title = { Text("Hapus Pelanggan") },
            text = { Text("Hapus ${customer.name}?") },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete = false
                    scope.launch {
                        // Deletes only from this device's table, which is why the button is
                        // limited to local data above.
                        dao.deleteCustomer(customer)
                        // Pops back to the customers route and keeps it, skipping any detail
                        // screen in between. If that route is not on the back stack, popBackStack
                        // returns false and only this screen is popped.
                        navController.controller.popBackStack("customers", false) || navController.controller.popBackStack()
                    }
                }) { Text("Hapus") }
            },
            dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text("Batal") } }
        )
    }
}

/** The form's fields as typed. */
class CustomerForm(
    val name: String, val phone: String, val email: String, val address: String,
    val creditLimit: String, val notes: String, val active: Boolean
)

/**
 * Saves [form] over [existing] (or as a new customer when null), on the sync server when a
 * [client] is given, else here unless another customer has the same name and phone (the duplicate
 * check of SaveTransactionTask mode 0, which runs only here and only for a phone given); the
 * refusal's text, or null when saved. A customer new here is numbered after the highest code
 * ("CUS-0001"), as that task numbers it.
 */
suspend fun saveCustomer(
    dao: id.selberel.bengkel.data.dao.CustomerDao, client: SyncApiClient?, existing: Customer?, form: CustomerForm, deviceId: String,
    numbers: DocumentNumberGenerator
): String? {
    /**
     * The trimmed name is both stored and used in the duplicate check, so "Budi " and "Budi" count
     * as the same name.
     */
    val name = form.name.trim()
    /**
     * A blank phone becomes null, which also skips the duplicate check below, so two customers
     * with the same name and no phone are both accepted.
     */
    val phone = form.phone.trim().ifBlank { null }
    /**
     * The edited customer's own id, or 0 for a new one, is passed along with name and phone so
     * that the record being edited is not treated as its own match.
     */
    if (client == null && phone != null && dao.findMatchingCustomer(name, phone, existing?.id ?: 0L) != null) {
        return "Pelanggan dengan nama dan nomor telepon ini sudah ada"
    }
    /**
     * Every non-digit is stripped before parsing: "Rp 1.500.000" gives 1500000.0, "2,5" gives
     * 25.0, and text with no digits gives 0.0.
     */
    val limit = form.creditLimit.replace(Regex("\\D"), "").toDoubleOrNull() ?: 0.0
    val email = form.email.trim().ifBlank { null }
    val address = form.address.trim().ifBlank { null }
    val notes = form.notes.trim().ifBlank { null }
    /**
     * copy keeps the existing id, code, deviceId and every column not listed, and stamps updatedAt
     * with the current time. A new Customer gets a generated code only when saving locally; on the
     * server path its code stays null.
     */
    val customer = existing?.copy(
        name = name, phone = phone, email = email, address = address, creditLimit = limit,
        isActive = form.active, notes = notes, updatedAt = System.currentTimeMillis()
    ) ?: Customer(
        name = name, phone = phone, email = email, address = address, creditLimit = limit,
        isActive = form.active, notes = notes, deviceId = deviceId,
        code = if (client == null) numbers.generate(DocumentNumberGenerator.DocumentType.CUSTOMER, dao.getNextCustomerCode()) else null
    )
    if (client != null) {
        // Update for an edit, create otherwise. Success needs both a result and a response whose
        // success is true; a failed call or a false flag gives the refusal text.
        val saved = if (existing != null) client.updateCustomer(customer).getOrNull()?.success else client.createCustomer(customer).getOrNull()?.success
        return if (saved == true) null else "Gagal menyimpan ke server"
    }
    /**
     * Local write, reached only when no client is given and the duplicate check passed.
     */
    if (existing != null) dao.updateCustomer(customer) else dao.insertCustomer(customer)
    return null
}

/** A customer's record, its figures and the ways on to its debts, purchases, points and vehicles. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerDetailRoute(navController: NavController, customerId: String) {
    // A non-numeric id becomes -1, which the lookups below are given as is.
    val id = customerId.toLongOrNull() ?: -1L
    val context = LocalContext.current
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val dao = db.customerDao()
    val client = remember { customerClient(context) }
    // Keyed on id so a new flow is built when the id changes; the customer is null until it first
    // emits.
    val local by remember(id) { dao.getCustomerByIdFlow(id) }.collectAsState(null)
    var remote by remember { mutableStateOf<Customer?>(null) }
    // Kept as a MutableState rather than delegated, so the page receives the state object itself.
    // It is true only in client mode, until the fetch ends.
    val loading = remember { mutableStateOf(client != null) }
    // remote is null when the fetch fails, and also sets loading false in that case.
    LaunchedEffect(id) { if (client != null) remote = client.getCustomer(id).getOrNull().also { loading.value = false } }
    val customer = if (client != null) remote else local
    // Vehicles and debts always come from this device's database, even in client mode.
    val vehicles by remember(id) { db.vehicleDao().observeByCustomerId(id) }.collectAsState(emptyList())
    val debts by remember(id) { db.customerDebtDao().observeDebtsByCustomer(id) }.collectAsState(emptyList())
    // The purchases: this device's sales of the customer, or the server's totals on a client.
    var purchases by remember { mutableStateOf(0.0 to 0) }
    // Reruns when the customer changes. Locally only SALE rows count: sales of 50000 and 75000
    // plus one row of another type give 125000.0 to 2.
    LaunchedEffect(id, customer) {
        purchases = if (client != null) (customer?.totalPurchases ?: 0.0) to (customer?.totalTransactions ?: 0)
        else db.customerDao().getCustomerTransactions(id).filter { it.type == "SALE" }.let { sales -> sales.sumOf { it.totalAmount } to sales.size }
    }
    // The stamp card shows the first active stamp promo.
    val stamps: ValidationState = viewModel()
    // first() takes the promo list's first emission once. The first active promo is chosen, or
    // null when none is active.
    LaunchedEffect(Unit) { stamps.selectedPromo.value = db.stampPromoDao().getAll().first().firstOrNull { it.isActive } }
    // Read once; the page receives it to decide whether the status switch is shown.
    val role = remember { SessionManager(context).getUserRole() }
    val messages = remember { MessageDispatcher() }
    Scaffold(topBar = {
        TopAppBar(
            title = { ScreenText(16) },
            navigationIcon = { IconButton(onClick = { navController.controller.popBackStack() }) { ScreenText(25) } },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primary)
        )
    }) { padding ->
        // The first commit's page: header, contacts, summary, vehicles, the points (on a device keeping
        // its own data, with the status switch for an OWNER), the stamp card, the unpaid debts, the
        // purchases and the edit link.
        CustomerStampPage(
            customer, messages, vehicles, purchases.first, purchases.second, navController, id, client == null, emptyList<Any>(), role,
            client != null, null, stamps, debts, listOf("Edit Pelanggan" to "customer_form/"), loading
        ).invoke(ContentInsets(padding), ComposerJoin.wrap(currentComposer), 0)
    }
}

/** One of ActionButtonContent2's bodies (titles, labels, icons of the customer and debt screens), drawn here. */
@Composable
internal fun ScreenText(kind: Int) {
    ActionButtonContent2(kind).invoke(ComposerJoin.wrap(currentComposer), 0)
}

/** One of CustomerFormContent's bodies (the form's labels and placeholders, the list's filters), drawn here. */
@Composable
private fun FormText(kind: Int) {
    CustomerFormContent(kind).invoke(ComposerJoin.wrap(currentComposer), 0)
}

/**
 * Pops one screen off the back stack without checking the result.
 */
@Composable
internal fun BackButton(navController: NavController) {
    IconButton(onClick = { navController.controller.popBackStack() }) { Icon(Icons.Filled.ArrowBack, "Kembali") }
}

/**
 * The label sits at the left and the value at the right; bold applies to both, and a null weight
 * keeps the default.
 */
@Composable
internal fun LabelRow(label: String, value: String, bold: Boolean = false) {
    val weight = if (bold) FontWeight.Bold else null
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, fontWeight = weight)
        Text(value, fontWeight = weight)
    }
}

/** A customer's sales ("customer_transaction_history/{customerId}"), newest first; a row opens its detail. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerTransactionHistoryRoute(navController: NavController, customerId: String) {
    val id = customerId.toLongOrNull() ?: -1L
    val context = LocalContext.current
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    var sales by remember { mutableStateOf<List<id.selberel.bengkel.data.entity.Transaction>?>(null) }
    // Loads once per id. Until it finishes, sales stays null and the Scaffold body draws nothing.
    LaunchedEffect(id) { sales = db.customerDao().getCustomerTransactions(id) }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Riwayat Transaksi") }, navigationIcon = { BackButton(navController) })
    }) { padding ->
        val loaded = sales ?: return@Scaffold
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The total counts only SALE rows, while the list below shows every row and tags the
            // other types.
            LabelRow("Total Belanja", CurrencyFormatter.format(loaded.filter { it.type == "SALE" }.sumOf { it.totalAmount }), bold = true)
            if (loaded.isEmpty()) Text("Belum ada transaksi")
            loaded.forEach { sale ->
                Column(Modifier.fillMaxWidth().clickable { navController.controller.navigate("transaction_detail/${sale.id}") }.padding(vertical = 8.dp)) {
                    // Falls back to "#" and the id when a row has no document number.
                    LabelRow(sale.documentNumber ?: "#${sale.id}", CurrencyFormatter.format(sale.totalAmount), bold = true)
                    // A non-SALE row gets its type after the date, for example " · RETURN".
                    Text(day(sale.createdAt) + if (sale.type != "SALE") " · ${sale.type}" else "")
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * The customers by points ("customer_points"), written new: the loyalty report's labels are in
 * CustomerFormContent (cases 20 to 26), not the screen; a row opens the customer's points.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerPointsRoute(navController: NavController) {
    val context = LocalContext.current
    val dao = remember { SelberelDatabase.PROVIDER.getDatabase(context).customerDao() }
    // Starts empty until the DAO flow emits.
    val customers by remember { dao.getTotalCustomerPoints() }.collectAsState(emptyList())
    Scaffold(topBar = {
        TopAppBar(title = { Text("Poin Pelanggan") }, navigationIcon = { BackButton(navController) })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Inactive customers are dropped, and the highest points come first; equal points keep
            // the DAO's order, because the sort is stable.
            customers.filter { it.isActive }.sortedByDescending { it.loyaltyPoints }.forEach { customer ->
                Row(Modifier.fillMaxWidth().clickable { navController.controller.navigate("customer_points_history/${customer.id}") }.padding(vertical = 8.dp)) {
                    Text(customer.name, Modifier.weight(1f))
                    Text("${customer.loyaltyPoints} poin", fontWeight = FontWeight.Bold)
                }
                HorizontalDivider()
            }
        }
    }
}

/** A customer's points ("customer_points_history/{customerId}"): its balance and history, and its stamps. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerPointsHistoryRoute(navController: NavController, customerId: String) {
    val id = customerId.toLongOrNull() ?: -1L
    val context = LocalContext.current
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val customer by remember(id) { db.customerDao().getCustomerByIdFlow(id) }.collectAsState(null)
    var points by remember { mutableStateOf(emptyList<id.selberel.bengkel.data.entity.LoyaltyPointsHistory>()) }
    // The stamps, each with its promo, as the first commit's loadStamps pairs them.
    val stamps = remember { mutableStateOf<Any?>(emptyList<CountAndTotal>()) }
    LaunchedEffect(id) {
        // Reads every history row and keeps this customer's in memory. loadStamps then fills the
        // stamps state.
        points = db.loyaltyPointsHistoryDao().getAllHistory().filter { it.customerId == id }
        loadStamps(context, id, stamps)
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Riwayat Poin") }, navigationIcon = { BackButton(navController) })
    }) { padding ->
        val c = customer ?: return@Scaffold
        // Nothing is drawn until the customer flow emits a non-null value, so an unknown id leaves
        // the body blank.
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(c.name, style = MaterialTheme.typography.titleMedium)
            LabelRow("Poin", c.loyaltyPoints.toString(), bold = true)
            LabelRow("Total Didapat", c.totalPointsEarned.toString())
            LabelRow("Total Ditukar", c.totalPointsRedeemed.toString())
            HorizontalDivider()
            if (points.isEmpty()) Text("Belum ada riwayat poin")
            points.forEach { entry ->
                LabelRow(entry.description, (if (entry.pointsAmount > 0) "+" else "") + entry.pointsAmount)
                Text(day(entry.createdAt) + " · saldo " + entry.balanceAfter, color = Color.Gray)
            }
            // stamps holds Any?, so it is read as a list and only CountAndTotal rows are kept.
            val stampRows = (stamps.value as List<*>).filterIsInstance<CountAndTotal>()
            if (stampRows.isNotEmpty()) {
                HorizontalDivider()
                Text("Stamp", style = MaterialTheme.typography.titleMedium)
                stampRows.forEach { row ->
                    val entry = row.first as id.selberel.bengkel.data.entity.StampHistory
                    LabelRow(entry.description, (if (entry.change > 0) "+" else "") + entry.change)
                    val promo = (row.second as id.selberel.bengkel.data.entity.StampPromo?)?.name?.let { " · $it" }.orEmpty()
                    Text(day(entry.createdAt) + " · saldo " + entry.balanceAfter + promo, color = Color.Gray)
                }
            }
        }
    }
}

/**
 * Formats with Indonesian month names in the device's default time zone, building a new formatter
 * on each call.
 */
private fun day(millis: Long): String =
    java.text.SimpleDateFormat("dd MMM yyyy HH:mm", java.util.Locale.forLanguageTag("id-ID")).format(java.util.Date(millis))
