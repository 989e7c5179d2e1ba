package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A period's days, "dd MMM yyyy - dd MMM yyyy", with the reference day when it is another. */
@Composable
fun DateRangeLabel(startMillis: Long, endMillis: Long, referenceMillis: Long, modifier: Any?) {
    val format = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"))
    val days = "${format.format(Date(startMillis))} - ${format.format(Date(endMillis))}"
    val reference = format.format(Date(referenceMillis))
    Text(if (reference == format.format(Date(endMillis))) days else "$days (per $reference)",
        (modifier as? dq5)?.modifier ?: Modifier, style = MaterialTheme.typography.bodySmall)
}
