package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * The app's navigation host, under StartupGate, starting at the route the gate resolved. A
 * notification's "navigate_to" extra (util/LocalNotificationHelper) is followed once the user is
 * in, that is when home shows, and taken out of the intent so it is followed once.
 */
@Composable
fun AppNavHost(navController: NavHostController, startDestination: String) {
    val navigator = remember(navController) { NavController(navController) }
    NavHost(navController, startDestination) { startRoutes(navigator) }
    val context = LocalContext.current
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    LaunchedEffect(route) {
        if (route != "home") return@LaunchedEffect
        val intent = context.findActivity()?.intent ?: return@LaunchedEffect
        val target = intent.getStringExtra(EXTRA_NAVIGATE_TO) ?: return@LaunchedEffect
        intent.removeExtra(EXTRA_NAVIGATE_TO)
        navController.navigate(target)
    }
}

private const val EXTRA_NAVIGATE_TO = "navigate_to"

/**
 * The routes of RouteGraph(navigator, 10) whose screens are in the build, with its patterns, keys
 * and bodies. RouteGraph itself waits for ActionRouter (README's left-out list); once it compiles,
 * the host builds its graph with it instead.
 */
private fun NavGraphBuilder.startRoutes(nav: NavController) {
    Checks.addComposeRoute(this, "home", null, ComposableLambdaFactory.composableLambda(-1133014312, RouteActionsB(nav, 5)), 254)
    Checks.addComposeRoute(this, "welcome_choice", null, ComposableLambdaFactory.composableLambda(-93226183, RouteActionsF(nav, 24)), 254)
    Checks.addComposeRoute(this, "setup_owner", null, ComposableLambdaFactory.composableLambda(-438141928, RouteActionsF(nav, 25)), 254)
    Checks.addComposeRoute(this, "login", null, ComposableLambdaFactory.composableLambda(-783057673, RouteActionsF(nav, 26)), 254)
}
