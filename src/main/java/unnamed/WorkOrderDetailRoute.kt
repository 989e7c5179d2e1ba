package unnamed

import androidx.compose.runtime.currentComposer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import id.selberel.bengkel.data.entity.WorkOrderItem
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.coroutines.Continuation
import id.selberel.bengkel.data.database.SelberelDatabase

/**
 * The work-order detail route ("work_order_detail/{workOrderId}", the id as its text): the first
 * commit's WorkOrderScreen, hosted with the states it reads (the order and its items from the DAO,
 * which items are open, the dialogs it opens, the busy flags of its documents), its message host,
 * and the dialogs those states open. While the order is editable the first commit's
 * WorkOrderTotalsSync keeps its totals in step with its items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkOrderDetailRoute(navController: NavController, workOrderId: String) {
    val id = workOrderId.toLongOrNull() ?: -1L
    val context = LocalContext.current
    val dao = remember { SelberelDatabase.PROVIDER.getDatabase(context).workOrderDao() }
    val order by remember(id) { dao.observeWorkOrder(id) }.collectAsState(null)
    val loadedItems = remember(id) { dao.observeItemsByOrder(id) }.collectAsState(null)
    val totals: PrintOrderSource = viewModel()
    LaunchedEffect(order, loadedItems.value) {
        val wo = order ?: return@LaunchedEffect
        if (loadedItems.value == null) return@LaunchedEffect
        WorkOrderTotalsSync(wo, true, totals, StateHolder(loadedItems), null)
            .invoke(CoroutineReceiver.of(this), CoroutineContinuation.of(Continuation<Unit>(coroutineContext) {}))
    }
    val viewModel: WorkOrderViewModel = viewModel()
    val dispatcher = remember { MessageDispatcher() }
    val coroutineScope = rememberCoroutineScope()
    val scope = remember(coroutineScope) { nm2.scope(coroutineScope) }
    val navigator = remember(navController) { by5(ControllerStack(navController.controller)) }
    // Each state as WorkOrderScreen holds it (ScreenState) and as this host writes and reads it.
    val states = remember {
        listOf(null, emptyList<WorkOrderItem>(), emptyMap<Long, Boolean>(), null, null, null, false, false, false, false, false, false)
            .map { mutableStateOf<Any?>(it) }
    }
    val (workOrder, items, expanded, adding, editing) = states
    // asking: true for the approval dialog, an ItemSelection for removing that line.
    val (asking, printing, sharing, savingPdf, reprinting) = states.subList(5, 10)
    val (downPayment, cancelling) = states.subList(10, 12)
    val held = remember { states.map(::ScreenState) }
    workOrder.value = order
    items.value = loadedItems.value.orEmpty()
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(order?.woNumber ?: "Work Order") },
            navigationIcon = { IconButton(onClick = { navController.controller.popBackStack() }) { Icon(Icons.Filled.ArrowBack, "Kembali") } },
        )
    }) { padding ->
        val screen = remember(viewModel, scope, context, id) {
            WorkOrderScreen(
                held[0], dispatcher, navigator, viewModel, scope, context, held[1], id, held[2], held[3], held[4], held[5],
                held[6], held[7], held[8], held[9], held[10], held[11],
            )
        }
        screen.invoke(ScopeReceiver(padding), ComposerJoin.wrap(currentComposer), 0)
    }
    val wo = order ?: return
    // Adding or changing a line is done in the order's form.
    if (adding.value != null || editing.value != null) LaunchedEffect(Unit) {
        adding.value = null
        editing.value = null
        NavController.navigate(navController, "work_order_form/${wo.id}")
    }
    when (val asked = asking.value) {
        true -> ApproveDialog(context, wo) { asking.value = null }
        is ItemSelection -> ConfirmDialog("Hapus ${asked.item.displayName}?", { asking.value = null }) {
            coroutineScope.launch { dao.deleteItem(asked.item.id) }
        }
    }
    if (downPayment.value == true) PaymentDialog(onDismiss = { downPayment.value = false }) { amount, method ->
        downPayment.value = false
        coroutineScope.launch { WorkOrderJobs.takeDownPayment(context, wo, amount, method) }
    }
    if (cancelling.value == true) ConfirmDialog("Batalkan ${wo.woNumber}?", { cancelling.value = false }) {
        coroutineScope.launch { WorkOrderJobs.setStatus(context, wo, "CANCELLED") }
    }
}

@Composable
private fun ConfirmDialog(title: String, onDismiss: () -> Unit, onConfirm: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    title = { Text(title) },
    confirmButton = { TextButton({ onDismiss(); onConfirm() }) { Text("Ya") } },
    dismissButton = { TextButton(onDismiss) { Text("Batal") } },
)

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
