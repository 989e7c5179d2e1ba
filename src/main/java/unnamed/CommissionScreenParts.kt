package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import id.selberel.bengkel.data.dao.EmployeeCommissionReport
import id.selberel.bengkel.data.entity.TransactionItemEmployee
import id.selberel.bengkel.util.CurrencyFormatter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

// The pieces of CommissionScreenKt (the route report/employee_commission) whose classes the first
// commit does not hold, each the plainest that does what its call shows. The rows are
// TransactionDao's: getEmployeeCommissionReports per employee, getEmployeeCommissionDetails per card.

/** The route `report/employee_commission`: CommissionScreenKt's screen, which looks up its view model. */
@Composable
fun EmployeeCommissionRoute(navController: NavController) {
    val navigator = remember(navController) { by5(ControllerStack(navController.controller)) }
    CommissionScreenKt.EmployeeCommissionScreen(navigator, null, ComposerJoin.wrap(currentComposer), 0)
}

/** The period label that the date range dialog sets (PeriodPickerLambda). */
const val CUSTOM_PERIOD = "Custom"

/** The periods the screen offers, its start ("Bulan Ini") among them; [CUSTOM_PERIOD] opens the dialog. */
val COMMISSION_PERIODS = listOf("Hari Ini", "Minggu Ini", "Bulan Ini", "Tahun Ini")

private fun dayStart(millis: Long, change: Calendar.() -> Unit = {}): Long = Calendar.getInstance().apply {
    timeInMillis = millis
    change()
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * The period [label] as its first and last millisecond (hd6 c and f): a picked range ([CUSTOM_PERIOD]
 * with both days) from the start of its first day to the end of its last; the others from today's
 * day, week (from Monday), month or year to the end of today.
 */
fun commissionPeriod(label: String, start: Long?, end: Long?): hd6 {
    val now = System.currentTimeMillis()
    val day = 24 * 60 * 60 * 1000L
    if (label == CUSTOM_PERIOD && start != null && end != null) return hd6(dayStart(start), dayStart(end) + day - 1)
    val from = when (label) {
        "Hari Ini" -> dayStart(now)
        "Minggu Ini" -> dayStart(now) { firstDayOfWeek = Calendar.MONDAY; set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        "Tahun Ini" -> dayStart(now) { set(Calendar.DAY_OF_YEAR, 1) }
        else -> dayStart(now) { set(Calendar.DAY_OF_MONTH, 1) }
    }
    return hd6(from, dayStart(now) + day - 1)
}

/** The screen's content and restart blocks: kind 1 redraws the screen, 2 the content; 0 is the content. */
class CommissionScreenLambda @JvmOverloads constructor(
    private val navController: by5,
    private val viewModel: RefundMethod?,
    private val changed: Int = 0,
    private val kind: Int = 0,
) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        val composer = p1 as nb4
        when (kind) {
            1 -> CommissionScreenKt.EmployeeCommissionScreen(navController, viewModel, composer, changed or 1)
            2 -> CommissionScreenKt.EmployeeCommissionContent(navController, viewModel, composer, changed or 1)
            else -> CommissionScreenKt.EmployeeCommissionContent(navController, viewModel, composer, 0)
        }
        return Unit
    }
}

/** EmployeeCommissionCard drawn again on recomposition. */
class EmployeeCommissionCardLambda(
    private val report: EmployeeCommissionReport, private val viewModel: RefundMethod, private val startMillis: Long,
    private val endMillis: Long, private val navController: by5, private val changed: Int,
) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        CommissionScreenKt.EmployeeCommissionCard(report, viewModel, startMillis, endMillis, navController, p1 as nb4, changed or 1)
        return Unit
    }
}

/** A flag's actions: kinds 14 and 15 close the period and export dialogs; 16 opens or closes a card. */
class BoundLambda(private val kind: Int, private val state: nv5) : n94 {
    override fun b(): Any? {
        state.value = if (kind == 16) state.value != true else false
        return Unit
    }
}

/** The period dialog's choice: the first and last day are kept and the period becomes [CUSTOM_PERIOD]. */
class PeriodPickerLambda(private val start: nv5, private val end: nv5, private val label: nv5, private val kind: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        if (p1 is Long && p2 is Long) {
            start.value = p1
            end.value = p2
            label.value = CUSTOM_PERIOD
        }
        return Unit
    }
}

