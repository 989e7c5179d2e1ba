package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionPayment
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.util.DeviceHelper
import id.selberel.bengkel.util.printer.ReceiptPrinter
import id.selberel.bengkel.util.printer.printWorkOrderReceipt
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * A work order's actions by status, with the first commit's labels (WorkOrderActions, which
 * stays out of the build): approve or cancel an estimate, start, wait for parts, mark done, take
 * a down payment, deliver and pay, print.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WorkOrderActionPanel(navController: NavController, wo: WorkOrder, items: List<WorkOrderItem>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var dialog by remember { mutableStateOf<String?>(null) }
    var message by remember { mutableStateOf<String?>(null) }
    fun status(code: String) = scope.launch { WorkOrderJobs.setStatus(context, wo, code) }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("Aksi", style = MaterialTheme.typography.titleSmall)
        val closed = wo.status == "DELIVERED" || wo.status == "REFUNDED"
        OutlinedButton({
            scope.launch {
                message = ReceiptPrinter(context).printWorkOrderReceipt(null, wo, items).fold({ it }, { it.message })
            }
        }, Modifier.fillMaxWidth()) { Text(if (closed) "Cetak Nota" else "Cetak WO") }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            val canTakeDp = wo.downPayment <= 0.0
            when (wo.status) {
                "DRAFT_ESTIMATE", "ESTIMATE_SENT" -> {
                    Button({ scope.launch { WorkOrderJobs.approve(context, wo) } }) { Text("Setujui Estimasi") }
                    OutlinedButton({ NavController.navigate(navController, "work_order_form/${wo.id}") }) { Text("Edit") }
                }
                "APPROVED", "WAITING_PART" -> Button({ status("IN_PROGRESS") }) { Text("Mulai Kerjakan") }
                "IN_PROGRESS" -> Button({ status("DONE") }) { Text("Tandai Selesai") }
                "DONE" -> Button({ dialog = "pay" }) { Text("Antar & Bayar") }
            }
            if (wo.status == "APPROVED" || wo.status == "IN_PROGRESS") OutlinedButton({ status("WAITING_PART") }) { Text("Tunggu Sparepart") }
            if (canTakeDp && wo.status in WorkOrderStatus.activeStatuses) OutlinedButton({ dialog = "dp" }) { Text("Terima DP") }
            if (wo.status in WorkOrderStatus.pendingStatuses || wo.status == "APPROVED" || wo.status == "WAITING_PART") {
                OutlinedButton({ status("CANCELLED") }) { Text("Batalkan WO") }
            }
        }
        message?.let { Text(it) }
    }
    dialog?.let { kind ->
        PaymentDialog(
            title = if (kind == "dp") "Terima DP" else "Antar & Bayar",
            initialAmount = if (kind == "dp") 0.0 else wo.remainingAmount,
            onDismiss = { dialog = null },
        ) { amount, method ->
            dialog = null
            scope.launch {
                if (kind == "dp") WorkOrderJobs.takeDownPayment(context, wo, amount, method)
                else WorkOrderJobs.deliverAndPay(context, wo, items, amount, method)
            }
        }
    }
}

