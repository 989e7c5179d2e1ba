// The transaction detail's missing parts (TransactionUiKt's TransactionDetailScreen): its loaders
// and actions, its top bar, snackbar host and content blocks, and the restart blocks of its
// composables. Their bodies are not in the tree (their merged classes are missing), so each is the
// plainest that does what its name and callers imply.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Transaction
import kotlinx.coroutines.launch
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.TransactionPayment
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.SessionManager
import id.selberel.bengkel.util.printer.KOTPrinter
import java.text.SimpleDateFormat
import java.util.Date

/** Runs a composable body as a decompiled block is run: with the composer and changed flags. */
internal fun runBody(composer: Any?, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer as Composer, 1)
}

/** A LaunchedEffect block as the detail hands it over (scope, continuation), running [run]. */
abstract class DetailEffect : da4 {
    abstract suspend fun run()

    override fun m(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return (body as (Any?) -> Any?)(p2)
    }
}

/** Whether the signed-in role is the owner, into [isOwner]. */
class OwnerAccessTask(
    private val role: UserRole, scope: nm2, cart: CartVm, private val isOwner: nv5, completion: Any?, case: Int
) : DetailEffect() {
    override suspend fun run() {
        isOwner.value = role == UserRole.OWNER
    }
}

/**
 * The loaders whose bodies are lost with their merged classes (the remote order, payments and
 * transaction of a multi-kasir device, the mechanic's name, the print data, and the states of the
 * item editors): they leave their states at their first values.
 */
class RemoteOrderLoader(multiKasir: Boolean, context: Context, id: Long, state: nv5, completion: Any?, case: Int) : DetailEffect() {
    override suspend fun run() = Unit
}

class RemoteTransactionLoader(
    multiKasir: Boolean, context: Context, id: Long, syncing: nv5, toast: nv5, transaction: nv5, items: nv5, payments: nv5,
    completion: Any?
) : DetailEffect() {
    override suspend fun run() = Unit
}

class MechanicNameLoader(transaction: Transaction?, multiKasir: Boolean, context: Context, name: nv5, completion: Any?) : DetailEffect() {
    override suspend fun run() = Unit
}

class PrintDataLoader(id: Long, completion: Any?, state: nv5, context: Context) : DetailEffect() {
    override suspend fun run() = Unit
}

class PendingFocusLoader(transaction: Transaction?, multiKasir: Boolean, context: Context, state: nv5, completion: Any?) : DetailEffect() {
    override suspend fun run() = Unit
}

class DishPickerLoader(
    multiKasir: Boolean, transaction: Transaction?, remote: nv5, state: nv5, context: Context, completion: Any?
) : DetailEffect() {
    override suspend fun run() = Unit
}

class DishEditLoader(
    multiKasir: Boolean, transaction: Transaction?, viewModel: RefundMethod, selling: nv5, name: nv5, price: nv5, completion: Any?
) : DetailEffect() {
    override suspend fun run() = Unit
}

class BatchEditLoader(transaction: Transaction?, context: Context, state: nv5, values: nv5, completion: Any?) : DetailEffect() {
    override suspend fun run() = Unit
}

class PurchasePriceLoader(transaction: Transaction?, multiKasir: Boolean, context: Context, state: nv5, completion: Any?) : DetailEffect() {
    override suspend fun run() = Unit
}

class SellingPriceLoader(transaction: Transaction?, context: Context, state: nv5, completion: Any?, case: Int) : DetailEffect() {
    override suspend fun run() = Unit
}

/** A menu action of the detail: shows or hides its menu ([flag]). */
class TransactionMenuAction(
    context: Context, scope: nm2, printing: nv5, id: Long, private val flag: nv5, snackbar: y18, case: Int
) : n94 {
    override fun b(): Any? {
        flag.value = flag.value != true
        return Unit
    }
}

/** Closes the printing dialog. */
class DismissDialogAction(case: Int, private val printing: nv5) : n94 {
    override fun b(): Any? {
        printing.value = false
        return Unit
    }
}

/** remember { SessionManager(context) }, when nothing is remembered yet. */
object SessionStore {
    @JvmStatic
    fun rememberSessionManager(context: Context, composer: nb4): SessionManager =
        SessionManager(context).also { composer.o0(it) }
}

/** The detail's top bar: its title and the way back. */
class TopBarContent(case: Int, private val onNavigateBack: n94) : da4 {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun m(p1: Any?, p2: Any?): Any? {
        runBody(p1) {
            TopAppBar(
                title = { Text("Detail Transaksi") },
                navigationIcon = {
                    IconButton(onClick = { onNavigateBack.b() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") }
                }
            )
        }
        return Unit
    }
}

/** The detail's snackbar host. */
class SnackbarHostContent(private val state: y18, case: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        runBody(p1) { SnackbarHost(state.state) }
        return Unit
    }
}

/** A status chip's inside: its icon and label. */
class StatusChipContent(
    private val contentColor: Long, private val label: String, private val compact: Boolean, private val status: nn4, case: Int
) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        runBody(p1) {
            val color = Color(contentColor.toULong())
            Row(Modifier.padding(horizontal = 8.dp, vertical = if (compact) 2.dp else 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(status.image, null, tint = color)
                Text(label, color = color)
            }
        }
        return Unit
    }
}

