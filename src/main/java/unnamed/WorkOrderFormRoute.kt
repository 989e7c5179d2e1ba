/*
 * Builds the work-order form, which creates a new estimate or edits a loaded order and then writes
 * it with its service and sparepart lines. The screen keeps the lines and their mechanics in two
 * parallel lists that must share indices. An add, edit or delete touches both lists at once, and a
 * line editor sheet opens whenever an index is set in editing. When the Save button passes its
 * checks, it hands snapshots of these lists to saveWorkOrder. That function builds or copies the
 * WorkOrder, works out the totals and either inserts everything at once or updates the order and
 * replaces all of its items.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.Vehicle
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The work-order form ("work_order_form/{workOrderId}", -1 for a new estimate), written new: the
 * first commit's form body (OrderSummaryContent) stays out of the build. Customer
 * (or a walk-in name and phone), the first commit's vehicle section (a vehicle, KM), complaint, and the service and
 * sparepart lines with their mechanics, each added or (tapped) edited in the first commit's line
 * editor sheet (WorkOrderItemEditorKt.EditItemSheet). Saving checks as the
 * first commit's submit does (PromoCreateCoroutine, its work-order case): a vehicle first, then a
 * customer name, then a valid KM; a new order is saved as DRAFT_ESTIMATE and its detail opens; an
 * edited one is stored as that case stores it (UpdateWorkOrderCoroutine kind 26).
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun WorkOrderFormRoute(navController: NavController, workOrderId: String) {
    // Null for a new order: "-1", "0" and any text that is not a number all count as new.
    val id = workOrderId.toLongOrNull()?.takeIf { it > 0 }
    val context = LocalContext.current
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val scope = rememberCoroutineScope()
    val viewModel: WorkOrderViewModel = viewModel()
    val customers by remember { db.customerDao().getAllCustomersListFlow() }.collectAsState(emptyList())
    var customer by remember { mutableStateOf<Customer?>(null) }
    // The key switches the source: a picked customer shows only that customer's vehicles, and no
    // customer shows all active vehicles.
    val vehicles by remember(customer) {
        customer?.let { db.vehicleDao().observeByCustomerId(it.id) } ?: db.vehicleDao().observeActiveVehicles()
    }.collectAsState(emptyList())
    var vehicle by remember { mutableStateOf<Vehicle?>(null) }
    var order by remember { mutableStateOf<WorkOrder?>(null) }
    var walkInName by remember { mutableStateOf("") }
    var walkInPhone by remember { mutableStateOf("") }
    // Kept as the MutableState object because the vehicle section gets it through StateBox; km
    // delegates to the same state, so edits from either side are shared.
    val kmText = remember { mutableStateOf("") }
    var km by kmText
    var complaint by remember { mutableStateOf("") }
    var diagnosis by remember { mutableStateOf("") }
    var notes by remember { mutableStateOf("") }
    var nextKm by remember { mutableStateOf("") }
    // Parallel to lineMechanics: index i in each list describes the same line, so every change
    // below updates both.
    val lines = remember { mutableStateListOf<WorkOrderItem>() }
    // Each line's mechanics (an empty list: the line's own mechanic, if any); the line being edited (lines.size: a new one).
    val lineMechanics = remember { mutableStateListOf<List<WorkOrderItemMechanic>>() }
    var editing by remember { mutableStateOf<Int?>(null) }
    // Typed Any? because it is handed to the vehicle section through StateBox; it is read with ==
    // true.
    val vehiclePicker = remember { mutableStateOf<Any?>(false) }
    // The item type of the next new line, set by the section's add button and passed to the editor
    // sheet.
    var newType by remember { mutableStateOf<String?>(null) }
    // The first validation failure from Save, shown in red above the button; null means no error.
    var message by remember { mutableStateOf<String?>(null) }
    // Runs once per id; a new form returns at once. For an edit it fills every field from the
    // stored order.
    LaunchedEffect(id) {
        val wo = id?.let { db.workOrderDao().getWorkOrderById(it) } ?: return@LaunchedEffect
        order = wo
        customer = wo.customerId?.let { db.customerDao().getCustomerById(it) }
        vehicle = wo.vehicleId?.let { db.vehicleDao().findById(it) }
        // customer is the value assigned just above, so the walk-in name is filled only when no
        // customer row was found for the order.
        walkInName = if (customer == null) wo.customerName else ""
        walkInPhone = wo.customerPhone.orEmpty()
        km = wo.kmIn?.toString().orEmpty()
        complaint = wo.customerComplaint.orEmpty()
        diagnosis = wo.diagnosis.orEmpty()
        notes = wo.notes.orEmpty()
        nextKm = wo.nextServiceKm?.toString().orEmpty()
        lines.addAll(db.workOrderDao().getItemsByOrderId(wo.id))
        // Mechanics are fetched in the same order as the lines, which keeps the two lists aligned
        // by index.
        lines.forEach { lineMechanics.add(db.workOrderDao().getMechanicsForItem(it.id)) }
    }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(if (id == null) "Estimasi Baru" else "Edit WO") },
            navigationIcon = { IconButton(onClick = { navController.controller.popBackStack() }) { ActionLabel(25) } },
        )
    }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Pelanggan", style = MaterialTheme.typography.titleSmall)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Tapping the selected chip clears the customer, and tapping another selects it;
                // either way the vehicle is reset, since it may belong to someone else.
                customers.forEach { c ->
                    FilterChip(customer?.id == c.id, { customer = if (customer?.id == c.id) null else c; vehicle = null }, { Text(c.name) })
                }
            }
            // The walk-in name and phone fields show only while no customer is picked.
            if (customer == null) {
                OutlinedTextField(walkInName, { walkInName = it }, label = { ActionLabel(27) }, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(walkInPhone, { walkInPhone = it }, label = { FormLabel(2) }, modifier = Modifier.fillMaxWidth())
            }
            // Opens a new vehicle form for the picked customer, or -1 when there is none.
            TextButton({ NavController.navigate(navController, "vehicle_form/-1?customerId=${customer?.id ?: -1L}") }) { Text("+ Kendaraan") }
            // The first commit's vehicle section (LoyaltyRewardContent case 8): the vehicle's picker
            // field, the odometer with its last reading, and the vehicle's earlier work orders.
            val history by produceState(emptyList<WorkOrder>(), vehicle?.id) {
                // Loads every order and keeps this vehicle's ones, leaving out the order being
                // edited. For a new form id is null, so no order is left out.
                value = vehicle?.id?.let { picked -> db.workOrderDao().getAllWorkOrders().filter { it.vehicleId == picked && it.id != id } }.orEmpty()
            }
            // The third state is rebuilt whenever the picked vehicle changes, so it always starts
            // from that vehicle's id.
            LoyaltyRewardContent(
                vehicle, vehicle?.lastKm, StateBox(kmText), history, navController, StateBox(vehiclePicker),
                StateBox(remember(vehicle) { mutableStateOf<Any?>(vehicle?.id) })
            ).invoke(null, ComposerJoin.wrap(currentComposer), 0)
            OutlinedTextField(complaint, { complaint = it }, label = { FormLabel(5) }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(diagnosis, { diagnosis = it }, label = { FormLabel(7) }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(notes, { notes = it }, label = { FormLabel(8) }, modifier = Modifier.fillMaxWidth())
            // Parsed only when saving; text that is not a number becomes null, and the stored
            // next-service KM is then kept.
            OutlinedTextField(nextKm, { nextKm = it }, label = { FormLabel(9) }, placeholder = { FormLabel(10) }, modifier = Modifier.fillMaxWidth())
            HorizontalDivider()
            // The services and the spareparts, each the first commit's item section (LoyaltyRewardContent's
            // default branch): its header with an add button, and a row per line to edit or delete.
            val onEdit: (Any?) -> Any? = { line -> editing = lines.indexOfFirst { it === line } }
            // Removes the same index from both lists so they stay aligned.
            val onDelete: (Any?) -> Any? = { line ->
                val index = lines.indexOfFirst { it === line }
                lines.removeAt(index); lineMechanics.removeAt(index)
            }
            for ((type, title) in listOf("SERVICE" to "Jasa", "PART" to "Sparepart")) {
                // Setting editing to lines.size, one past the end, opens the sheet for a new line
                // of this type.
                val onAdd: () -> Any? = { newType = type; editing = lines.size }
                // Each section gets only the lines of its own type, but its callbacks work on the
                // full list.
                LoyaltyRewardContent(lines.filter { it.itemType == type }, xo9.f(), title, onAdd, "Tambah $title", onEdit, onDelete)
                    .invoke(null, ComposerJoin.wrap(currentComposer), 0)
            }
            message?.let { Text(it, color = Color(0xFFC62828)) }
            // Checks run in order and only the first failure shows: with no vehicle and no name,
            // only the vehicle message appears.
            Button(modifier = Modifier.fillMaxWidth(), onClick = {
                val v = vehicle
                val name = customer?.name?.takeIf { it.isNotBlank() } ?: walkInName.trim().takeIf { it.isNotBlank() }
                val kmValue = km.trim().toLongOrNull()
                message = when {
                    v == null -> "Pilih kendaraan dulu"
                    name == null -> "Nama pelanggan wajib (pilih dari daftar atau isi walk-in)"
                    // A blank KM is allowed and saved as null; "abc" or "-5" is rejected.
                    km.isNotBlank() && (kmValue == null || kmValue < 0) -> "KM tidak valid"
                    // Stops an edit from being saved before the load finishes; without this check,
                    // existing would be null and a second order would be inserted.
                    id != null && order == null -> "Data WO belum siap"
                    else -> null
                }
                if (message != null || v == null || name == null) return@Button
                scope.launch {
                    val details = WorkOrderDetails(complaint, diagnosis, notes, nextKm.trim().toLongOrNull())
                    // toList takes snapshots, so later edits to the screen's lists cannot change
                    // what the coroutine saves.
                    val savedId = saveWorkOrder(db, viewModel, order, customer, v, name, walkInPhone, kmValue, details, lines.toList(), lineMechanics.toList())
                    navController.controller.popBackStack()
                    // Only a new order opens its detail, using the id that the insert returned; an
                    // edit just returns to the previous screen.
                    if (id == null) NavController.navigate(navController, "work_order_detail/$savedId")
                }
            }) { Text(if (id == null) "Simpan Estimasi" else "Simpan") }
        }
    }
    // The vehicle section's picker: the customer's vehicles (all active ones for a walk-in).
    if (vehiclePicker.value == true) {
        // The confirm slot is empty: picking a vehicle row selects it and closes the dialog, and
        // Batal only closes it.
        AlertDialog({ vehiclePicker.value = false }, {}, dismissButton = { TextButton({ vehiclePicker.value = false }) { Text("Batal") } },
            title = { Text("Pilih Kendaraan") },
            text = { Column { vehicles.forEach { v -> TextButton({ vehicle = v; vehiclePicker.value = false }) { Text(v.displayName) } } } })
    }
    // A new order passes 0 as its id. An index past the end gives a null item, so the sheet opens
    // blank with newType.
    editing?.let { index ->
        LineEditorSheet(order?.id ?: 0, lines.getOrNull(index), newType, lineMechanics.getOrNull(index).orEmpty(), { editing = null }) { item, mechanics ->
            if (index < lines.size) {
                lines[index] = item
                lineMechanics[index] = mechanics
            } else {
                lines.add(item)
                lineMechanics.add(mechanics)
            }
            editing = null
        }
    }
}

/**
 * The first commit's line editor sheet for [item] (null: a new line of [type]) of order [workOrderId]; saving hands
 * the line and its mechanics to [onSave].
 */
