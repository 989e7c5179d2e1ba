package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.StampPromoFilterItem

/** The stamp promo form's rule fields. */
object LoyaltyRuleFields {
    /** One rule option: a radio button and its label; a tap picks it. */
    @JvmStatic
    @Composable
    fun ruleTypeOption(label: String, selected: Boolean, onClick: Function0<Any?>) {
        Row(Modifier.fillMaxWidth().clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, { onClick() })
            Text(label)
        }
    }

    /**
     * The entries a rule counts (or leaves out), each a StampPromoFilterItem shown by its product's
     * name (else its type and id), each with a bin ([onRemove] takes its index); "Tambah" adds one
     * ([onAdd]). [onUpdate] replaces the entry at an index.
     */
    @JvmStatic
    @Composable
    fun selectionEditor(
        title: String, hint: String, items: ArrayListCopy, products: List<*>, onAdd: Function0<Any?>,
        onUpdate: da4, onRemove: Function1<Any?, Any?>
    ) {
        Column(Modifier.fillMaxWidth()) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(hint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            items.list.forEachIndexed { index, entry ->
                val filter = entry as StampPromoFilterItem
                val name = products.filterIsInstance<Product>().firstOrNull { filter.itemType == "PRODUCT" && it.id == filter.itemId }?.name
                Row(Modifier.fillMaxWidth().padding(start = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(name ?: (filter.itemType + " #" + filter.itemId), Modifier.weight(1f))
                    IconButton({ onRemove(index) }) { Icon(Icons.Filled.Delete, "Hapus") }
                }
            }
            TextButton({ onAdd() }) { Text("+ Tambah") }
        }
    }
}
