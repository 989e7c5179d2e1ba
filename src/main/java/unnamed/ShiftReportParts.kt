package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.model.PaymentBreakdownItem
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.WhatsAppHelper
import id.selberel.bengkel.util.printer.ReceiptPrinter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem

// The shift report's parts that ShiftReportScreen.java and ReportSectionContent.java name and the
// first commit does not hold (their merged lambda classes and composables are lost), each the
// plainest that does what its call implies: the sections' contents, the buttons, the print dialog,
// and the actions behind them.

/** Navigation options: kind 24 pops everything up to and including the destination [id]. */
class RouteOptions(private val id: Long, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    /** Options with no id: kind 28 is TypeConverter's (welcome_choice leaves the back stack). */
    constructor(kind: Int) : this(0L, kind)

    override fun invoke(builder: NavOptionsBuilder) {
        if (kind == 24) builder.popUpTo(id.toInt()) { inclusive = true }
        if (kind == 28) TypeConverter(28).p(builder)
    }
}

private fun money(amount: Double) = CurrencyFormatter.format(amount)

private fun time(millis: Long?) = millis?.let { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(Date(it)) } ?: "-"

@Composable
private fun Line(label: String, amount: Double, bold: Boolean = false) {
    val weight = if (bold) FontWeight.Bold else null
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, fontWeight = weight)
        Text(money(amount), fontWeight = weight)
    }
}

/** The lambda as the slot's type, unchecked (a composable lambda is every arity at once, which a checked cast refuses). */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.unchecked(): T = this as T

/** A report section: a card with its icon and [title] over its content, tinted with [color] (packed; 0 the default). */
@Composable
fun ReportSection(title: String, icon: Any?, color: Long, content: ca2) {
    val colors = if (color == 0L) CardDefaults.cardColors() else CardDefaults.cardColors(containerColor = Color(color.toULong()))
    Card(Modifier.fillMaxWidth(), colors = colors) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val image = when (icon) {
                    is nn4 -> icon.image
                    is androidx.compose.ui.graphics.vector.ImageVector -> icon
                    else -> null
                }
                if (image != null) Icon(image, null, Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
                Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            }
            content.lambda.unchecked<@Composable ColumnScope.() -> Unit>()()
        }
    }
}

/** The report's buttons: a Button or (outlined) an OutlinedButton with an icon and [label]. */
@Composable
fun ShiftActionButton(outlined: Boolean, onClick: n94, label: String, icon: nn4?, modifier: dq5, enabled: Boolean) {
    val content: @Composable RowScope.() -> Unit = {
        if (icon != null) Icon(icon.image, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(label)
    }
    if (outlined) {
        OutlinedButton({ onClick.b() }, modifier.modifier, enabled, content = content)
    } else {
        Button({ onClick.b() }, modifier.modifier, enabled, content = content)
    }
}

/** The report's fixed pieces: the header banner, the pre-order icon, the print dialog's icon, title and text. */
object ShiftReportComposables {
    private fun held(content: @Composable () -> Unit) = ca2(content)

    @JvmField
    val headerContent = held {
        Text(
            "LAPORAN SHIFT", Modifier.fillMaxWidth().padding(16.dp),
            style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold
        )
    }

    @JvmField
    val printDialogIcon = held { Icon(ry9.b().image, null) }

    @JvmField
    val printDialogTitle = held { Text("Cetak Laporan") }

    @JvmField
    val printDialogText = held { Text("Cetak laporan shift ke printer, atau bagikan sebagai teks?") }

    @JvmStatic
    fun preorderIcon() = g2a.f()
}

/** The card under the header: the shift's [label], cashier status and times. */
class ShiftHeaderContent(label: String, shift: Shift) : ComposableBody(header(label, shift))

private fun header(label: String, shift: Shift): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(16.dp)) {
        Text(label, color = Color.White, fontWeight = FontWeight.Bold)
        Text("Dibuka: " + time(shift.openedAt), color = Color.White)
        Text("Ditutup: " + time(shift.closedAt), color = Color.White)
        Text("Status: " + shift.status, color = Color.White)
    }
}

/** Kind 1: the opening cash (and its note); kind 2: the shift's expenses. */
class ShiftSectionContent(shift: Shift, kind: Int) : ComposableBody(shiftSection(shift, kind))

private fun shiftSection(shift: Shift, kind: Int): @Composable ColumnScope.() -> Unit = {
    if (kind == 1) {
        Line("Modal Awal", shift.openingBalance, bold = true)
        shift.openingNotes?.let { Text(it) }
    } else {
        Line("Pengeluaran (Cash)", shift.totalExpensesCash ?: shift.totalExpenses)
        Line("Total Pengeluaran", shift.totalExpenses, bold = true)
    }
}

