package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Expense
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The route `expenses?startDate&endDate` (written new: no first-commit file draws it): the
 * expenses dated in the range (today when the route gives none; chips for 7 and 30 days), newest
 * first, with their total. A row opens `edit_expense/{id}`, its "Salin" `add_expense?copyFrom={id}`
 * (RouteGraph's invoke cases 7 and 8); "Tambah" opens `add_expense`.
 */
@Composable
fun ExpenseListScreen(navController: NavController, startDate: Long?, endDate: Long?) {
    val context = LocalContext.current
    val range = remember(startDate, endDate) {
        mutableStateOf((startDate ?: dayStart(0)) to (endDate ?: (dayStart(0) + EXPENSE_DAY - 1)))
    }
    val dao = remember { SelberelDatabase.PROVIDER.getDatabase(context).expenseDao() }
    val (from, to) = range.value
    val expenses by remember(from, to) { dao.observeExpensesByDateRange(from, to) }.collectAsState(emptyList())
    val dayFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID")) }
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
                Text("Pengeluaran", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                Button(onClick = { navController.navigate("add_expense") }) { Text("Tambah") }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("Hari Ini" to 0, "7 Hari" to 6, "30 Hari" to 29).forEach { (label, days) ->
                    val chip = dayStart(days) to (dayStart(0) + EXPENSE_DAY - 1)
                    FilterChip(range.value == chip, { range.value = chip }, { Text(label) })
                }
            }
            Text(dayFormat.format(Date(from)) + " - " + dayFormat.format(Date(to)), style = MaterialTheme.typography.bodySmall)
            Text("Total: " + CurrencyFormatter.format(expenses.sumOf { it.amount }), fontWeight = FontWeight.Bold)
            if (expenses.isEmpty()) Text("Belum ada pengeluaran", Modifier.padding(vertical = 24.dp))
            expenses.forEach { expense ->
                Row(
                    Modifier.fillMaxWidth().clickable { navController.navigate("edit_expense/${expense.id}") }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(expense.name)
                        Text(
                            listOf(dayFormat.format(Date(expense.date)), expense.notes).filter { it.isNotBlank() }.joinToString(" · "),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Text(CurrencyFormatter.format(expense.amount))
                    TextButton(onClick = { navController.navigate("add_expense?copyFrom=${expense.id}") }) { Text("Salin") }
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * The routes `add_expense?copyFrom` and `edit_expense/{expenseId}` (ActionRouter's cases 20 and 21,
 * written new): a new expense, one filled from the expense [copyFrom] (dated now), or the expense
 * [expenseId] to change or delete. A new expense is the signed-in user's, in his open shift.
 */
@Composable
fun ExpenseScreen(navController: NavController, expenseId: Long?, copyFrom: Long?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val original = remember { mutableStateOf<Expense?>(null) }
    val name = remember { mutableStateOf("") }
    val amount = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }
    val document = remember { mutableStateOf("") }
    val nonCash = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(expenseId, copyFrom) {
        val source = (expenseId ?: copyFrom)?.let { db.expenseDao().getById(it) } ?: return@LaunchedEffect
        if (expenseId != null) original.value = source
        name.value = source.name
        amount.value = source.amount.toLong().toString()
        notes.value = source.notes
        document.value = source.documentNumber.orEmpty()
        nonCash.value = source.isNonCash
    }
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
                Text(if (expenseId != null) "Ubah Pengeluaran" else "Tambah Pengeluaran", style = MaterialTheme.typography.titleLarge)
            }
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Nama Pengeluaran") })
            OutlinedTextField(amount.value, { amount.value = it }, Modifier.fillMaxWidth(), label = { Text("Jumlah") })
            OutlinedTextField(notes.value, { notes.value = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
            OutlinedTextField(document.value, { document.value = it }, Modifier.fillMaxWidth(), label = { Text("No. Dokumen") })
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(nonCash.value, { nonCash.value = it })
                Text("Non tunai")
            }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(onClick = {
                val value = amount.value.filter { it.isDigit() }.toDoubleOrNull()
                when {
                    name.value.isBlank() -> error.value = "Nama wajib diisi"
                    value == null || value <= 0.0 -> error.value = "Jumlah harus lebih dari 0"
                    else -> scope.launch {
                        saveExpense(context, original.value, name.value.trim(), value, notes.value.trim(), document.value.trim(), nonCash.value)
                        navController.controller.popBackStack()
                    }
                }
            }, Modifier.fillMaxWidth()) { Text("Simpan") }
            original.value?.let { expense ->
                TextButton(onClick = {
                    scope.launch {
                        db.expenseDao().deleteById(expense.id)
                        navController.controller.popBackStack()
                    }
                }) { Text("Hapus", color = MaterialTheme.colorScheme.error) }
            }
        }
    }
}

/** Writes a new expense (dated now, the user's and in his open shift), or [original] changed. */
suspend fun saveExpense(
    context: android.content.Context, original: Expense?, name: String, amount: Double, notes: String,
    documentNumber: String, isNonCash: Boolean,
) {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val now = System.currentTimeMillis()
    if (original != null) {
        db.expenseDao().update(
            original.copy(name = name, amount = amount, notes = notes, documentNumber = documentNumber.ifBlank { null },
                isNonCash = isNonCash, updatedAt = now)
        )
        return
    }
    val userId = SessionManager(context).getUserId().takeIf { it > 0L }
    val shiftId = userId?.let { db.shiftDao().getOpenShift(it)?.id }
    db.expenseDao().insert(
        Expense(
            date = now, name = name, notes = notes, amount = amount, categoryId = null, userId = userId, createdAt = now,
            deviceId = null, documentNumber = documentNumber.ifBlank { null }, isNonCash = isNonCash, receiptPath = null,
            paymentMethodId = null, shiftId = shiftId, updatedAt = now,
        )
    )
}

private const val EXPENSE_DAY = 24 * 60 * 60 * 1000L

private fun dayStart(daysAgo: Int): Long = Calendar.getInstance().apply {
    add(Calendar.DAY_OF_YEAR, -daysAgo)
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** ExpenseScreen as ActionRouter calls it (cases 20 and 21): the view models it may be handed are the screen's own. */
@Composable
fun ExpenseScreen(
    navController: NavController, expenseId: Long? = null, copyFrom: Long? = null,
    viewModel: Any? = null, categoryViewModel: Any? = null, shiftViewModel: Any? = null, userViewModel: Any? = null,
) = ExpenseScreen(navController, expenseId, copyFrom)
