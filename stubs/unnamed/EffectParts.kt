// Stand-in names: Compose's DisposableEffect scope and result and Offset's packed helpers, as the
// R8-merged lambda classes (ActionDispatcher, SwitchedLambda) name them. Nothing in this tree
// creates the effect cases that use them; these let those classes compile.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.geometry.Size

/** DisposableEffectScope: the receiver of an effect body; its members are not read. */
class BackStackEntry

/** An entry that an effect hands on; its members are not read. */
class Item

/**
 * The onDispose result of a DisposableEffect: undoes what the effect body did, picked by
 * [action] the way the effect that made it registered [target] with [argument].
 */
class SuspendLambda2(
    @JvmField val action: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (action) {
            18 -> (target as Flow).children.remove(argument)
            20 -> (target as Flow).listeners.remove(argument)
            22 -> (target as ViewTracker).detach(argument as android.view.View)
        }
    }
}

/** Offset's helpers on packed values. */
object Offsets {
    /** Size.center: the packed Offset at the middle of a packed Size. */
    @JvmStatic
    fun center(size: Long): Long = Dimension.packed(androidx.compose.ui.geometry.Offset(
        Size(size).width / 2f, Size(size).height / 2f))

    /** Offset.times: the packed Offset [offset] with both coordinates times [factor]. */
    @JvmStatic
    fun scale(factor: Float, offset: Long): Long =
        Dimension.packed(androidx.compose.ui.geometry.Offset(offset) * factor)

    /** A packed Offset with [value] on the x axis when [axis] is 1, else on the y axis; the other is [other]. */
    @JvmStatic
    fun of(other: Float, axis: Int, value: Float): Long = Dimension.packed(
        if (axis == 1) androidx.compose.ui.geometry.Offset(value, other)
        else androidx.compose.ui.geometry.Offset(other, value))
}

/**
 * The destination listener that RouteGraph's case 9 adds to the controller while its effect is in
 * composition (SuspendLambda2 action 7 is its onDispose). Nothing in this tree creates that case,
 * and its body is not in the first commit; it observes nothing.
 */
class NavOptionsBuilder : androidx.navigation.NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: androidx.navigation.NavController,
        destination: androidx.navigation.NavDestination,
        arguments: android.os.Bundle?
    ) = Unit
}
