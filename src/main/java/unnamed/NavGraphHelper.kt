package unnamed

import androidx.navigation.NavGraphBuilder

/**
 * Called by RouteGraph.buildRoutes between "tier_locked/{route}" and "home". Every route that the
 * app's code navigates to is registered by RouteGraph itself, so there is nothing left here to
 * add to the graph.
 */
object NavGraphHelper {
    @JvmStatic
    fun configure(builder: NavGraphBuilder, navController: NavController) = Unit
}
