package unnamed

import android.content.Context
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.util.ExcelExporter
import java.io.File
import org.apache.poi.xssf.usermodel.XSSFWorkbook

/**
 * The workbook of a report as exportReport (ExportReportJob.kt) asks for it: one sheet headed by
 * the report's title ([title]'s value) and its period, then a row per item (a [ReportRow]'s label
 * and figure, money and counts as numbers; any other item as its text). Saved to the cache's
 * shared folder (ExcelExporter.saveWorkbook); null when writing fails.
 */
fun ExportReportTask(context: Context, items: List<*>, startText: String, endText: String, title: ReadOnlyValue): File? =
    writeReportWorkbook(context, items, title.value?.toString() ?: "Laporan", "$startText - $endText")

/**
 * A cashier's sales report (exportUserReport): as [ExportReportTask], titled with the [user]'s
 * name; [rows] is the screen's state that it leaves as it is. Throws when the file is not written.
 */
fun ExportUserReportTask(context: Context, items: List<*>, startText: String, endText: String, user: User, rows: AnyValueState): File =
    writeReportWorkbook(context, items, "Laporan Penjualan ${user.fullName}", "$startText - $endText")
        ?: throw java.io.IOException("Gagal menulis file")

private fun writeReportWorkbook(context: Context, items: List<*>, title: String, period: String): File? {
    val workbook = XSSFWorkbook()
    val sheet = workbook.createSheet("Laporan")
    val header = ExcelExporter.createHeaderStyle(workbook)
    val data = ExcelExporter.createDataStyle(workbook)
    sheet.createRow(0).createCell(0).apply { setCellValue(title); setCellStyle(ExcelExporter.createTitleStyle(workbook)) }
    sheet.createRow(1).createCell(0).setCellValue("Periode: $period")
    sheet.createRow(3).apply {
        createCell(0).apply { setCellValue("Keterangan"); setCellStyle(header) }
        createCell(1).apply { setCellValue("Nilai"); setCellStyle(header) }
    }
    items.forEachIndexed { index, item ->
        val row = sheet.createRow(4 + index)
        val label = row.createCell(0).apply { setCellStyle(data) }
        val value = row.createCell(1).apply { setCellStyle(data) }
        if (item is ReportRow) {
            label.setCellValue(item.label)
            value.setCellValue(item.value)
        } else {
            label.setCellValue(item.toString())
        }
    }
    sheet.setColumnWidth(0, 40 * 256)
    sheet.setColumnWidth(1, 20 * 256)
    return ExcelExporter.saveWorkbook(context, workbook, title.replace(Regex("[^A-Za-z0-9]+"), "_"))
}

/** The export jobs' message for the user: an error, shown by the screen's message host. */
fun MessageDispatcher.showMessage(text: String) = showError(text)