/** A price badge's inside: its icon. */
class PriceBadgeContent(private val contentColor: Long, private val status: nn4) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        runBody(p1) { Icon(status.image, null, Modifier.padding(4.dp), tint = Color(contentColor.toULong())) }
        return Unit
    }
}

/** A list of items' inside: each item's name. */
class ItemListContent(private val items: List<*>, private val color: Long, case: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        runBody(p1) {
            Column(Modifier.padding(12.dp)) {
                items.forEach { Text((it as? TransactionItem)?.productName ?: it.toString(), color = Color(color.toULong())) }
            }
        }
        return Unit
    }
}

/** An item card's inside: the item's name, quantity, price and subtotal. */
class TransactionItemCardContent(private val item: TransactionItem, allItems: List<*>, isCombo: Boolean) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        runBody(p1) { ItemLine(item) }
        return Unit
    }
}

@Composable
private fun ItemLine(item: TransactionItem) {
    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Column(Modifier.weight(1f)) {
            Text(item.productName + (item.variantName?.let { " ($it)" } ?: ""), fontWeight = FontWeight.SemiBold)
            Text(
                TransactionUiKt.formatDecimal(item.quantity) + " " + (item.unitName ?: "") + " x " + CurrencyFormatter.format(item.productPrice),
                style = MaterialTheme.typography.bodySmall
            )
        }
        Text(CurrencyFormatter.format(item.subtotal))
    }
}

/**
 * The detail's content: the transaction's number, date, customer and notes, its items (each an
 * item card), its totals, and its payments (the split payments saved with it, else the one payment
 * method), with the ways on to print again (and, for a resto/cafe, its kitchen ticket), share and
 * order again.
 */
class TransactionDetailContent(
    @JvmField val transaction: Transaction?, onConfirmDelete: p94, @JvmField val onDeleteTransaction: p94, @JvmField val onShareOrder: p94,
    @JvmField val paymentNames: Map<*, *>, @JvmField val dateFormat: SimpleDateFormat, @JvmField val items: List<*>,
    remoteOrder: nv5, role: UserRole, context: Context, @JvmField val payments: nv5, rawMarginAction: n94, pdfExporter: n94,
    scope: nm2, transactionId: Long, showDishPicker: nv5, editSellingPrice: nv5, mechanicName: nv5, editPurchasePrice: nv5,
    @JvmField val taxLabel: String, pendingFocusTarget: nv5, editDishSelling: nv5, editBatchEditValues: nv5, vm: nv5,
    @JvmField val isRestoCafe: Boolean, isMultiKasir: Boolean, showRawMarginInfo: nv5, showPriceMenu: nv5, activeMenuItem: nv5,
    showQtyPriceMenu: nv5, isPrinting: nv5, snackbar: y18, isOwner: nv5, editDishName: nv5, editDishPrice: nv5,
    isSyncing: nv5, syncToast: nv5
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        runBody(composer) { TransactionDetailBody(this, padding as PaddingValues) }
        return Unit
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TransactionDetailBody(content: TransactionDetailContent, padding: PaddingValues) {
    val transaction = content.transaction
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
        if (transaction == null) {
            Text("Memuat transaksi...")
            return@Column
        }
        Text(transaction.documentNumber ?: "Transaksi #${transaction.id}", style = MaterialTheme.typography.titleLarge)
        Text(content.dateFormat.format(Date(transaction.createdAt)), style = MaterialTheme.typography.bodySmall)
        transaction.customerName?.let { Text("Pelanggan: $it") }
        transaction.notes?.takeIf { it.isNotBlank() }?.let { Text("Catatan: $it") }
        Spacer(Modifier.height(12.dp))
        Text("Item", fontWeight = FontWeight.Bold)
        content.items.forEach { item ->
            if (item is TransactionItem) {
                ItemLine(item)
                HorizontalDivider()
            }
        }
        Spacer(Modifier.height(12.dp))
        val subtotal = content.items.sumOf { (it as? TransactionItem)?.subtotal ?: 0.0 }
        AmountRow("Subtotal", subtotal)
        if (transaction.discountAmount != 0.0) AmountRow("Diskon", -transaction.discountAmount)
        if (transaction.taxAmount != 0.0) AmountRow(content.taxLabel, transaction.taxAmount)
        if (transaction.additionalFee != 0.0) AmountRow("Biaya Tambahan", transaction.additionalFee)
        if (transaction.deliveryFee != 0.0) AmountRow("Ongkos Kirim", transaction.deliveryFee)
        AmountRow("Total", transaction.totalAmount, bold = true)
        Spacer(Modifier.height(12.dp))
        Text("Pembayaran", fontWeight = FontWeight.Bold)
        val payments = (content.payments.value as? List<*>).orEmpty().filterIsInstance<TransactionPayment>()
        if (payments.isEmpty()) {
            AmountRow((content.paymentNames[transaction.paymentMethodId] as? String) ?: "Pembayaran", transaction.paymentAmount)
        } else {
            payments.forEach { AmountRow(it.paymentMethodName, it.paidAmount) }
        }
        if (transaction.changeAmount != 0.0) AmountRow("Kembalian", transaction.changeAmount)
        if (transaction.debtAmount > 0.0) AmountRow("Piutang", transaction.debtAmount)
        Spacer(Modifier.height(16.dp))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val context = androidx.compose.ui.platform.LocalContext.current
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            val printed = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<String?>(null) }
            TextButton(onClick = {
                scope.launch { printed.value = if (reprintReceipt(context, transaction.id)) "Struk dicetak" else "Gagal mencetak struk" }
            }) { Text("Cetak Ulang") }
            // A resto/cafe's kitchen ticket for the sale (KOTPrinter, on the receipt printer).
            if (content.isRestoCafe) TextButton(onClick = {
                scope.launch {
                    printed.value = KOTPrinter(context).printKitchenOrderTicket(transaction, content.items.filterIsInstance<TransactionItem>(), transaction.customerName)
                        .fold({ it }, { it.message })
                }
            }) { Text("Tiket Dapur") }
            TextButton(onClick = { content.onDeleteTransaction.p(transaction) }) { Text("Pesan Lagi") }
            if (transaction.type != "REFUND") TextButton(onClick = { content.onShareOrder.p(transaction.id) }) { Text("Refund") }
            printed.value?.let { Text(it, Modifier.align(Alignment.CenterVertically)) }
        }
    }
}

