// The vehicle form's missing parts (VehicleFormKt's VehicleFormScreen and its type tile): the tile's
// content, the loader and outcome effects, the top bar, the delete and error dialogs, the customer
// picker and the restart blocks. Their bodies are not in the tree (their merged classes are
// missing), so each is the plainest that does what its name and callers imply.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.Vehicle
import kotlinx.coroutines.launch

/** The type tile's content: its icon and label, in the highlight colour while selected. */
class SelectableItemContent(private val icon: IconImage, private val selected: Boolean, private val text: String, kind: Int) : ComposableBlock {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runBody(composer) {
            val color = if (selected) Color(VehicleFormKt.highlightColor.toULong()) else MaterialTheme.colorScheme.onSurface
            Row(Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically) {
                Icon(icon.image, null, tint = color)
                Text(text, color = color, fontWeight = if (selected) FontWeight.Bold else null)
            }
        }
        return Unit
    }
}

/** The type tile's restart block: the tile again with the same arguments. */
class ItemLambda(
    private val text: String, private val icon: IconImage, private val selected: Boolean, private val modifier: unnamed.Modifier,
    private val onClick: Action, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        VehicleFormKt.vehicleTypeOption(text, icon, selected, modifier, onClick, composer as Composer, ComposeFlags.update(changed or 1))
        return Unit
    }
}

/** VehicleFormScreen's restart block: the screen again with the same arguments. */
class VehicleFormScreenBlock(private val callback: ActionCallback, private val vehicleId: Long, private val customerId: Long, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        VehicleFormKt.VehicleFormScreen(callback, vehicleId, customerId, composer as Composer, ComposeFlags.update(changed or 1))
        return Unit
    }
}

/**
 * Edit mode: the stored vehicle, once it has loaded, fills the form's fields, once ([loaded]), so a
 * later emission does not undo what the user typed.
 */
class VehicleFormLoader(
    private val vehicle: MutableState<Any?>, private val loaded: MutableState<Any?>, private val plate: MutableState<Any?>,
    private val type: MutableState<Any?>, private val brand: MutableState<Any?>, private val model: MutableState<Any?>,
    private val year: MutableState<Any?>, private val color: MutableState<Any?>, private val km: MutableState<Any?>,
    private val notes: MutableState<Any?>, private val active: MutableState<Any?>, private val customerId: MutableState<Any?>, completion: Any?,
) : ListEffect() {
    override suspend fun run() {
        val v = vehicle.value as Vehicle? ?: return
        if (loaded.value == true) return
        plate.value = v.plateNumber
        type.value = v.vehicleType
        brand.value = v.brand.orEmpty()
        model.value = v.model.orEmpty()
        year.value = v.year?.toString().orEmpty()
        color.value = v.color.orEmpty()
        km.value = v.lastKm?.toString().orEmpty()
        notes.value = v.notes.orEmpty()
        active.value = v.isActive
        customerId.value = v.customerId
        loaded.value = true
    }
}

/** The view model's outcome of a save or delete: its message shown, and on success back to where the form was opened. */
class VehicleFormEffect(
    private val outcome: MutableState<Any?>, viewModel: WorkState, private val callback: ActionCallback,
    private val messages: MessageDispatcher, completion: Any?, kind: Int,
) : ListEffect() {
    override suspend fun run() {
        when (val event = outcome.value) {
            is VehicleSuccess -> {
                messages.showInfo(event.message)
                callback.controller.popBackStack()
            }
            is VehicleFailure -> messages.showError(event.message)
        }
    }
}

/** The form's top bar: its title, back, and in edit mode the delete button that opens the confirmation ([confirmOpen]). */
class DialogContent(private val editMode: Boolean, private val callback: ActionCallback, private val confirmOpen: MutableState<Any?>, kind: Int) :
    ComposableBlock {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runBody(composer) {
            TopAppBar(
                title = { Text(if (editMode) "Edit Kendaraan" else "Tambah Kendaraan") },
                navigationIcon = { IconButton({ callback.controller.popBackStack() }) { ActionLabel(7) } },
                actions = { if (editMode) IconButton({ confirmOpen.value = true }) { ActionLabel(23) } },
            )
        }
        return Unit
    }
}

