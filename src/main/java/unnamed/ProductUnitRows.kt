package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.util.QuantityFormatter

// The product form's unit rows, as the unit section (`PinResetScreenLambda` state 2) calls them;
// the first commit does not hold their bodies, so each is the plainest row: the unit, how many
// base units it holds, and its buttons.

/** A pending unit of a new product: "[name] = [conversion] [baseUnit]", and its removal. */
@Composable
fun PendingUnitRow(name: String, conversion: Double, baseUnit: String, onRemove: n94, disabled: Boolean) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("$name = ${QuantityFormatter.format(conversion)} $baseUnit", Modifier.weight(1f))
        TextButton(onClick = { onRemove.b() }, enabled = !disabled) { Text("Hapus") }
    }
}

/** A saved unit of a product: "[unit] = its conversion [baseUnit]", its edit and its deletion. */
@Composable
fun ProductUnitRow(unit: ProductUnit, baseUnit: String, onEdit: n94, onDelete: n94, disabled: Boolean) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("${unit.unitName} = ${QuantityFormatter.format(unit.conversionFactor)} $baseUnit", Modifier.weight(1f))
        TextButton(onClick = { onEdit.b() }, enabled = !disabled) { Text("Ubah") }
        TextButton(onClick = { onDelete.b() }, enabled = !disabled) { Text("Hapus") }
    }
}
