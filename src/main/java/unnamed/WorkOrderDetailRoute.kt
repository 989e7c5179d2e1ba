package unnamed

import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.coroutines.Continuation
import id.selberel.bengkel.data.database.SelberelDatabase
import java.text.NumberFormat
import java.util.Locale

/**
 * The work-order detail route ("work_order_detail/{workOrderId}", the id as its text), written
 * new: the first commit's detail (WorkOrderScreen.java and its parts) stays out of the build. The
 * order's number, status, customer, vehicle and complaint, its services and spareparts (quantity
 * and subtotal) and its totals, following the DAO (kept in step with the items by the first
 * commit's WorkOrderTotalsSync), then its actions (WorkOrderActionPanel).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkOrderDetailRoute(navController: NavController, workOrderId: String) {
    val id = workOrderId.toLongOrNull() ?: -1L
    val context = LocalContext.current
    val dao = remember { SelberelDatabase.PROVIDER.getDatabase(context).workOrderDao() }
    val order by remember(id) { dao.observeWorkOrder(id) }.collectAsState(null)
    val loadedItems = remember(id) { dao.observeItemsByOrder(id) }.collectAsState(null)
    val items = loadedItems.value.orEmpty()
    // The first commit's WorkOrderTotalsSync: while the order is editable, its totals follow its items.
    val totals: PrintOrderSource = viewModel()
    LaunchedEffect(order, loadedItems.value) {
        val wo = order ?: return@LaunchedEffect
        if (loadedItems.value == null) return@LaunchedEffect
        WorkOrderTotalsSync(wo, true, totals, StateHolder(loadedItems), null)
            .invoke(CoroutineReceiver.of(this), CoroutineContinuation.of(Continuation<Unit>(coroutineContext) {}))
    }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(order?.woNumber ?: "Work Order") },
            navigationIcon = { IconButton(onClick = { navController.controller.popBackStack() }) { Icon(Icons.Filled.ArrowBack, "Kembali") } },
        )
    }) { padding ->
        val wo = order ?: return@Scaffold
        val status = WorkOrderStatus.fromCode(wo.status)
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(status.label, color = Color(status.color.toULong()), fontWeight = FontWeight.Bold)
            Text(wo.customerName)
            // The first commit's two detail cards: the vehicle (1) and the service info (0).
            for (variant in listOf(1, 0)) Card(Modifier.fillMaxWidth()) {
                WorkOrderDetailContent(wo, variant).invoke(ComposeScopeHolder(this), ComposerJoin.wrap(currentComposer), 0)
            }
            for ((title, lines) in listOf("Jasa" to items.filter { it.isService }, "Sparepart" to items.filter { !it.isService })) {
                if (lines.isEmpty()) continue
                HorizontalDivider()
                Text(title, style = MaterialTheme.typography.titleSmall)
                lines.forEach { item ->
                    AmountRow("${item.displayName} × ${quantity(item.quantity)}", item.subtotal)
                }
            }
            HorizontalDivider()
            AmountRow("Subtotal", wo.subtotalAmount)
            if (wo.discountAmount > 0) AmountRow("Diskon", -wo.discountAmount)
            if (wo.taxAmount > 0) AmountRow("Pajak", wo.taxAmount)
            if (wo.additionalFee > 0) AmountRow("Biaya Tambahan", wo.additionalFee)
            AmountRow("Total", wo.totalAmount, bold = true)
            if (wo.paidAmount > 0) AmountRow("Dibayar", wo.paidAmount)
            HorizontalDivider()
            WorkOrderActionPanel(navController, wo, items)
        }
    }
}

@Composable
private fun AmountRow(label: String, amount: Double, bold: Boolean = false) {
    val weight = if (bold) FontWeight.Bold else null
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, fontWeight = weight)
        Text("Rp " + NumberFormat.getNumberInstance(Locale.forLanguageTag("id-ID")).format(amount), fontWeight = weight)
    }
}

private fun quantity(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

/** A label and its value on one line, as the detail's service info lists them. */
object DetailRows {
    @JvmStatic
    @Composable
    fun infoRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value)
        }
    }
}
