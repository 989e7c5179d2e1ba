// Stand-in name: compose-foundation's UnspecifiedAnimationVector2D (private in
// text/selection/SelectionMagnifier.kt), the AnimationVector2D(NaN, NaN) that its unspecified-safe
// Offset converter gives for Offset.Unspecified; the library's own is not reachable from here.

package unnamed

import androidx.compose.animation.core.AnimationVector2D

object VectorZero {
    @JvmField
    val vector: AnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)
}
