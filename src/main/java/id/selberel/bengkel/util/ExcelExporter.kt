package id.selberel.bengkel.util

import android.content.Context
import org.apache.poi.ss.usermodel.BorderStyle
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.FillPatternType
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.usermodel.IndexedColors
import org.apache.poi.ss.usermodel.VerticalAlignment
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import java.io.File

/**
 * The app's Excel export helper (Apache POI workbooks for the reports): the cell styles the report
 * sheets share and the save to the cache folder that the share sheet sends on. Its instance is
 * also read by the product-name lambda it owns (DaoQueryRunner2 case 23).
 */
object ExcelExporter {

    /** A sheet's title: bold, 14 pt. */
    @JvmStatic
    fun createTitleStyle(workbook: Workbook): CellStyle = workbook.createCellStyle().apply {
        setFont(workbook.createFont().apply {
            bold = true
            fontHeightInPoints = 14
        })
    }

    /** Column headers and total rows: bold white on dark blue, centred, thin borders. */
    @JvmStatic
    fun createHeaderStyle(workbook: Workbook): CellStyle = workbook.createCellStyle().apply {
        setFont(workbook.createFont().apply {
            bold = true
            color = IndexedColors.WHITE.index
        })
        fillForegroundColor = IndexedColors.DARK_BLUE.index
        fillPattern = FillPatternType.SOLID_FOREGROUND
        alignment = HorizontalAlignment.CENTER
        verticalAlignment = VerticalAlignment.CENTER
        thinBorders()
    }

    /** A data cell: thin borders. */
    @JvmStatic
    fun createDataStyle(workbook: Workbook): CellStyle = workbook.createCellStyle().apply { thinBorders() }

    /** A data cell, as [createDataStyle]. */
    @JvmStatic
    fun createCellStyle(workbook: Workbook): CellStyle = createDataStyle(workbook)

    /**
     * Writes the workbook to the cache's "shared_files" folder as "<fileName>_<millis>.xlsx" and
     * closes it (ExcelImportHelper.saveWorkbookToCache); null when writing fails.
     */
    @JvmStatic
    fun saveWorkbook(context: Context, workbook: XSSFWorkbook, fileName: String): File? =
        ExcelImportHelper.saveWorkbookToCache(context, workbook, fileName)

    private fun CellStyle.thinBorders() {
        borderTop = BorderStyle.THIN
        borderBottom = BorderStyle.THIN
        borderLeft = BorderStyle.THIN
        borderRight = BorderStyle.THIN
    }
}
