// Stand-in name: androidx.compose.ui.geometry.Offset's packed Long, which Java code cannot read from
// or build into a boxed Offset (the value class's members are mangled or internal). These hand on
// to Offset's own packedValue and constructor. The first commit also builds it from a packed value
// (new Dimension(long)), which this class keeps.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset

class Dimension(@JvmField val packedValue: Long) {
    companion object {
        /** Offset.packedValue of a boxed Offset (or a Dimension): x's float bits in the high 32 bits, y's in the low 32. */
        @JvmStatic
        fun packed(offset: Any): Long = if (offset is Dimension) offset.packedValue else (offset as Offset).packedValue

        /** The boxed Offset of a packed value (typed Any, as a boxed value class reaches Java). */
        @JvmStatic
        fun box(packed: Long): Any = Offset(packed)

        /** Offset.plus on packed values. */
        @JvmStatic
        fun plus(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue
    }
}
