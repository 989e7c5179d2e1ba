package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// A merged lambda class of the first commit whose bodies are lost; the cases its callers in the
// tree name, each the plainest that does what its call implies.

/** Case 20: the segmented buttons of DiscountUtils.DiscountTypeSelector, one per (key, label) pair; a tap hands the key on. */
class OptionListContent(options: Any?, selected: Any?, onSelect: Any?, kind: Int) :
    ComposableBody(if (kind == 20) segments(options as List<*>, selected as String?, onSelect as p94) else throw IllegalArgumentException("kind $kind"))

@OptIn(ExperimentalMaterial3Api::class)
private fun segments(options: List<*>, selected: String?, onSelect: p94): @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit = {
    val pairs = options.filterIsInstance<hd6>()
    pairs.forEachIndexed { index, option ->
        SegmentedButton(
            selected = option.first == selected,
            onClick = { onSelect.p(option.first) },
            shape = SegmentedButtonDefaults.itemShape(index, pairs.size)
        ) { Text(option.second.toString()) }
    }
}
