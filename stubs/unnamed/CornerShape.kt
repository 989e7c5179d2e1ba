// Stand-in name: foundation's RoundedCornerShape, built from four corners, as ClaimStampCard holds it.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** A Shape as the block holds it. */
open class CornerShape(@JvmField val shape: Shape) {
    constructor(topStart: RoundedCorner, topEnd: RoundedCorner, bottomEnd: RoundedCorner, bottomStart: RoundedCorner) :
        this(RoundedCornerShape(topStart.size, topEnd.size, bottomEnd.size, bottomStart.size))
}
