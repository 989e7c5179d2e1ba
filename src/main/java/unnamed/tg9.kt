/*
 * Builds the line editor's form as one composable lambda over holders the caller owns. Each field
 * reads its nv5 value when drawn and writes back on change, so the edited line stays with the
 * caller. The form never draws a picker: its buttons only set a show flag to true, and whatever
 * composes the pickers reacts to that flag. The service/sparepart switch is the one place that
 * resets other state, because a product picked under one type does not belong to the other.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic
import id.selberel.bengkel.util.CurrencyFormatter

/**
 * The line editor's fields: service or sparepart (a change drops the picked product), the
 * catalogue item and its variant (each opens its picker), name, price, quantity, for a service its
 * mechanics (with the line's commission) and work done, and notes.
 */
class tg9(
    commission: Double, workDetails: nv5, notes: nv5, selectedProduct: nv5, showProductPicker: nv5, name: nv5,
    selectedVariant: nv5, showVariantPicker: nv5, quantity: nv5, price: nv5, type: nv5, mechanics: nv5, showMechanicPicker: nv5
) : ComposableBody(itemFields(
    commission, workDetails, notes, selectedProduct, showProductPicker, name, selectedVariant, showVariantPicker, quantity, price,
    type, mechanics, showMechanicPicker
))

/**
 * Takes the holders rather than their values so each callback can write straight into them;
 * commission is a plain Double that is only read.
 */
private fun itemFields(
    commission: Double, workDetails: nv5, notes: nv5, selectedProduct: nv5, showProductPicker: nv5, name: nv5,
    selectedVariant: nv5, showVariantPicker: nv5, quantity: nv5, price: nv5, type: nv5, mechanics: nv5, showMechanicPicker: nv5
): @Composable () -> Unit = {
    val service = type.value == "SERVICE"
    Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            listOf("SERVICE" to "Jasa", "PART" to "Sparepart").forEach { (value, label) ->
                FilterChip(type.value == value, {
                    // A tap on the chip that is already selected changes nothing, so the picked
                    // product survives. Only a real switch, e.g. SERVICE to PART, clears the
                    // product and its variant.
                    if (type.value != value) {
                        type.value = value
                        selectedProduct.value = null
                        selectedVariant.value = null
                    }
                }, { Text(label) })
            }
        }
        val product = selectedProduct.value as Product?
        OutlinedButton({ showProductPicker.value = true }, Modifier.fillMaxWidth()) {
            Text(product?.name ?: if (service) "Pilih Jasa" else "Pilih Sparepart")
        }
        // The == true comparison hides the variant button both when no product is picked and when
        // the product has no variants.
        if (product?.hasVariants == true) {
            OutlinedButton({ showVariantPicker.value = true }, Modifier.fillMaxWidth()) {
                Text((selectedVariant.value as ProductVariant?)?.name ?: "Pilih Varian")
            }
        }
        // Name, price and quantity are kept as raw text, and this form neither parses nor checks
        // them.
        OutlinedTextField(name.value as String, { name.value = it }, label = { Text("Nama") }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(price.value as String, { price.value = it }, label = { Text("Harga") }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(quantity.value as String, { quantity.value = it }, label = { Text("Jumlah") }, modifier = Modifier.fillMaxWidth())
        if (service) {
            // A mechanic with no employeeName adds an empty entry, so a list of a mechanic named A
            // and a nameless one reads "A, ".
            val names = (mechanics.value as List<*>).joinToString(", ") { (it as WorkOrderItemMechanic).employeeName.orEmpty() }
            // The prompt shows only when the joined text is empty, which includes a list holding a
            // single nameless mechanic.
            OutlinedButton({ showMechanicPicker.value = true }, Modifier.fillMaxWidth()) { Text(names.ifEmpty { "Pilih Mekanik" }) }
            // A commission of zero or less is not shown.
            if (commission > 0) Text("Komisi: " + CurrencyFormatter.format(commission))
            OutlinedTextField(workDetails.value as String, { workDetails.value = it }, label = { Text("Detail Pekerjaan") }, modifier = Modifier.fillMaxWidth())
        }
        OutlinedTextField(notes.value as String, { notes.value = it }, label = { Text("Catatan") }, modifier = Modifier.fillMaxWidth())
    }
}
