package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.dao.OutsideShiftSummary
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.SessionManager
import java.util.Calendar

/**
 * The home route ("home"): the figures DashboardScreenContent reads, loaded from this device's
 * database for today (local midnight to the day's last millisecond). Sales, transactions,
 * expenses, sales outside any shift, loss-making lines, open shifts and open work orders follow
 * their DAO flows; the signed-in user's shift, its sales, the cash in the open shifts' drawers,
 * low stock and expiring batches are loaded again whenever the open shifts or the sales change.
 * A LAN client device (multi-kasir client mode) gets the restricted view, without the stock,
 * expense and drawer figures that live on the server.
 */
@Composable
fun HomeScreen(navController: NavController) {
    val context = LocalContext.current
    val session = remember { SessionManager(context) }
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val userRole = session.getUserRole() ?: UserRole.KASIR
    val restricted = remember { MultiKasirManager.getInstance(context).isClientMode() }
    val preferences = remember { context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE) }
    val referenceTime = remember { System.currentTimeMillis() }
    val (rangeStart, rangeEnd) = remember { dayRange(referenceTime) }
    val transactionDao = db.transactionDao()
    val salesTotal by remember { transactionDao.observeTransactionTotal(rangeStart, rangeEnd) }.collectAsState(0.0)
    val transactionCount by remember { transactionDao.observeTransactionCountByRange(rangeStart, rangeEnd) }.collectAsState(0)
    val expenseTotal by remember { db.expenseDao().observeSumBetween(rangeStart, rangeEnd) }.collectAsState(null)
    val outsideShift by remember { transactionDao.observeTransactionsOnDate(rangeStart, rangeEnd) }.collectAsState(null)
    val lossSales by remember { transactionDao.observeItemCategories(rangeStart, rangeEnd) }.collectAsState(emptyList())
    val openShifts by remember { db.shiftDao().observeOpenShifts() }.collectAsState(emptyList())
    val pendingItems by remember { db.workOrderDao().observeOpenWorkOrders() }.collectAsState(emptyList())
    var activeShift by remember { mutableStateOf<Shift?>(null) }
    var shiftSales by remember { mutableStateOf<ShiftSales?>(null) }
    var cashInDrawer by remember { mutableDoubleStateOf(0.0) }
    var lowStockCount by remember { mutableIntStateOf(0) }
    var expiringCount by remember { mutableIntStateOf(0) }
    LaunchedEffect(openShifts, salesTotal) {
        val shift = db.shiftDao().getActiveShift(session.getUserId())
        activeShift = shift
        shiftSales = shift?.let { ShiftSales(ShiftRepository(db).loadSummary(it.id)?.transactionTotal ?: 0.0) }
        val reports = ReportDataSource(context.applicationContext as Application)
        cashInDrawer = openShifts.sumOf { drawerCash(it, reports.loadShiftSummary(it.id)) }
        lowStockCount = db.productDao().getLowStockProducts().size
        expiringCount = expiringBatchCount(db, System.currentTimeMillis())
    }
    HomeFallback(
        restricted = restricted, cashierView = userRole == UserRole.KASIR, userRole = userRole,
        storeName = preferences.getString("store_name", "") ?: "", activeShift = activeShift,
        shiftSales = shiftSales, outsideShift = outsideShift, activeCashierCount = openShifts.size,
        cashInDrawer = cashInDrawer, salesTotal = salesTotal ?: 0.0, transactionCount = transactionCount,
        lowStockCount = lowStockCount, expenseTotal = expenseTotal, lossSaleCount = lossSales.size,
        expiringCount = expiringCount, pendingItemCount = pendingItems.size
    )
}

/** Today's range as the report queries take it: local midnight to the day's last millisecond. */
private fun dayRange(time: Long): Pair<Long, Long> {
    val day = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val start = day.timeInMillis
    day.add(Calendar.DAY_OF_MONTH, 1)
    return start to day.timeInMillis - 1
}

/**
 * The cash an open shift's drawer holds now: the shift's expected cash (Shift.calculateExpectedCash)
 * with the cash totals its payment report has counted so far.
 */
