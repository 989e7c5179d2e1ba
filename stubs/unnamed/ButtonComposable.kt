// Stand-in name: material3's Card as OrderDatesComposable calls it.
package unnamed

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object ButtonComposable {
    /** Card(modifier, colors) with [content] as its column content; shape, elevation and border keep their defaults. */
    @JvmStatic
    @Composable
    fun card(modifier: Modifier? = null, shape: Any? = null, colors: CardColors? = null, elevation: Any? = null, border: Any? = null, content: ComposeLambda) {
        Card(modifier?.modifier ?: androidx.compose.ui.Modifier, colors = colors?.colors ?: CardDefaults.cardColors()) {
            content(ComposeScopeHolder(this), currentComposer, 0)
        }
    }
}