/** The exported file's actions: kind 15 opens it, 16 shares it; both close the dialog. */
class FileLambda(private val context: Context, private val file: nv5, private val shown: nv5, private val kind: Int) : n94 {
    override fun b(): Any? {
        shown.value = false
        val exported = file.value as? File ?: return Unit
        val uri = try {
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", exported)
        } catch (e: Exception) {
            Uri.fromFile(exported)
        }
        val type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        val intent = if (kind == 15) Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
        else Intent.createChooser(Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri), "Bagikan Laporan")
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // No app on the device opens the file: the dialog is closed and nothing else happens.
        }
        return Unit
    }
}

/** An employee's line as the report lists and exports it. */
fun commissionRow(report: EmployeeCommissionReport) = ReportRow("${report.employeeName} (${report.transactionCount} transaksi)", report.totalCommission)

/**
 * The top bar: back, and "Ekspor Excel", which writes the period's employees to a workbook
 * (exportReport) and then shows the export dialog; on the free tier it opens `tier_locked/export`.
 */
class ToolbarLambda(
    navController: by5, reports: nv5, scope: nm2, snackbar: fx4, context: Context, startMillis: Long, endMillis: Long,
    exporting: nv5, file: nv5, showDialog: nv5, kind: Int,
) : ComposableBody(commissionBar(navController, reports, scope, snackbar, context, startMillis, endMillis, exporting, file, showDialog))

@OptIn(ExperimentalMaterial3Api::class)
private fun commissionBar(
    navController: by5, reports: nv5, scope: nm2, snackbar: fx4, context: Context, startMillis: Long, endMillis: Long,
    exporting: nv5, file: nv5, showDialog: nv5,
): @Composable () -> Unit = {
    TopAppBar(
        title = { Text("Komisi Karyawan") },
        navigationIcon = { TextButton({ navController.b.pop() }) { Text("Kembali") } },
        actions = {
            val rows = (reports.value as List<*>).filterIsInstance<EmployeeCommissionReport>().map(::commissionRow)
            TextButton(enabled = exporting.value != true && rows.isNotEmpty(), onClick = {
                if (PermissionCheck.isTierLocked(context)) {
                    navController.navigate("tier_locked/export")
                } else {
                    exporting.value = true
                    scope.launch {
                        val messages = MessageDispatcher()
                        exportReport(
                            SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID")), startMillis, endMillis, messages, context,
                            rows, ReadOnlyValue.of(androidx.compose.runtime.mutableStateOf<Any?>("Komisi Karyawan")), exporting, file, showDialog,
                        )
                        messages.messages.lastOrNull()?.let { snackbar.show(it.text, true) }
                    }
                }
            }) { Text("Ekspor Excel") }
        },
    )
}

/**
 * A card's content: the employee, the period's commission, transactions and items; opened, each
 * commission row of the period (when it was written, the share, the amount).
 */
class ReportListContent(
    report: EmployeeCommissionReport, expanded: nv5, details: nv5, navController: by5, dateFormat: SimpleDateFormat,
) : ComposableBody(commissionCard(report, expanded, details, dateFormat))

private fun commissionCard(
    report: EmployeeCommissionReport, expanded: nv5, details: nv5, dateFormat: SimpleDateFormat,
): @Composable ColumnScope.() -> Unit = {
    androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(report.employeeName, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            Text(CurrencyFormatter.format(report.totalCommission), fontWeight = FontWeight.Bold)
        }
        Text("${report.transactionCount} transaksi · ${report.itemCount} item · ${CurrencyFormatter.format(report.totalRevenue)}",
            style = MaterialTheme.typography.bodySmall)
        if (expanded.value == true) {
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            (details.value as? List<*>).orEmpty().filterIsInstance<TransactionItemEmployee>().forEach { row ->
                Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(dateFormat.format(Date(row.updatedAt)), Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                    Text(if (row.shareType == "PERCENT") "${row.shareValue}%" else CurrencyFormatter.format(row.shareValue),
                        Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.bodySmall)
                    Text(CurrencyFormatter.format(row.commissionAmount), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** LambdaBody's blocks (kinds 25 to 28), as the cart line draws them: the free item's badge, then remove, decrease, increase. */
@Composable
fun CartItemSymbol(kind: Int) {
    when (kind) {
        25 -> Text("GRATIS", Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        26 -> Icon(Icons.Filled.Delete, "Hapus", Modifier.padding(6.dp), tint = Color.White)
        27 -> Text("−", Modifier.padding(horizontal = 10.dp, vertical = 2.dp), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        else -> Icon(Icons.Filled.Add, "Tambah", Modifier.padding(6.dp), tint = Color.White)
    }
}
