// The vehicle list's missing parts (VehicleComposables' VehicleListScreen): its top bar, its content,
// the customer loader and the restart blocks. Their bodies are not in the tree (their merged classes
// are missing), so each is the plainest that does what its name and call imply. The labels and icon
// buttons are the first commit's ComposableActions (ActionLabel), as the written-new list used them.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.Vehicle

/** The top bar: back, the title, and + for a new vehicle (the customer's, on a customer's list). */
class VehicleTopBar(
    private val title: String, private val navigator: ScreenNavigator, private val forCustomer: Boolean, private val customerId: Long,
    private val ownerState: MutableState,
) : ComposableBlock {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runBody(composer) {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton({ navigator.controller!!.popBackStack() }) { ActionLabel(7) } },
                actions = { IconButton({ navigator.navigate("vehicle_form/-1?customerId=$customerId") }) { ActionLabel(8) } },
            )
        }
        return Unit
    }
}

/**
 * The list: the service reminders due, the search (plate, brand, model, owner), the type filter
 * (ALL, MOTOR, MOBIL), then a card per vehicle (its owner's name beside it) that opens its detail,
 * or the empty state; the view model's messages in a snackbar.
 */
class VehicleListContent(
    private val messages: MessageState, private val vehicles: List<*>, private val customersById: Map<*, *>,
    private val navigator: ScreenNavigator, private val query: MutableState, private val typeFilter: MutableState,
) : ComposeLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val queryState = query as androidx.compose.runtime.MutableState<Any?>
        val typeState = typeFilter as androidx.compose.runtime.MutableState<Any?>
        runBody(p2) {
            Box(Modifier.fillMaxSize().padding(p1 as PaddingValues)) {
                Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    ServiceReminders()
                    val text = queryState.value as String
                    OutlinedTextField(text, { queryState.value = it }, label = { ActionLabel(9) }, modifier = Modifier.fillMaxWidth(),
                        leadingIcon = { ActionLabel(10) }, trailingIcon = { if (text.isNotEmpty()) IconButton({ queryState.value = "" }) { ActionLabel(11) } })
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for ((type, label) in listOf("ALL" to "Semua", "MOTOR" to "Motor", "MOBIL" to "Mobil")) {
                            FilterChip(typeState.value == type, { typeState.value = type }, { Text(label) })
                        }
                    }
                    if (vehicles.isEmpty()) {
                        VehicleComposables.EmptyVehicleState(text.isNotBlank() || typeState.value != "ALL", ComposerJoin.wrap(currentComposer), 0)
                    } else {
                        for (vehicle in vehicles as List<Vehicle>) key(vehicle.id) {
                            val owner = (customersById[vehicle.customerId] as Customer?)?.name ?: ""
                            val open = object : ComposableBlock, () -> Any? {
                                override fun invoke(): Any? = navigator.navigate("vehicle_detail/${vehicle.id}")
                                override fun invoke(composer: Any?, changed: Any?): Any? = invoke()
                            }
                            VehicleComposables.VehicleCard(vehicle, owner, open, ComposerJoin.wrap(currentComposer), 0)
                        }
                    }
                }
                SnackbarHost(messages.state, Modifier.align(Alignment.BottomCenter))
            }
        }
        return Unit
    }
}

/** produceState's producer of the list's customer (for its title): the customer of [customerId] on a customer's list. */
class CustomerLoader(private val forCustomer: Boolean, private val customers: ActionSink, private val customerId: Long, continuation: Any?) :
    da4, SuspendBlock {
    override fun m(p1: Any?, p2: Any?): Any? {
        val load: suspend () -> Unit = {
            if (forCustomer) {
                (p1 as androidx.compose.runtime.ProduceStateScope<Any?>).value =
                    SelberelDatabase.PROVIDER.getDatabase(customers.getApplication<android.app.Application>()).customerDao().getCustomerById(customerId)
            }
        }
        return (load as (Any?) -> Any?)(p2)
    }
}

/** VehicleListScreen's restart block: the screen again with the same arguments. */
class ScreenRecomposer(
    private val navigator: ScreenNavigator, private val customerId: Long, private val access: RoleAccessViewModel?, private val changed: Int,
    kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        VehicleComposables.VehicleListScreen(navigator, customerId, access, composer as Composer, ComposeFlags.update(changed or 1))
        return Unit
    }
}

/** EmptyVehicleState's restart block. */
class FlagRecomposer(private val changed: Int, kind: Int, private val flag: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        VehicleComposables.EmptyVehicleState(flag, composer as Composer, ComposeFlags.update(changed or 1))
        return Unit
    }
}

/** SnackbarMessage's restart block. */
class TextFlagRecomposer(private val text: String, private val flag: Boolean, private val block: ComposableBlock, private val changed: Int, kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        VehicleComposables.SnackbarMessage(text, flag, block, composer as Composer, ComposeFlags.update(changed or 1))
        return Unit
    }
}

/** VehicleCard's restart block. */
class VehicleCardRecomposer(private val vehicle: Vehicle, private val owner: String, private val onClick: ComposableBlock, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        VehicleComposables.VehicleCard(vehicle, owner, onClick, composer as Composer, ComposeFlags.update(changed or 1))
        return Unit
    }
}
