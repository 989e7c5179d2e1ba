package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import id.selberel.bengkel.data.dao.WorkOrderSummary
import id.selberel.bengkel.data.entity.UserRole
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The work-order list's parts that WorkOrderScreens.java names and the first commit does not hold
// (their merged lambda classes are lost), each the plainest that does what its call implies.

/** A message the work-order list shows in its snackbar. */
open class WorkOrderEvent(@JvmField val message: String)

/** The work-order view model's messages (UpdateWorkOrderCoroutine): a notice or an error, both shown by the list. */
object Lifecycle {
    class ShowMessage(message: String) : WorkOrderEvent(message)

    class ShowError(message: String) : WorkOrderEvent(message)
}

/** A status's label and colour (packed) as a work-order row shows them. */
class WorkOrderStatusStyle(@JvmField val label: String, @JvmField val color: Long)

/** The view model the list looks up for the user's access; the role itself comes from the session. */
class RoleAccessViewModel : ViewModel()

/** The list's remembered states' first values: case 2 the tab (0, estimates), case 3 the search text. */
class kg9(private val kind: Int) : n94 {
    override fun b(): Any? = if (kind == 2) ie6(mutableIntStateOf(0)) else nv5(mutableStateOf(""))
}

/** Case 4 (VehicleComposables' case 3): the effect keyed on the role; the owner flag follows the role. */
class no3(private val role: Any?, scope: Any?, viewModel: Any?, private val ownerState: MutableState<Any?>, continuation: Any?, kind: Int) : da4, SuspendBlock {
    override fun m(p1: Any?, p2: Any?): Any? {
        ownerState.value = role == UserRole.OWNER
        return Unit
    }
}

/** Case 1: the effect keyed on the view model's event: shows its message, then clears it. */
class dg9(private val eventState: nv5, private val snackbar: fx4, private val viewModel: WorkOrderViewModel, continuation: Any?, kind: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        val event = eventState.value as? WorkOrderEvent ?: return Unit
        // Cleared once shown: clearing changes the effect's key, which cancels this scope.
        (p1 as CoroutineScope).launch {
            snackbar.state.showSnackbar(event.message)
            viewModel.event.value = null
        }
        return Unit
    }
}

/** Case 28: showEmptyState drawn again on recomposition. */
class px1(private val changed: Int, kind: Int, private val hasFilter: Boolean) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        WorkOrderScreens.showEmptyState(hasFilter, p1 as nb4, changed or 1)
        return Unit
    }
}

/** Case 12: showWorkOrderItem drawn again on recomposition. */
class nw6(private val order: WorkOrderSummary, private val onClick: n94, private val changed: Int, kind: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        WorkOrderScreens.showWorkOrderItem(order, onClick, p1 as nb4, changed or 1)
        return Unit
    }
}

/** showWorkOrderScreen drawn again on recomposition. */
class g69(private val navController: by5, private val viewModel: RoleAccessViewModel?, private val changed: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        WorkOrderScreens.showWorkOrderScreen(navController, viewModel, p1 as nb4, changed or 1)
        return Unit
    }
}

/** The static blocks of WorkOrderScreens (cases 17 to 20); nothing in the tree draws them and their bodies are lost: they draw nothing. */
class sa2(kind: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? = Unit
}

/** The list's top bar (rx1 case 17): back, the title, and + for a new work order or estimate. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkOrderTopBar(navController: by5) {
    TopAppBar(
        title = { Text("Work Order") },
        navigationIcon = { IconButton(onClick = { navController.f() }) { Icon(Icons.Filled.ArrowBack, "Kembali") } },
        actions = { IconButton(onClick = { by5.e(navController, "work_order_form/-1") }) { Icon(Icons.Filled.Add, "Tambah") } },
    )
}

/**
 * The list's body (ii2): the search field, the tabs, then the orders (each drawn by
 * showWorkOrderItem, opening its detail) or showEmptyState; the snackbar host at the bottom.
 */
@Composable
fun WorkOrderListContent(padding: PaddingValues, snackbar: fx4, searchQuery: nv5, orders: List<*>, navController: by5, filter: ie6, tabs: List<*>) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        Column(Modifier.fillMaxSize()) {
            OutlinedTextField(
                value = searchQuery.value as String,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { Text("Cari no. WO, pelanggan, plat") },
                singleLine = true,
            )
            TabRow(selectedTabIndex = filter.intValue) {
                tabs.forEachIndexed { index, title ->
                    Tab(selected = filter.intValue == index, onClick = { filter.intValue = index }, text = { Text(title.toString()) })
                }
            }
            if (orders.isEmpty()) {
                WorkOrderScreens.showEmptyState((searchQuery.value as String).isNotBlank(), ComposerJoin.wrap(currentComposer), 0)
            } else {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    for (item in orders) {
                        val order = item as WorkOrderSummary
                        val open = object : n94 {
                            override fun b(): Any? = by5.e(navController, "work_order_detail/${order.id}")
                        }
                        key(order.id) {
                            Box(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                                WorkOrderScreens.showWorkOrderItem(order, open, ComposerJoin.wrap(currentComposer), 0)
                            }
                        }
                    }
                }
            }
        }
        SnackbarHost(snackbar.state, Modifier.align(Alignment.BottomCenter))
    }
}

/** A work order's card content (kx7 case 11): number and status, customer, vehicle, total and item count. */
@Composable
fun WorkOrderRow(order: WorkOrderSummary, style: WorkOrderStatusStyle) {
    val vehicle = listOfNotNull(order.plateNumber, order.vehicleBrand, order.vehicleModel).filter { it.isNotBlank() }.joinToString(" ")
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(order.woNumber, fontWeight = FontWeight.Bold)
            Text(style.label, color = Color(style.color.toULong()), style = MaterialTheme.typography.labelMedium)
        }
        Text(order.customerName)
        Text(vehicle, style = MaterialTheme.typography.bodySmall)
        Text("${rupiah(order.totalAmount)} · ${order.itemCount} item", style = MaterialTheme.typography.bodySmall)
    }
}

private fun rupiah(amount: Double): String =
    "Rp " + NumberFormat.getNumberInstance(Locale.forLanguageTag("id-ID")).format(amount)
