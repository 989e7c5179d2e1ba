/*
 * Provides stateless composables for the work-order form: a section heading, a tap-to-pick field,
 * an item row with edit and delete, and a vehicle's past orders. Each reports taps only through
 * the function values it receives. Quantities go through formatQuantity and money through
 * CurrencyFormatter.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.util.CurrencyFormatter

// The work order form's small parts, as its sections (LoyaltyRewardContent cases 8 and 9) call them.

/** A section's heading. */
@Composable
fun sectionLabel(text: String) {
    Text(text, style = MaterialTheme.typography.titleSmall)
}

/** A field that opens a picker on tap: [value] (else [placeholder]) under [label], with [icon]. */
@Composable
fun pickerField(value: String, label: String, placeholder: String, icon: unnamed.ImageVector, onClick: Function0<Any?>, trailing: Any? = null) {
    // The field is disabled and read-only with an empty onValueChange, so it never takes typing.
    // The clickable modifier catches the tap and calls onClick, which opens the picker.
    OutlinedTextField(
        value, {}, Modifier.fillMaxWidth().clickable { onClick() }, enabled = false, readOnly = true,
        label = { Text(label) }, placeholder = { Text(placeholder) }, leadingIcon = { Icon(icon.image, null) }
    )
}

/** One job or part of the order: name, quantity and subtotal, with edit and delete. */
@Composable
fun workOrderItemRow(item: WorkOrderItem, onEdit: Function0<Any?>, onDelete: Function0<Any?>) {
    // The weighted column takes all width the two icon buttons leave, which keeps the buttons at
    // the right edge.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(item.displayName)
            // Reads as quantity x unit price = subtotal; for example, 2.0 at 50000 with subtotal
            // 100000 shows "2 x … = …" with CurrencyFormatter's amounts.
            Text(formatQuantity(item.quantity) + " x " + CurrencyFormatter.format(item.productPrice) + " = " + CurrencyFormatter.format(item.subtotal),
                style = MaterialTheme.typography.bodySmall)
            // The mechanic line appears only when the item has a mechanic name.
            item.mechanicName?.let { Text("Mekanik: $it", style = MaterialTheme.typography.bodySmall) }
        }
        IconButton({ onEdit() }) { Icon(Icons.Filled.Edit, "Ubah") }
        IconButton({ onDelete() }) { Icon(Icons.Filled.Delete, "Hapus") }
    }
}

/** The vehicle's earlier work orders; a tap hands the order's id to [onClick]. */
@Composable
fun workOrderHistory(workOrders: List<*>, onClick: Function1<Any?, Any?>) {
    Column(Modifier.fillMaxWidth()) {
        Text("Riwayat Servis", style = MaterialTheme.typography.titleSmall)
        // Entries that are not WorkOrder are dropped; when none remain, only the empty-history
        // message is drawn.
        val orders = workOrders.filterIsInstance<WorkOrder>()
        if (orders.isEmpty()) Text("Belum ada riwayat servis", style = MaterialTheme.typography.bodySmall)
        orders.forEach { order ->
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onClick(order.id) }) {
                Column(Modifier.padding(12.dp)) {
                    Text(order.woNumber, style = MaterialTheme.typography.titleSmall)
                    Text(order.status + " · " + CurrencyFormatter.format(order.totalAmount), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * Whole quantities lose their fraction, so 3.0 shows as "3", while 2.5 stays "2.5".
 */
private fun formatQuantity(quantity: Double): String =
    if (quantity == Math.floor(quantity)) quantity.toLong().toString() else quantity.toString()
