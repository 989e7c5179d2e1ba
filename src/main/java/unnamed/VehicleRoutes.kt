/*
 * Shows service reminders at the top of the vehicle list and hosts the vehicle detail screen, both
 * reading straight from the Room database that SelberelDatabase.PROVIDER returns. The reminder
 * list is a one-shot query that re-runs whenever a counter changes, and dismissing a reminder
 * bumps that counter. The detail screen watches the vehicle and all work orders as flows, and
 * loads the owner again whenever the vehicle's customerId changes. Dates are worked out with
 * dayFrom and shown with date.
 */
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.WorkOrder
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/*
 * The vehicle detail route and the list's service reminders, written new. Their labels and buttons
 * are ComposableActions' (ActionLabel). The list, "vehicles?customerId={customerId}", is the first
 * commit's VehicleComposables; the form, "vehicle_form/{vehicleId}?customerId={customerId}", its
 * VehicleFormKt.
 */

/**
 * The service reminders due (the service reminder worker's window: overdue up to seven days, due
 * within two), each sending its WhatsApp message through WhatsAppReminderHandler, or closed by hand;
 * the vehicle list (VehicleListContent) starts with them.
 */
@Composable
fun ServiceReminders() {
    val context = LocalContext.current
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    // Used only as a remember key: each dismissal increments it, which rebuilds the flow below and
    // runs the reminder query again, because that flow emits once and never refreshes by itself.
    var closed by remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    val reminders by remember(closed) {
        // Bounds run from midnight seven days ago to one millisecond before midnight three days
        // ahead, so today's date plus two more days are covered; if today is the 10th, the upper
        // bound is the 12th at 23:59:59.999.
        flow { emit(db.workOrderDao().getActiveServiceReminders(dayFrom(-7), dayFrom(3) - 1)) }
    }.collectAsState(emptyList())
    if (reminders.isNotEmpty()) {
        Text("Reminder Servis", style = MaterialTheme.typography.titleSmall)
        // One handler per context, shared by every row; each WhatsApp tap passes that row's order
        // to it.
        val reminder = remember(context) { WhatsAppReminderHandler(context, 0) }
        reminders.forEach { order ->
            ReminderRow(order, { reminder.invoke(order) }) {
                // Stores the dismissal time for this order, then increments closed so the query
                // re-runs and the row drops out. The increment only happens after the DAO call
                // returns.
                scope.launch { db.workOrderDao().dismissServiceReminder(System.currentTimeMillis(), order.id); closed++ }
            }
        }
        HorizontalDivider()
    }
}

@Composable
private fun ReminderRow(order: WorkOrder, onSend: () -> Unit, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text("${order.plateNumber} · ${order.customerName}")
            // Rows without a next service date show only the plate and the customer.
            order.nextServiceDate?.let { Text("Servis berikutnya " + date(it), style = MaterialTheme.typography.bodySmall) }
        }
        TextButton(onSend) { Text("WhatsApp") }
        TextButton(onClose) { Text("Tutup") }
    }
}

/** "vehicle_detail/{vehicleId}": the vehicle, its owner, its last service and its work orders. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VehicleDetailRoute(navController: NavController, vehicleId: String) {
    // A vehicleId that is not a number falls back to -1 instead of throwing.
    val id = vehicleId.toLongOrNull() ?: -1L
    val context = LocalContext.current
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    // Keyed on id so the flow is built once per vehicle; it shows null until the first row
    // arrives, and the content stays empty until then.
    val vehicle by remember(id) { db.vehicleDao().observeById(id) }.collectAsState(null)
    // Every work order is observed and then filtered in memory, so this list emits again whenever
    // any order changes, not only this vehicle's.
    val orders by remember(id) { db.workOrderDao().observeAllWorkOrders().map { all -> all.filter { it.vehicleId == id } } }.collectAsState(emptyList())
    // Keyed on the vehicle's customerId: the one-shot lookup runs again when the owner changes,
    // and gives null when the vehicle has no customer.
    val owner by remember(vehicle?.customerId) {
        flow { emit(vehicle?.customerId?.let { db.customerDao().getCustomerById(it) }) }
    }.collectAsState(null)
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(vehicle?.plateNumber ?: "Kendaraan") },
            navigationIcon = { IconButton(onClick = { navController.controller.popBackStack() }) { ActionLabel(17) } },
        )
    }) { padding ->
        val v = vehicle ?: return@Scaffold
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(v.displayName, style = MaterialTheme.typography.titleMedium)
            // listOfNotNull drops a missing year or colour, so a 2019 car with no colour reads
            // "Mobil · 2019".
            Text(listOfNotNull(if (v.isMobil) "Mobil" else "Motor", v.year?.toString(), v.color).joinToString(" · "))
            owner?.let { Text("Pemilik: ${it.name}") }
            Text("KM terakhir: " + (v.lastKm?.toString() ?: "-"))
            Text("Servis terakhir: " + (v.lastServiceDate?.let(::date) ?: "-"))
            // A vehicle with no customer passes -1 as the customerId query value.
            OutlinedButton({ NavController.navigate(navController, "vehicle_form/${v.id}?customerId=${v.customerId ?: -1L}") }, Modifier.fillMaxWidth()) { Text("Edit") }
            HorizontalDivider()
            Text("Riwayat Servis", style = MaterialTheme.typography.titleSmall)
            orders.forEach { wo ->
                Row(Modifier.fillMaxWidth().clickable { NavController.navigate(navController, "work_order_detail/${wo.id}") }) {
                    Text("${wo.woNumber} · ${date(wo.createdAt)}", Modifier.weight(1f))
                    Text(WorkOrderStatus.fromCode(wo.status).label)
                }
            }
        }
    }
}

/** One of the first commit's labels and buttons for these screens (ComposableActions, by kind). */
@Composable
internal fun ActionLabel(kind: Int) {
    // Calls the composable lambda for that kind with the current composer wrapped.
    ComposableActions(kind).invoke(ComposerJoin.wrap(currentComposer), 0)
}

/** Midnight of the day [days] from today. */
private fun dayFrom(days: Int): Long = Calendar.getInstance().apply {
    // Moves by whole calendar days in the default time zone, then zeroes the time; dayFrom(0) is
    // today's midnight.
    add(Calendar.DAY_OF_MONTH, days)
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * A new formatter is made on each call, giving a two-digit day, the Indonesian short month name
 * and a four-digit year.
 */
private fun date(time: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID")).format(Date(time))
