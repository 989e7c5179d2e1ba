package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * The app's navigation host, under StartupGate, starting at the route the gate resolved; its graph
 * is RouteGraph's (index 10): all 172 routes, each drawn by its body (RouteActionsA-F,
 * ActionRouter), a body whose screen is not in the build yet drawing nothing. A
 * notification's "navigate_to" extra (util/LocalNotificationHelper) is followed once the user is
 * in, that is when home shows, and taken out of the intent so it is followed once.
 */
@Composable
fun AppNavHost(navController: NavHostController, startDestination: String) {
    val navigator = remember(navController) { NavController(navController) }
    NavHost(navController, startDestination) { RouteGraph(navigator, 10).invoke(this) }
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
