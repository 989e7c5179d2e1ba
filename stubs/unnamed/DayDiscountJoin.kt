// DayDiscountForm's joins to material3 (z22's FilterChip).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private fun Any?.plainSlot(): (@Composable () -> Unit)? = (if (this is ca2) lambda else this) as (@Composable () -> Unit)?

/** material3's FilterChip; a held lambda is its label or leading icon; 0 colours are the defaults. */
@Composable
fun JoinedFilterChip(selected: Boolean, onClick: n94, label: Any?, modifier: dq5?, enabled: Boolean, leadingIcon: Any?, colors: hq7?) {
    // Unlike material3's own choice of colours, the selected leading icon here takes the selected
    // label colour.
    val chipColors = if (colors == null) FilterChipDefaults.filterChipColors() else FilterChipDefaults.filterChipColors(
        selectedContainerColor = Color(colors.selectedContainer.toULong()),
        selectedLabelColor = Color(colors.selectedLabel.toULong()),
        selectedLeadingIconColor = Color(colors.selectedLabel.toULong())
    )
    FilterChip(
        selected, { onClick.b() }, label.plainSlot() ?: {}, modifier?.modifier ?: Modifier, enabled, leadingIcon.plainSlot(),
        colors = chipColors
    )
}
