// Stand-in name: the R8-merged class `j` of the decompiled code: Kotlin's throw helpers, and the
// lambda that places a spaced arrangement's children at the start (Compose's Alignment.Start).
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * The throw helpers, in the class whose instance [kind] 10 is the start alignment of a spaced
 * arrangement (`jt`): the offset of a group in the space left, for a layout direction.
 */
class j(private val kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(space: Int, layoutDirection: LayoutDirection): Int = when (kind) {
        10 -> Alignment.Start.align(0, space, layoutDirection)
        else -> throw IllegalArgumentException("kind $kind")
    }

    companion object {
        @JvmStatic
        fun v(message: String): Nothing = throw IllegalStateException(message)

        /** An argument check's failure, as `require` throws it. */
        @JvmStatic
        fun s(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun u(message: String): Nothing = throw IndexOutOfBoundsException(message)

        /** An exhaustive when's missing branch, as the compiler throws it. */
        @JvmStatic
        fun c(): Nothing = throw NoWhenBranchMatchedException()
    }
}
