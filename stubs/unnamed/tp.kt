// Stand-in name: material3's TopAppBar ([c]) and CenterAlignedTopAppBar ([a]) as the settings
// pages' bars call them: title, navigation icon and actions as composable lambdas (held as ca2),
// colours as zt8; height and insets keep their defaults.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
object tp {
    @JvmStatic
    @Composable
    fun c(
        title: Any, modifier: Modifier? = null, navigationIcon: Any? = null, actions: Any? = null,
        expandedHeight: Float = 0f, windowInsets: Any? = null, colors: zt8? = null
    ) {
        TopAppBar(
            plain(title)!!, modifier?.modifier ?: androidx.compose.ui.Modifier, plain(navigationIcon) ?: {}, rowSlot(actions),
            colors = colors?.colors(TopAppBarDefaults.topAppBarColors()) ?: TopAppBarDefaults.topAppBarColors()
        )
    }

    @JvmStatic
    @Composable
    fun a(
        title: Any, modifier: Modifier? = null, navigationIcon: Any? = null, actions: Any? = null,
        expandedHeight: Float = 0f, windowInsets: Any? = null, colors: zt8? = null
    ) {
        CenterAlignedTopAppBar(
            plain(title)!!, modifier?.modifier ?: androidx.compose.ui.Modifier, plain(navigationIcon) ?: {}, rowSlot(actions),
            colors = colors?.colors(TopAppBarDefaults.centerAlignedTopAppBarColors()) ?: TopAppBarDefaults.centerAlignedTopAppBarColors()
        )
    }

    private fun plain(held: Any?) = (if (held is ca2) held.lambda else held) as (@Composable () -> Unit)?

    /** The actions slot: a block that takes no scope is called without the RowScope. */
    private fun rowSlot(held: Any?): @Composable RowScope.() -> Unit = when {
        held == null -> ({})
        held is ca2 && held.scopeless -> plain(held)!!.let { block -> { block() } }
        else -> (if (held is ca2) held.lambda else held) as @Composable RowScope.() -> Unit
    }
}
