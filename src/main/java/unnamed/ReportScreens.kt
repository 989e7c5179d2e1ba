/*
 * Shows the reports menu and each report's screen, which reads its figures from the local database
 * for a period that runs from midnight 0, 6 or 29 days ago to the end of today. ReportScreen takes
 * one of two paths. Four keys get a Flow from reportCards, which is collected as state, so the
 * rows redraw when the database changes. Every other key is read once through loadReport, either
 * from a DAO query or from raw SQL in REPORT_SQL whose placeholders alternate between the start
 * and end of the period. The rows shown are the rows that "Ekspor Excel" hands to exportReport,
 * together with the loading, file and done states that the screen reads back.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.QuantityFormatter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One line of a report: its label and its figure (money when [money], else a count or quantity). */
data class ReportRow(val label: String, val value: Double, val money: Boolean = true) {
    /**
     * Non-money values are truncated toward zero, so 2.7 shows as "2" and -2.7 as "-2".
     */
    val text: String get() = if (money) CurrencyFormatter.format(value) else value.toLong().toString()
}

/** The reports, by their route's key, with ReportMenu's titles, in its sections' order. */
val REPORT_TITLES = linkedMapOf(
    "executive_summary" to "Executive Summary", "best_worst_performers" to "Best & Worst Performers",
    "sales_period" to "Penjualan per Periode", "product_sales" to "Penjualan per Produk",
    "detailed_sales" to "Penjualan Detail", "variant_sales" to "Penjualan per Varian",
    "category_sales" to "Penjualan per Kategori", "user_sales" to "Penjualan per Kasir",
    "payment_method" to "Metode Pembayaran", "shift_history" to "Riwayat Shift", "order_type" to "Tipe Pesanan",
    "profit_loss" to "Laba Rugi", "product_margin" to "Margin Produk", "transaction_profit" to "Laba per Transaksi",
    "cash_flow" to "Arus Kas", "expense_period" to "Pengeluaran per Periode", "expense_category" to "Pengeluaran per Kategori",
    "stock_status" to "Status Stok", "batch_expiry" to "Batch Kedaluwarsa", "customer_debt" to "Piutang Pelanggan",
    "customer_debt_payment" to "Pembayaran Piutang", "customer_sales" to "Penjualan per Pelanggan",
    "customer_loyalty" to "Loyalitas Pelanggan", "employee_commission" to "Komisi Karyawan",
    "purchase_period" to "Pembelian per Periode", "supplier_debt" to "Hutang Supplier", "supplier_payment" to "Pembayaran Hutang Supplier",
)

/**
 * The route `reports`: the first commit's ReportMenu (its sections and report cards, each opening
 * its `report/...` route) under a bar with the way back. The app keeps no per-report switch, so every
 * card's flag is on; the order-type card is shown too.
 */
@Composable
fun ReportsMenuScreen(navController: NavController) {
    val context = LocalContext.current
    // One shared state fills every flag slot of ReportMenu, so all the flags always read the same
    // value.
    val on = remember { mutableStateOf<Any?>(true) }
    // The menu is keyed on navController, so a new controller builds a new navigator and menu. The
    // context is captured when the menu is first built.
    val menu = remember(navController) {
        ReportMenu(
            ReportNavigator(ControllerStack(navController.controller)), context, true,
            on, on, on, on, on, on, on, on, on, on, on, on, on, on, on, on, on, on, on, on, on, on, on, on,
        )
    }
    Scaffold(topBar = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This pops the back stack instead of navigating to a named route.
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
            Text("Laporan", style = MaterialTheme.typography.titleLarge)
        }
    }) { padding ->
        menu.invoke(ReportScope(padding), ComposerJoin.wrap(currentComposer), 0)
    }
}

/**
 * A route `report/{key}` (the first commit's report screens stay out; written new): the report's
 * figures for a period, computed from the database ([loadReport]), today first. Without a valid
 * licence only today may be chosen: another period opens `tier_locked/report_period`
 * (NavigationAction2 case 12), and the export `tier_locked/export` (ExportLauncher). "Ekspor Excel"
 * writes the shown rows to a workbook (exportReport).
 */
