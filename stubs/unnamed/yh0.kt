// Stand-in name: foundation-layout's BoxScope (its instance) as WorkOrderScreen calls it: a = align.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment

object yh0 {
    @JvmStatic
    fun a(modifier: dq5, alignment: Alignment): dq5 = dq5(with(BoxScopeInstance) { modifier.modifier.align(alignment) })
}
