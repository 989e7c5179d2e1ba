/*
 * Picks the mechanics for a work order line. The chosen employee ids live in a snapshot state list
 * seeded from the line's current mechanics. The percent share is recomputed from their count on
 * every recomposition, so each row's commission preview follows the checkboxes. Confirm turns the
 * chosen ids back into WorkOrderItemMechanic rows, all with the same share.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import id.selberel.bengkel.data.entity.Employee
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic
import id.selberel.bengkel.util.CurrencyFormatter

/**
 * The line editor's mechanic picker: [options] the mechanics, [selected] the line's; the chosen
 * ones share the line equally (percent shares) and each row shows its part of [commission].
 * Saving hands the new list to [onConfirm].
 */
@Composable
fun MechanicPickerDialog(options: List<*>, commission: Double, selected: List<*>, onConfirm: p94, onDismiss: n94) {
    // Keyed on selected, so a new list from the caller seeds the choice again and drops the ticks
    // made in the dialog.
    val chosen = remember(selected) { mutableStateListOf<Long>().apply { selected.forEach { add((it as WorkOrderItemMechanic).employeeId) } } }
    // Equal split: 3 chosen give 33.33… percent each, and none gives 0.
    val share = if (chosen.isEmpty()) 0.0 else 100.0 / chosen.size
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = {
            TextButton({
                // Keeps the order of options and drops chosen ids missing from options;
                // workOrderItemId is left 0 for the caller to set.
                val mechanics = options.map { it as Employee }.filter { it.id in chosen }.map {
                    WorkOrderItemMechanic(workOrderItemId = 0, employeeId = it.id, employeeName = it.name, shareType = "PERCENT", shareValue = share)
                }
                onConfirm.p(mechanics)
            }) { Text("Simpan") }
        },
        dismissButton = { TextButton({ onDismiss.b() }) { Text("Batal") } },
        title = { Text("Pilih Mekanik") },
        text = {
            Column {
                if (options.isEmpty()) Text("Belum ada mekanik")
                options.forEach { option ->
                    val employee = option as Employee
                    val on = employee.id in chosen
                    Row(Modifier.fillMaxWidth().clickable { if (on) chosen.remove(employee.id) else chosen.add(employee.id) }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(on, null)
                        // Shown only for ticked rows when commission is above 0: a commission of
                        // 200000 shared by 4 mechanics shows 50000 each.
                        val part = if (on && commission > 0) " · " + CurrencyFormatter.format(commission * share / 100) else ""
                        Text(employee.name + part)
                    }
                }
            }
        }
    )
}
