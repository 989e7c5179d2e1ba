package unnamed

import android.app.Application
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.ActiveShiftHelper
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.printer.ProductSaleLine
import id.selberel.bengkel.util.printer.ReceiptPrinter
import kotlinx.coroutines.launch

/**
 * The shift with its running totals counted from this device's database: the payment report
 * ReportSummaryBuilder makes for it (cash and non-cash sales less refunds, expenses, receivables
 * and order payments taken, supplier debts paid). Shift.calculateExpectedCash then gives the cash
 * that should be in the drawer, the sum the shift receipt prints as HITUNGAN SISTEM.
 */
suspend fun countShiftTotals(context: Context, shift: Shift): Shift {
    val report = ReportDataSource(context.applicationContext as Application).loadShiftSummary(shift.id)
    return shift.copy(
        totalCashSales = report.cashGrandTotal,
        totalNonCashSales = report.cashConfirmedTotal,
        totalExpenses = report.expenseTotalAmount,
        totalExpensesCash = report.expenseCashTotal,
        totalSupplierPaymentCash = report.goodsReceivingCashTotal,
        totalDebtPaymentCash = report.debtPaymentCashTotal,
        totalOrderPaymentCash = report.orderPaymentCashTotal,
        transactionCount = report.transactionCount
    )
}

/**
 * Closes the open shift [shiftId] with [countedCash] counted in the drawer: its totals, the
 * expected cash, the variance (counted less expected), the time and status CLOSED are stored.
 * Gives the closed shift, or null when no open shift has this id.
 */
suspend fun closeShift(context: Context, shiftId: Long, countedCash: Double, notes: String?): Shift? {
    val dao = SelberelDatabase.PROVIDER.getDatabase(context).shiftDao()
    val shift = dao.getShiftById(shiftId)?.takeIf { it.status == "OPEN" } ?: return null
    val counted = countShiftTotals(context, shift)
    val expected = counted.calculateExpectedCash()
    val now = System.currentTimeMillis()
    val closed = counted.copy(
        closingBalance = countedCash, expectedBalance = expected, variance = countedCash - expected,
        closedAt = now, status = "CLOSED", closingNotes = notes, updatedAt = now
    )
    dao.save(closed)
    return closed
}

@Composable
private fun AmountRow(label: String, amount: Double) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(CurrencyFormatter.format(amount))
    }
}

/** The cash figures of a shift, as the shift receipt lists them. */
@Composable
private fun ShiftFigures(shift: Shift) {
    AmountRow("Modal Awal", shift.openingBalance)
    AmountRow("Penjualan Tunai", shift.totalCashSales)
    AmountRow("Penjualan Non Tunai", shift.totalNonCashSales)
    AmountRow("Piutang (Cash)", shift.totalDebtPaymentCash ?: 0.0)
    AmountRow("DP / Pesanan (Cash)", shift.totalOrderPaymentCash ?: 0.0)
    AmountRow("Bayar Hutang Supplier", shift.totalSupplierPaymentCash ?: 0.0)
    AmountRow("Pengeluaran (Cash)", shift.totalExpensesCash ?: shift.totalExpenses)
    AmountRow("Uang Seharusnya", shift.expectedBalance ?: shift.calculateExpectedCash())
}

/**
 * The route cash_status (written new: no first-commit file draws it): the signed-in user's open
 * shift and the cash that should be in the drawer now, with the way on to close it.
 */
@Composable
fun CashStatusScreen(navController: NavController) {
    val context = LocalContext.current
    val shift = remember { mutableStateOf<Shift?>(null) }
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        shift.value = ActiveShiftHelper.getActiveShiftId(context)?.let { id ->
            SelberelDatabase.PROVIDER.getDatabase(context).shiftDao().getShiftById(id)?.let { countShiftTotals(context, it) }
        }
        loaded.value = true
    }
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Status Kas", style = MaterialTheme.typography.titleLarge)
            val open = shift.value
            if (open != null) {
                Text("${open.transactionCount} transaksi")
                ShiftFigures(open)
                Button({ navController.navigate("close_shift/${open.id}") }, Modifier.fillMaxWidth()) { Text("Tutup Shift") }
            } else if (loaded.value) {
                Text("Tidak ada shift aktif")
                Button({ navController.navigate("open_shift") }, Modifier.fillMaxWidth()) { Text("Buka Shift") }
            }
        }
    }
}

/**
 * The route close_shift/{shiftId} (written new: no first-commit file draws it): the cash counted
 * in the drawer closes the shift (closeShift), then its detail shows in place of this screen.
 */