@Composable
private fun AmountRow(label: String, amount: Double, bold: Boolean = false) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, fontWeight = if (bold) FontWeight.Bold else null)
        Text(CurrencyFormatter.format(amount), fontWeight = if (bold) FontWeight.Bold else null)
    }
}

/** The restart blocks: each draws its composable again with the arguments it was drawn with. */
class StatusChipRestart(
    private val status: nn4, private val label: String, private val background: Long, private val content: Long,
    private val onClick: n94, private val modifier: dq5, private val enabled: Boolean, private val compact: Boolean,
    private val changed: Int, private val defaults: Int, case: Int
) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        TransactionUiKt.StatusChip(status, label, background, content, onClick, modifier, enabled, compact, p1 as nb4, changed or 1, defaults)
        return Unit
    }
}

class PriceBadgeRestart(
    private val status: nn4, private val background: Long, private val content: Long, private val modifier: dq5, private val changed: Int
) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        TransactionUiKt.PriceBadge(status, background, content, modifier, p1 as nb4, changed or 1)
        return Unit
    }
}

class LabelValueRowRestart(
    private val label: String, private val value: String, private val labelStyle: aq8?, private val valueStyle: aq8?,
    private val labelColor: q64?, private val valueColor: Long, private val changed: Int, private val defaults: Int
) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        TransactionUiKt.LabelValueRow(label, value, labelStyle, valueStyle, labelColor, valueColor, p1 as nb4, changed or 1, defaults)
        return Unit
    }
}

class ItemListRestart(private val items: List<*>, private val changed: Int, case: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        TransactionUiKt.ItemListContainer(items, p1 as nb4, changed or 1)
        return Unit
    }
}

class TransactionItemCardRestart(
    private val changed: Int, case: Int, private val item: TransactionItem, private val allItems: List<*>, private val isCombo: Boolean
) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        TransactionUiKt.TransactionItemCard(item, allItems, isCombo, p1 as nb4, changed or 1)
        return Unit
    }
}

class TransactionDetailRestart(
    private val transactionId: Long, private val onNavigateBack: n94, private val onPrintAgain: p94, private val onShareOrder: p94,
    private val onDeleteTransaction: p94, private val onEditOrder: p94, private val onDismissDeleteConfirm: n94,
    private val onConfirmDelete: p94, private val viewModel: RefundMethod?, private val paymentViewModel: PaymentMethodVm?,
    private val cartViewModel: CartVm?, private val changed: Int
) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        TransactionUiKt.TransactionDetailScreen(
            transactionId, onNavigateBack, onPrintAgain, onShareOrder, onDeleteTransaction, onEditOrder, onDismissDeleteConfirm,
            onConfirmDelete, viewModel, paymentViewModel, cartViewModel, p1 as nb4, changed or 1
        )
        return Unit
    }
}
