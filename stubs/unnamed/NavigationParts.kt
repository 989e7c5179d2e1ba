// Stand-in names: the navigation and Compose internals that unnamed/NavigationAction3,
// NavigationAction2 and ProcessorTask name beside the navigation controller `by5` (SwitchLambdaParts.kt): the
// system back callback, the activation route's options builder, the graph inflater, and the
// overscroll configuration that ProcessorTask case 4 reads from the composition locals and the
// factory it makes from it. Nothing in this tree creates NavigationAction3 or NavigationAction2,
// nor ProcessorTask with kind 4; these let the classes compile. They hand on to androidx.navigation and androidx.activity
// where those do the work; where a body was lost with the class that held it, the member is
// abstract, or, when Java instantiates the class, does nothing.
package unnamed

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

/** The controller's system back callback: back pops the controller's stack; [f] turns it on or off. */
class BackCallback(private val controller: by5) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        controller.f()
    }

    fun f(enabled: Boolean) {
        isEnabled = enabled
    }
}

/** The options builder NavigationAction3 case 12 passes with the activation route. Its body was lost with the class that held it: it sets nothing. */
class OnClickFunction(kind: Int) : Callback {
    override fun invoke(value: Any?): Any? = Unit
}

/** The navigation graph inflater (NavigationAction3 case 16). Its body was lost with the class that held it. */
class ky5

/** An overscroll configuration: its glow colour, a packed Color ([first]), and its draw padding ([second]). */
class ConfigPair(@JvmField val first: Long, @JvmField val second: PaddingValues)

object ConfigPairLocal {
    /** The composition local that holds the overscroll configuration; none unless provided. */
    @JvmField
    val KEY: ProvidableCompositionLocal<ConfigPair?> = staticCompositionLocalOf { null }
}

/** The overscroll factory ProcessorTask case 4 makes; it keeps what it is given. */
class ContextEnvironment(
    @JvmField val context: Context,
    @JvmField val density: Density,
    @JvmField val glowColor: Long,
    @JvmField val drawPadding: PaddingValues,
)

/** The options builder NavigationAction2 passes with the kasir (20) and home (19) routes. Its body was lost with the class that held it: it sets nothing. */
class NavOptionsLambda(kind: Int) : Callback {
    override fun invoke(value: Any?): Any? = Unit
}
