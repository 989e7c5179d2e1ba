package unnamed

import androidx.compose.runtime.Composable

/** The app's frame of a screen as CommissionScreenKt calls it: [Screen]. */
object ScreenScaffold {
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
