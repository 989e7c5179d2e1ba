package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import id.selberel.bengkel.data.entity.WorkOrderItem

/**
 * The line editor's save button: AddWorkOrderItemTask checks the fields and hands the line and its
 * mechanics to [onSave] ([workOrderId] is the order the line belongs to).
 */
class sg9(
    workOrderId: Long, onSave: da4, quantity: nv5, price: nv5, name: nv5, type: nv5, mechanics: nv5, purchasePrice: nv5,
    notes: nv5, workDetails: nv5, error: nv5, selectedProduct: nv5, selectedVariant: nv5, item: WorkOrderItem?
) : ComposableBody(saveButton {
    AddWorkOrderItemTask(
        workOrderId, onSave, quantity, price, error, name, selectedProduct, selectedVariant, type, mechanics, purchasePrice,
        notes, workDetails, item
    ).invoke()
})

private fun saveButton(onSave: () -> Unit): @Composable () -> Unit = {
    TextButton(onSave) { Text("Simpan") }
}
