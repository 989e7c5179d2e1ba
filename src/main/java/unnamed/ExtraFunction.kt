package unnamed

import androidx.compose.material3.Text

/** The work order's odometer field's placeholder (kind 3): the last reading, else 0. */
class ExtraFunction(previous: Long?, kind: Int) : ComposableBody(odometerPlaceholder(previous))

private fun odometerPlaceholder(previous: Long?): @androidx.compose.runtime.Composable () -> Unit = {
    Text((previous ?: 0L).toString())
}
