/*
 * Draws the price tier rows and forms for one product unit. tierItem shows a tier's quantity range
 * and price, adds the saving per unit when the tier is cheaper than the given unit price, and
 * passes its edit and remove taps to the given actions. tierEditor and newTierForm both delegate
 * to the private TierForm. The editor fills the form from a tier and checks it against no other
 * tiers. The new form starts blank and checks against the PriceTier entries of the given list.
 * TierForm holds the typed text, validates it with priceTierError on save, and passes a copied or
 * new PriceTier to onSave.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.PriceTier
import id.selberel.bengkel.util.CurrencyFormatter

/**
 * PriceTierContent's rows (their bodies are not in the tree), written from its calls: a tier of a
 * unit ([label] its name) with its edit and remove actions, the tier's editor, and the new-tier
 * form; both forms check the values as priceTierError does (the new one against [list]).
 */
object PriceTierEditDialog {
    @JvmStatic
    @Composable
    fun tierItem(tier: PriceTier, label: String, price: Double, onEdit: ExportTask, onRemove: ExportTask) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(tierRange(tier) + " $label: " + CurrencyFormatter.format(tier.price))
                // The saving line appears only when the unit price is above the tier price. For
                // example, a unit price of 12000 and a tier price of 10000 show a saving of 2000
                // per label.
                if (price > tier.price) {
                    Text("Hemat ${CurrencyFormatter.format(price - tier.price)} per $label", style = MaterialTheme.typography.bodySmall)
                }
            }
            TextButton({ onEdit.invoke() }) { Text("Ubah") }
            TextButton({ onRemove.invoke() }) { Text("Hapus") }
        }
    }

    @JvmStatic
    @Composable
    fun tierEditor(tier: PriceTier, label: String, enabled: Boolean, onSave: Callback, onCancel: ExportTask) {
        // With an empty list, the overlap check in priceTierError never fires for an edited tier.
        // Only the minimum, maximum and price rules apply.
        TierForm(label, enabled, tier, emptyList(), onSave, onCancel)
    }

    @JvmStatic
    @Composable
    fun newTierForm(label: String, enabled: Boolean, list: List<*>, onSave: Callback, onCancel: ExportTask) {
        // filterIsInstance drops any list element that is not a PriceTier, so the overlap check
        // sees only tiers.
        TierForm(label, enabled, null, list.filterIsInstance<PriceTier>(), onSave, onCancel)
    }

    /** The range a tier covers: "10+" or "5–12". */
    fun tierRange(tier: PriceTier): String = tierQty(tier.minQuantity) + (tier.maxQuantity?.let { "–" + tierQty(it) } ?: "+")

    @Composable
    private fun TierForm(label: String, enabled: Boolean, tier: PriceTier?, others: List<PriceTier>, onSave: Callback, onCancel: ExportTask) {
        // These states are keyed on tier, so switching to another tier resets the fields and the
        // error to that tier's values. tierQty prints whole numbers without a decimal, so 5.0
        // shows as 5 and 2.5 stays 2.5.
        val min = remember(tier) { mutableStateOf(tier?.minQuantity?.let(::tierQty).orEmpty()) }
        val max = remember(tier) { mutableStateOf(tier?.maxQuantity?.let(::tierQty).orEmpty()) }
        // The price is filled through tierQty as well, so 15000.0 appears as 15000.
        val price = remember(tier) { mutableStateOf(tier?.price?.let(::tierQty).orEmpty()) }
        val error = remember(tier) { mutableStateOf<String?>(null) }
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            TierInput("Jumlah Minimum ($label)", min, enabled)
            TierInput("Jumlah Maksimum ($label)", max, enabled)
            TierInput("Harga Tier", price, enabled)
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Row {
                // On save, min and max are parsed as decimals, but the price first loses every
                // non-digit character, so "15.000" becomes 15000 and "12,5" becomes 125. A blank
                // max parses to null and means no upper bound. The error is reassigned on each
                // press, so a valid save clears an earlier message.
                TextButton(enabled = enabled, onClick = {
                    val minValue = min.value.toDoubleOrNull()
                    val maxValue = max.value.toDoubleOrNull()
                    val priceValue = price.value.replace(Regex("\\D"), "").toDoubleOrNull()
                    error.value = priceTierError(others, minValue, maxValue, priceValue)
                    if (error.value == null) {
                        // The !! operators hold because priceTierError returns null only when min
                        // and price are non-null. An edited tier keeps its id and other fields
                        // through copy. A new tier gets productUnitId 0 and is active, and its
                        // createdAt equals its updatedAt.
                        val now = System.currentTimeMillis()
                        onSave.invoke(
                            tier?.copy(minQuantity = minValue!!, maxQuantity = maxValue, price = priceValue!!, updatedAt = now)
                                ?: PriceTier(productUnitId = 0, variantId = null, minQuantity = minValue!!, maxQuantity = maxValue, price = priceValue!!, isActive = true, createdAt = now, updatedAt = now)
                        )
                    }
                }) { Text("Simpan Tier") }
                TextButton({ onCancel.invoke() }) { Text("Batal") }
            }
        }
    }

    @Composable
    private fun TierInput(label: String, state: MutableState<String>, enabled: Boolean) {
        // Each keystroke goes straight into the form's state, so the save handler reads the latest
        // typed text.
        OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), enabled = enabled, label = { Text(label) }, singleLine = true)
    }
}
