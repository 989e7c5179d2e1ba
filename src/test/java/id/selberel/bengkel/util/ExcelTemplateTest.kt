/*
 * Builds the customer and product import templates with ExcelImportHelper's data-sheet and
 * guide-sheet builders. Each template is saved with saveWorkbookToCache and the saved file is
 * reopened to check headers, example rows, the data-start marker and the guide's merged title. The
 * last part checks how getCellText normalises numeric, decimal, padded-text and null cells.
 */
package id.selberel.bengkel.util

import android.content.Context
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The customer and product import templates are written to the cache and read back by cell. */
@RunWith(RobolectricTestRunner::class)
class ExcelTemplateTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun templatesAreSavedWithHeadersExamplesMarkerAndGuide() {
        val customers = XSSFWorkbook()
        ExcelImportHelper.createCustomerDataSheet(customers)
        ExcelImportHelper.createCustomerGuideSheet(customers)
        // saveWorkbookToCache returns a nullable file, hence !!. The name starts with the given
        // prefix and an underscore and ends in .xlsx.
        val customerFile = ExcelImportHelper.saveWorkbookToCache(context, customers, "Template_Pelanggan")!!
        assertTrue(customerFile.name.startsWith("Template_Pelanggan_") && customerFile.name.endsWith(".xlsx"))
        // The checks read the reopened file, so they see what was written, not the in-memory
        // workbook.
        XSSFWorkbook(customerFile).use { book ->
            val data = book.getSheet("Data")
            val header = data.getRow(0)
            assertEquals(
                listOf("nama", "telepon", "email", "alamat", "limit_kredit", "catatan"),
                (0 until 6).map { ExcelImportHelper.getCellText(header.getCell(it)) }
            )
            // The first example row is row 2. The marker sits at row 5, and the header is repeated
            // at row 6 just below it.
            assertEquals("Toko Makmur", ExcelImportHelper.getCellText(data.getRow(2).getCell(0)))
            assertEquals("# DATA START", ExcelImportHelper.getCellText(data.getRow(5).getCell(0)))
            assertEquals("nama", ExcelImportHelper.getCellText(data.getRow(6).getCell(0)))
            // The guide's title spans columns 0 to 5.
            val guide = book.getSheet(book.getSheetName(1))
            assertEquals("PETUNJUK PENGISIAN TEMPLATE IMPORT PELANGGAN", ExcelImportHelper.getCellText(guide.getRow(0).getCell(0)))
            // A1:F1 covers row 0, columns 0 to 5.
            assertEquals("A1:F1", guide.getMergedRegion(0).formatAsString())
        }

        val products = XSSFWorkbook()
        ExcelImportHelper.createProductDataSheet(products)
        ExcelImportHelper.createProductGuideSheet(products)
        val productFile = ExcelImportHelper.saveWorkbookToCache(context, products, "Template_Produk")!!
        XSSFWorkbook(productFile).use { book ->
            val data = book.getSheet("Data")
            // lastCellNum is one past the last cell index, so 26 means cells 0 to 25 in the header
            // row.
            assertEquals(26, data.getRow(0).lastCellNum.toInt())
            assertEquals("Oli Mesin Federal 1L", ExcelImportHelper.getCellText(data.getRow(2).getCell(0)))
            // In the product template, the marker is at row 17 instead of row 5.
            assertEquals("### DATA START (Jangan hapus baris ini!) ###", ExcelImportHelper.getCellText(data.getRow(17).getCell(0)))
        }

        // A typed-in number reads back without its ".0"; a decimal keeps its fraction.
        val sheet = XSSFWorkbook().createSheet()
        val row = sheet.createRow(0)
        row.createCell(0).setCellValue(5000000.0)
        row.createCell(1).setCellValue(12.5)
        row.createCell(2).setCellValue("  Budi  ")
        // 5000000.0 reads "5000000", 12.5 reads "12.5", padded text is trimmed, and a null cell
        // reads as an empty string.
        assertEquals("5000000", ExcelImportHelper.getCellText(row.getCell(0)))
        assertEquals("12.5", ExcelImportHelper.getCellText(row.getCell(1)))
        assertEquals("Budi", ExcelImportHelper.getCellText(row.getCell(2)))
        assertEquals("", ExcelImportHelper.getCellText(null))
    }
}
