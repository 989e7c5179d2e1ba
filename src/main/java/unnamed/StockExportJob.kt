/*
 * Holds the stock list's data row and the jobs that report on or write it. StockLine works out a
 * Habis, Menipis or Aman status from its stock and minimum. FeedbackDispatcher and FeedbackJob
 * send a message to the screen's snackbar. StockExportJob reads the screen's MutableStates and
 * writes the rows and totals into one Excel sheet off the main thread. It then sets the file and
 * share-dialog states, or shows a failure message. The states are typed loosely (MutableState<*>
 * or Any?), so each is cast back to its real type when it is read.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.dao.StockStatusSummary
import id.selberel.bengkel.util.ExcelExporter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.poi.xssf.usermodel.XSSFWorkbook

/** A line of the stock list: a product, or one of its variants. */
data class StockLine(
    val name: String, val variant: String?, val stock: Double, val minStock: Double, val unit: String, val purchasePrice: Double,
) {
    /**
     * The cases are checked in order, so an empty item is always Habis, even when minStock is also
     * 0. For example, with minStock 5: stock 0 is Habis, stock 3 or 5 is Menipis, and stock 6 is
     * Aman. The export and the status filter compare against these exact strings.
     */
    val status: String get() = when {
        stock <= 0.0 -> "Habis"
        stock <= minStock -> "Menipis"
        else -> "Aman"
    }
}

/** The stock list screen's messages, shown in its snackbar. */
class FeedbackDispatcher(@JvmField val host: SnackbarHostState) {
    /**
     * showSnackbar suspends until the snackbar is dismissed or times out, so the caller's
     * coroutine waits here.
     */
    suspend fun show(message: String) {
        host.showSnackbar(message)
    }
}

/** A message job (StockExportTask's case 15: nothing to export). */
class FeedbackJob(private val feedback: FeedbackDispatcher, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Only kind 15 has a text. The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        feedback.show(if (kind == 15) "Tidak ada data stok untuk diekspor" else "")
    }
}

/**
 * The stock list's Excel writer (StockExportTask's export job): the [lines] shown under [filter]
 * (with their variants when [withVariants], with purchase price and stock value when [withValue]),
 * then the [summary]'s totals, written as an .xlsx (ExcelExporter.saveWorkbook). While it runs
 * [busy] is true; the file goes to [file] and [shareDialog] opens, or a message says it failed.
 */
class StockExportJob(
    private val feedback: FeedbackDispatcher,
    private val filter: EmployeeStateValue,
    private val variants: ProductVariantSource?,
    private val context: Context,
    private val lines: MutableState<*>,
    private val withVariants: MutableState<*>,
    private val withValue: MutableState<*>,
    private val query: MutableState<*>,
    private val summary: MutableState<*>,
    private val busy: MutableState<Any?>,
    private val file: MutableState<Any?>,
    private val shareDialog: MutableState<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The workbook is built on Dispatchers.IO, and the states are updated back in the caller's
     * context afterwards. Any exception thrown while writing becomes null. A null result from
     * saveWorkbook is also null, so both get the same failure message.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val written = try {
            withContext(Dispatchers.IO) { write() }
        } catch (e: Exception) {
            null
        }
        // busy is cleared before either outcome, so the export button is enabled again even when
        // the write failed.
        busy.value = false
        if (written == null) {
            feedback.show("Gagal mengekspor daftar stok")
        } else {
            file.value = written
            shareDialog.value = true
        }
    }

    /**
     * The sheet layout is a title in row 0 and the filter line in row 1. Row 2 is blank, the
     * header is row 3 and data starts at row 4. With 3 lines, data fills rows 4 to 6, row 7 stays
     * blank, and the totals start at row 8.
     */
    private fun write(): File? {
        // When variants are excluded, only lines with no variant are kept. A product with variants
        // appears only as its variant lines, so it drops out of the sheet entirely.
        val rows = (lines.value as List<*>).filterIsInstance<StockLine>()
            .filter { withVariants.value == true || it.variant == null }
        val value = withValue.value == true
        // The totals come from the screen's summary state as it is, so they are not recomputed for
        // the variant filter above.
        val totals = summary.value as StockStatusSummary
        val workbook = XSSFWorkbook()
        val title = ExcelExporter.createTitleStyle(workbook)
        val header = ExcelExporter.createHeaderStyle(workbook)
        val data = ExcelExporter.createDataStyle(workbook)
        val sheet = workbook.createSheet("Daftar Stok")
        sheet.createRow(0).createCell(0).apply { setCellValue("DAFTAR STOK"); setCellStyle(title) }
        val stamp = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.forLanguageTag("id-ID")).format(Date())
        // A blank search adds nothing. Otherwise the filter line gets the search text in quotes,
        // for example "Filter: Semua, cari "oli" · 01/02/2025 10:30".
        val search = (query.value as? String)?.takeIf { it.isNotBlank() }?.let { ", cari \"$it\"" } ?: ""
        sheet.createRow(1).createCell(0).setCellValue("Filter: ${filter.value}$search · $stamp")
        // There are 7 columns, or 9 with the price and stock value columns. Each data row below
        // must produce its cells in this same order.
        val columns = listOf("No", "Produk", "Varian", "Stok", "Satuan", "Min. Stok", "Status") +
            if (value) listOf("Harga Modal", "Nilai Stok") else emptyList()
        val headerRow = sheet.createRow(3)
        columns.forEachIndexed { i, name -> headerRow.createCell(i).apply { setCellValue(name); setCellStyle(header) } }
        rows.forEachIndexed { index, line ->
            val row = sheet.createRow(4 + index)
            // index + 1.0 is a Double, so the row number is written as a numeric cell. The strings
            // go through toString.
            val cells = listOf<Any>(index + 1.0, line.name, line.variant ?: "", line.stock, line.unit, line.minStock, line.status) +
                if (value) listOf(line.purchasePrice, line.purchasePrice * line.stock) else emptyList()
            cells.forEachIndexed { i, cellValue ->
                row.createCell(i).apply {
                    if (cellValue is Double) setCellValue(cellValue) else setCellValue(cellValue.toString())
                    setCellStyle(data)
                }
            }
        }
        // 5 + rows.size leaves one empty row after the last data row (which sits at 3 +
        // rows.size).
        var at = 5 + rows.size
        for ((label, amount) in listOf(
            "Jumlah Item" to totals.itemCount.toDouble(), "Total Stok" to totals.totalStock,
            "Stok Menipis" to totals.lowStockCount.toDouble(), "Stok Habis" to totals.outOfStockCount.toDouble()
        ) + if (value) listOf("Total Nilai Stok" to totals.totalValue) else emptyList()) {
            val row = sheet.createRow(at++)
            row.createCell(1).apply { setCellValue(label); setCellStyle(header) }
            // The label goes in column 1 (Produk) and the number in column 3 (Stok), so totals
            // line up under the stock figures.
            row.createCell(3).setCellValue(amount)
        }
        // The result can be null, which invoke treats the same as a failure.
        return ExcelExporter.saveWorkbook(context, workbook, "Daftar_Stok")
    }
}
