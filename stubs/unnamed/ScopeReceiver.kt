// Stand-in name: the PaddingValues a Scaffold hands its content, as WorkOrderScreen receives it.
package unnamed

import androidx.compose.foundation.layout.PaddingValues

class ScopeReceiver(@JvmField val padding: PaddingValues) : PaddingValues by padding