@Composable
fun ReportScreen(navController: NavController, key: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // An unknown key still opens a screen and shows the raw key as its title.
    val title = REPORT_TITLES[key] ?: key
    // This holds how many days before today the period starts: 0, 6 or 29. For example, "7 Hari"
    // is today plus six earlier days.
    val days = remember { mutableStateOf(0) }
    // Null means the first load has not finished, which shows "Memuat...". An empty list means the
    // query returned nothing.
    val rows = remember { mutableStateOf<List<ReportRow>?>(null) }
    val messages = remember { MessageDispatcher() }
    // Together with file and done, this state is handed to exportReport. The values are typed Any?
    // and read back below by comparing with true or casting to File.
    val loading = remember { mutableStateOf<Any?>(false) }
    val file = remember { mutableStateOf<Any?>(null) }
    val done = remember { mutableStateOf<Any?>(false) }
    // The title is rebuilt only when it changes, and is wrapped as a derived state so exportReport
    // gets a read-only value.
    val titleState = remember(title) { ReadOnlyValue.of(derivedStateOf<Any?> { title }) }
    // The period always ends at the last millisecond of today: midnight today + 86,400,000 − 1.
    // This value is recomputed on every recomposition.
    val end = dayStartOf(0) + 24 * 60 * 60 * 1000L - 1
    // The first commit's cards where it holds a report's card: the days' (DailySalesReportContent), the cashiers', the variants' (SalesReportRenderer), each sale's profit (ReportContent).
    val cards = remember(key, days.value) { reportCards(SelberelDatabase.PROVIDER.getDatabase(context), key, dayStartOf(days.value), end) }
        ?.collectAsState(null)
    // This effect restarts whenever the key or the period changes. Reports with cards skip it
    // because their rows come from the collected Flow.
    LaunchedEffect(key, days.value) {
        // Rows are not cleared first, so the previous period's figures stay on screen until the
        // new query returns.
        if (cards == null) rows.value = loadReport(SelberelDatabase.PROVIDER.getDatabase(context), key, dayStartOf(days.value), end)
    }
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
                Text(title, style = MaterialTheme.typography.titleLarge)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each chip pairs its label with the number of days back passed to dayStartOf.
                listOf("Hari Ini" to 0, "7 Hari" to 6, "30 Hari" to 29).forEach { (label, back) ->
                    FilterChip(days.value == back, {
                        // "Hari Ini" can always be chosen. When PermissionCheck.isTierLocked is
                        // true, any other chip navigates away and leaves days unchanged.
                        if (back != 0 && PermissionCheck.isTierLocked(context)) navController.navigate("tier_locked/report_period")
                        else days.value = back
                    }, { Text(label) })
                }
            }
            // A report with cards takes its rows (for the export) from the same query.
            val shown = if (cards != null) cards.value?.map { it.first } else rows.value
            // The checks run in order: null first so loading wins, then empty, then the cards
            // path, then the plain label and value rows.
            when {
                // Before the first emission, a cards report's collected value is null, so it shows
                // "Memuat..." too.
                shown == null -> Text("Memuat...")
                shown.isEmpty() -> Text("Tidak ada data", Modifier.padding(vertical = 24.dp))
                // Reaching this branch means shown is non-null, and for a cards report that means
                // cards.value is non-null, so !! does not throw here. Each card is drawn through
                // its own lambda rather than through the row text.
                cards != null -> cards.value!!.forEach { it.second.invoke(ComposeScopeHolder(this), ComposerJoin.wrap(currentComposer), 0) }
                else -> shown.forEach { row ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        // The label takes the remaining width, so long labels wrap and the figure
                        // stays right-aligned.
                        Text(row.label, Modifier.weight(1f))
                        Text(row.text, fontWeight = FontWeight.Bold)
                    }
                    HorizontalDivider()
                }
            }
            // The button is disabled during an export and when no rows are shown. The same tier
            // check as the chips applies before any work starts.
            Button(enabled = loading.value != true && !shown.isNullOrEmpty(), onClick = {
                if (PermissionCheck.isTierLocked(context)) {
                    navController.navigate("tier_locked/export")
                } else {
                    // This is set before the coroutine starts, so the button is disabled at once
                    // and a second tap cannot start a parallel export.
                    loading.value = true
                    scope.launch {
                        // The rows exported are the ones captured at the moment of the tap. The
                        // period is recomputed from days with the same end as the screen.
                        exportReport(
                            SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID")), dayStartOf(days.value), end, messages,
                            context, shown.orEmpty(), titleState, loading, file, done,
                        )
                    }
                }
            }, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) { Text("Ekspor Excel") }
            // The saved file's name appears only when done is true and file holds a File.
            if (done.value == true) (file.value as? File)?.let { Text("Tersimpan: ${it.name}") }
            // Every message the dispatcher holds is listed in the error color below the button.
            messages.messages.forEach { Text(it.text, color = MaterialTheme.colorScheme.error) }
        }
    }
}

