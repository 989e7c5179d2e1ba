package unnamed

import androidx.compose.foundation.clickable

/** Stand-in name: Modifier.clickable as ProductUnitPriceSection calls it: defaults mask, onClick, modifier, label, enabled (left out). */
object ClickableModifiers {
    @JvmStatic
    fun clickable(defaults: Int, onClick: NoArgCallback, modifier: UiModifier, label: String?, unused: Boolean) =
        UiModifier(modifier.modifier.clickable(onClickLabel = label) { onClick() })
}
