package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.util.CurrencyFormatter

/** The supplier list's summary card (kind 1): the number of suppliers and their total debt. */
class SupplierSummaryContent(summaryState: State<*>, debtState: State<*>, kind: Int) : ComposableBody(summary(summaryState, debtState))

private fun summary(count: State<*>, debt: State<*>): @Composable ColumnScope.() -> Unit = {
    // White on the card's brown, as the text is drawn on it.
    Text("Total Supplier: " + (count.value ?: 0), Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), Color.White, style = MaterialTheme.typography.titleMedium)
    Text("Total Hutang: " + CurrencyFormatter.format((debt.value as? Number)?.toDouble() ?: 0.0), Modifier.padding(16.dp), Color.White)
}
