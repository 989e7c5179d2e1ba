/*
 * Imports products from a filled-in Excel template and offers the empty template for download.
 * importProducts reads the "Data" sheet's rows after the DATA START marker and groups them by
 * product name. It fills a ProductForm for each group and hands it to saveProductForm, counting
 * saved and skipped rows, and it stops at the first product-limit refusal. ProductImportRoute runs
 * that import on the IO dispatcher from a picked document and turns the result or the failure into
 * a message. The template launcher writes the data and guide sheets to a file the user chooses.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Category
import id.selberel.bengkel.util.ExcelImportHelper
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.xssf.usermodel.XSSFWorkbook

// "product_import", written new: no first-commit file reads a filled-in template. The screen saves
// the empty template (ExcelImportHelper.createProductDataSheet and its guide); the rows of its
// "Data" sheet below the DATA START marker are saved through the product form's save
// (saveProductForm), with its checks and limits.

/** What an import did: products saved, rows skipped (refused by the form's checks), and whether the free tier's limit stopped it. */
data class ProductImportResult(val imported: Int, val skipped: Int, val limited: Boolean)

/**
 * A yes/no cell counts as yes only for these words after trimming and lowercasing, so "Ya " or
 * "TRUE" pass, and a blank or any other text means no.
 */
private fun yes(text: String): Boolean = text.trim().lowercase() in setOf("ya", "y", "yes", "true", "1")

/**
 * Reads the template's data rows (26 columns: Nama, Kategori, Barcode, TanpaStok, HasVariants,
 * Variant1Type/Value, Variant2Type/Value, HargaJual, HargaBeli, Stok, StokMin, Satuan, three
 * Unit/Price/JumlahIsi groups, ...). Rows of one name with HasVariants make one product with a
 * variant per row; a category named and not found is created.
 */
suspend fun importProducts(context: Context, input: InputStream): ProductImportResult {
    /**
     * A workbook without a "Data" sheet gives an empty result rather than an error.
     */
    val sheet = XSSFWorkbook(input).use { it.getSheet("Data") } ?: return ProductImportResult(0, 0, false)
    /**
     * Every present row is read as exactly 26 texts, with empty text for a missing cell, so the
     * later index reads up to 25 stay in range; rows the sheet lacks are dropped.
     */
    val rows = (sheet.firstRowNum..sheet.lastRowNum).mapNotNull { i -> sheet.getRow(i)?.let { row -> (0 until 26).map { ExcelImportHelper.getCellText(row.getCell(it)).orEmpty() } } }
    /**
     * When no row holds the marker, start is -1 and drop(0) keeps every row, so the header filter
     * below still matters.
     */
    val start = rows.indexOfFirst { it[0].contains("DATA START") }
    /**
     * Blank-named rows, rows starting with "#" and a repeated header row named "Nama" are not
     * data.
     */
    val data = rows.drop(start + 1).filter { it[0].isNotBlank() && !it[0].startsWith("#") && it[0] != "Nama" }
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    var imported = 0
    var skipped = 0
    /**
     * Grouping by trimmed name joins the rows of one product, so "Oli " and "Oli" form one group,
     * in the order each name is first seen.
     */
    for ((name, group) in data.groupBy { it[0].trim() }) {
        val first = group.first()
        val form = ProductForm()
        form.name.value = name
        form.barcode.value = first[2]
        // TanpaStok means no stock, so a yes here turns stock tracking off.
        form.trackStock.value = !yes(first[3])
        form.variantMode.value = yes(first[4])
        form.price.value = first[9]
        form.purchasePrice.value = first[10]
        form.initialStock.value = first[11]
        // A blank minimum stock or unit leaves the form's own default in place.
        if (first[12].isNotBlank()) form.minStock.value = first[12]
        if (first[13].isNotBlank()) form.unit.value = first[13]
        if (first[1].isNotBlank()) {
            // Looks the category up by its trimmed name and creates a product category when none
            // matches, taking the insert's returned id.
            form.categoryId.value = db.categoryDao().findByName(first[1].trim())?.id
                ?: db.categoryDao().insert(Category(name = first[1].trim(), type = "product", createdAt = System.currentTimeMillis()))
        }
        if (form.variantMode.value) {
            // Each row of the group becomes a variant. Its name is the two value columns joined by
            // a space. Its price is the selling price with every non-digit removed, e.g. "Rp
            // 15.000" gives 15000.0. Its stock comes from the stock column, and unreadable numbers
            // become 0.0.
            form.variants.value = group.map { row ->
                FormVariant(listOf(row[6], row[8]).filter { it.isNotBlank() }.joinToString(" "), row[9].replace(Regex("\\D"), "").toDoubleOrNull() ?: 0.0, row[11].toDoubleOrNull() ?: 0.0)
            }
        }
        // Up to three extra units come from columns 14 to 22, each group read as name, price and
        // factor; for g = 1 those are columns 17, 18 and 19.
        form.units.value = (0 until 3).mapNotNull { g ->
            val unit = first[14 + g * 3]
            val factor = first[16 + g * 3].toDoubleOrNull()
            // A unit needs a name and a factor above zero. Its price keeps only the digits, and a
            // price cell with no digits gives a null price.
            if (unit.isBlank() || factor == null || factor <= 0.0) null else FormUnit(unit, factor, first[15 + g * 3].replace(Regex("\\D"), "").toDoubleOrNull())
        }
        // Without variants only the group's first row is used, so its other rows count as skipped;
        // three rows of one name add 2.
        if (!form.variantMode.value) skipped += group.size - 1
        // Invalid adds one skip for the whole group. The product limit returns at once with the
        // counts so far and leaves later groups unread.
        when (saveProductForm(context, form, null)) {
            is ProductSaveResult.Saved -> imported++
            ProductSaveResult.Invalid -> skipped++
            ProductSaveResult.ProductLimit -> return ProductImportResult(imported, skipped, true)
        }
    }
    return ProductImportResult(imported, skipped, false)
}

