package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.dao.DailySalesReport
import id.selberel.bengkel.util.CurrencyFormatter

/** A day of the sales report as DailySalesReportContent draws it: its date, transactions and net sales. */
object DailyReportUi {
    @JvmStatic
    @Composable
    fun renderContent(report: DailySalesReport) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(report.date, style = MaterialTheme.typography.bodyMedium)
            Text("${report.transactionCount} transaksi", style = MaterialTheme.typography.bodySmall)
            Text(CurrencyFormatter.format(report.totalSales), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** The same row, as the report's preview shows it. */
    @JvmStatic
    @Composable
    fun renderContentPreview(report: DailySalesReport) {
        renderContent(report)
    }
}