/** The sales of the shift: transactions, cash and non-cash sales. */
class SummarySectionContent(kind: Int, shift: Shift, summaryState: nv5) : ComposableBody(salesSection(shift, summaryState))

private fun salesSection(shift: Shift, summaryState: nv5): @Composable ColumnScope.() -> Unit = {
    val summary = summaryState.value as ShiftSummary?
    Text("${summary?.transactionCount ?: shift.transactionCount} transaksi")
    Line("Penjualan Tunai", shift.totalCashSales)
    Line("Penjualan Non Tunai", shift.totalNonCashSales)
    Line("Total Penjualan", shift.salesTotal ?: summary?.salesTotal ?: (shift.totalCashSales + shift.totalNonCashSales), bold = true)
}

/** The payments of one kind (receivables 0, pre-order deposits 1, supplier debts 2), method by method, and their [total]. */
class PaymentListContent(payments: List<*>?, total: Double, summaryState: nv5, kind: Int) :
    ComposableBody(paymentList(payments, total))

private fun paymentList(payments: List<*>?, total: Double): @Composable ColumnScope.() -> Unit = {
    payments.orEmpty().filterIsInstance<PaymentSummaryRow>().forEach { Line("${it.methodName} (${it.count}x)", it.amount) }
    Line("Total", total, bold = true)
}

/** HITUNGAN SISTEM: the cash that should be in the drawer, from the opening cash and the cash that came in and went out. */
class SystemCalculationContent(
    shift: Shift, sales: Double, receivables: Double, deposits: Double, supplierPaid: Double, expected: Double, startingCash: Double
) : ComposableBody(systemCalculation(shift, receivables, deposits, supplierPaid, expected, startingCash))

private fun systemCalculation(
    shift: Shift, receivables: Double, deposits: Double, supplierPaid: Double, expected: Double, startingCash: Double
): @Composable ColumnScope.() -> Unit = {
    Line("Modal Awal", startingCash)
    Line("+ Penjualan Tunai", shift.totalCashSales)
    Line("+ Piutang (Cash)", receivables)
    Line("+ DP / Pesanan (Cash)", deposits)
    Line("- Bayar Hutang Supplier", supplierPaid)
    Line("- Pengeluaran (Cash)", shift.totalExpensesCash ?: shift.totalExpenses)
    Line("Uang Seharusnya", expected, bold = true)
}

/**
 * SELISIH: the first commit's reconciliation block (ReportSectionContent kind 2) for the shift:
 * the counted cash against the system count, and the [variance] as surplus, shortage or exact.
 */
class VarianceContent(shift: Shift, variance: Double, startingCash: Double) : ComposableBody(varianceBlock(shift, variance))

private fun varianceBlock(shift: Shift, variance: Double): @Composable ColumnScope.() -> Unit = {
    val system = shift.expectedCash ?: shift.calculateExpectedCash()
    ReportSectionContent(shift, variance, system).invoke(ComposeScopeHolder(this), ComposerJoin.wrap(currentComposer), 0)
}

/** An amount in large type (kind 16: the counted cash). */
class AmountContent(amount: Double, kind: Int) : ComposableBody(amountText(amount))

