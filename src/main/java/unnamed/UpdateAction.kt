package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import id.selberel.bengkel.data.model.LatestVersionInfo

/**
 * The update dialogs' "Perbarui".
 * - 2 (update notice): the notice closes and the app's update screen ("about") opens.
 * - 3 (update that cannot be put off): the build's download link opens in the browser and the
 *   dialog stays, so it is still there on return. Without a link, or without an app to open it,
 *   the dialog closes and the app's update screen opens instead.
 */
class UpdateAction(
    private val navController: NavHostController,
    private val info: LatestVersionInfo,
    private val visible: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> openUpdateScreen()
            3 -> if (!openDownloadLink()) openUpdateScreen()
            else -> throw IllegalArgumentException("UpdateAction has no body $kind")
        }
    }

    private fun openDownloadLink(): Boolean {
        val url = info.downloadUrl?.takeIf { it.isNotBlank() } ?: return false
        val context = navController.context
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No app opens $url", e)
            false
        }
    }

    private fun openUpdateScreen() {
        visible.value = false
        try {
            navController.navigate(UPDATE_ROUTE) { launchSingleTop = true }
        } catch (e: RuntimeException) {
            // The navigation host is not up yet (the start route is still being resolved).
            Log.w(TAG, "Cannot open $UPDATE_ROUTE yet", e)
        }
    }

    private companion object {
        const val TAG = "StartupGate"
        const val UPDATE_ROUTE = "about"
    }
}
