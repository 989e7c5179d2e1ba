package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.util.DeviceHelper
import id.selberel.bengkel.util.DocumentNumberGenerator
import id.selberel.bengkel.util.ExcelImportHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.xssf.usermodel.XSSFWorkbook

/** What an import did: the customers added and, for each row left out, why. */
class CustomerImportResult(val imported: Int, val skipped: List<String>)

/**
 * Reads a filled-in customer template (ExcelImportHelper.createCustomerDataSheet): on its "Data"
 * sheet, the rows under the "DATA START" marker and the header repeated below it, in the columns
 * nama, telepon, email, alamat, limit_kredit, catatan. A row without a name is left out (the
 * guide: "nama (WAJIB)"), and so is one whose name and phone another customer has (as the form
 * refuses it); blank rows are passed over.
 */
suspend fun importCustomers(context: Context, uri: Uri): CustomerImportResult = withContext(Dispatchers.IO) {
    val workbook = context.contentResolver.openInputStream(uri)?.use { XSSFWorkbook(it) }
        ?: return@withContext CustomerImportResult(0, listOf("File tidak dapat dibuka"))
    workbook.use { readCustomers(context, it.getSheet("Data") ?: it.getSheetAt(0)) }
}

private suspend fun readCustomers(context: Context, sheet: org.apache.poi.ss.usermodel.Sheet): CustomerImportResult {
    val marker = (sheet.firstRowNum..sheet.lastRowNum).firstOrNull {
        ExcelImportHelper.getCellText(sheet.getRow(it)?.getCell(0)).contains("DATA START")
    } ?: return CustomerImportResult(0, listOf("Baris DATA START tidak ditemukan"))
    val dao = SelberelDatabase.PROVIDER.getDatabase(context).customerDao()
    val deviceId = DeviceHelper.getDeviceId(context)
    val client = customerClient(context)
    val numbers = DocumentNumberGenerator(context)
    var imported = 0
    val skipped = mutableListOf<String>()
    // The header is repeated right under the marker; data starts below it.
    for (index in marker + 2..sheet.lastRowNum) {
        val row = sheet.getRow(index) ?: continue
        val cells = (0 until 6).map { ExcelImportHelper.getCellText(row.getCell(it)) }
        if (cells.all { it.isBlank() }) continue
        val rowNumber = index + 1
        if (cells[0].isBlank()) {
            skipped += "Baris $rowNumber: nama wajib diisi"
            continue
        }
        val form = CustomerForm(cells[0], cells[1], cells[2], cells[3], cells[4], cells[5], true)
        val refused = saveCustomer(dao, client, null, form, deviceId, numbers)
        if (refused == null) imported++ else skipped += "Baris $rowNumber: ${cells[0]}: $refused"
    }
    return CustomerImportResult(imported, skipped)
}

/**
 * The customer import ("customer_import"), written new: no first-commit file draws it. The
 * template the app writes (data and guide sheets) is saved where the user picks; a filled-in one
 * is picked and imported.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerImportRoute(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var message by remember { mutableStateOf<String?>(null) }
    var result by remember { mutableStateOf<CustomerImportResult?>(null) }
    val saveTemplate = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
    ) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        scope.launch {
            message = saveTemplate(context, uri) { ExcelImportHelper.createCustomerDataSheet(it); ExcelImportHelper.createCustomerGuideSheet(it) }
        }
    }
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        if (!ExcelImportHelper.isExcelUri(context, uri)) {
            message = "Pilih file Excel (.xlsx)"
            return@rememberLauncherForActivityResult
        }
        scope.launch {
            result = runCatching { importCustomers(context, uri) }.getOrElse { CustomerImportResult(0, listOf("File tidak dapat dibaca")) }
            message = null
        }
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Import Pelanggan") }, navigationIcon = { BackButton(navController) })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Isi template di sheet \"Data\" di bawah baris DATA START, lalu pilih file untuk diimport.")
            OutlinedButton(onClick = { saveTemplate.launch("template_import_pelanggan.xlsx") }, modifier = Modifier.fillMaxWidth()) { Text("Unduh Template") }
            Button(onClick = {
                pickFile.launch(arrayOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel"))
            }, modifier = Modifier.fillMaxWidth()) { Text("Pilih File Excel") }
            message?.let { Text(it) }
            result?.let { done ->
                Text("${done.imported} pelanggan diimport", style = MaterialTheme.typography.titleMedium)
                done.skipped.forEach { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        }
    }
}

/** Writes a new workbook that [fill] makes (an import's template) to [uri]; the message to show. */
suspend fun saveTemplate(context: Context, uri: Uri, fill: (XSSFWorkbook) -> Unit): String = withContext(Dispatchers.IO) {
    runCatching {
        XSSFWorkbook().use { workbook ->
            fill(workbook)
            context.contentResolver.openOutputStream(uri)?.use { workbook.write(it) }
        }
    }.fold({ "Template disimpan" }, { "Gagal menyimpan template" })
}
