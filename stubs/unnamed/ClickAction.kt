package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Kind 10: the category list's tabs (product and expense categories), a tap picks one; kind 26: an
 * app bar action's icon, a spinner while [state] (loading) holds true; kind 18 (ReceiptPanels'
 * wholesale note): the add button's click, which runs its onAdd (the state it is given is kept unread).
 */
class ClickAction private constructor(body: Any, private val onClick: Action?) : ComposableBody(body), Action {
    constructor(kind: Int, state: MutableState) :
        this(if (kind == 10) stateTabs(state, listOf("Produk", "Pengeluaran")) else loadingIcon(state), null)

    constructor(onAdd: Action, state: MutableValueState, kind: Int) : this(Unit, onAdd)

    override fun invoke(): Any? = onClick?.invoke()
}

/** Tabs labelled [labels]; [selected] holds the chosen index. */
fun stateTabs(selected: MutableState, labels: List<String>): @Composable () -> Unit = {
    labels.forEachIndexed { index, label ->
        Tab(selected.value == index, { selected.value = index }, text = { Text(label) })
    }
}

private fun loadingIcon(loading: MutableState): @Composable () -> Unit = {
    if (loading.value == true) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
    else Icon(Icons.Filled.Done, "Proses")
}
