package unnamed

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import id.selberel.bengkel.util.PendingRestoreFile
import kotlinx.coroutines.CoroutineScope

/**
 * StartupGate's LaunchedEffect(pending restore uri, current route). Kind 0 is the only body: while
 * a PendingRestoreFile waits and the navigation host shows a route other than the restore screen
 * ("simpan_data"), it opens the restore screen, once per file (PendingRestoreFile.markOpened).
 * The restore screen takes the file and clears it.
 *
 * completion is the decompiled call's continuation argument; it is always null and not used.
 */
class RestoreFileBlock(
    private val navController: NavHostController,
    private val backStackEntry: State<NavBackStackEntry?>,
    @Suppress("UNUSED_PARAMETER") completion: cl2<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 0) { "RestoreFileBlock has no body $kind" }
        if (PendingRestoreFile.getUri() == null) return
        val route = backStackEntry.value?.destination?.route ?: return
        if (route == RESTORE_ROUTE) return
        if (PendingRestoreFile.markOpened()) {
            navController.navigate(RESTORE_ROUTE) { launchSingleTop = true }
        }
    }

    private companion object {
        const val RESTORE_ROUTE = "simpan_data"
    }
}
