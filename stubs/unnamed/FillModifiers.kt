// Stand-in name: Modifier.fillMaxSize() as ReportMenu calls it.
package unnamed

import androidx.compose.foundation.layout.fillMaxSize

object FillModifiers {
    @JvmStatic
    fun fill(modifier: UiModifier) = UiModifier(modifier.modifier.fillMaxSize())
}