private fun amountText(amount: Double): @Composable ColumnScope.() -> Unit = {
    Text(money(amount), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
}

/** A text in a card (kind 19: the shift's note). */
class TextContent(text: String, kind: Int) : ComposableBody(noteText(text))

private fun noteText(text: String): @Composable ColumnScope.() -> Unit = {
    Text("Catatan: $text", Modifier.padding(16.dp))
}

/** Kind 26: the send button's content, a spinner while [busy]. */
class StateContent(kind: Int, busy: nv5) : ComposableBody(sendText(busy))

private fun sendText(busy: nv5): @Composable RowScope.() -> Unit = {
    if (busy.value as Boolean) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text("Kirim Laporan")
}

/** The print dialog's buttons: print ([onPrint]) or share ([onExport]); either closes the dialog ([shown]). */
class ExportDialogContent(onPrint: n94, onExport: n94, shown: nv5, exporting: nv5, kind: Int) :
    ComposableBody(dialogButtons(onPrint, onExport, shown))

private fun dialogButtons(onPrint: n94, onExport: n94, shown: nv5): @Composable () -> Unit = {
    Row {
        TextButton({ shown.value = false; onExport.b() }) { Text("Bagikan") }
        Button({ shown.value = false; onPrint.b() }) { Text("Cetak") }
    }
}

/** Kind 12: "Cetak Laporan" opens the print dialog ([shown]). */
class PrintTask(context: Context, request: nv5, private val shown: nv5, kind: Int) : n94 {
    override fun b(): Any? {
        shown.value = true
        return Unit
    }
}

/** Kind 3: the dialog is closed ([shown]). */
class ToggleAction(kind: Int, private val shown: androidx.compose.runtime.MutableState<Any?>) : n94, p94 {
    override fun b(): Any? {
        shown.value = false
        return Unit
    }

    /** Kind 16 (LoyaltyRewardContent's printer settings): a switch's change, the value given. */
    override fun p(value: Any?): Any? {
        shown.value = value
        return Unit
    }
}

/** Kind 29: a recount of the shift's totals is asked for ([request]; the screen does it). */
class RecalculateAction(kind: Int, private val request: nv5) : n94 {
    override fun b(): Any? {
        request.value = true
        return Unit
    }
}

/** The shift report as text, for sharing and sending. */
fun shiftReportText(shift: Shift, cashier: String): String = buildString {
    appendLine("LAPORAN SHIFT - $cashier")
    appendLine("Dibuka: " + time(shift.openedAt) + ", ditutup: " + time(shift.closedAt))
    appendLine("Modal Awal: " + money(shift.openingBalance))
    appendLine("Penjualan Tunai: " + money(shift.totalCashSales))
    appendLine("Penjualan Non Tunai: " + money(shift.totalNonCashSales))
    appendLine("Pengeluaran: " + money(shift.totalExpensesCash ?: shift.totalExpenses))
    appendLine("Uang Seharusnya: " + money(shift.expectedCash ?: shift.calculateExpectedCash()))
    shift.actualCash?.let { appendLine("Uang Aktual: " + money(it)) }
    shift.variance?.let { appendLine("Selisih: " + money(it)) }
}

/**
 * The report's actions, [busy] set while one runs and the outcome shown on the [host]: kind 0
 * prints the shift receipt on the saved printer (ReceiptPrinter.printShiftReceipt, with the
 * summary's payment lists); kind 1 shares the report as text; kind 2 sends it over WhatsApp.
 */
class PrintAction(
    private val scope: nm2, private val busy: nv5, private val context: Context, private val shift: Shift,
    private val cashier: String, private val host: fx4, private val state: nv5, private val kind: Int
) : n94 {
    private fun items(rows: List<PaymentSummaryRow>?) = rows?.map { PaymentBreakdownItem(it.methodName, it.count, it.amount) }

    override fun b(): Any? {
        when (kind) {
            0 -> scope.launch {
                busy.value = true
                val summary = state.value as ShiftSummary?
                val printed = ReceiptPrinter(context).printShiftReceipt(
                    shift, cashier, null, items(summary?.receivablePayments), shift.totalDebtPaymentCash ?: 0.0,
                    items(summary?.preorderDeposits), shift.totalOrderPaymentCash ?: 0.0, null,
                    shift.totalExpensesCash ?: shift.totalExpenses, items(summary?.supplierPayments), 0.0
                )
                busy.value = false
                val ok = printed.getOrNull() == true
                host.show(if (ok) "Laporan shift dicetak" else "Gagal mencetak", !ok)
            }
            1 -> context.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shiftReportText(shift, cashier)),
                    "Bagikan Laporan"
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            else -> WhatsAppHelper.sendMessage(context, shiftReportText(shift, cashier))
        }
        return Unit
    }
}

/** ReportSectionContent's cards: an amount card (kind 0), the discount and tax stat cards (kind 1). */
object ReportCards {
    @JvmStatic
    @Composable
    fun amountCard(amount: Double, title: String, total: Double) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(title)
                Text(money(amount), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                Text("dari " + money(total))
            }
        }
    }

    /**
     * ReportMenu's report card: icon in the report's colour, title and description; a click runs
     * [onClick] (opens the report). [badge] is shown when given; a lock when [locked] or without [hasAccess].
     */
    @JvmStatic
    @Composable
    fun card(title: String, description: String, icon: Scope, color: Long, onClick: ExportTask, badge: String?, locked: Boolean, hasAccess: Boolean) {
        Card(Modifier.fillMaxWidth().clickable { onClick.invoke() }) {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon.image, null, tint = Color(color.toULong()))
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(description, style = MaterialTheme.typography.bodySmall)
                }
                if (badge != null) Text(badge, fontWeight = FontWeight.Bold)
                if (locked || !hasAccess) Icon(Icons.Filled.Lock, "Terkunci")
            }
        }
    }
}