@Composable
fun CloseShiftScreen(navController: NavController, shiftId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val shift = remember { mutableStateOf<Shift?>(null) }
    val counted = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(shiftId) {
        shift.value = SelberelDatabase.PROVIDER.getDatabase(context).shiftDao().getShiftById(shiftId)
            ?.let { if (it.status == "OPEN") countShiftTotals(context, it) else it }
    }
    Scaffold { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Penutupan Shift", style = MaterialTheme.typography.titleLarge)
            shift.value?.let { ShiftFigures(it) }
            OutlinedTextField(
                counted.value, { if (it.all(Char::isDigit)) counted.value = it }, Modifier.fillMaxWidth(),
                label = { Text("Uang Aktual (Dihitung)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true
            )
            OutlinedTextField(notes.value, { notes.value = it }, Modifier.fillMaxWidth(), label = { Text("Catatan Penutupan") })
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = {
                    scope.launch {
                        val cash = counted.value.toDoubleOrNull()
                        if (cash == null) {
                            error.value = "Uang aktual wajib diisi"
                        } else if (closeShift(context, shiftId, cash, notes.value.trim().ifEmpty { null }) == null) {
                            error.value = "Shift tidak ditemukan atau sudah ditutup"
                        } else {
                            navController.controller.navigate("shift_detail/$shiftId") {
                                popUpTo("close_shift/{shiftId}") { inclusive = true }
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth()
            ) { Text("Simpan") }
        }
    }
}

/**
 * The summary the shift report reads beside the shift, from the payment [report] of the shift
 * (LoadShiftCoroutine's): the receivables, pre-order deposits and supplier debts paid method by
 * method, their cash totals, the sales, and the cash that should be in the drawer ([expected]).
 * A sync server's summary carries its totals only.
 */
fun shiftReportSummary(report: SalesReport, expected: Double?): ShiftSummary = ShiftSummary(
    serviceCount = 0, transactionCount = report.transactionCount, transactionTotal = report.totalSales,
    receivablePayments = report.debtPaymentRows, preorderDeposits = report.orderPaymentRows,
    supplierPayments = report.goodsReceivingRows, salesTotal = report.totalSales,
    receivableTotal = report.debtPaymentCashTotal, preorderDepositTotal = report.orderPaymentCashTotal,
    supplierPaymentTotal = report.goodsReceivingCashTotal, expectedCash = expected,
    paymentBreakdown = report.paymentSummaryRows.map { PaymentTotal(it.methodName, it.amount) }
)

/**
 * Recounts a closed shift's totals (the report's Recalculate): the expected cash and the variance
 * against the counted cash follow them. Gives the shift as stored.
 */
suspend fun recountShift(context: Context, shift: Shift): Shift {
    val counted = countShiftTotals(context, shift)
    val expected = counted.calculateExpectedCash()
    val recounted = counted.copy(
        expectedBalance = expected, variance = shift.closingBalance?.let { it - expected }, updatedAt = System.currentTimeMillis()
    )
    SelberelDatabase.PROVIDER.getDatabase(context).shiftDao().save(recounted)
    return recounted
}

/**
 * The route shift_detail/{shiftId}: the first commit's shift report (ShiftReportScreen) for the
 * shift, with its cashier's name and the summary counted on this device: opening cash, sales,
 * payments, expenses, the system count, the counted cash and the variance; it prints the shift
 * receipt on the saved printer, shares or sends the report, recounts a closed shift, goes home.
 */
@Composable
fun ShiftDetailScreen(navController: NavController, shiftId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val shift = remember { mutableStateOf<Shift?>(null) }
    val cashier = remember { mutableStateOf("Kasir") }
    val summary = remember { mutableStateOf<ShiftSummary?>(null) }
    val host = remember { fx4() }
    val back = remember(navController) { by5(ControllerStack(navController.controller)) }
    // printing, print request, print dialog shown, exporting, submitting, recalculating, recalculate request
    val flags = remember { List(7) { mutableStateOf<Any?>(false) } }
    val recalculate = flags[6]
    val productSales = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(shiftId, recalculate.value) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val manager = MultiKasirManager.getInstance(context)
        var stored = if (manager.isClientMode()) null else db.shiftDao().getShiftById(shiftId)
        if (stored != null) db.userDao().getById(stored.userId)?.let { cashier.value = it.fullName }
        if (recalculate.value == true && stored?.status == "CLOSED") {
            flags[5].value = true
            stored = recountShift(context, stored)
            flags[5].value = false
            recalculate.value = false
        }
        // The first commit's loader: the shift, its cashier and summary from the sync server on a
        // client, else the summary of this device's shift, and its product sales.
        val live = { mutableStateOf<Any?>(null) }
        val (remoteShift, remoteCashier, report) = Triple(live(), live(), live())
        LoadShiftCoroutine(
            manager.isClientMode(), manager, shiftId, remoteShift, remoteCashier, report, productSales, mutableStateOf(stored),
            ReportDataSource(context.applicationContext as Application), context
        ).run()
        (remoteCashier.value as String?)?.let { cashier.value = it }
        val counted = stored?.let { countShiftTotals(context, it) }
        val current = (if (stored?.status == "OPEN") counted else stored) ?: remoteShift.value as Shift? ?: return@LaunchedEffect
        summary.value = (report.value as SalesReport?)?.let { shiftReportSummary(it, (counted ?: current).calculateExpectedCash()) }
        shift.value = current
    }
    // The shift's product sales, printed as the first commit's "PRODUK TERJUAL" report.
    val sales = (productSales.value as List<*>?).orEmpty().filterIsInstance<ShiftProductSale>()
    Scaffold(bottomBar = {
        val s = shift.value
        if (s != null && sales.isNotEmpty()) OutlinedButton(onClick = {
            scope.launch {
                val lines = sales.map { ProductSaleLine(it.productName, it.variantName, it.netQuantity, it.netAmount, 0.0) }
                val ok = ReceiptPrinter(context).printProductSalesReport(s, cashier.value, lines).getOrNull() == true
                host.show(if (ok) "Produk terjual dicetak" else "Gagal mencetak", !ok)
            }
        }, Modifier.fillMaxWidth().padding(16.dp)) { Text("Cetak Produk Terjual") }
    }) { padding ->
        val s = shift.value ?: return@Scaffold
        val states = flags.map { nv5(it) }
        ShiftReportScreen(
            host, s, s.variance ?: 0.0, cashier.value, nv5(summary), s.openingBalance, context, nm2.scope(scope), s,
            false, back, navController.controller.graph.id.toLong(), states[0], states[1], states[2], states[3], states[4],
            states[5], states[6]
        ).l(Padded(padding), ComposerJoin.wrap(currentComposer), 0)
    }
}
