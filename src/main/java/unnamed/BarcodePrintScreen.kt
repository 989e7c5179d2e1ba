package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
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
import id.selberel.bengkel.util.printer.printLabelBarcodes1ColumnInternal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// "barcode_print", written new while the first commit's SuspendActionTask stays out: the products
// with a code, how many labels of each, printed on the saved label printer
// (LabelPrinter.printLabelBarcodes1ColumnInternal).

/** The code a product's label carries: its barcode, else its SKU; null when it has neither. */
fun labelCode(product: Product): String? = product.barcode?.takeIf { it.isNotBlank() } ?: product.sku?.takeIf { it.isNotBlank() }

/** "barcode_print": the labels to print, by product, and the print. */
@Composable
fun BarcodePrintRoute(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val products = remember { mutableStateOf(emptyList<Product>()) }
    val counts = remember { mutableStateOf(emptyMap<Long, Int>()) }
    val message = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        products.value = SelberelDatabase.PROVIDER.getDatabase(context).productDao().getAllProducts().filter { it.isActive && labelCode(it) != null }
    }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize()) {
            Text("Cetak Barcode", Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                if (products.value.isEmpty()) Text("Belum ada produk dengan barcode")
                products.value.forEach { product ->
                    val count = counts.value[product.id] ?: 0
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("${product.name} (${labelCode(product)})", Modifier.weight(1f))
                        TextButton(onClick = { counts.value = counts.value + (product.id to (count - 1).coerceAtLeast(0)) }) { Text("−") }
                        Text("$count")
                        TextButton(onClick = { counts.value = counts.value + (product.id to count + 1) }) { Text("+") }
                    }
                }
                message.value?.let { Text(it) }
            }
            Button(onClick = {
                val items = products.value.flatMap { product ->
                    List(counts.value[product.id] ?: 0) { BarcodeLabelItem(labelCode(product)!!, product.name, product.price) }
                }
                scope.launch {
                    val result = withContext(Dispatchers.IO) { LabelPrinter(context).printLabelBarcodes1ColumnInternal(items, null, 3, true) }
                    message.value = result.fold({ (done, failed) -> "$done label dicetak" + if (failed > 0) ", $failed gagal" else "" }, { it.message })
                }
            }, Modifier.fillMaxWidth().padding(16.dp)) { Text("Cetak") }
            TextButton(onClick = { navController.controller.popBackStack() }, Modifier.padding(8.dp)) { Text("Kembali") }
        }
    }
}