/** The delete confirmation's confirm button: closes it and deletes the vehicle (VehicleOperation 0, by its id). */
class SheetContent(
    private val viewModel: WorkState, private val vehicleId: Long, private val confirmOpen: MutableState<Any?>,
    private val plate: MutableState<Any?>, private val type: MutableState<Any?>,
) : SlotBlock {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runBody(composer) {
            TextButton({
                confirmOpen.value = false
                val vehicle = Vehicle(id = vehicleId, plateNumber = plate.value as String, vehicleType = type.value as String)
                viewModel.viewModelScope.launch { VehicleOperation(viewModel, vehicle, 0)() }
            }) { Text("Hapus", color = MaterialTheme.colorScheme.error) }
        }
        return Unit
    }
}

/** The dialogs' parts: 9 the error's OK (clears the message), 10 the confirmation's cancel, 11 the confirmation's question. */
class ItemSourceLambda(private val kind: Int, private val state: MutableState<Any?>) : SlotBlock {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runBody(composer) {
            when (kind) {
                9 -> TextButton({ state.value = null }) { Text("OK") }
                10 -> TextButton({ state.value = false }) { Text("Batal") }
                else -> Text("Hapus kendaraan ${state.value}? Riwayat servisnya tetap tersimpan.")
            }
        }
        return Unit
    }
}

/** The error dialog's text. */
class ErrorContent(private val message: String, kind: Int) : SlotBlock {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runBody(composer) { Text(message) }
        return Unit
    }
}

/** The two dialogs' titles. */
object FormDialogTitles {
    @JvmField
    val confirmTitle: @Composable () -> Unit = { Text("Hapus Kendaraan") }

    @JvmField
    val errorTitle: @Composable () -> Unit = { ActionLabel(26) }
}

/** The customer picker's search: SearchMatcher's test of that kind (4: name, phone or address). */
class QueryFilter(kind: Int) : SuspendFunction2 {
    private val matcher = SearchMatcher(kind)

    override fun invoke(item: Any?, query: Any?): Any? = matcher.invoke(item, query)
}

/** The customer picker's "add": 18 opens the new customer form. */
class ActionCallbackHandler(private val callback: ActionCallback, kind: Int) : ExportTask {
    override fun invoke(): Any? {
        callback.navigate("customer_form/-1")
        return Unit
    }
}

/** The customers' view model as the vehicle form reads it: all customers, by name. */
class ActionSink(application: Application) : AndroidViewModel(application) {
    @JvmField
    val customers = SelberelDatabase.PROVIDER.getDatabase(application).customerDao().getAllCustomersListFlow()
}

/**
 * A picker dialog of [items]: each shown by [label] and [sublabel], narrowed by the typed text
 * through [filter], picked through [onSelect]; [onAdd] adds a new one.
 */
object CustomerPicker {
    @JvmStatic
    @Composable
    fun show(
        title: String, items: List<*>, label: Callback, sublabel: Callback, onDismiss: ExportTask, onSelect: Callback,
        filter: SuspendFunction2, subtitle: String, emptyText: String, searchPlaceholder: String, addText: String,
        onAdd: ExportTask? = null,
    ) {
        var query by remember { mutableStateOf("") }
        val shown = if (query.isBlank()) items else items.filter { filter.invoke(it, query) as Boolean }
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { if (onAdd != null) TextButton({ onAdd.invoke() }) { Text(addText) } },
            dismissButton = { TextButton({ onDismiss.invoke() }) { Text("Batal") } },
            title = { Text(title) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall)
                    OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), placeholder = { Text(searchPlaceholder) }, singleLine = true)
                    if (shown.isEmpty()) Text(emptyText)
                    LazyColumn(Modifier.heightIn(max = 320.dp)) {
                        items(shown) { item ->
                            Column(Modifier.fillMaxWidth().clickable { onSelect.invoke(item) }.padding(vertical = 8.dp)) {
                                Text(label.invoke(item) as String)
                                (sublabel.invoke(item) as String?)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                            }
                            HorizontalDivider()
                        }
                    }
                }
            },
        )
    }
}
