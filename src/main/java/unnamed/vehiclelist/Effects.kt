// The vehicle list's outcome effect (VehicleComposables' Effects case 27), written from its call:
// its class is lost, and package unnamed's Effects is the LaunchedEffect helper, so it stands here.
@file:Suppress("UNUSED_PARAMETER")

package unnamed.vehiclelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.MessageState
import unnamed.SuspendBlock
import unnamed.VehicleEvent
import unnamed.VehicleViewModel
import unnamed.da4

/** Keyed on the view model's latest event: shows its message in the list's snackbar. */
class Effects(
    private val eventState: unnamed.MutableState, private val messages: MessageState, viewModel: VehicleViewModel,
    continuation: Any?, kind: Int,
) : da4, SuspendBlock {
    override fun m(p1: Any?, p2: Any?): Any? {
        val event = eventState.value as? VehicleEvent ?: return Unit
        (p1 as CoroutineScope).launch { messages.state.showSnackbar(event.message) }
        return Unit
    }
}
