/*
 * A modal picker: it filters a list by typed text and hands the tapped item to a callback. The
 * callbacks come in as typed function objects rather than Kotlin lambdas.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A searchable list to pick one of [items] from (the line editor's catalogue and variants): each
 * row shows [labelOf] and [detailOf]; [matches] (item, query) filters by the search text; a row
 * tapped goes to [onPicked]. [subtitle] heads the list, [emptyText] stands for an empty one.
 */
@Composable
fun PickerDialog(
    title: String, items: List<*>, labelOf: p94, detailOf: p94, onDismiss: n94, onPicked: p94, matches: da4,
    subtitle: String, emptyText: String, searchHint: String, modifier: Any? = null, extra: Any? = null
) {
    // The query survives recomposition but starts empty each time the dialog enters composition.
    var query by remember { mutableStateOf("") }
    // A blank query shows every item. Otherwise each item is tested with the trimmed query, and
    // only an exact true keeps it, so null counts as no match. For example, "  oli " is tested as
    // "oli". The list is filtered again on every recomposition.
    val shown = if (query.isBlank()) items else items.filter { matches.m(it, query.trim()) == true }
    // The confirm slot is empty, so tapping a row is the only way to choose. Both the outside tap
    // and "Batal" call onDismiss.
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = {},
        dismissButton = { TextButton({ onDismiss.b() }) { Text("Batal") } },
        title = { Text(title) },
        text = {
            Column {
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
                OutlinedTextField(query, { query = it }, placeholder = { Text(searchHint) }, singleLine = true, modifier = Modifier.fillMaxWidth())
                // This shows whether the list itself is empty or nothing matches the query.
                if (shown.isEmpty()) Text(emptyText, Modifier.padding(vertical = 12.dp))
                // The height cap keeps long catalogues inside the dialog; rows past 360dp scroll.
                LazyColumn(Modifier.heightIn(max = 360.dp)) {
                    items(shown) { item ->
                        Column(Modifier.fillMaxWidth().clickable { onPicked.p(item) }.padding(vertical = 8.dp)) {
                            Text(labelOf.p(item).toString())
                            Text(detailOf.p(item).toString(), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    )
}