private fun drawerCash(shift: Shift, report: SalesReport): Double = shift.copy(
    totalCashSales = report.cashGrandTotal, totalDebtPaymentCash = report.debtPaymentCashTotal,
    totalOrderPaymentCash = report.orderPaymentCashTotal, totalCashPurchases = report.goodsReceivingCashTotal,
    totalExpensesCash = report.expenseCashTotal
).calculateExpectedCash()

/** Batches with stock that expire within their alert days (7 when unset), as the expiry worker counts them. */
private suspend fun expiringBatchCount(db: SelberelDatabase, now: Long): Int {
    val day = 24 * 60 * 60 * 1000L
    return db.productBatchDao().getBatchesExpiringWithin(now, now + 365 * day).count { batch ->
        val expiry = batch.expiryDate ?: return@count false
        expiry <= now + (batch.alertDays.takeIf { it > 0 } ?: 7) * day
    }
}

// ---------------------------------------------------------------------------------------------
// Fallback drawing: plain Material3, until DashboardScreenContent (README's left-out list) draws
// these figures. It shows the cards that block shows, under the same conditions.
// ---------------------------------------------------------------------------------------------

@Composable
private fun HomeFallback(
    restricted: Boolean, cashierView: Boolean, userRole: UserRole, storeName: String, activeShift: Shift?,
    shiftSales: ShiftSales?, outsideShift: OutsideShiftSummary?, activeCashierCount: Int, cashInDrawer: Double,
    salesTotal: Double, transactionCount: Int, lowStockCount: Int, expenseTotal: Double?, lossSaleCount: Int,
    expiringCount: Int, pendingItemCount: Int,
) {
    Column(
        Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(storeName, style = MaterialTheme.typography.titleLarge)
        Text(userRole.name)
        if (activeShift != null) {
            StatCard("Shift", CurrencyFormatter.format(shiftSales?.amount ?: 0.0), Modifier.fillMaxWidth())
        } else {
            StatCard("Buka Kasir", "Tap untuk mulai shift", Modifier.fillMaxWidth())
        }
        Text("Ringkasan Hari Ini", style = MaterialTheme.typography.titleMedium)
        val outsideCount = outsideShift?.count ?: 0
        if (outsideCount > 0) {
            StatCard("Di luar shift", CurrencyFormatter.format(outsideShift?.total ?: 0.0), Modifier.fillMaxWidth(), "$outsideCount transaksi")
        }
        if (!cashierView && !restricted && activeCashierCount > 0) {
            StatCard("Uang di Kasir Sekarang", CurrencyFormatter.format(cashInDrawer), Modifier.fillMaxWidth(), "$activeCashierCount kasir aktif")
        }
        StatRow {
            StatCard("Penjualan", CurrencyFormatter.format(salesTotal), Modifier.weight(1f))
            StatCard("Transaksi", transactionCount.toString(), Modifier.weight(1f), "transaksi")
        }
        if (!restricted) {
            StatRow {
                StatCard("Stok Menipis", lowStockCount.toString(), Modifier.weight(1f), "produk")
                StatCard("Pengeluaran", CurrencyFormatter.format(expenseTotal ?: 0.0), Modifier.weight(1f))
            }
            val showLossSales = userRole == UserRole.OWNER && lossSaleCount > 0
            if (showLossSales || expiringCount > 0) {
                StatRow {
                    if (showLossSales) StatCard("Jual Rugi", lossSaleCount.toString(), Modifier.weight(1f), "produk")
                    if (expiringCount > 0) StatCard("Mendekati Expired", expiringCount.toString(), Modifier.weight(1f), "batch")
                }
            }
        }
        if (pendingItemCount > 0) {
            StatCard("Work order", pendingItemCount.toString(), Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun StatRow(content: @Composable RowScope.() -> Unit) =
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp), content = content)

@Composable
private fun StatCard(title: String, value: String, modifier: Modifier, subtitle: String? = null) {
    Card(modifier) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.labelMedium)
            Text(value, style = MaterialTheme.typography.titleLarge)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}
