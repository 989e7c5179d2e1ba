/*
 * Connects a work order's screen actions to what they change. WorkOrderActionPanel hands the
 * callbacks, theme colours and busy flags to WorkOrderActions. The two dialogs gather an approver
 * or a down payment. WorkOrderJobs writes the results through the work-order DAO, or prints,
 * shares or saves the receipt. Share and PDF both take their text from receiptText, and setStatus
 * is the only job that re-reads the stored row before writing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Environment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.util.WorkOrderPaymentSummaryLoader
import id.selberel.bengkel.util.WorkOrderUnitResolver
import id.selberel.bengkel.util.printer.ReceiptPrinter
import id.selberel.bengkel.util.printer.printWorkOrderReceipt
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.io.File

/**
 * A work order's actions: the first commit's panel, WorkOrderActions (its buttons by status:
 * approve or cancel an estimate, start, wait for parts, mark done, take a down payment, deliver
 * and pay; print, share and PDF), fed with WorkOrderScreen's actions (OrderProgressSection).
 */
@Composable
internal fun WorkOrderActionPanel(
    wo: WorkOrder, onDownPayment: Action, onDone: Action, onStart: Action, onWaitPart: Action, onDeliver: Action,
    onApprove: Action, onPrint: Action, onShare: Action, onPdf: Action, onCancel: Action, onReceipt: Action?,
    printing: Boolean, sharing: Boolean, savingPdf: Boolean, reprinting: Boolean,
) {
    // Adapts each plain Action to the n94 form that WorkOrderActions takes; its b() just invokes
    // the action and returns its result.
    fun n(action: Action) = object : n94 {
        override fun b(): Any? = action.invoke()
    }
    // Colours reach WorkOrderActions as packed Longs taken from Color.value. Whether a slot gets
    // primary or secondary is fixed by its position in the call below.
    val primary = MaterialTheme.colorScheme.primary.value.toLong()
    val secondary = MaterialTheme.colorScheme.secondary.value.toLong()
    // The cancel action's colour is a fixed red rather than a theme colour.
    val danger = Color(0xFFC62828).value.toLong()
    // The arguments are positional, so their order must match WorkOrderActions' parameters
    // exactly. The down-payment flag is true only while no down payment is recorded (0 or less)
    // and the status is in activeStatuses. For example, an order with 50000 already down gets no
    // down-payment action. A null onReceipt stays null through let.
    WorkOrderActions(
        wo, primary, n(onPrint), printing, onReceipt?.let(::n), secondary, reprinting,
        wo.downPayment <= 0.0 && wo.status in WorkOrderStatus.activeStatuses, secondary, n(onDownPayment),
        danger, n(onCancel), primary, n(onStart), n(onDeliver), secondary, n(onShare), sharing,
        secondary, n(onPdf), savingPdf, primary, n(onApprove), secondary, n(onWaitPart), n(onDone),
    ).l(null, ComposerJoin.wrap(currentComposer), 0)
}

/** Approving an estimate: who approved it (the customer by default). */
@Composable
internal fun ApproveDialog(context: Context, wo: WorkOrder, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Prefilled with the customer's name. remember has no key, so a different wo given to the same
    // dialog instance keeps the earlier text.
    var approver by remember { mutableStateOf(wo.customerName) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { ActionLabel(24) },
        text = { OutlinedTextField(approver, { approver = it }, label = { ActionLabel(18) }, placeholder = { ActionLabel(19) }) },
        confirmButton = {
            TextButton({
                onDismiss()
                // The input is trimmed, and an empty result falls back to the customer name, so an
                // input of only spaces is stored as the customer's name.
                scope.launch { WorkOrderJobs.approve(context, wo, approver.trim().ifEmpty { wo.customerName }) }
            }) { Text("Setujui") }
        },
        dismissButton = { TextButton(onDismiss) { Text("Batal") } },
    )
}

/**
 * Deliver and pay: the order's items as a cart on the payment screen
 * (payment_confirmation?fromWorkOrderId), whose checkout marks the order delivered.
 */
suspend fun checkoutRoute(context: Context, wo: WorkOrder, items: List<WorkOrderItem>): String =
    "payment_confirmation/" + Uri.encode(Gson().toJson(workOrderCart(context, items))) + "?fromWorkOrderId=${wo.id}"

/** A down payment: an amount and one of the active payment methods. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PaymentDialog(onDismiss: () -> Unit, onConfirm: (Double, PaymentMethod?) -> Unit) {
    val context = LocalContext.current
    // Queries the payment methods once per dialog (remember has no key) and keeps only the active
    // ones. The list starts empty, so no chips show until the query returns.
    val methods by remember {
        flow { emit(SelberelDatabase.PROVIDER.getDatabase(context).paymentMethodDao().getAll().filter { it.isActive }) }
    }.collectAsState(emptyList())
    var amount by remember { mutableStateOf("") }
    // Null means nothing has been picked yet; both the chips and confirm then treat the first
    // active method as the choice.
    var method by remember { mutableStateOf<PaymentMethod?>(null) }
    // On confirm, input that is not a number or is negative does nothing, while zero passes this
    // check. With no active methods at all, onConfirm receives a null method.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { ActionLabel(20) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                OutlinedTextField(amount, { amount = it }, label = { Text("Jumlah Bayar") })
                ActionLabel(21)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // A chip is lit when it matches the picked method or, before any pick, the
                    // first method, so the default choice shows before any tap.
                    methods.forEach { m -> FilterChip((method ?: methods.firstOrNull())?.id == m.id, { method = m }, { Text(m.name) }) }
                }
            }
        },
        confirmButton = {
            TextButton({ amount.toDoubleOrNull()?.takeIf { it >= 0 }?.let { onConfirm(it, method ?: methods.firstOrNull()) } }) { Text("Simpan") }
        },
        dismissButton = { TextButton(onDismiss) { Text("Batal") } },
    )
}

/** What each action writes. */
object WorkOrderJobs {
    private fun db(context: Context) = SelberelDatabase.PROVIDER.getDatabase(context)

