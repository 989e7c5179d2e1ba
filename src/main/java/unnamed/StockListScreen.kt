/*
 * Shows the stock list screen. It loads every tracked product and variant as StockLines once, then
 * on each composition filters them by the status chip and the search text. It summarizes the
 * visible lines into the totals line and the export. The states are Any?-typed because the same
 * instances are handed to StockExportTask, which reads the filter, query, lines and summary. The
 * export results come back through the file and shareDialog states, which open the share dialog.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.dao.StockStatusSummary
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.QuantityFormatter
import java.io.File

/** Every stock-tracked product (and each variant of one with variants) as a stock line. */
suspend fun stockLines(context: Context): List<StockLine> {
    // Only active products that track stock are included. A product with variants contributes one
    // line per active variant, using the variant's stock and price but the product's minimum stock
    // and unit.
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    return db.productDao().getAllProducts().filter { it.isActive && it.trackStock }.flatMap { p ->
        if (p.hasVariants) {
            db.productVariantDao().getByProduct(p.id).filter { it.isActive }
                .map { StockLine(p.name, it.name, it.stock, p.minStock, p.unit, it.purchasePrice) }
        } else {
            listOf(StockLine(p.name, null, p.stock, p.minStock, p.unit, p.purchasePrice))
        }
    }
}

/**
 * For example, a line with stock 0 (price 5, min 2) is Habis, 3 (price 10, min 5) is Menipis, and
 * 8 (price 2, min 5) is Aman. These give 3 items, total stock 11, value 0 + 30 + 16 = 46, 1 low
 * and 1 out. Low and out are counted through StockLine.status, so the two counts never overlap.
 */
fun summarize(lines: List<StockLine>) = StockStatusSummary(
    lines.size, lines.sumOf { it.stock }, lines.sumOf { it.stock * it.purchasePrice },
    lines.count { it.status == "Menipis" }, lines.count { it.status == "Habis" }
)

/**
 * The route export_stock ("Daftar Stok", written new: no first-commit file draws it): the stock
 * list, filtered and searched, its totals, and its export to Excel, run by StockExportTask (variant
 * 1): a free-tier device goes to tier_locked/export; an empty list only says so; otherwise
 * StockExportJob writes the workbook and the file can be shared.
 */
@Composable
fun StockListScreen(navController: NavController) {
    // The file, shareDialog and busy states are remembered, so they survive recomposition while
    // the export runs.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val feedback = remember { FeedbackDispatcher(snackbar) }
    val all = remember { mutableStateOf<List<StockLine>>(emptyList()) }
    val filter = remember { StateBox(mutableStateOf<Any?>("Semua")) }
    val query = remember { mutableStateOf<Any?>("") }
    val withVariants = remember { mutableStateOf<Any?>(true) }
    val withValue = remember { mutableStateOf<Any?>(true) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val file = remember { mutableStateOf<Any?>(null) }
    val shareDialog = remember { mutableStateOf<Any?>(false) }
    // The list is loaded once, so stock changes made on other screens show only when this screen
    // enters composition again.
    LaunchedEffect(Unit) { all.value = stockLines(context) }
    // "Stok Habis" keeps status Habis, "Stok Menipis" keeps Menipis, and "Semua" keeps everything.
    // The query is matched, untrimmed and ignoring case, against "name variant", so "oli 1l" finds
    // the variant "1L" of "Oli".
    val shown = all.value.filter { line ->
        (filter.value == "Semua" || line.status == if (filter.value == "Stok Habis") "Habis" else "Menipis") &&
            "${line.name} ${line.variant ?: ""}".contains(query.value as String, ignoreCase = true)
    }
    // These two states are created fresh on every composition from the current filtered list, so
    // an export started now sees exactly what is shown.
    val lines = mutableStateOf<Any?>(shown)
    val summary = mutableStateOf<Any?>(summarize(shown))
    Scaffold(topBar = { TopAppBar(title = { Text("Daftar Stok") }) }, snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                OutlinedTextField(query.value as String, { query.value = it }, Modifier.fillMaxWidth(), label = { Text("Cari produk") }, singleLine = true)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    listOf("Semua", "Stok Menipis", "Stok Habis").forEach { FilterChip(filter.value == it, { filter.value = it }, label = { Text(it) }) }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(withVariants.value == true, { withVariants.value = it })
                    Text("Sertakan varian")
                    Checkbox(withValue.value == true, { withValue.value = it })
                    Text("Nilai stok")
                }
                // The totals count every shown line, variants included, whatever the "Sertakan
                // varian" box says.
                val totals = summary.value as StockStatusSummary
                Text("${totals.itemCount} item · total stok ${QuantityFormatter.format(totals.totalStock)} · nilai ${CurrencyFormatter.format(totals.totalValue)}")
                Button(
                    {
                        // The button's enabled flag is the only guard against starting a second
                        // export while busy is true.
                        StockExportTask(
                            scope, feedback, summary, busy, lines, withVariants, withValue, query, file, shareDialog, navController, null, filter, context
                        ).invoke()
                    },
                    Modifier.fillMaxWidth(), enabled = busy.value != true
                ) { Text(if (busy.value == true) "Mengekspor..." else "Export Excel") }
            }
            // These are the same filtered lines that the totals and the export use.
            items(shown) { line ->
                Column(Modifier.fillMaxWidth()) {
                    Text(line.name + (line.variant?.let { " - $it" } ?: ""), style = MaterialTheme.typography.titleMedium)
                    Text("${QuantityFormatter.format(line.stock)} ${line.unit} · ${line.status}")
                }
                HorizontalDivider()
            }
        }
    }
    // The dialog needs both the flag and a File. A file state holding anything else shows no
    // dialog.
    val exported = file.value as? File
    if (shareDialog.value == true && exported != null) {
        AlertDialog(
            onDismissRequest = { shareDialog.value = false },
            title = { Text("Export Berhasil") },
            text = { Text(exported.name) },
            confirmButton = { TextButton({ shareDialog.value = false; shareFile(context, exported) }) { Text("Bagikan") } },
            dismissButton = { TextButton({ shareDialog.value = false }) { Text("Tutup") } }
        )
    }
}

/**
 * The provider authority is "<package>.fileprovider". If getUriForFile throws, the file's own file
 * Uri is shared instead.
 */
private fun shareFile(context: Context, file: File) {
    val uri = try {
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    } catch (e: Exception) {
        Uri.fromFile(file)
    }
    // The read grant lets the chosen app open the content Uri.
    val send = Intent(Intent.ACTION_SEND).setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
        .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when this Context is not an Activity.
    context.startActivity(Intent.createChooser(send, "Bagikan Daftar Stok").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
