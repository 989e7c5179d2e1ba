@file:OptIn(ExperimentalMaterial3Api::class)

// The batch picker's dropdown parts that BatchSelectionLambda creates under names package unnamed
// already gives other things (ExportTask, Callback), so it imports these.
package unnamed.batch

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.util.QuantityFormatter
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.ClickCallback
import unnamed.ComposeLambda
import unnamed.MutableState
import unnamed.SelectBatchAction
import unnamed.runBody

/** A batch as the picker lists it: its number, what is left, and its expiry date if it has one. */
fun batchLabel(batch: ProductBatch, dateFormat: SimpleDateFormat): String =
    "${batch.batchNumber ?: "-"} · sisa ${QuantityFormatter.format(batch.remainingQuantity)}" +
        (batch.expiryDate?.let { " · exp ${dateFormat.format(Date(it))}" } ?: "")

/** The dropdown's onExpandedChange (kind 10: the required picker's, 11: the variant picker's): opens or closes it ([showDialog]). */
class Callback(private val kind: Int, private val showDialog: MutableState) : ClickCallback {
    override fun invoke(value: Any?): Any? {
        showDialog.value = value == true
        return Unit
    }
}

/**
 * The dropdown box's content: the anchor showing the picked batch and, while open, the menu of
 * [batches] under it; picking one sets [selectedBatch] and closes the menu (the first commit's SelectBatchAction). Mode 1 (the variant picker)
 * colours expired batches in the error colour and those expiring soon in the accent colour, and
 * says that no pick means the oldest batches first; mode 0 (the required picker) asks for one.
 */
class ExportTask(
    private val selectedBatch: MutableState,
    private val showDialog: MutableState,
    private val batches: List<*>,
    private val dateFormat: SimpleDateFormat,
    private val mode: Int
) : ComposeLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        runBody(p2) { BatchMenu() }
        return Unit
    }

    @Composable
    private fun BatchMenu() {
        val expanded = showDialog.value == true
        val selected = selectedBatch.value as ProductBatch?
        Column(Modifier.fillMaxWidth().border(1.dp, MaterialTheme.colorScheme.outline, MaterialTheme.shapes.extraSmall)) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    selected?.let { batchLabel(it, dateFormat) } ?: if (mode == 1) "Otomatis (batch terlama dulu)" else "Pilih batch",
                    Modifier.weight(1f)
                )
                ExposedDropdownMenuDefaults.TrailingIcon(expanded)
            }
            if (!expanded) return@Column
            if (batches.isEmpty()) DropdownMenuItem({ Text("Belum ada batch") }, {}, enabled = false)
            batches.forEach { item ->
                val batch = item as ProductBatch
                val color = when {
                    mode != 1 -> Color.Unspecified
                    batch.isExpired() -> MaterialTheme.colorScheme.error
                    batch.isExpiringSoon() -> Color(0xFFFF9800)
                    else -> Color.Unspecified
                }
                DropdownMenuItem({ Text(batchLabel(batch, dateFormat), color = color) }, { SelectBatchAction(batch, selectedBatch, showDialog, mode).invoke() })
            }
        }
    }
}
