package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import id.selberel.bengkel.data.entity.Supplier

/** The supplier list's rows (kind 10): the first commit's supplier row; a tap opens the supplier's detail. */
class SupplierListContent(private val list: List<*>, private val navController: NavController, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(list.filterIsInstance<Supplier>(), key = { it.id }) { supplier ->
            // The first commit's supplier row (DetailContent kind 3): initial, name, contact, phone, debt.
            Box(Modifier.fillMaxWidth().clickable { navController.navigate("supplier_detail/" + supplier.id) }) {
                DetailContent(supplier, false, 3).invoke(null, ComposerJoin.wrap(currentComposer), 0)
            }
        }
        return Unit
    }
}
