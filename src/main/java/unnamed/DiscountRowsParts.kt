package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.Employee
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic

// The blocks of DiscountUtils.DiscountRowsContent (the dialog that splits an item's amount among
// its mechanics) whose lambda classes the first commit does not hold, each the plainest that does
// what its call implies: the mechanics' rows edit [l38] amounts keyed by employee id, in the mode
// that [nv5] holds ("PERCENT" or "FIXED"), and DiscountUtils reads them back.

/** The confirm button: the chosen mechanics, each with the mode and its share, go to onUpdate; only when the shares add up. */
class tt1(
    mechanics: List<*>, totalExists: Boolean, onUpdate: p94, isBalanced: Boolean, ids: j38, mode: nv5, amounts: l38
) : ComposableBody(confirmShares(mechanics, onUpdate, isBalanced, ids, mode, amounts))

private fun confirmShares(mechanics: List<*>, onUpdate: p94, isBalanced: Boolean, ids: j38, mode: nv5, amounts: l38): @Composable () -> Unit = {
    TextButton(onClick = {
        val type = mode.value as String
        onUpdate.p(mechanics.mapNotNull { it as? WorkOrderItemMechanic ?: (it as? Employee)?.let { e -> WorkOrderItemMechanic(0, 0, e.id, e.name) } }
            .filter { it.employeeId in ids }
            .map { it.copy(shareType = type, shareValue = DiscountUtils.parseAmount(amounts, mode, it.employeeId)) })
    }, enabled = isBalanced) { Text("Simpan") }
}

/** A row's employee id and name: the list holds the item's mechanics or the employees to pick from. */
private fun idAndName(item: Any?): Pair<Long, String>? = when (item) {
    is WorkOrderItemMechanic -> item.employeeId to (item.employeeName ?: "-")
    is Employee -> item.id to item.name
    else -> null
}

/** Case 24: the dismiss button, which closes the dialog. */
class ga(kind: Int, onDismiss: n94) : ComposableBody(dismissButton(onDismiss))

private fun dismissButton(onDismiss: n94): @Composable () -> Unit = {
    TextButton(onClick = { onDismiss.b() }) { Text("Batal") }
}

/** The title, with the amount to split when there is one. */
class ol5(amount: Double, totalExists: Boolean) : ComposableBody(shareTitle(amount, totalExists))

private fun shareTitle(amount: Double, totalExists: Boolean): @Composable () -> Unit = {
    Text(if (totalExists) "Bagi ke Mekanik (" + DiscountUtils.formatAmount(amount) + ")" else "Bagi ke Mekanik")
}

/**
 * The dialog's body: the mode selector (a new mode splits the amount evenly again), each mechanic
 * with a check to take part and the share's field, an even split, and what is allocated and left.
 */
class pl5(
    totalExists: Boolean, mechanics: List<*>, amount: Double, ids: j38, isBalanced: Boolean, mode: nv5, amounts: l38,
    totalAllocated: Double, remaining: Double
) : ComposableBody(shareRows(totalExists, mechanics, amount, ids, isBalanced, mode, amounts, totalAllocated, remaining))

private fun shareRows(
    totalExists: Boolean, mechanics: List<*>, amount: Double, ids: j38, isBalanced: Boolean, mode: nv5, amounts: l38,
    totalAllocated: Double, remaining: Double
): @Composable () -> Unit = {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        DiscountUtils.DiscountTypeSelector(mode.value as String, object : p94 {
            override fun p(value: Any?): Any? {
                mode.value = value
                DiscountUtils.distributeAmounts(ids, amount, mode, amounts)
                return Unit
            }
        }, dq5(Modifier.fillMaxWidth()), ComposerJoin.wrap(currentComposer), 0)
        mechanics.mapNotNull(::idAndName).forEach { (id, name) ->
            val chosen = id in ids
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(chosen, onCheckedChange = {
                    if (it) ids.add(id) else ids.remove(id as Any?)
                    DiscountUtils.distributeAmounts(ids, amount, mode, amounts)
                })
                Text(name, Modifier.weight(1f))
                OutlinedTextField(
                    value = amounts[id] as String? ?: "", onValueChange = { amounts[id] = it }, Modifier.weight(1f),
                    enabled = chosen, singleLine = true,
                    suffix = { Text(if (mode.value == "PERCENT") "%" else "") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
        }
        TextButton(onClick = { DiscountUtils.distributeAmounts(ids, amount, mode, amounts) }) { Text("Bagi Rata") }
        if (totalExists) {
            Text("Teralokasi: " + DiscountUtils.formatAmount(totalAllocated), Modifier.padding(top = 4.dp))
            if (!isBalanced) Text("Sisa: " + DiscountUtils.formatAmount(remaining), color = MaterialTheme.colorScheme.error)
        }
    }
}

/** DiscountRowsContent drawn again on recomposition. */
class RowsUpdate(
    private val mechanicRows: List<*>, private val amount: Double, private val mechanics: List<*>, private val onUpdate: p94,
    private val onDismiss: n94, private val changed: Int
) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        DiscountUtils.DiscountRowsContent(mechanicRows, amount, mechanics, onUpdate, onDismiss, p1 as nb4, changed or 1)
        return Unit
    }
}

/** Case 1: DiscountTypeSelector drawn again on recomposition. */
class DiscountTypeSelectorContent(
    private val mode: String, private val onUpdate: p94, private val modifier: dq5, private val changed: Int, kind: Int
) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        DiscountUtils.DiscountTypeSelector(mode, onUpdate, modifier, p1 as nb4, changed or 1)
        return Unit
    }
}
