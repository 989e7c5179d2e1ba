@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.ConsignmentSettlement
import id.selberel.bengkel.data.entity.SupplierDebtPayment
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.printer.ReceiptPrinter
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// supplier_payment_history/{supplierId} and purchase_receipt_preview/{poId}, written new: no
// first-commit file draws them; RouteActionsA (cases 11, 15) draws them. Also `consignments` (case 19).

/** supplier_payment_history/{supplierId}: the payments on the supplier's debts, newest first, and their sum. */
@Composable
fun SupplierPaymentHistoryScreen(navController: NavController, supplierId: Long) {
    val context = LocalContext.current
    val payments = remember { mutableStateOf<List<SupplierDebtPayment>>(emptyList()) }
    val name = remember { mutableStateOf("") }
    LaunchedEffect(supplierId) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        name.value = db.supplierDao().getById(supplierId)?.name ?: ""
        payments.value = db.supplierDebtPaymentDao().getPaymentsBySupplier(supplierId)
    }
    val format = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("id-ID"))
    Scaffold(topBar = { TopAppBar(title = { Text("Riwayat Pembayaran") }) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(name.value, style = MaterialTheme.typography.titleLarge)
            Text("Total dibayar: ${CurrencyFormatter.format(payments.value.sumOf { it.amount })}")
            if (payments.value.isEmpty()) Text("Belum ada pembayaran")
            payments.value.forEach { p ->
                Text("${format.format(Date(p.paymentDate))} · ${p.paymentMethod ?: "-"}")
                Text(CurrencyFormatter.format(p.amount), style = MaterialTheme.typography.titleMedium)
                p.notes?.let { Text(it) }
                HorizontalDivider()
            }
        }
    }
}

/**
 * purchase_receipt_preview/{poId}: the order's receipt (the supplier's paid and remaining debt from
 * its debts), shown without the printer's markup, printed to the saved printer through ReceiptPrinter.
 */
@Composable
fun PurchaseReceiptPreviewScreen(navController: NavController, purchaseOrderId: Long) {
    val context = LocalContext.current
    val text = remember { mutableStateOf("") }
    val print = remember { mutableStateOf<(suspend () -> Result<Boolean>)?>(null) }
    LaunchedEffect(purchaseOrderId) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val order = db.purchaseOrderDao().getById(purchaseOrderId) ?: return@LaunchedEffect
        val items = db.purchaseOrderItemDao().getByOrder(purchaseOrderId)
        val supplierName = db.supplierDao().getById(order.supplierId)?.name ?: "-"
        val debts = db.supplierDebtDao().getAll().filter { it.purchaseOrderId == purchaseOrderId }
        val paid = debts.sumOf { it.paidAmount }
        val remaining = debts.sumOf { it.remainingAmount }
        val returned = db.supplierReturnDao().getAll().filter { it.purchaseOrderId == purchaseOrderId && it.status != "CANCELLED" }.sumOf { it.totalAmount }
        val printer = ReceiptPrinter(context)
        text.value = printer.buildPurchaseThermalText(order, items, supplierName, printer.loadSettings(), paid, remaining, null, returned, emptyList())
        print.value = { printer.printPurchaseReceipt(order, items, supplierName, paid, remaining, null, returned, emptyList()) }
    }
    Scaffold(topBar = { TopAppBar(title = { Text("Struk Pembelian") }) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            PrintableReceipt(text.value, print.value, "Struk dicetak")
        }
    }
}

/** A receipt's text without the printer's markup, and "Cetak", which runs [print] and says how it went. */
@Composable
fun PrintableReceipt(text: String, print: (suspend () -> Result<Boolean>)?, printed: String) {
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf<String?>(null) }
    Text(receiptPreviewText(text), fontFamily = FontFamily.Monospace)
    message.value?.let { Text(it) }
    Button({
        val job = print ?: return@Button
        scope.launch {
            val result = job()
            message.value = if (result.getOrDefault(false)) printed else result.exceptionOrNull()?.message ?: "Gagal mencetak"
        }
    }, Modifier.fillMaxWidth()) { Text("Cetak") }
}

/**
 * consignments: the consignment purchase orders, newest first, with their supplier and status
 * (SettlementStatusLabel); a row opens its detail. Below them the settlements, newest first.
 */
@Composable
fun ConsignmentsScreen(navController: NavController) {
    val context = LocalContext.current
    val orders = remember { mutableStateOf<List<Triple<ConsignmentState, String, Boolean>>>(emptyList()) }
    val settlements = remember { mutableStateOf<List<ConsignmentSettlement>>(emptyList()) }
    LaunchedEffect(Unit) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val debts = db.supplierDebtDao().getAll()
        orders.value = db.purchaseOrderDao().getAll().filter { it.isConsignment }.mapNotNull { order ->
            val paid = debts.filter { it.purchaseOrderId == order.id }.let { it.isNotEmpty() && it.all { d -> d.isPaid } }
            consignmentState(context, order.id)?.let { Triple(it, db.supplierDao().getById(order.supplierId)?.name ?: "-", paid) }
        }
        settlements.value = db.consignmentSettlementDao().getAll()
    }
    Scaffold(topBar = { TopAppBar(title = { Text("Konsinyasi") }) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (orders.value.isEmpty()) Text("Belum ada konsinyasi")
            orders.value.forEach { (state, supplier, paid) ->
                val order = state.order
                Column(Modifier.fillMaxWidth().clickable { navController.navigate("purchase_order_detail/${order.id}") }.padding(vertical = 8.dp)) {
                    Text(order.poNumber, style = MaterialTheme.typography.titleMedium)
                    Text("$supplier · ${order.status} · ${CurrencyFormatter.format(order.totalAmount)}")
                    ConsignmentStatus(state, paid)
                }
                HorizontalDivider()
            }
            ConsignmentSettlements(navController, settlements.value)
        }
    }
}
