// Stand-in name: Modifier.clickable as TransactionComposables' TransactionItem calls it: defaults
// mask, onClick, modifier, label, enabled (left out, as ClickableModifiers leaves it).
package unnamed

import androidx.compose.foundation.clickable

object Clickables {
    /** onClick is a click lambda held as a ComposableBlock (ClickLambda case 16); it runs as the Function0 it also is. */
    @JvmStatic
    fun clickable(defaults: Int, onClick: ComposableBlock, modifier: ModifierChain, label: String?, unused: Boolean) =
        ModifierChain(modifier.modifier.clickable(onClickLabel = label) {
            if (onClick is Function0<*>) onClick() else onClick(null, null)
        })
}
