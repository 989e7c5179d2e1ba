// The transaction list's missing parts (TransactionComposables' TransactionListScreen and its paged
// rows): its plan check, page source, effects, top bar, date dialog, list items and restart block.
// Their bodies are not in the tree (their merged classes are missing), so each is the plainest that
// does what its name and callers imply.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import id.selberel.bengkel.data.dao.TransactionDao_Impl
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.util.DeviceLicenseManager
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/** Whether the history is limited to the last 30 days (unless searched): while this device holds no valid licence. */
object PlanChecker {
    @JvmStatic
    fun isLimited(context: Context): Boolean = !DeviceLicenseManager.isLicensed(context)
}

/** The list's page source: the DAO's filtered transactions (TransactionDao_Impl.getTransactionsPaged). */
class SourceLambda(
    private val viewModel: RefundMethod, private val startDate: Long?, private val endDate: Long?,
    private val paymentMethodId: Long?, private val orderType: String?, private val search: String?, kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        (viewModel.transactionDao as TransactionDao_Impl).getTransactionsPaged(startDate, endDate, paymentMethodId, orderType, search)
}

/** A LaunchedEffect block as the list hands it over (scope, continuation), running [run]. */
abstract class ListEffect : SuspendFunction2 {
    abstract suspend fun run()

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return (body as (Any?) -> Any?)(p2)
    }
}

/** The search text [typed] becomes the list's [query] once typing has paused for 300 ms. */
class SearchDebounce(private val typed: MutableState<Any?>, private val query: MutableState<Any?>, completion: Any?, kind: Int) :
    ListEffect() {
    override suspend fun run() {
        delay(300)
        query.value = typed.value
    }
}

/**
 * A multi-kasir client's list: asks the main device for the range's sales (a kasir's own alone)
 * with the list's payment method, order type and search ([RefundMethod.submit]).
 */
class TransactionSyncTask(
    private val multiKasir: Boolean, private val viewModel: RefundMethod, private val startDate: Long?, private val endDate: Long?,
    private val isKasir: Boolean, private val userId: Long, private val paymentMethod: MutableState<Any?>,
    private val orderType: MutableState<Any?>, private val query: MutableState<Any?>, completion: Any?,
) : ListEffect() {
    override suspend fun run() {
        if (!multiKasir) return
        viewModel.cashierId = if (isKasir) userId else null
        viewModel.error.update(null)
        RefundMethod.submit(viewModel, startDate, endDate, paymentMethod.value as Long?, orderType.value as String?,
            (query.value as String).ifBlank { null }, null, 0)
    }
}

/**
 * What the rows show beside each shown transaction: its product and item counts ([counts], from the
 * DAO's per-sale counts), the sales refunded since ([refunded]), the pre-order notes as labels
 * ([preOrders]) and "Piutang Lunas" for a settled debt ([settled]). A client's list comes from the
 * main device, so its counts and refunds stay empty.
 */
class TransactionListEffect(
    private val transactions: List<*>, scope: EffectScope, private val multiKasir: Boolean, private val viewModel: RefundMethod,
    context: Context, private val counts: MutableState<Any?>, private val refunded: MutableState<Any?>,
    private val preOrders: MutableState<Any?>, private val settled: MutableState<Any?>, completion: Any?,
) : ListEffect() {
    override suspend fun run() {
        val list = transactions.filterIsInstance<Transaction>()
        preOrders.value = list.filter { it.notes?.startsWith("Pre-Order:") == true }.associate { it.id to it.notes!!.trim() }
        settled.value = list.filter { it.debtAmount > 0 && it.isDebtSettled }.associate { it.id to "Piutang Lunas" }
        if (multiKasir) return
        val dao = viewModel.transactionDao
        val ids = list.map { it.id }.toSet()
        counts.value = dao.loadTransactionsByFilter().filter { it.transactionId in ids }
            .associate { it.transactionId to CountAndTotal(it.productCount, it.itemCount) }
        refunded.value = list.filter { it.type != "REFUND" && dao.findRefunds(it.id).isNotEmpty() }.map { it.id }.toSet()
    }
}

