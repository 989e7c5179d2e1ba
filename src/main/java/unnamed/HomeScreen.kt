package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.cloud.CloudSubscriptionStore
import id.selberel.bengkel.sync.cloud.CloudSyncState
import id.selberel.bengkel.util.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home route ("home"): builds the dashboard block (DashboardScreenContent) and feeds it today's
 * figures from this device's database, today being local midnight to the day's last millisecond.
 * Sales, transactions, expenses, sales outside any shift, loss-making lines, the open shifts and
 * the active work orders follow their DAO flows; the signed-in user's shift, its sales, the cash in
 * the open shifts' drawers, low stock and expiring batches are loaded again whenever the open
 * shifts or the sales change; cloud sync's state is read once. A LAN client device (multi-kasir
 * client mode) gets the block's restricted view.
 */
@Composable
fun HomeScreen(navController: NavController) {
    val context = LocalContext.current
    val session = remember { SessionManager(context) }
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val userRole = session.getUserRole() ?: UserRole.KASIR
    val multiKasir = remember { MultiKasirManager.getInstance(context) }
    val restricted = multiKasir.isClientMode()
    val preferences = remember { context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE) }
    val referenceTime = remember { System.currentTimeMillis() }
    val (rangeStart, rangeEnd) = remember { dayRange(referenceTime) }
    val workOrderViewModel: WorkOrderViewModel = viewModel()
    val s = remember { HomeStates() }
    LaunchedEffect(Unit) {
        val transactionDao = db.transactionDao()
        launch { transactionDao.observeTransactionTotal(rangeStart, rangeEnd).collect { s.salesTotal.value = it ?: 0.0 } }
        launch { transactionDao.observeTransactionCountByRange(rangeStart, rangeEnd).collect { s.transactionCount.value = it } }
        launch { db.expenseDao().observeSumBetween(rangeStart, rangeEnd).collect { s.expenseTotal.value = it } }
        launch { transactionDao.observeTransactionsOnDate(rangeStart, rangeEnd).collect { s.outsideShift.value = it } }
        launch { transactionDao.observeItemCategories(rangeStart, rangeEnd).collect { s.lossSaleCount.value = it.size } }
        launch {
            db.workOrderDao().observeAllWorkOrders()
                .collect { orders -> s.pendingItems.value = orders.filter { it.status in WorkOrderStatus.activeStatuses } }
        }
        s.userName.value = db.userDao().getUserById(session.getUserId())?.fullName
        withContext(Dispatchers.IO) {
            val cloud = CloudSyncState.load(context)
            s.syncEnabled.value = cloud.isEnabled()
            s.syncPaused.value = CloudSubscriptionStore.isPaused(context)
            s.trialEnded.value = !CloudSubscriptionStore.isPaused(context) && CloudSubscriptionStore.isTrialEnded(context)
            s.lastSyncAt.value = cloud.getLastSyncAt()
            s.pendingChanges.value = cloud.getPendingCount()
        }
        // The figures loaded on demand follow the open shifts and the sales.
        val reports = ReportDataSource(context.applicationContext as Application)
        db.shiftDao().observeOpenShifts().combine(transactionDao.observeTransactionTotal(rangeStart, rangeEnd)) { shifts, _ -> shifts }
            .collect { openShifts ->
                val shift = db.shiftDao().getActiveShift(session.getUserId())
                s.activeShift.value = shift
                s.shiftSales.value = shift?.let { ShiftSales(ShiftRepository(db).loadSummary(it.id)?.transactionTotal ?: 0.0) }
                s.activeCashierCount.value = openShifts.size
                s.cashInDrawer.value = openShifts.sumOf { drawerCash(it, reports.loadShiftSummary(it.id)) }
                s.lowStockCount.value = db.productDao().getLowStockProducts().size
                s.expiringCount.value = expiringBatchCount(db, System.currentTimeMillis())
            }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        val block = DashboardScreenContent(
            restricted, userRole == UserRole.KASIR, false, session, navController, referenceTime, context, userRole,
            preferences, s.activeShift.value as Shift?, workOrderViewModel,
            preferences.getString("store_name", "") ?: "", preferences.getString("store_address", "") ?: "",
            SimpleDateFormat("EEEE, d MMMM yyyy", Locale("id")).format(Date(referenceTime)),
            s.userName, userRole.name.lowercase().replaceFirstChar { it.uppercase() }, multiKasir.getMode().name,
            s.backupReminder, s.backupReminderDays, s.syncEnabled, s.syncPaused, s.trialEnded, s.trialEnded,
            s.trialNoticeDismissed, s.syncPaused, s.syncing, s.lastSyncAt, s.syncCount, s.syncCount, s.pendingChanges,
            s.syncProgress, s.nextSyncAt, s.shiftSales, s.showSummary, s.outsideShift, 0, s.expiringCount.value as Int,
            s.activeCashierCount, s.cashInDrawer, s.salesTotal.value as Double, rangeStart, rangeEnd,
            s.transactionCount.value as Int, s.lowStockCount.value as Int, s.expenseTotal, s.lossSaleCount, s.pendingItems
        )
        block.invoke(ComposerJoin.wrap(currentComposer), 0)
    }
}

/**
 * The states the dashboard block reads. The backup reminder, its day count, the sync panel's
 * syncing flag, counts, progress and next sync have no source in the tree and keep their first
 * values; the summary shows to cashiers too.
 */
private class HomeStates {
    val activeShift = States.mutableOf(null)
    val userName = States.mutableOf(null)
    val backupReminder = States.mutableOf(false)
    val backupReminderDays = States.mutableOf(0)
    val syncEnabled = States.mutableOf(false)
    val syncPaused = States.mutableOf(false)
    val trialEnded = States.mutableOf(false)
    val trialNoticeDismissed = States.mutableOf(false)
    val syncing = States.mutableOf(false)
    val lastSyncAt = States.mutableOf(0L)
    val syncCount = States.mutableOf(0)
    val pendingChanges = States.mutableOf(0L)
    val syncProgress = States.mutableOf(null)
    val nextSyncAt = States.mutableOf(null)
    val shiftSales = States.mutableOf(null)
    val showSummary = States.mutableOf(true)
    val outsideShift = States.mutableOf(null)
    val expiringCount = States.mutableOf(0)
    val activeCashierCount = States.mutableOf(0)
    val cashInDrawer = States.mutableOf(0.0)
    val salesTotal = States.mutableOf(0.0)
    val transactionCount = States.mutableOf(0)
    val lowStockCount = States.mutableOf(0)
    val expenseTotal = States.mutableOf(null)
    val lossSaleCount = States.mutableOf(0)
    val pendingItems = States.mutableOf(emptyList<WorkOrder>())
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

/** add_payment_method under the name ActionRouter's default case (RouteGraph's index 29) calls: the payment method form, for a new one. */
@Composable
fun HomeScreen(navController: NavController, methodId: Long?, viewModel: Any?) = PaymentMethodFormScreen(navController, methodId)
