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
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The route `transactions?startDate&endDate` (written new while the first commit's list,
 * `TransactionComposables`, stays out): the transactions of a date range, today when the route
 * gives none, newest first, each day headed by its count and net total (refunds subtract). The
 * chips pick today, the last 7 or the last 30 days; a row opens `transaction_detail/{id}`.
 */
@Composable
fun TransactionListScreen(navController: NavController, startDate: Long?, endDate: Long?) {
    val context = LocalContext.current
    val range = remember(startDate, endDate) {
        mutableStateOf((startDate ?: startOfDay(0)) to (endDate ?: (startOfDay(0) + DAY - 1)))
    }
    val dao = remember { SelberelDatabase.PROVIDER.getDatabase(context).transactionDao() }
    val (from, to) = range.value
    val transactions by remember(from, to) { dao.observeTransactionsInRange(from, to) }.collectAsState(emptyList())
    val dayFormat = remember { SimpleDateFormat("EEEE, dd MMM yyyy", Locale.forLanguageTag("id-ID")) }
    val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.forLanguageTag("id-ID")) }

    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
                Text("Riwayat Transaksi", style = MaterialTheme.typography.titleLarge)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("Hari Ini" to 0, "7 Hari" to 6, "30 Hari" to 29).forEach { (label, days) ->
                    val chip = startOfDay(days) to (startOfDay(0) + DAY - 1)
                    FilterChip(range.value == chip, { range.value = chip }, { Text(label) })
                }
            }
            Text(dayFormat.format(Date(from)) + " - " + dayFormat.format(Date(to)), style = MaterialTheme.typography.bodySmall)
            if (transactions.isEmpty()) Text("Belum ada transaksi", Modifier.padding(vertical = 24.dp))
            transactions.groupBy { dayFormat.format(Date(it.createdAt)) }.forEach { (day, list) ->
                Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("$day · ${list.size} transaksi", fontWeight = FontWeight.Bold)
                    Text(CurrencyFormatter.format(list.sumOf { it.signedTotal() }), fontWeight = FontWeight.Bold)
                }
                list.forEach { tx ->
                    Row(
                        Modifier.fillMaxWidth().clickable { navController.navigate("transaction_detail/${tx.id}") }
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Column {
                            Text(tx.documentNumber ?: "#${tx.id}")
                            Text(
                                listOfNotNull(timeFormat.format(Date(tx.createdAt)), tx.customerName, "Refund".takeIf { tx.type == "REFUND" })
                                    .joinToString(" · "),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        Text(CurrencyFormatter.format(tx.signedTotal()))
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

private const val DAY = 24 * 60 * 60 * 1000L

/** The start of the local day [daysAgo] days before today. */
fun startOfDay(daysAgo: Int): Long = Calendar.getInstance().apply {
    add(Calendar.DAY_OF_YEAR, -daysAgo)
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

private fun Transaction.signedTotal() = if (type == "REFUND") -totalAmount else totalAmount

/**
 * Prints a saved transaction's receipt again on the saved printer: its lines, its payment method
 * (or its split payments) and, for a refund, the sale it refunds. False when it is not found or the
 * printer did not take it.
 */
suspend fun reprintReceipt(context: android.content.Context, transactionId: Long): Boolean {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val tx = db.transactionDao().getById(transactionId) ?: return false
    val items = db.transactionDao().findItems(transactionId)
    val payments = db.transactionPaymentDao().findByTransactionId(transactionId)
    val method = db.paymentMethodDao().getAll().firstOrNull { it.id == tx.paymentMethodId }?.name ?: "Cash"
    val splits = payments.takeIf { it.size > 1 }?.map {
        id.selberel.bengkel.util.printer.SplitPaymentPrintInfo(it.paymentMethodName, it.amount, it.paidAmount, it.changeAmount)
    }
    val refundNote = tx.refundedTransactionId?.let { "Refund dari " + id.selberel.bengkel.util.TransactionNumberLabel.load(context, it) }
    return id.selberel.bengkel.util.printer.ReceiptPrinter(context)
        .printReceipt(tx, items, method, null, null, null, splits, refundNote).getOrNull() == true
}
