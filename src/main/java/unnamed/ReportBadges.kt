/*
 * Draws two small bold badges for a sale's report row: the profit margin as a one-decimal
 * percentage in the Indonesian locale, and a fixed refund tag.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.dao.TransactionProfitSummary
import java.util.Locale

/**
 * ReportContent's badges, whose lambdas were lost: the transaction's margin (profit over sales, 0
 * without sales) in the badge's [color], and the refund mark (StaticContents.refundBadge).
 */
@Composable
fun ProfitBadge(summary: TransactionProfitSummary, color: Long) {
    // Worked example: profit 25,000 on sales 200,000 gives 25,000 / 200,000 × 100 = 12.5.
    val margin = if (summary.salesTotal == 0.0) 0.0 else summary.profit / summary.salesTotal * 100
    // The id-ID locale writes a decimal comma, so 12.5 shows as "12,5%". The Long's bits are taken
    // as Compose's packed color value, not as a plain ARGB number.
    Text(
        String.format(Locale.forLanguageTag("id-ID"), "%.1f%%", margin), Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color(color.toULong()), style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold,
    )
}

/**
 * The tag has a fixed text and tint and no input, with tighter padding than the margin badge.
 */
@Composable
fun RefundBadge() {
    Text(
        "REFUND", Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = Color(0xFFE53935),
        style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold,
    )
}
