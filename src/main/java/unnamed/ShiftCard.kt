@file:JvmName("ShiftCard")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The signed-in user's open shift on the dashboard: when it opened, its opening balance and its
 * [sales] so far; a click runs [onClick]. The code gives no use of [extra] (always null).
 */
@Composable
@NonRestartableComposable
fun show(shift: Shift, sales: Double, onClick: Callback0, extra: Any?) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text("Shift Aktif", style = MaterialTheme.typography.labelMedium)
            Text(CurrencyFormatter.format(sales), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(
                "Dibuka " + SimpleDateFormat("HH:mm", Locale.ROOT).format(Date(shift.openedAt)) +
                    " \u2022 Modal " + CurrencyFormatter.format(shift.openingBalance),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
