/*
 * Compose screens shown after a sale is paid, a receipt is opened, or an unpaid order is saved.
 * The success screens only display values taken from their route arguments. The receipt preview
 * reloads the sale from the database by its id and turns the printer's text into plain lines with
 * receiptPreviewText. Each print button runs ReceiptPrinter or KOTPrinter in the screen's
 * coroutine scope and shows the result in a message line above the buttons. Every way back to the
 * cashier first empties CartCache and opens kasir with an encoded empty JSON array.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.data.model.OrderType
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.printer.KOTPrinter
import id.selberel.bengkel.util.printer.ReceiptPrinter
import id.selberel.bengkel.util.printer.Store
import id.selberel.bengkel.util.printer.printReceipt
import kotlinx.coroutines.launch

/**
 * The route payment_success/{transactionId}/{totalAmount}/{paymentAmount}/{changeAmount}?fromWorkOrderId,
 * written new (no first-commit file draws it; PaymentSuccessNavigation builds its route): the sale's
 * total, the money paid and the change, then its receipt (receipt_preview) or a new sale (kasir,
 * with an empty cart) or, for a work order's payment, back to that order.
 */
@Composable
fun PaymentSuccessScreen(
    navController: NavController, transactionId: Long, total: Double, paid: Double, change: Double, workOrderId: Long?
) {
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Pembayaran Berhasil", style = MaterialTheme.typography.titleLarge)
            Text("Total ${CurrencyFormatter.format(total)}")
            Text("Dibayar ${CurrencyFormatter.format(paid)}")
            Text("Kembalian ${CurrencyFormatter.format(change)}", style = MaterialTheme.typography.titleMedium)
            // Only the id travels in the route; the preview screen reads the transaction and its
            // items itself.
            Button({ navController.navigate("receipt_preview/$transactionId") }, Modifier.fillMaxWidth()) { Text("Lihat Struk") }
            OutlinedButton(
                {
                    // Emptying the cached cart first means the next screen does not bring back the
                    // lines that were just paid for.
                    CartCache.save(emptyList())
                    // A work order's payment returns to that order's detail page. A plain sale
                    // opens kasir with "[]", which Uri.encode turns into "%5B%5D" so the brackets
                    // are safe inside the path.
                    val next = if (workOrderId != null) "work_order_detail/$workOrderId" else "kasir/" + Uri.encode("[]")
                    // popUpTo("home") drops every entry above home, so pressing back on the next
                    // screen goes home rather than to this success screen or the payment.
                    navController.controller.navigate(next) { popUpTo("home") }
                },
                Modifier.fillMaxWidth()
            ) { Text(if (workOrderId != null) "Kembali ke Work Order" else "Transaksi Baru") }
        }
    }
}

/**
 * The route receipt_preview/{transactionId}?shareAsPdf, written new: the receipt's text as the
 * thermal printer gets it (ReceiptPrinter.buildReceiptThermalText with the saved receipt settings)
 * and "Cetak" to print it on the saved printer (ReceiptPrinter.printReceipt). Sharing it as a PDF
 * is not in the build yet: shareAsPdf shows the same preview.
 */
@Composable
fun ReceiptPreviewScreen(navController: NavController, transactionId: Long, shareAsPdf: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sale = remember { mutableStateOf<Pair<Transaction, List<TransactionItem>>?>(null) }
    val text = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    // This is keyed on transactionId, so the database reads run once per id and not on every
    // recomposition.
    LaunchedEffect(transactionId) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        // If no transaction has this id, the effect stops here. The sale stays null, the text
        // stays empty, and "Cetak" stays disabled.
        val transaction = db.transactionDao().getById(transactionId) ?: return@LaunchedEffect
        val items = db.transactionDao().getItemsForTransaction(transactionId)
        // Setting the sale enables the print button even before the preview text is built.
        sale.value = transaction to items
        val printer = ReceiptPrinter(context)
        // The method's name is found by matching ids among all payment methods. If none matches,
        // "Cash" is printed.
        val method = db.paymentMethodDao().getAll().firstOrNull { it.id == transaction.paymentMethodId }?.name ?: "Cash"
        // The printer's text is shown only after receiptPreviewText strips its markup, so the
        // preview has the same lines as the slip without the formatting codes.
        text.value = receiptPreviewText(printer.buildReceiptThermalText(transaction, items, method, printer.loadSettings(), null, null, null, null, null))
    }
    Scaffold { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Struk", style = MaterialTheme.typography.titleLarge)
            Text(text.value)
            message.value?.let { Text(it) }
            Button(
                {
                    // This guards against a tap before loading finishes; the button's enabled flag
                    // covers the same case.
                    val (transaction, items) = sale.value ?: return@Button
                    scope.launch {
                        val printer = ReceiptPrinter(context)
                        // The settings are read again at tap time, so the store's name and address
                        // match the current settings rather than those from when the preview
                        // loaded.
                        val settings = printer.loadSettings()
                        val result = printer.printReceipt(
                            store = Store(settings.storeName, settings.storeAddress), transaction = transaction,
                            items = items, vehicle = null, mechanic = null, customer = null
                        )
                        // On success the Result's value becomes the message. On failure the
                        // exception's message is used, and a null message hides the line.
                        message.value = result.getOrElse { it.message }
                    }
                },
                Modifier.fillMaxWidth(), enabled = sale.value != null
            ) { Text("Cetak") }
            // This only pops this screen, unlike the other exits, which rebuild the stack from
            // home.
            OutlinedButton({ navController.controller.popBackStack() }, Modifier.fillMaxWidth()) { Text("Kembali") }
        }
    }
}

