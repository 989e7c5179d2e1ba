// Stand-in name: foundation's Spacer measure policy (a private object there, no public name), read
// from the library once: as wide and high as fixed constraints, else 0.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

object SpacerMeasurePolicy : MeasurePolicy by (
    Class.forName("androidx.compose.foundation.layout.SpacerMeasurePolicy").getField("INSTANCE")
        .apply { isAccessible = true }.get(null) as MeasurePolicy
)
