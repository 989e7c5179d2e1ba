@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance

/** Stand-in name: RowScope.weight, on the scope ProductUnitPriceSection's inlined Rows use. */
class RowScopeImpl private constructor() {
    fun weight(modifier: UiModifier, weight: Float, fill: Boolean) =
        UiModifier(with(RowScopeInstance) { modifier.modifier.weight(weight, fill) })

    companion object {
        @JvmField
        val INSTANCE = RowScopeImpl()
    }
}
