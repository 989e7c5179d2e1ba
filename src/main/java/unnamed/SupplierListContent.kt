package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.Supplier
import id.selberel.bengkel.util.CurrencyFormatter

/** The supplier list's rows (kind 10): name, phone and debt; a tap opens the supplier's detail. */
class SupplierListContent(private val list: List<*>, private val navController: NavController, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(list.filterIsInstance<Supplier>(), key = { it.id }) { supplier ->
            Card(Modifier.fillMaxWidth().clickable { navController.navigate("supplier_detail/" + supplier.id) }) {
                Column(Modifier.padding(16.dp)) {
                    Text(supplier.name, style = MaterialTheme.typography.titleMedium)
                    supplier.phone?.let { Text(it) }
                    if (supplier.currentDebt > 0) Text("Hutang: " + CurrencyFormatter.format(supplier.currentDebt), color = MaterialTheme.colorScheme.error)
                }
            }
        }
        return Unit
    }
}
