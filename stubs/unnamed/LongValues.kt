// Stand-in name: androidx.compose.ui.graphics.Color.equals-impl0, the value-class equality of two
// packed colours, which Java cannot call by its Kotlin name.

package unnamed

import androidx.compose.ui.graphics.Color

object LongValues {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}
