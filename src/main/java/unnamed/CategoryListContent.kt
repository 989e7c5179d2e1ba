/*
 * Fills a LazyListScope with one card per Category in the list, as a Function1 the list's
 * composable calls with its scope. Tapping a card navigates to that category's edit route. The bin
 * only hands the category to dialogState for the screen's dialog.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.Category

/**
 * The category list's rows (kind 3): a tap opens the category's form, the bin asks to delete it
 * ([dialogState] takes the category; the screen's dialog deletes it).
 */
class CategoryListContent(
    private val list: List<*>, private val navController: NavController, private val viewModel: RegexUtil?,
    private val dialogState: MutableState, private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * scope must be a LazyListScope or the cast throws. Entries that are not Category are skipped,
     * and rows are keyed by id, so ids must be unique, since lazy lists reject duplicate keys.
     */
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(list.filterIsInstance<Category>(), key = { it.id }) { category ->
            Card(Modifier.fillMaxWidth().clickable { navController.navigate("edit_category/" + category.id) }) {
                Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(category.name, Modifier.weight(1f))
                    IconButton({ dialogState.value = category }) { Icon(Icons.Filled.Delete, "Hapus") }
                }
            }
        }
        // Returns Unit to satisfy the Function1<Any?, Any?> signature.
        return Unit
    }
}
