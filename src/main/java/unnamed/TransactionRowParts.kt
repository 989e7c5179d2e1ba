package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.dao.TransactionDaySummary
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date

// The transaction history's rows (TransactionComposables' SummaryRow and TransactionItem): their
// restart blocks and the card's content, whose bodies are not in the tree.

/** Case 19: the day header's restart block; draws SummaryRow again with the arguments it was drawn with. */
class RestartLambda(
    private val changed: Int, case: Int, private val day: String, private val summary: TransactionDaySummary?,
    private val isFirst: Boolean
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        TransactionComposables.SummaryRow(day, summary, isFirst, p1 as Composer, ComposeFlags.update(changed or 1))
        return Unit
    }
}

/** A transaction card's restart block; draws TransactionItem again with the arguments it was drawn with. */
class TransactionItemRestart(
    private val transaction: Transaction, private val label: String, private val description: String?,
    private val productCount: Int, private val itemCount: Int, private val onClick: ExportTask,
    private val refunded: Boolean, private val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        TransactionComposables.TransactionItem(
            transaction, label, description, productCount, itemCount, onClick, refunded, p1 as Composer, ComposeFlags.update(changed or 1)
        )
        return Unit
    }
}

/**
 * A transaction card's content (TransactionItem hands it to Cards.ItemCard): a date block in the
 * accent colour (the day big, month and year small), then the label (the customer, "Piutang", or a
 * pre-order or settlement label), the description (the document number) when not blank, the
 * number of product lines and the time, and at the end the total, "REFUND" for a refund and a
 * "Direfund" mark for a sale that has been refunded. TransactionItem hands the content no item
 * count, so the card shows the product lines only.
 */
class TransactionItemContent(
    @JvmField val accentColor: Long,
    @JvmField val dayFormat: SimpleDateFormat,
    @JvmField val date: Date,
    @JvmField val monthFormat: SimpleDateFormat,
    @JvmField val timeFormat: SimpleDateFormat,
    @JvmField val description: String?,
    @JvmField val isRefund: Boolean,
    @JvmField val transaction: Transaction,
    @JvmField val label: String,
    @JvmField val productCount: Int,
    @JvmField val refunded: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runBody(composer) { TransactionCard(this) }
        return Unit
    }
}

@Composable
private fun TransactionCard(content: TransactionItemContent) {
    val accent = Color(content.accentColor.toULong())
    val muted = MaterialTheme.colorScheme.onSurfaceVariant
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(
            Modifier.widthIn(min = 52.dp).background(accent.copy(alpha = 0.12f), RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(content.dayFormat.format(content.date), color = accent, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(content.monthFormat.format(content.date), color = accent, style = MaterialTheme.typography.labelSmall)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(content.label, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val description = content.description
            if (!description.isNullOrBlank()) {
                Text(description, color = muted, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Text(
                "${content.productCount} produk · ${content.timeFormat.format(content.date)}",
                color = muted, style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(Modifier.width(8.dp))
        Column(horizontalAlignment = Alignment.End) {
            Text(
                CurrencyFormatter.format(content.transaction.totalAmount), fontWeight = FontWeight.Bold,
                color = if (content.isRefund) accent else MaterialTheme.colorScheme.onSurface,
            )
            if (content.isRefund) {
                Text("REFUND", color = accent, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold)
            }
            if (content.refunded) {
                Text("Direfund", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
