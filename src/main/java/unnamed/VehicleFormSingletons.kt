/*
 * Keeps the odometer field's label and info icon as composable lambdas, each passed through ca2
 * once when the object first loads, so callers share the results.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The work order's odometer field's label and leading icon. */
object VehicleFormSingletons {
    @JvmField
    val fieldLabel = ca2(label)

    @JvmField
    val fieldLeadingIcon = ca2(icon)
}

private val label: @Composable () -> Unit = { Text("Odometer (km)") }

private val icon: @Composable () -> Unit = { Icon(Icons.Filled.Info, null) }