/** ReportMenu's section header (ReportSections.header): its title, then what its reports tell. */
@Composable
fun SectionHeader(title: String, subtitle: String) {
    Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

object SummaryCards {
    @JvmStatic
    @Composable
    fun statCard(title: String, value: String, icon: Scope, color: Long, modifier: WeightModifier, info: String = "") {
        statCardWithNote(title, value, null, icon, color, modifier, info)
    }

    @JvmStatic
    @Composable
    fun statCardWithNote(title: String, value: String, note: String?, icon: Scope, color: Long, modifier: WeightModifier, info: String) {
        Card(modifier.modifier) {
            Column(Modifier.padding(12.dp)) {
                Icon(icon.image, info, tint = Color(color.toULong()))
                Text(title)
                Text(value, fontWeight = FontWeight.Bold)
                if (note != null) Text(note, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** A label and value row of the reconciliation block. */
@Composable
fun ShiftInfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value)
    }
}

/** The reconciliation's verdict: [message] with its icon on a [color] (packed) band. */
@Composable
fun ShiftBanner(color: Long, icon: Scope, message: String) {
    Row(
        Modifier.fillMaxWidth().background(Color(color.toULong())).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon.image, null)
        Spacer(Modifier.width(8.dp))
        Text(message)
    }
}

/** The work order's cost summary rows (ReportSectionContent's last kind): a label and an amount, [color] a boxed colour. */
object WorkOrderScreens2 {
    // WorkOrderScreen's section blocks (WorkOrderSections.kt).
    @JvmStatic @Composable fun StatusBadge(wo: WorkOrder) = WorkOrderSections.statusBadge(wo)
    @JvmStatic @Composable fun RefundSection(wo: WorkOrder, onOpenSale: Callback) = WorkOrderSections.refund(wo, onOpenSale)
    @JvmStatic @Composable fun OrderHeaderSection(wo: WorkOrder) = WorkOrderSections.header(wo)
    @JvmStatic @Composable fun OrderNotesSection(wo: WorkOrder) = WorkOrderSections.notes(wo)
    /** The dates, then the first commit's next-service card (ReportContent kind 1: days counted from now, orange for today and tomorrow). */
    @JvmStatic @Composable fun OrderDateSection(wo: WorkOrder) {
        WorkOrderSections.dates(wo)
        if (wo.nextServiceDate != null || wo.nextServiceKm != null) Card(Modifier.fillMaxWidth()) {
            ReportContent(wo, ColorValues.fromArgb(0xFFF57C00), System.currentTimeMillis(), SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID")))
                .invoke(ComposeScopeHolder(this), ComposerJoin.wrap(currentComposer), 0)
        }
    }
    /** The first commit's cost summary (ReportSectionContent's last kind) in a card: the order's subtotal and total, its other rows from the order. */
    @JvmStatic @Composable fun OrderTotalsSection(wo: WorkOrder, @Suppress("UNUSED_PARAMETER") items: List<*>) = Card(Modifier.fillMaxWidth()) {
        ReportSectionContent(wo.subtotalAmount, wo, wo.totalAmount, 3).invoke(ComposeScopeHolder(this), ComposerJoin.wrap(currentComposer), 0)
    }

    @JvmStatic
    @Composable
    fun CartSummaryCard(
        title: String, icon: Scope, items: List<WorkOrderItem>, @Suppress("UNUSED_PARAMETER") expanded: Map<*, *>, editable: Boolean,
        addLabel: String, onAdd: Action, onEdit: Callback, onDelete: Callback,
    ) = WorkOrderSections.items(title, icon, items, editable, addLabel, onAdd, onEdit, onDelete)

    /**
     * The actions in OrderProgressSection's order (WorkOrderActionPanel), called with the one
     * changed-flags int the decompiled call passes; drawn through a composable lambda.
     */
    @JvmStatic
    fun OrderProgressSection(
        wo: WorkOrder, onDownPayment: Action, onDone: Action, onStart: Action, onWaitPart: Action, onDeliver: Action,
        onApprove: Action, onPrint: Action, onShare: Action, onPdf: Action, onCancel: Action, onReceipt: Action?,
        printing: Boolean, sharing: Boolean, savingPdf: Boolean, reprinting: Boolean,
        composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            WorkOrderActionPanel(wo, onDownPayment, onDone, onStart, onWaitPart, onDeliver, onApprove, onPrint, onShare, onPdf, onCancel, onReceipt, printing, sharing, savingPdf, reprinting)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A label and its value on one line (ReportContent's next-service KM). */
    @JvmStatic
    @Composable
    fun LabelValueRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodySmall)
            Text(value, fontWeight = FontWeight.Medium)
        }
    }

    @JvmStatic
    @Composable
    fun summaryRow(label: String, amount: Double, bold: Boolean = false, color: Sizes? = null) {
        val textColor = color?.let { Color(it.packed.toULong()) } ?: Color.Unspecified
        val weight = if (bold) FontWeight.Bold else null
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = textColor, fontWeight = weight)
            Text(money(amount), color = textColor, fontWeight = weight)
        }
    }
}
