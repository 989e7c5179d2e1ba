/*
 * Builds the body of a column that lists each picked product on its own row with a close button.
 * The list is read from the holder passed in and written back to it, so the caller redraws from
 * the holder's new value.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.Product

/** DayDiscountForm's card of picked products (q43 kind 0): each by name, with a button that takes it off the list. */
fun pickedProducts(selected: nv5): @Composable ColumnScope.() -> Unit = {
    (selected.value as List<Product>).forEach { product ->
        Row(Modifier.fillMaxWidth().padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The weight lets the name take the row's leftover width, which pushes the close
            // button to the row's end.
            Text(product.name, Modifier.weight(1f))
            // Minus builds a new list without the first element equal to this product and assigns
            // it, so the holder gets a fresh value rather than an in-place edit.
            IconButton({ selected.value = (selected.value as List<Product>) - product }) { Icon(Icons.Filled.Close, "Hapus ${product.name}") }
        }
    }
}
