/*
 * Draws the blocks of a work order's detail screen: status badge, refund notice, header with two
 * detail cards, notes, item cards, dates and money rows. Each function only reads the WorkOrder or
 * items it is given and reports taps through the Action and Callback values passed in, so every
 * write happens in the caller. items() draws each line with amountRow.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * WorkOrderScreen's section blocks (WorkOrderScreens2), written from its calls: the status, the
 * refund note, the header (the first commit's WorkOrderDetailContent cards), notes, the service and
 * sparepart cards, dates and the actions (the first commit's WorkOrderActions).
 */
internal object WorkOrderSections {
    @Composable
    fun statusBadge(wo: WorkOrder) {
        // fromCode maps the stored status code to a label and a packed colour; toULong turns that
        // Long back into the ULong that Color takes.
        val status = WorkOrderStatus.fromCode(wo.status)
        Text(status.label, color = Color(status.color.toULong()), fontWeight = FontWeight.Bold)
    }

    /** A refunded order: its sale opens on [onOpenSale] (with the sale's id). */
    @Composable
    fun refund(wo: WorkOrder, onOpenSale: Callback) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text("Work order ini sudah direfund", color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Bold)
                // The button appears only when the order has a transactionId, and it passes that
                // id to onOpenSale.
                wo.transactionId?.let { id -> TextButton({ onOpenSale.invoke(id) }) { Text("Lihat Transaksi") } }
            }
        }
    }

    @Composable
    fun header(wo: WorkOrder) {
        Text(wo.woNumber, style = MaterialTheme.typography.titleMedium)
        Text(wo.customerName)
        // The first commit's two detail cards: the vehicle (1) and the service info (0).
        for (variant in listOf(1, 0)) Card(Modifier.fillMaxWidth()) {
            // Inside the Card's content, this is the card's column scope; it is handed to
            // WorkOrderDetailContent along with the current composer, so the vehicle card draws
            // first.
            WorkOrderDetailContent(wo, variant).invoke(ComposeScopeHolder(this), ComposerJoin.wrap(currentComposer), 0)
        }
    }

    @Composable
    fun notes(wo: WorkOrder) {
        // Null or blank notes draw nothing at all.
        wo.notes?.takeIf { it.isNotBlank() }?.let { Text("Catatan: $it") }
    }

    /** A card of the order's services or spareparts; while [editable], each line can be edited or removed and one added. */
    @Composable
    fun items(
        title: String, icon: Scope, items: List<WorkOrderItem>, editable: Boolean, addLabel: String,
        onAdd: Action, onEdit: Callback, onDelete: Callback,
    ) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Icon(icon.image, null)
                    Text(title, style = MaterialTheme.typography.titleSmall)
                }
                items.forEach { item ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The weighted Box gives amountRow the width left beside the buttons, so
                        // its amount sits just left of them. An example label is "Oli × 2".
                        Box(Modifier.weight(1f)) { amountRow("${item.displayName} × ${quantity(item.quantity)}", item.subtotal) }
                        if (editable) {
                            IconButton({ onEdit.invoke(item) }) { Icon(Icons.Filled.Edit, "Ubah") }
                            IconButton({ onDelete.invoke(item) }) { Icon(Icons.Filled.Delete, "Hapus") }
                        }
                    }
                }
                // The add button, like the edit and delete buttons, shows only while editable.
                if (editable) TextButton({ onAdd.invoke() }) { Text(addLabel) }
            }
        }
    }

    @Composable
    fun dates(wo: WorkOrder) {
        // A new formatter is built on each composition, and the id-ID locale gives Indonesian
        // month abbreviations.
        val format = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID"))
        Text("Dibuat: " + format.format(Date(wo.createdAt)), style = MaterialTheme.typography.bodySmall)
        // The estimated and actual completion lines appear only when set; the actual date is
        // stamped when WorkOrderJobs.setStatus moves the order to DONE.
        wo.estimatedCompletionDate?.let { Text("Estimasi selesai: " + format.format(Date(it)), style = MaterialTheme.typography.bodySmall) }
        wo.actualCompletionDate?.let { Text("Selesai: " + format.format(Date(it)), style = MaterialTheme.typography.bodySmall) }
    }

    @Composable
    fun amountRow(label: String, amount: Double, bold: Boolean = false) {
        // A null weight leaves the Text's default font weight.
        val weight = if (bold) FontWeight.Bold else null
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, fontWeight = weight)
            // The id-ID number format groups with dots, so 150000 shows as "Rp 150.000".
            Text("Rp " + NumberFormat.getNumberInstance(Locale.forLanguageTag("id-ID")).format(amount), fontWeight = weight)
        }
    }

    /**
     * A value with no fractional part prints without ".0", so 2.0 shows "2" and 0.5 shows "0.5".
     */
    private fun quantity(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
}