@Composable
private fun LineEditorSheet(
    workOrderId: Long, item: WorkOrderItem?, type: String?, mechanics: List<WorkOrderItemMechanic>, onDismiss: () -> Unit,
    onSave: (WorkOrderItem, List<WorkOrderItemMechanic>) -> Unit
) {
    // Wraps the two callbacks in the interfaces that EditItemSheet takes; the save callback casts
    // its two untyped arguments back to the line and its mechanics.
    val dismiss = object : n94 { override fun b(): Any? = onDismiss() }
    val save = object : da4 {
        @Suppress("UNCHECKED_CAST")
        override fun m(p1: Any?, p2: Any?): Any? = onSave(p1 as WorkOrderItem, p2 as List<WorkOrderItemMechanic>)
    }
    WorkOrderItemEditorKt.EditItemSheet(workOrderId, item, dismiss, save, type, mechanics, ComposerJoin.wrap(currentComposer), 0, 0)
}

/** What the form says of the work: complaint, the mechanic's diagnosis, internal notes, the next service's KM. */
private class WorkOrderDetails(val complaint: String, val diagnosis: String, val notes: String, val nextServiceKm: Long?)

/** One of the first commit's labels for this form (ActionButtonContent, by case). */
@Composable
private fun FormLabel(case: Int) = DecompiledContent(ActionButtonContent(case))

