/*
 * Shows the active products that have something to print: the product's own barcode, its active
 * variants' barcodes, or both. Each barcode is listed with a checkbox whose key goes into the
 * shared selection set. "Cetak" passes the product list, that set and the variant map to
 * SuspendActionTask, along with the printItems and printDialog states. The dialog edits each
 * item's label count and the printer layout. printLabels then expands the counts into labels and
 * reports the outcome through the MessageDispatcher, whose latest message shows under the list.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.util.printer.BarcodeLabelItem
import id.selberel.bengkel.util.printer.LabelPrinter
import id.selberel.bengkel.util.printer.ReceiptPrinter
import id.selberel.bengkel.util.printer.printLabelBarcodes1ColumnInternal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// "barcode_print": the barcodes of products and their variants, chosen as the first commit's
// selection gathers them (SuspendActionTask case 1), then how many labels of each and on which
// printer (LabelLayout): the receipt printer (ReceiptPrinter.printBarcodeLabel) or the label
// printer (LabelPrinter.printLabelBarcodes1ColumnInternal).

/** "barcode_print": the barcodes to choose, then the print dialog. */
@Composable
fun BarcodePrintRoute(navController: NavController) {
    val context = LocalContext.current
    // Scope for the print job started from the dialog; it is tied to this composition.
    val scope = rememberCoroutineScope()
    val products = remember { mutableStateOf(emptyList<Product>()) }
    // The selection's keys: "p_<id>" for a product's own barcode, "s_<id>_<barcode>" for a variant's.
    val selected = remember { mutableStateOf(emptySet<String>()) }
    // Product id to its variants' print items, each named "product - variant" with a count of 1.
    val variants = remember { mutableStateOf(emptyMap<Long, List<BarcodeItem>>()) }
    // Filled through the state handed to SuspendActionTask; the dialog's −/+ buttons replace
    // entries in it.
    val printItems = remember { mutableStateOf(emptyList<BarcodeItem>()) }
    val printDialog = remember { mutableStateOf(false) }
    // The receipt printer is the default layout until the user picks the other option.
    val layout = remember { mutableStateOf(LabelLayout.THERMAL) }
    val messages = remember { MessageDispatcher() }
    // Keyed on Unit, so it loads once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val all = db.productDao().getAllProducts().filter { it.isActive }
        // One variant query per active product; only variants with a non-blank barcode are kept,
        // which is what makes the barcode!! below hold.
        variants.value = all.associate { product ->
            product.id to db.productVariantDao().getByProduct(product.id).filter { it.isActive && !it.barcode.isNullOrBlank() }
                .map { BarcodeItem("${product.name} - ${it.name}", it.barcode!!, it.price, 1) }
        }
        // Runs after variants.value is set because it reads it. A product with no barcode of its
        // own but one printable variant still appears.
        products.value = all.filter { !it.barcode.isNullOrEmpty() || variants.value[it.id].orEmpty().isNotEmpty() }
    }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize()) {
            Text("Cetak Barcode", Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                if (products.value.isEmpty()) Text("Belum ada produk dengan barcode")
                // A product's own barcode comes first, then its variants. Two variants of product
                // 7 that share barcode "123" get the same key "s_7_123" and toggle together.
                products.value.forEach { product ->
                    val own = product.barcode?.takeIf { it.isNotEmpty() }?.let { BarcodeItem(product.name, it, product.price, 1) to "p_${product.id}" }
                    (listOfNotNull(own) + variants.value[product.id].orEmpty().map { it to "s_${product.id}_${it.barcode}" }).forEach { (item, key) ->
                        val on = key in selected.value
                        // on is read at composition, so a click adds the key if it was absent and
                        // removes it if present; the set never holds a key twice.
                        Row(Modifier.fillMaxWidth().clickable { selected.value = if (on) selected.value - key else selected.value + key }, verticalAlignment = Alignment.CenterVertically) {
                            // The checkbox has no click handler of its own; only the row's click
                            // changes the selection.
                            Checkbox(on, null)
                            Text("${item.name} (${item.barcode})")
                        }
                    }
                }
                // Only the most recent message is shown.
                messages.messages.lastOrNull()?.let { Text(it.text) }
            }
            Button(onClick = { SuspendActionTask(products.value, messages, selected, variants, printItems, printDialog).invokeSuspend() }, Modifier.fillMaxWidth().padding(16.dp)) { Text("Cetak") }
            TextButton(onClick = { navController.controller.popBackStack() }, Modifier.padding(8.dp)) { Text("Kembali") }
        }
    }
    // Every button and a dismiss close the dialog by clearing printDialog.
    if (printDialog.value) AlertDialog(
        onDismissRequest = { printDialog.value = false },
        confirmButton = {
            TextButton({
                printDialog.value = false
                // The layout and the items are read when the button is pressed, so edits made in
                // the dialog up to then are printed.
                scope.launch { messages.showInfo(printLabels(context, layout.value, printItems.value)) }
            }) { Text("Cetak Label") }
        },
        dismissButton = { TextButton({ printDialog.value = false }) { Text("Batal") } },
        title = { Text("Cetak Barcode") },
        text = {
            Column {
                printItems.value.forEachIndexed { index, item ->
                    fun count(value: Int) { printItems.value = printItems.value.toMutableList().also { it[index] = item.copy(count = value.coerceAtLeast(1)) } }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(item.name, Modifier.weight(1f))
                        TextButton(onClick = { count(item.count - 1) }) { Text("−") }
                        Text("${item.count}")
                        TextButton(onClick = { count(item.count + 1) }) { Text("+") }
                    }
                }
                LabelLayout.entries.forEach { option ->
                    TextButton(onClick = { layout.value = option }) {
                        Text((if (layout.value == option) "● " else "○ ") + if (option == LabelLayout.THERMAL) "Printer Struk" else "Printer Label")
                    }
                }
            }
        }
    )
}

/** Prints each item's count of labels on the layout's printer; what came of it, for the user. */
private suspend fun printLabels(context: Context, layout: LabelLayout, items: List<BarcodeItem>): String {
    // Each item becomes count identical labels: A×2 and B×1 give three labels, A, A, B.
    val labels = items.flatMap { item -> List(item.count) { BarcodeLabelItem(item.barcode, item.name, item.price) } }
    val result = if (layout == LabelLayout.THERMAL) {
        val printer = ReceiptPrinter(context)
        // Labels print one after another on the caller's dispatcher. Only a result holding true
        // counts as done, so 5 labels with 4 true give (4, 1).
        val done = labels.count { printer.printBarcodeLabel(it.code, it.name, it.price).getOrNull() == true }
        Result.success(done to labels.size - done)
    } else {
        // The label printer runs on the IO dispatcher, and its Result must carry a (done, failed)
        // pair, since the fold below destructures it.
        withContext(Dispatchers.IO) { LabelPrinter(context).printLabelBarcodes1ColumnInternal(labels, null, 3, true) }
    }
    // For example (4, 1) gives "4 label dicetak, 1 gagal". A failure shows the exception's
    // message, or nothing if it has none.
    return result.fold({ (done, failed) -> "$done label dicetak" + if (failed > 0) ", $failed gagal" else "" }, { it.message.orEmpty() })
}