    /** The work-order receipt's text, as it prints. */
    private suspend fun receiptText(context: Context, wo: WorkOrder, items: List<WorkOrderItem>): String {
        val printer = ReceiptPrinter(context)
        // The payment summary is loaded only for DELIVERED or REFUNDED orders; for any other
        // status the builder gets null.
        val summary = if (wo.status == "DELIVERED" || wo.status == "REFUNDED") WorkOrderPaymentSummaryLoader.load(context, wo) else null
        // Maps each item id to its mechanics' names, with one DAO query per item. Mechanics
        // without a name are dropped, so an item can map to an empty list.
        val mechanics = items.associate { item -> item.id to db(context).workOrderDao().getMechanicsForItem(item.id).mapNotNull { it.employeeName } }
        return printer.buildWorkOrderThermalText(wo, items, printer.loadSettings(), summary, mechanics, WorkOrderUnitResolver.resolve(context, items))
    }

    /** Prints the order's receipt, with its items as saved, on the saved printer. */
    suspend fun print(context: Context, wo: WorkOrder): Result<String> =
        ReceiptPrinter(context).printWorkOrderReceipt(null, wo, db(context).workOrderDao().getItemsByOrderId(wo.id))

    /** Shares the receipt's text (another app takes it). */
    suspend fun share(context: Context, wo: WorkOrder, items: List<WorkOrderItem>): String? {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, receiptText(context, wo, items))
        // NEW_TASK is set because the Context need not be an Activity. The chooser's title is the
        // order number.
        context.startActivity(Intent.createChooser(send, wo.woNumber).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return null
    }

    /** Writes the receipt as a PDF in the app's own documents folder; returns where. */
    suspend fun savePdf(context: Context, wo: WorkOrder, items: List<WorkOrderItem>): String {
        val lines = receiptText(context, wo, items).lines()
        val pdf = PdfDocument()
        val paint = Paint().apply { typeface = Typeface.MONOSPACE; textSize = 9f }
        // Eighty lines per page: for example, 170 lines give pages of 80, 80 and 10, numbered 1 to
        // 3.
        lines.chunked(80).forEachIndexed { index, page ->
            val sheet = pdf.startPage(PdfDocument.PageInfo.Builder(595, 842, index + 1).create())
            // Rows start 32 points down and sit 10 points apart, 24 points from the left. Row 79,
            // the last on a page, lands at 822, inside the 842 height.
            page.forEachIndexed { row, line -> sheet.canvas.drawText(line, 24f, 32f + row * 10f, paint) }
            pdf.finishPage(sheet)
        }
        // Falls back to the internal filesDir when getExternalFilesDir returns null. A file
        // already saved for the same order number is overwritten.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir, wo.woNumber + ".pdf")
        file.outputStream().use { pdf.writeTo(it) }
        pdf.close()
        return "PDF disimpan: " + file.path
    }

    /** The status changes on the row as stored: a screen's older copy would undo a down payment just taken. */
    suspend fun setStatus(context: Context, shown: WorkOrder, status: String) {
        // Re-reads the stored row by id so that changes made since the screen loaded, such as a
        // down payment, are kept. If no row is found, the shown copy is written instead.
        val wo = db(context).workOrderDao().getWorkOrderById(shown.id) ?: shown
        val now = System.currentTimeMillis()
        // Only a move to DONE stamps the completion time; any other status keeps the stored date.
        // For example, DONE then DELIVERED leaves the DONE time in place.
        val done = if (status == "DONE") now else wo.actualCompletionDate
        db(context).workOrderDao().updateWorkOrder(wo.copy(status = status, actualCompletionDate = done, updatedAt = now))
    }

    /** The estimate becomes a work order: approved by [approvedBy], now. */
    suspend fun approve(context: Context, wo: WorkOrder, approvedBy: String) {
        val now = System.currentTimeMillis()
        db(context).workOrderDao().updateWorkOrder(
            wo.copy(status = "APPROVED", isEstimateApproved = true, approvedAt = now, approvedBy = approvedBy, updatedAt = now)
        )
    }

    suspend fun takeDownPayment(context: Context, wo: WorkOrder, amount: Double, method: PaymentMethod?) {
        if (amount <= 0.0) return
        val now = System.currentTimeMillis()
        // Example: total 500000, already paid 100000 and amount 200000 give paid 300000, remaining
        // 200000 and PARTIAL. An amount of 450000 gives paid 550000, remaining clamped to 0, and
        // PAID.
        val paid = wo.paidAmount + amount
        db(context).workOrderDao().updateWorkOrder(
            wo.copy(
                downPayment = amount, downPaymentMethodId = method?.id, downPaymentMethodName = method?.name,
                downPaymentPaidAt = now, paidAmount = paid, remainingAmount = (wo.totalAmount - paid).coerceAtLeast(0.0),
                paymentStatus = if (paid >= wo.totalAmount) "PAID" else "PARTIAL", updatedAt = now
            )
        )
    }
}