/** The list's top bar: back through [onBack], and the date range button that opens the dialog ([showDates]). */
class TopBarLambda(private val onBack: ExportTask, private val showDates: MutableState<Any?>, kind: Int) : ComposableBlock {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runBody(composer) {
            TopAppBar(
                title = { Text("Riwayat Transaksi") },
                navigationIcon = { IconButton({ onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") } },
                actions = { IconButton({ showDates.value = true }) { Icon(Icons.Filled.DateRange, "Pilih tanggal") } },
            )
        }
        return Unit
    }
}

/** TransactionListScreen's restart block: the screen again with the same arguments. */
class ScreenRestart(
    private val onBack: ExportTask, private val onOpen: Callback, private val onRefund: Callback, private val onUpgrade: ExportTask,
    private val startDate: Long?, private val endDate: Long?, private val viewModel: RefundMethod,
    private val paymentViewModel: PaymentMethodsViewModel, private val changed: Int, kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        TransactionComposables.TransactionListScreen(onBack, onOpen, onRefund, onUpgrade, startDate, endDate, viewModel, paymentViewModel,
            composer as Composer, ComposeFlags.update(changed or 1))
        return Unit
    }
}

/** The list's date range dialog: the report period picker, its days handed to [onConfirm] as the first and last millisecond of each local day. */
object DateRangeDialogs {
    @JvmStatic
    @Composable
    fun DateRangeDialog(show: Boolean, onDismiss: ComposableBlock, start: Long?, end: Long?, onConfirm: SuspendFunction2? = null) {
        ReportPeriodDialog(show, object : n94 {
            override fun b(): Any? = onDismiss.invoke(null, null)
        }, start?.let { pickerDay(it) }, end?.let { pickerDay(it) }, object : da4 {
            override fun m(p1: Any?, p2: Any?): Any? = onConfirm?.invoke(localDay(p1 as Long, false), localDay(p2 as Long, true))
        })
    }

    /** The picker's day (UTC midnight) of local time [millis]. */
    private fun pickerDay(millis: Long): Long {
        val local = Calendar.getInstance().apply { timeInMillis = millis }
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
        }.timeInMillis
    }

    /** The first (or, [end], last) millisecond of the local day the picker gives as UTC midnight [day]. */
    private fun localDay(day: Long, end: Boolean): Long {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = day }
        return Calendar.getInstance().apply {
            clear()
            set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
            if (end) add(Calendar.MILLISECOND, 24 * 60 * 60 * 1000 - 1)
        }.timeInMillis
    }
}

/** The paged list's items: a TransactionRowContent row per item of [provider]'s snapshot. */
class PagedItemsLambda(
    private val provider: TransactionProvider, private val dayKeyFormat: SimpleDateFormat, private val headerFormat: SimpleDateFormat,
    private val daySummaries: Map<*, *>, private val paymentNames: Map<*, *>, private val onClick: Callback,
    private val counts: ScreenStates.MutableState, private val preOrders: ScreenStates.MutableState,
    private val settled: ScreenStates.MutableState, private val refunded: ScreenStates.MutableState, kind: Int,
) : Callback {
    override fun invoke(scope: Any?): Any? {
        val row = TransactionRowContent(provider, dayKeyFormat, headerFormat, daySummaries, paymentNames, onClick, counts, preOrders, settled, refunded)
        (scope as LazyListScope).items((provider.snapshot.value as ItemSnapshot).size) { index ->
            row.invoke(this, index, ComposerJoin.wrap(currentComposer), 0)
        }
        return Unit
    }
}

/** The paged list's retry after a failed load. */
class ViewModelLambda(kind: Int, private val provider: TransactionProvider) : ExportTask {
    override fun invoke(): Any? {
        provider.retry()
        return Unit
    }
}
