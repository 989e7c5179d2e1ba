package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.util.QuantityFormatter
import java.text.SimpleDateFormat
import java.util.Date

// The cards BatchSelectionLambda shows under its picker once a batch is picked.

/** The variant picker's card: the picked batch, its expiry marked as the card's colour is ([expired] wins over [expiringSoon]). */
class BatchInfoContent(
    private val dateFormat: SimpleDateFormat,
    private val expired: Boolean,
    private val expiringSoon: Boolean,
    private val selectedBatch: MutableState,
    private val onBatchSelected: MutableState
) : ComposableBlock {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runBody(p1) { BatchCard(selectedBatch, onBatchSelected, dateFormat, expired, expiringSoon) }
        return Unit
    }
}

/** The required picker's card (kind 1): the picked batch, its expiry unmarked. */
class BatchSummaryContent(
    private val kind: Int,
    private val selectedBatch: MutableState,
    private val onBatchSelected: MutableState,
    private val dateFormat: SimpleDateFormat
) : ComposableBlock {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runBody(p1) { BatchCard(selectedBatch, onBatchSelected, dateFormat, false, false) }
        return Unit
    }
}

/**
 * The picked batch's number, what is left, its cost and expiry. [onBatchSelected] holds the picked
 * batch's id for the form that saves it; "Hapus pilihan" clears the pick and that id.
 */
@Composable
private fun BatchCard(
    selectedBatch: MutableState, onBatchSelected: MutableState, dateFormat: SimpleDateFormat,
    expired: Boolean, expiringSoon: Boolean
) {
    val batch = selectedBatch.value as? ProductBatch ?: return
    LaunchedEffect(batch.id) { onBatchSelected.value = batch.id }
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("Batch ${batch.batchNumber ?: "-"}", fontWeight = FontWeight.SemiBold)
        Text("Sisa: ${QuantityFormatter.format(batch.remainingQuantity)} · Modal: ${QuantityFormatter.format(batch.purchasePrice)}")
        batch.expiryDate?.let {
            val (mark, color) = when {
                expired -> " (kedaluwarsa)" to MaterialTheme.colorScheme.error
                expiringSoon -> " (segera kedaluwarsa)" to Color(0xFFFF9800)
                else -> "" to Color.Unspecified
            }
            Text("Exp: ${dateFormat.format(Date(it))}$mark", color = color)
        }
        TextButton({
            selectedBatch.value = null
            onBatchSelected.value = null
        }) { Text("Hapus pilihan") }
    }
}
