// Stand-in name: material3's TopAppBarColors as the settings pages' bars hold it (SettingsScreenLambda):
// the colours given (packed; 0 keeps the theme's), made TopAppBarColors where the bar is drawn.
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

open class zt8(
    @JvmField val container: Long, @JvmField val scrolledContainer: Long,
    @JvmField val navigationIconContent: Long, @JvmField val titleContent: Long
) {
    /** The colours for a bar, over [defaults] (the bar kind's own). */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun colors(defaults: TopAppBarColors): TopAppBarColors {
        fun color(packed: Long, fallback: Color) = if (packed == 0L) fallback else Color(packed.toULong())
        return TopAppBarDefaults.topAppBarColors(
            containerColor = color(container, defaults.containerColor),
            scrolledContainerColor = color(scrolledContainer, defaults.scrolledContainerColor),
            navigationIconContentColor = color(navigationIconContent, defaults.navigationIconContentColor),
            titleContentColor = color(titleContent, defaults.titleContentColor),
            actionIconContentColor = defaults.actionIconContentColor
        )
    }
}
