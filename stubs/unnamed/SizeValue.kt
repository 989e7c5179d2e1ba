// Stand-in name: a size modifier (u08.c, fillMaxSize) as WorkOrderScreen holds it.
package unnamed

import androidx.compose.ui.Modifier

open class SizeValue(modifier: Modifier) : dq5(modifier)
