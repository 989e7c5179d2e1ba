// Stand-in name: foundation's CircleShape, as ClaimStampCard reads it.
package unnamed

import androidx.compose.foundation.shape.CircleShape

object ShapeDefaults {
    @JvmField
    val circle = CornerShape(CircleShape)
}