/** A receipt's text as a screen shows it: without the printer's markup and placeholders, blank lines dropped. */
fun receiptPreviewText(text: String): String =
    text.lines().map { it.replace(Regex("\\[[LCR]\\]|<[^>]*>|\\{\\{[A-Z_]+\\}\\}"), " ").trim() }
        .filter { it.isNotEmpty() }.joinToString("\n")

/**
 * The route save_order_success/{orderId}/{totalAmount}/{itemCount}/{cartJson}?tableNumber&customerName
 * &isUpdate&kitchenInstructions&orderType, written new (SaveOrderAction builds its route): the saved
 * order's table, customer, count and total; "Cetak Tiket Dapur" prints the kitchen ticket
 * (KOTPrinter.printKOTFromCart), "Cetak Struk Pesanan" the unpaid order's slip
 * (KOTPrinter.printOpenOrderReceipt), and the cashier goes back to a new sale.
 */
@Composable
fun SaveOrderSuccessScreen(
    navController: NavController, orderId: Long, total: Double, itemCount: Int, cartJson: String?, tableNumber: String?,
    customerName: String?, isUpdate: Boolean, kitchenInstructions: String?, orderType: String?
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf<String?>(null) }
    // The list is remembered per cartJson. A null or malformed JSON string gives an empty cart
    // instead of a crash, because runCatching catches the parse error and a null result falls back
    // to emptyList. The anonymous TypeToken keeps List<CartItem> at runtime; without it Gson would
    // build maps instead of CartItem objects.
    val cart = remember(cartJson) {
        runCatching { Gson().fromJson<List<CartItem>>(cartJson, object : TypeToken<List<CartItem>>() {}.type) }.getOrNull() ?: emptyList()
    }
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(if (isUpdate) "Pesanan Diperbarui" else "Pesanan Tersimpan", style = MaterialTheme.typography.titleLarge)
            Text("Pesanan #$orderId · ${OrderType.toDisplayName(orderType)}")
            // The table and customer lines appear only when their route arguments are present.
            tableNumber?.let { Text("Meja $it") }
            customerName?.let { Text(it) }
            // The count comes from the route and is not recounted from the decoded cart, so it
            // still shows when decoding failed.
            Text("$itemCount item · ${CurrencyFormatter.format(total)}")
            message.value?.let { Text(it) }
            Button(
                {
                    scope.launch {
                        // The kitchen ticket is built from the decoded cart; if decoding failed,
                        // that cart is empty.
                        val result = KOTPrinter(context).printKOTFromCart(cart, tableNumber, customerName, kitchenInstructions, orderType)
                        message.value = result.getOrElse { it.message }
                    }
                },
                Modifier.fillMaxWidth()
            ) { Text("Cetak Tiket Dapur") }
            OutlinedButton(
                {
                    scope.launch {
                        val result = KOTPrinter(context).printOpenOrderReceipt(orderId, tableNumber, customerName, cart, total, "", "", "", kitchenInstructions)
                        message.value = result.getOrElse { it.message }
                    }
                },
                Modifier.fillMaxWidth()
            ) { Text("Cetak Struk Pesanan") }
            OutlinedButton(
                {
                    // This is the same reset as the plain sale's exit on the payment screen: an
                    // empty cached cart, then kasir with "[]" and home kept as the bottom of the
                    // stack.
                    CartCache.save(emptyList())
                    navController.controller.navigate("kasir/" + Uri.encode("[]")) { popUpTo("home") }
                },
                Modifier.fillMaxWidth()
            ) { Text("Kembali ke Kasir") }
        }
    }
}
