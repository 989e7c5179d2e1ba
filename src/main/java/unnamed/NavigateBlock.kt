package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * StartupGate's LaunchedEffect(licenseStatus, destination): keeps the shown route in line with the
 * resolved start route. Kind 6 is the only body: once the navigation host has a current route and
 * that route is one of the start routes ("home", "open_shift") other than the resolved one, it
 * navigates there, replacing the old start route. Any other current route (the user has moved on)
 * is left alone.
 *
 * completion is the decompiled call's continuation argument; it is always null and not used.
 */
class NavigateBlock(
    private val navController: NavHostController,
    private val licenseStatus: MutableState<String>,
    private val startDestination: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: cl2<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 6) { "NavigateBlock has no body $kind" }
        val target = startDestination.value ?: return
        val current = navController.currentDestination?.route ?: return
        if (current == target || current !in START_ROUTES) return
        Log.d(TAG, "Start route $current -> $target (licence status ${licenseStatus.value})")
        navController.navigate(target) {
            popUpTo(current) { inclusive = true }
            launchSingleTop = true
        }
    }

    private companion object {
        const val TAG = "StartupGate"
        val START_ROUTES = setOf("home", "open_shift")
    }
}
