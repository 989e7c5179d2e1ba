package unnamed

import androidx.compose.runtime.Composable

/** The app's frame of a screen as CommissionScreenKt calls it: [Screen]; [show] is material3's Scaffold. */
object ScreenScaffold {
    /** Scaffold as VehicleComposables calls it, handed on to d9a.a (the same call under the work-order list's name). */
    @JvmStatic
    fun show(
        modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: nb4, changed: Int, defaults: Int,
    ) = d9a.a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
        contentWindowInsets, content, composer, changed, defaults)

    /**
     * A screen named by its [route] key and [title] whose [content] brings its own scaffold and bar:
     * the content is drawn as it is.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Screen(navController: by5, route: String, title: String, modifier: Any?, content: ca2) {
        (content.lambda as @Composable () -> Unit)()
    }
}
