// Stand-in name: material3's DatePickerState as UiTask case 17 reads it.
package unnamed

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerModel(private val state: DatePickerState) {
    /** The picked day (UTC midnight, in milliseconds), or null. */
    fun getSelectedDate(): Long? = state.selectedDateMillis
}
