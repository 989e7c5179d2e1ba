// Stand-in name: the dropdown box BatchSelectionLambda draws its picker in (ActionCallbackHelper.menuBox,
// material3's ExposedDropdownMenuBox): a Box that opens or closes the menu when its anchor is
// clicked; its content, a composable lambda of the box's scope, draws the anchor and the menu.
// (under Robolectric, material3's own box, and its menu's popup, kept the frame loop running once
// opened, so the box is foundation's Box with clickable, and its content lists the menu in place.)
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object ActionCallbackHelper {
    @JvmStatic
    @Composable
    fun menuBox(expanded: Boolean, onExpandedChange: ClickCallback, modifier: Modifier? = null, content: ComposableLambda) {
        Box((modifier?.modifier ?: androidx.compose.ui.Modifier).clickable { onExpandedChange.invoke(!expanded) }) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
