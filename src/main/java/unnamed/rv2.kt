package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** A date field's trailing icon in DayDiscountForm (kinds 13 start, 14 end): opens its date picker. */
class rv2(kind: Int, picker: nv5) : ComposableBody(datePickerButton(picker))

private fun datePickerButton(picker: nv5): @Composable () -> Unit = {
    IconButton({ picker.value = true }) { Icon(Icons.Filled.DateRange, "Pilih tanggal") }
}
