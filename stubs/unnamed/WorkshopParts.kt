package unnamed

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * Navigation's saved-state pieces as WhatsAppReminderHandler's restore case names them
 * (rememberNavController's saver): the library keeps these internal, so they are plain holders.
 */
open class NavStateHolder {
    @JvmField
    var navigatorState: Bundle? = null

    @JvmField
    var backStack: Array<Bundle>? = null

    @JvmField
    val backStackIds: MutableMap<Int, String?> = LinkedHashMap()

    @JvmField
    val backStackStates: LinkedHashMap<String, EntryDeque> = LinkedHashMap()
}

/** The saved back-stack entries of one state id. */
class EntryDeque(capacity: Int) : java.util.ArrayDeque<BackStackEntryState>(capacity)

/** One saved back-stack entry (navigation's NavBackStackEntryState), kept as its bundle. */
class BackStackEntryState(@JvmField val state: Bundle)

/** A navigation controller made for a context, with the Compose navigators (createNavController). */
object NavControllerProvider {
    @JvmStatic
    fun create(context: Context): by5 {
        val nav = NavHostController(context)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        return by5(ControllerStack(nav)).also { it.a = context }
    }
}

object BundleLists {
    /** The bundles saved under [key] (savedstate's getSavedStateList). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getBundleList(key: String, bundle: Bundle): ArrayList<Bundle> =
        bundle.getParcelableArrayList<Bundle>(key) ?: x8a.c(key)
}

object x8a {
    /** A saved-state key with no valid value (savedstate's keyOrValueNotFoundError). */
    @JvmStatic
    fun c(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'.")
}
