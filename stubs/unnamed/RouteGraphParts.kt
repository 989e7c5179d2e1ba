// Stand-ins: the Kotlin, Compose and Navigation names that ActionRouter (RouteGraph's route bodies
// for the product, stock, expense, transaction and settings routes) gives them.
package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/** kotlin.jvm.functions.Function4 under ActionRouter's name: a route body (scope, entry, composer, changed). */
interface QuadFunction : Function4<Any?, Any?, Any?, Any?, Any?>

/** The type of Composer.Empty as ActionRouter reads it (SlotSentinel.EMPTY). */
interface SlotMarker

/** The AnimatedContentScope a route is drawn in, as ActionRouter is handed it (ComposableLambdaFactory); it reads nothing from it. */
class ContentScope(@JvmField val scope: Any?)

/** The NavBackStackEntry a route is drawn for, as ActionRouter is handed it: its arguments. */
class CartItem2(@JvmField val entry: NavBackStackEntry) {
    val arguments: Bundle? get() = entry.arguments
}

/** `entry.arguments` of a route body, after the compiled checks of its parameters. */
object NavArgs {
    @JvmStatic
    fun checkedArguments(changed: Int?, scope: ContentScope, entry: CartItem2): Bundle? = entry.arguments
}

/** The same parameter checks where the route reads no argument (ActionRouter drops the result). */
object RouteChecks {
    @JvmStatic
    fun checkArguments(changed: Int?, scope: ContentScope, entry: CartItem2): Bundle? = entry.arguments
}