/** Saves the order (a new DRAFT_ESTIMATE, or the loaded one changed) with its lines; returns its id. */
private suspend fun saveWorkOrder(
    db: SelberelDatabase, viewModel: WorkOrderViewModel, existing: WorkOrder?, customer: Customer?, vehicle: Vehicle, name: String, walkInPhone: String,
    km: Long?, details: WorkOrderDetails, lines: List<WorkOrderItem>, lineMechanics: List<List<WorkOrderItemMechanic>>
): Long {
    val dao = db.workOrderDao()
    val now = System.currentTimeMillis()
    /**
     * The subtotal is the sum of the line subtotals, so deleting every line makes it 0.
     */
    val subtotal = lines.sumOf { it.subtotal }
    /**
     * The customer's own phone comes first; otherwise the trimmed walk-in phone is used, or null
     * when it is blank.
     */
    val phone = customer?.phone ?: walkInPhone.trim().takeIf { it.isNotBlank() }
    /**
     * A new order's number is "WO-", today's yyMMdd, then the DAO count plus one padded to four
     * digits: with 41 orders the suffix is "0042".
     */
    val base = existing ?: WorkOrder(
        woNumber = "WO-" + SimpleDateFormat("yyMMdd", Locale.US).format(Date(now)) + "-" + (dao.getWorkOrderCount() + 1).toString().padStart(4, '0'),
        customerId = null, customerName = name, customerPhone = null, vehicleId = null, plateNumber = "", vehicleType = "",
        vehicleBrand = null, vehicleModel = null, vehicleYear = null, vehicleColor = null, kmIn = null, customerComplaint = null,
        diagnosis = null, serviceAdvisorEmployeeId = null, serviceAdvisorName = null, estimatedCompletionDate = null,
        actualCompletionDate = null, status = "DRAFT_ESTIMATE", isEstimateApproved = false, approvedAt = null, approvedBy = null,
        subtotalAmount = 0.0, discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, totalAmount = 0.0, downPayment = 0.0,
        downPaymentMethodId = null, downPaymentMethodName = null, downPaymentPaidAt = null, paidAmount = 0.0,
        remainingAmount = 0.0, paymentStatus = "UNPAID", transactionId = null, shiftId = null, notes = null,
        nextServiceDate = null, nextServiceKm = null, reminderDismissed = false, createdAt = now, updatedAt = now
    )
    /**
     * For a new order the discount, tax and fee are 0, so the total equals the subtotal. An edit
     * keeps the stored values: a subtotal of 150000, a discount of 10000 and a fee of 5000 give
     * 145000.
     */
    val total = subtotal - base.discountAmount + base.taxAmount + base.additionalFee
    /**
     * The copy keeps the status, the payment fields and createdAt, and overwrites the customer,
     * the vehicle snapshot, the text fields and the totals.
     */
    val order = base.copy(
        customerId = customer?.id, customerName = name, customerPhone = phone, vehicleId = vehicle.id,
        plateNumber = vehicle.plateNumber, vehicleType = vehicle.vehicleType, vehicleBrand = vehicle.brand,
        vehicleModel = vehicle.model, vehicleYear = vehicle.year, vehicleColor = vehicle.color, kmIn = km,
        customerComplaint = details.complaint.trim().ifEmpty { null }, diagnosis = details.diagnosis.trim().ifEmpty { null },
        notes = details.notes.trim().ifEmpty { null }, nextServiceKm = details.nextServiceKm ?: base.nextServiceKm,
        subtotalAmount = subtotal, totalAmount = total,
        remainingAmount = (total - base.paidAmount).coerceAtLeast(0.0), updatedAt = now
    )
    /**
     * The ids are reset to 0 for insertion. A line with no listed mechanics falls back to its own
     * mechanic, and gets an empty list when it has none.
     */
    val mechanics = lines.mapIndexed { i, line ->
        lineMechanics[i].map { it.copy(id = 0, workOrderItemId = 0) }.ifEmpty {
            listOfNotNull(line.mechanicEmployeeId?.let { WorkOrderItemMechanic(workOrderItemId = 0, employeeId = it, employeeName = line.mechanicName) })
        }
    }
    /**
     * A new order is inserted together with its lines and mechanics in one call, which returns the
     * new id.
     */
    if (existing == null) return dao.insertWorkOrderWithItems(order, lines, mechanics)
    // As PromoCreateCoroutine's edit branch stores it: the copy with a new updatedAt.
    coroutineScope { UpdateWorkOrderCoroutine(viewModel, order, null, 26).invoke(this) }
    /**
     * All stored items are deleted and then reinserted, so removed lines disappear.
     */
    dao.deleteItemsForOrder(order.id)
    /**
     * Each line is inserted again with id 0 under this order, so it gets a new id, along with its
     * mechanics from the same index.
     */
    lines.forEachIndexed { i, line -> dao.insertItemWithMechanics(line.copy(id = 0, workOrderId = order.id), mechanics[i]) }
    return order.id
}
