package unnamed

import androidx.compose.material3.Text

/** The work order's odometer field's supporting text (kind 12): the vehicle's last reading. */
class ItemFunction(previous: Long, kind: Int, marker: Byte) : ComposableBody(previousOdometerText(previous))

private fun previousOdometerText(previous: Long): @androidx.compose.runtime.Composable () -> Unit = {
    Text("Odometer terakhir: " + java.text.NumberFormat.getIntegerInstance(java.util.Locale("in", "ID")).format(previous) + " km")
}