/** An amount and one of the active payment methods. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PaymentDialog(title: String, initialAmount: Double, onDismiss: () -> Unit, onConfirm: (Double, PaymentMethod?) -> Unit) {
    val context = LocalContext.current
    val methods by remember {
        flow { emit(SelberelDatabase.PROVIDER.getDatabase(context).paymentMethodDao().getAll().filter { it.isActive }) }
    }.collectAsState(emptyList())
    var amount by remember { mutableStateOf(if (initialAmount > 0) initialAmount.toLong().toString() else "") }
    var method by remember { mutableStateOf<PaymentMethod?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                OutlinedTextField(amount, { amount = it }, label = { Text("Jumlah Bayar") })
                Text("Metode Pembayaran")
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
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

    suspend fun setStatus(context: Context, wo: WorkOrder, status: String) {
        val now = System.currentTimeMillis()
        val done = if (status == "DONE") now else wo.actualCompletionDate
        db(context).workOrderDao().updateWorkOrder(wo.copy(status = status, actualCompletionDate = done, updatedAt = now))
    }

    /** The estimate becomes a work order: approved, by the customer, now. */
    suspend fun approve(context: Context, wo: WorkOrder) {
        val now = System.currentTimeMillis()
        db(context).workOrderDao().updateWorkOrder(
            wo.copy(status = "APPROVED", isEstimateApproved = true, approvedAt = now, approvedBy = wo.customerName, updatedAt = now)
        )
    }

    suspend fun takeDownPayment(context: Context, wo: WorkOrder, amount: Double, method: PaymentMethod?) {
        if (amount <= 0.0) return
        val now = System.currentTimeMillis()
        val paid = wo.paidAmount + amount
        db(context).workOrderDao().updateWorkOrder(
            wo.copy(
                downPayment = amount, downPaymentMethodId = method?.id, downPaymentMethodName = method?.name,
                downPaymentPaidAt = now, paidAmount = paid, remainingAmount = (wo.totalAmount - paid).coerceAtLeast(0.0),
                paymentStatus = if (paid >= wo.totalAmount) "PAID" else "PARTIAL", updatedAt = now
            )
        )
    }

    /**
     * Delivering and paying: the sale's transaction for the order's total (the down payment as its
     * "DP WO" line, as SavePaymentsContinuation writes it, and this payment), then
     * WorkOrderDeliveryMarker marks the order delivered (and the vehicle's last service) and
     * records what is left unpaid as the customer's debt. Returns the transaction's id.
     */
    suspend fun deliverAndPay(context: Context, wo: WorkOrder, items: List<WorkOrderItem>, amount: Double, method: PaymentMethod?): Long {
        val db = db(context)
        val due = (wo.totalAmount - wo.paidAmount).coerceAtLeast(0.0)
        val applied = minOf(amount, due)
        val unpaid = due - applied
        val deviceId = DeviceHelper.getDeviceId(context)
        val methodName = method?.name ?: "Cash"
        val transactionId = db.transactionDao().insert(
            Transaction(
                totalAmount = wo.totalAmount, paymentMethodId = method?.id ?: 0L, paymentAmount = wo.paidAmount + amount,
                changeAmount = (amount - due).coerceAtLeast(0.0), discountAmount = wo.discountAmount, taxAmount = wo.taxAmount,
                additionalFee = wo.additionalFee, deliveryFee = 0.0, userId = null, customerId = wo.customerId,
                customerName = wo.customerName, debtAmount = unpaid, originalDebtAmount = unpaid, isPaid = unpaid <= 0.0,
                shiftId = wo.shiftId, notes = wo.woNumber, deviceId = deviceId, documentNumber = null,
                isSplitPayment = wo.downPayment > 0.0
            )
        )
        val lines = listOfNotNull(
            if (wo.downPayment > 0.0) TransactionPayment(
                transactionId = transactionId, paymentMethodId = wo.downPaymentMethodId,
                paymentMethodName = "DP WO (${wo.downPaymentMethodName ?: "Cash"})", amount = wo.downPayment,
                paidAmount = wo.downPayment, changeAmount = 0.0, paymentOrder = 0
            ) else null,
            TransactionPayment(
                transactionId = transactionId, paymentMethodId = method?.id, paymentMethodName = methodName, amount = applied,
                paidAmount = amount, changeAmount = (amount - due).coerceAtLeast(0.0), paymentOrder = 1
            )
        )
        db.transactionPaymentDao().insertAll(lines)
        val customer = wo.customerId?.let { db.customerDao().getCustomerById(it) }
        val marker = WorkOrderDeliveryMarker(
            context.applicationContext, applied, transactionId, due, wo.id, mutableStateOf(wo.paidAmount),
            mutableStateOf(null), mutableStateOf(wo), customer?.let { CustomerRepository(context) }, customer, methodName
        )
        marker.markDelivered()
        marker.recordPayment()
        return transactionId
    }
}
