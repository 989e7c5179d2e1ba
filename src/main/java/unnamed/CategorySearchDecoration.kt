package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The category list's search field around its text (kind 2): the hint while the query is empty. */
class CategorySearchDecoration(kind: Int, query: MutableState) : ComposableBody(searchDecoration(query, "Cari kategori..."))

/** A search field's decoration: [hint] while [query] is empty, then the field itself. */
internal fun searchDecoration(query: MutableState, hint: String): @Composable (@Composable () -> Unit) -> Unit = { field ->
    Box {
        if ((query.value as String).isEmpty()) Text(hint, color = MaterialTheme.colorScheme.onSurfaceVariant)
        field()
    }
}
