// Stand-in name: foundation's percent CornerSize (CornerSize(percent)), as ClaimStampCard builds it.
package unnamed

import androidx.compose.foundation.shape.CornerSize

/** A corner of [percent] per cent of the shape's smaller side. */
class RoundedCorner(percent: Float) {
    @JvmField
    val size: CornerSize = CornerSize(percent.toInt())
}
