// The vehicle form content's missing parts (VehicleFormComposable's save action, trailing,
// placeholder and button blocks). Their bodies are not in the tree, so each is the plainest that
// does what its name and callers imply.
package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import id.selberel.bengkel.data.entity.Vehicle
import kotlinx.coroutines.launch

/**
 * The save button's click: a blank plate or a year that is not a number from 1900 to
 * [currentYear] puts the error into [error]; otherwise the form's vehicle is added (VehicleOperation
 * 1), or in [editMode] the stored vehicle [vehicleId] is updated with the form's fields (2), so its
 * last service and creation dates are kept. The outcome comes on the view model's events.
 */
class SaveVehicleAction(
    private val currentYear: Int, private val editMode: Boolean, private val vehicleId: Long, private val viewModel: VehicleViewModel,
    private val plate: MutableState<Any?>, private val error: MutableState<Any?>, private val year: MutableState<Any?>,
    private val lastKm: MutableState<Any?>, private val type: MutableState<Any?>, private val customerId: MutableState<Any?>,
    private val brand: MutableState<Any?>, private val model: MutableState<Any?>, private val color: MutableState<Any?>,
    private val notes: MutableState<Any?>, private val isActive: MutableState<Any?>,
) : Action {
    override fun invoke(): Any? {
        val plateNumber = (plate.value as String).trim()
        val yearText = (year.value as String).trim()
        val yearValue = yearText.toIntOrNull()
        when {
            plateNumber.isBlank() -> error.value = "Plat nomor wajib diisi"
            yearText.isNotBlank() && (yearValue == null || yearValue !in 1900..currentYear) -> error.value = "Tahun tidak valid"
            else -> viewModel.viewModelScope.launch {
                val form = Vehicle(
                    plateNumber = plateNumber, vehicleType = type.value as String, customerId = customerId.value as Long?,
                    brand = text(brand), model = text(model), year = yearValue, color = text(color),
                    lastKm = (lastKm.value as String).toLongOrNull(), notes = text(notes), isActive = isActive.value as Boolean,
                )
                if (!editMode) {
                    VehicleOperation(viewModel, form, 1)()
                } else {
                    val stored = viewModel.repository.dao.findById(vehicleId) ?: return@launch
                    VehicleOperation(viewModel, stored.copy(
                        plateNumber = form.plateNumber, vehicleType = form.vehicleType, customerId = form.customerId, brand = form.brand,
                        model = form.model, year = form.year, color = form.color, lastKm = form.lastKm, notes = form.notes,
                        isActive = form.isActive,
                    ), 2)()
                }
            }
        }
        return Unit
    }

    /** A text field's value trimmed, or null when blank. */
    private fun text(state: MutableState<Any?>): String? = (state.value as String).trim().ifBlank { null }
}

/**
 * Kind 16: the owner field's trailing content: with a customer selected ([selectedCustomer]), a
 * button that clears it ("Lepas", ComposableActions 28); else one that opens the customer picker
 * ([pickerOpen]; "Pilih", ComposableActions 29).
 */
class VehicleFormState(private val selectedCustomer: MutableState<Any?>, private val pickerOpen: MutableState<Any?>, kind: Int) : ComposableBlock {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runBody(composer) {
            if (selectedCustomer.value != null) {
                IconButton({ selectedCustomer.value = null }) { ActionLabel(28) }
            } else {
                IconButton({ pickerOpen.value = true }) { ActionLabel(29) }
            }
        }
        return Unit
    }
}

/** Kind 28: the year field's placeholder, the current year ([currentYear]). */
class SupportingText(private val currentYear: Int, kind: Int) : ComposableBlock {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runBody(composer) { Text(currentYear.toString()) }
        return Unit
    }
}

/** Kind 13: the save button's label, "Simpan Perubahan" when editing ([editMode]), else "Simpan". */
class FormContent(private val editMode: Boolean, kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runBody(composer) { Text(if (editMode) "Simpan Perubahan" else "Simpan") }
        return Unit
    }
}
