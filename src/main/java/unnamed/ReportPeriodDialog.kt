package unnamed

import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A report's own period: a date range picker starting at [startDate] to [endDate]; "Pilih" hands
 * the chosen first and last day (millis) to [onConfirm], then closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportPeriodDialog(visible: Boolean, onDismiss: n94, startDate: Long? = null, endDate: Long? = null, onConfirm: da4) {
    if (!visible) return
    val state = rememberDateRangePickerState(startDate, endDate)
    DatePickerDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = {
            TextButton({
                onConfirm.m(state.selectedStartDateMillis, state.selectedEndDateMillis)
                onDismiss.b()
            }, enabled = state.selectedStartDateMillis != null && state.selectedEndDateMillis != null) { Text("Pilih") }
        },
        dismissButton = { TextButton({ onDismiss.b() }) { Text("Batal") } },
    ) {
        DateRangePicker(state, Modifier.weight(1f))
    }
}
