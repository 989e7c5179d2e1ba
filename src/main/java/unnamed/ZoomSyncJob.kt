/*
 * Follows a gesture from its first down and passes incremental scale factors, with the current
 * centroid, to the zoomer callback. Scale is accumulated silently until the spread change is large
 * enough. From then on, each frame's ratio is forwarded and moved pointers are consumed.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs

class ZoomSyncJob(private val zoomer: (Offset, Float) -> Unit) {
    // Reports zoom changes once the pinch has moved past the touch slop
    suspend operator fun AwaitPointerEventScope.invoke() {
        val threshold = viewConfiguration.touchSlop
        var total = 1f; var rendered = false
        awaitFirstDown(requireUnconsumed = false)
        while (true) {
            val st = awaitPointerEvent(PointerEventPass.Main); val last = st.changes
            // If another handler consumed any change, this frame is ignored and the loop ends.
            val canceled = last.any { it.isConsumed }
            if (!canceled) {
                val sensor = st.calculateCentroidSize(true); val target = st.calculateCentroidSize(false)
                // Current centroid size divided by the previous one, so a spread going from 100 to
                // 110 gives 1.1. It is 1 when either size is zero, as with a single pointer.
                val ratio = if (sensor == 0f || target == 0f) 1f else sensor / target
                if (!rendered) {
                    total *= ratio
                    // Example: a total of 1.1 at a centroid size of 110 is an 11 px change, which
                    // is past a slop of 8, so reporting starts.
                    if (abs(1f - total) * st.calculateCentroidSize(false) > threshold) rendered = true
                }
                if (rendered) {
                    val carry = st.calculateCentroid(false); if (ratio != 1f) zoomer(carry, ratio)
                    // Consuming the moved pointers stops other handlers from acting on the same
                    // movement.
                    last.forEach { if (it.positionChange() != Offset.Zero) it.consume() }
                }
            }
            // Stops when a change was consumed elsewhere or when no pointer is still pressed.
            if (canceled || last.none { it.pressed }) return
        }
    }
}