/**
 * This returns local midnight daysAgo days back, in the device's default time zone. For example,
 * daysAgo 6 on the 10th gives 00:00:00.000 on the 4th.
 */
private fun dayStartOf(daysAgo: Int): Long = Calendar.getInstance().apply {
    // Calendar.add rolls across month and year boundaries, so 29 days back from 5 January lands in
    // December of the previous year.
    add(Calendar.DAY_OF_YEAR, -daysAgo)
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * This counts only SALE transactions and uses one placeholder pair, start then end.
 */
private const val SOLD = "t.type = 'SALE' AND t.createdAt BETWEEN ? AND ?"
/**
 * Refunds count negative. For example, a sale of 100,000 and a refund of 30,000 net to 70,000.
 */
private const val NET = "(CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END)"
/**
 * This sums every transaction type with its sign. IFNULL turns a period with no rows into 0
 * instead of NULL.
 */
private const val SALES = "(SELECT IFNULL(SUM($NET * t.totalAmount), 0) FROM transactions t WHERE t.createdAt BETWEEN ? AND ?)"
/**
 * Cost is the purchase price times quantity for each item, signed by its transaction's type, so
 * refunded items lower the cost.
 */
private const val COST = "(SELECT IFNULL(SUM($NET * ti.productPurchasePrice * ti.quantity), 0) FROM transaction_items ti " +
    "JOIN transactions t ON t.id = ti.transactionId WHERE t.createdAt BETWEEN ? AND ?)"
/**
 * Expenses filter on their own date column. This and the next two subqueries each use one
 * placeholder pair.
 */
private const val EXPENSES = "(SELECT IFNULL(SUM(amount), 0) FROM expenses WHERE date BETWEEN ? AND ?)"
/**
 * Customer debt payments count as money in, dated by paymentDate.
 */
private const val DEBT_IN = "(SELECT IFNULL(SUM(amount), 0) FROM customer_debt_payments WHERE paymentDate BETWEEN ? AND ?)"
/**
 * Supplier debt payments count as money out. Cash flow subtracts them together with expenses.
 */
private const val SUPPLIER_OUT = "(SELECT IFNULL(SUM(amount), 0) FROM supplier_debt_payments WHERE paymentDate BETWEEN ? AND ?)"

/**
 * Each report's query: rows of label, figure and 1 when the figure is money. Every `?` pair is
 * the period's start and end.
 */
private val REPORT_SQL = mapOf(
    "executive_summary" to "SELECT 'Penjualan Bersih', $SALES, 1 UNION ALL SELECT 'Jumlah Transaksi', " +
        "(SELECT COUNT(*) FROM transactions t WHERE $SOLD), 0 UNION ALL SELECT 'Laba Kotor', $SALES - $COST, 1 " +
        "UNION ALL SELECT 'Pengeluaran', $EXPENSES, 1 UNION ALL SELECT 'Laba Bersih', $SALES - $COST - $EXPENSES, 1",
    "shift_history" to "SELECT 'Shift #' || s.id || ' ' || IFNULL(u.fullName, '') || ' ' || s.status, " +
        "s.totalCashSales + s.totalNonCashSales, 1 FROM shifts s LEFT JOIN users u ON u.id = s.userId " +
        "WHERE s.openedAt BETWEEN ? AND ? ORDER BY s.openedAt",
    "order_type" to "SELECT IFNULL(t.orderType, 'Umum'), SUM(t.totalAmount), 1 FROM transactions t WHERE $SOLD GROUP BY 1",
    "profit_loss" to "SELECT 'Penjualan Bersih', $SALES, 1 UNION ALL SELECT 'Harga Pokok', $COST, 1 UNION ALL " +
        "SELECT 'Laba Kotor', $SALES - $COST, 1 UNION ALL SELECT 'Pengeluaran', $EXPENSES, 1 UNION ALL " +
        "SELECT 'Laba Bersih', $SALES - $COST - $EXPENSES, 1",
    "cash_flow" to "SELECT 'Kas Masuk: Penjualan', $SALES, 1 UNION ALL SELECT 'Kas Masuk: Piutang', $DEBT_IN, 1 UNION ALL " +
        "SELECT 'Kas Keluar: Pengeluaran', $EXPENSES, 1 UNION ALL SELECT 'Kas Keluar: Hutang Supplier', $SUPPLIER_OUT, 1 UNION ALL " +
        "SELECT 'Arus Kas Bersih', $SALES + $DEBT_IN - $EXPENSES - $SUPPLIER_OUT, 1",
    "stock_status" to "SELECT printf('%s (stok %g)', name, stock), stock * purchasePrice, 1 FROM products " +
        "WHERE trackStock = 1 AND isActive = 1 ORDER BY name",
    "batch_expiry" to "SELECT p.name || ' ' || IFNULL(b.batchNumber, '') || ' ' || DATE(b.expiryDate / 1000, 'unixepoch', 'localtime'), " +
        "b.remainingQuantity, 0 FROM product_batches b JOIN products p ON p.id = b.productId " +
        "WHERE b.expiryDate IS NOT NULL AND b.remainingQuantity > 0 ORDER BY b.expiryDate",
    "customer_debt" to "SELECT c.name, SUM(d.remainingAmount), 1 FROM customer_debts d JOIN customers c ON c.id = d.customerId " +
        "WHERE d.isPaid = 0 GROUP BY c.id ORDER BY 2 DESC",
    "customer_debt_payment" to "SELECT IFNULL(c.name, '-'), SUM(p.amount), 1 FROM customer_debt_payments p " +
        "LEFT JOIN customer_debts d ON d.id = p.debtId LEFT JOIN customers c ON c.id = d.customerId " +
        "WHERE p.paymentDate BETWEEN ? AND ? GROUP BY 1",
    "customer_sales" to "SELECT IFNULL(c.name, IFNULL(t.customerName, 'Umum')), SUM($NET * t.totalAmount), 1 FROM transactions t " +
        "LEFT JOIN customers c ON c.id = t.customerId WHERE t.createdAt BETWEEN ? AND ? GROUP BY 1 ORDER BY 2 DESC",
    "purchase_period" to "SELECT po.poNumber || ' ' || IFNULL(s.name, ''), po.totalAmount, 1 FROM purchase_orders po " +
        "LEFT JOIN suppliers s ON s.id = po.supplierId WHERE po.orderDate BETWEEN ? AND ? ORDER BY po.orderDate",
    "supplier_payment" to "SELECT IFNULL(s.name, '-'), SUM(p.amount), 1 FROM supplier_debt_payments p " +
        "LEFT JOIN supplier_debts d ON d.id = p.debtId LEFT JOIN suppliers s ON s.id = d.supplierId " +
        "WHERE p.paymentDate BETWEEN ? AND ? GROUP BY 1",
)

/**
 * A report's rows for [from, to]: from the first commit's DAO queries where it holds the
 * report's (per category, per payment method, per product and its margin, the best and
 * worst sellers, each product's detail, the customers' loyalty, the expenses per day and per
 * category, the supplier debts), else from its query in [REPORT_SQL] (the reports with cards take
 * their rows from [reportCards]; the commissions have their own screen, CommissionScreenKt).
 */
suspend fun loadReport(db: SelberelDatabase, key: String, from: Long, to: Long): List<ReportRow> = withContext(Dispatchers.IO) {
    // DAO-backed keys return early. Their Flows are read with first(), so this is one snapshot
    // rather than a live view. Any other key falls through to the SQL below.
    when (key) {
        "category_sales" -> return@withContext db.transactionDao().observeCategorySales(from, to).first()
            .map { ReportRow(it.categoryName ?: "Tanpa Kategori", it.totalRevenue, true) }
        "payment_method" -> return@withContext db.transactionDao().observePaymentMethodTotals(from, to).first()
            .map { ReportRow(it.paymentMethodName, it.totalAmount, true) }
        "product_sales" -> return@withContext db.transactionDao().observeProductRevenue(from, to).first()
            .map { ReportRow("${it.productName} (${QuantityFormatter.format(it.totalQuantity)})", it.totalRevenue, true) }
        "product_margin" -> return@withContext db.transactionDao().observeProductRevenue(from, to).first().map { ReportRow(it.productName, it.totalProfit, true) }
        "best_worst_performers" -> return@withContext db.transactionDao().observeProductsInRange(from, to).first()
            .let { it.take(5) + it.drop(5).reversed().take(5) }
            .map { ReportRow("${it.productName} (${QuantityFormatter.format(it.totalQuantity)})", it.totalRevenue, true) }
        "expense_period" -> return@withContext db.expenseDao().getDailyExpenseReport(from, to).map { ReportRow(it.date, it.total, true) }
        "expense_category" -> {
            // Category names come from the category table by id. An expense whose category id is
            // missing from that map is labelled "Tanpa Kategori".
            val names = db.categoryDao().getAllCategories().associate { it.id to it.name }
            return@withContext db.expenseDao().observeTotalByCategory(from, to).first()
                .map { ReportRow(names[it.categoryId] ?: "Tanpa Kategori", it.totalAmount, true) }
        }
        "detailed_sales" -> return@withContext db.transactionDao().loadTransactionDetails(from, to).map {
            // Null parts are dropped before joining with " - ". For example, a name and unit with
            // no variant give "name - unit x" followed by the formatted quantity.
            ReportRow(listOfNotNull(it.name, it.variantName, it.unitName).joinToString(" - ") + " x" + QuantityFormatter.format(it.quantity), it.revenue, true)
        }
        "customer_loyalty" -> return@withContext db.transactionDao().observeCustomersWithTransactions().first()
            .map { ReportRow("${it.name} (${it.loyaltyTier})", it.loyaltyPoints.toDouble(), false) }
        "supplier_debt" -> return@withContext db.supplierDebtDao().getDebtReports().map { ReportRow(it.supplierName, it.totalOutstanding, true) }
    }
    // A key with neither a DAO branch nor SQL yields an empty list, which shows "Tidak ada data".
    val sql = REPORT_SQL[key] ?: return@withContext emptyList()
    // There is one argument per '?', alternating start and end, so every placeholder pair in the
    // SQL must be written start first. For example, executive_summary has 16 placeholders, and
    // stock_status has none, which gives an empty array.
    val args = Array<Any?>(sql.count { it == '?' }) { if (it % 2 == 0) from else to }
    val rows = mutableListOf<ReportRow>()
    // The cursor is closed by use even when a read throws. A null label becomes "-".
    db.openHelper.readableDatabase.query(sql, args).use { cursor ->
        while (cursor.moveToNext()) rows += ReportRow(cursor.getString(0) ?: "-", cursor.getDouble(1), cursor.getInt(2) == 1)
    }
    // Rows keep the order the SQL returns.
    rows
}

/**
 * Each row (for the export) with the first commit's card that draws it, for the reports that have
 * one: the days' (observeTransactionsDaily, through DailySalesReportContent case 0), the cashiers'
 * (TransactionDao.observeUserTransactions), the variants' (observeVariantSales) and each sale's
 * profit (observeTransactionsWithItems; its margin and profit green, or red for a loss).
 */
private fun reportCards(db: SelberelDatabase, key: String, from: Long, to: Long): Flow<List<Pair<ReportRow, (Any?, Any?, Any?) -> Any?>>>? = when (key) {
    "sales_period" -> db.transactionDao().observeTransactionsDaily(from, to).map { list ->
        list.map { day -> ReportRow(day.date, day.totalSales, true) to { _: Any?, composer: Any?, _: Any? -> DailySalesReportContent(day, 0, 0).m(composer, 0) } }
    }
    "user_sales" -> db.transactionDao().observeUserTransactions(from, to)
        .map { list -> list.map { ReportRow(it.fullName, it.totalSales, true) to SalesReportRenderer(0, it) } }
    "variant_sales" -> db.transactionDao().observeVariantSales(from, to)
        .map { list -> list.map { ReportRow(it.productName + " - " + it.variantName, it.totalRevenue, true) to SalesReportRenderer(1, it) } }
    "transaction_profit" -> db.transactionDao().observeTransactionsWithItems(from, to).map { list ->
        val time = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID"))
        // One date formatter is built per emission and shared by every row of that list.
        list.map {
            // A profit of exactly 0 takes the same color as a positive profit.
            val color = ColorValues.fromArgb(if (it.profit >= 0) 0xFF558B2F else 0xFFD32F2F)
            // When a sale has no invoice number, its id is used instead, so for example id 42 is
            // labelled "#42". The same color is passed for both of ReportContent's color
            // parameters.
            ReportRow(it.invoiceNumber ?: "#${it.transactionId}", it.profit, true) to
                ReportContent(it, color, time, color)
        }
    }
    else -> null
}