/** "product_import": picks a filled-in template and imports its products. */
@Composable
fun ProductImportRoute(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf<String?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        uri ?: return@rememberLauncherForActivityResult
        scope.launch {
            val result = runCatching {
                // The import runs on the IO dispatcher. A null stream from the resolver, or any
                // read or save error, lands in the failure branch.
                withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)!!.use { importProducts(context, it) } }
            }
            message.value = result.fold({
                // A limited import navigates to the tier-locked screen and still reports the
                // counts reached before the limit.
                if (it.limited) navController.navigate("tier_locked/product_limit")
                "${it.imported} produk diimpor" + if (it.skipped > 0) ", ${it.skipped} baris dilewati" else ""
            }, { "Gagal membaca file: ${it.message}" })
        }
    }
    // The empty template: the first commit's product "Data" sheet and its guide.
    val saveTemplate = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
    ) { uri ->
        uri ?: return@rememberLauncherForActivityResult
        scope.launch {
            // The text returned by the template save becomes the shown message.
            message.value = saveTemplate(context, uri) { ExcelImportHelper.createProductDataSheet(it); ExcelImportHelper.createProductGuideSheet(it) }
        }
    }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text("Impor Produk", style = MaterialTheme.typography.headlineSmall)
            Text("Isi sheet \"Data\" template produk di bawah baris DATA START, lalu pilih filenya.", Modifier.padding(vertical = 8.dp))
            OutlinedButton(onClick = { saveTemplate.launch("template_import_produk.xlsx") }, Modifier.fillMaxWidth()) { Text("Unduh Template") }
            // Only .xlsx documents are offered, the format XSSFWorkbook reads.
            Button(onClick = { picker.launch(arrayOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) }, Modifier.fillMaxWidth()) { Text("Pilih File Excel") }
            message.value?.let { Text(it, Modifier.padding(top = 8.dp)) }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}
