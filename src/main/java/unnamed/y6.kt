package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * A time field's trailing icon in DayDiscountForm (kinds 11 start, 12 end): a set time is cleared
 * (the hours are optional), an empty one opens its time picker.
 */
class y6(time: nv5, picker: nv5, kind: Int) : ComposableBody(timeButton(time, picker))

private fun timeButton(time: nv5, picker: nv5): @Composable () -> Unit = {
    if (time.value != null) {
        IconButton({ time.value = null }) { Icon(Icons.Filled.Clear, "Hapus jam") }
    } else {
        IconButton({ picker.value = true }) { Icon(Icons.Filled.DateRange, "Pilih jam") }
    }
}
