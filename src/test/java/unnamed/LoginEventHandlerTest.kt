/*
 * Runs LoginEventHandler directly against a session stored in shared preferences and a
 * NavController built on plain destinations, with no UI composed. The test stores a cashier
 * session, moves the controller from home to settings and invokes the handler once on an
 * unconfined scope. It then checks which session keys were cleared, that one was kept, and that
 * only login remains on the back stack.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.navigation.get
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Logging out as the screens launch it: the signed-in user is forgotten, the app goes to "login"
 * and the screens behind it leave the back stack.
 */
@RunWith(RobolectricTestRunner::class)
class LoginEventHandlerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Screens as plain destinations: each navigation just lands on the route. */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        // User 4 as KASIR plus a skipped update build of 12; the build is the one key that must
        // survive log-out.
        context.getSharedPreferences(SessionManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(SessionManager.KEY_USER_ID, 4L).putString(SessionManager.KEY_USER_ROLE, UserRole.KASIR.name)
            .putInt(SessionManager.KEY_SKIPPED_UPDATE_BUILD, 12).commit()
        // The repository reads these same preferences, which the check on user 4 confirms before
        // the handler runs.
        val repository = PinRepository(RuntimeEnvironment.getApplication())
        assertEquals(4L, repository.session.getUserId())

        // The graph is set before navigate; settings is pushed over home so the test can see both
        // leave the back stack.
        val nav = NavController(context)
        nav.navigatorProvider.addNavigator(ScreenNavigator())
        nav.graph = nav.createGraph(startDestination = "home") {
            listOf("home", "settings", "login").forEach { route ->
                addDestination(nav.navigatorProvider.get<ScreenNavigator>("screen").createDestination().also { it.route = route })
            }
        }
        nav.navigate("settings")

        // A completion that does nothing: the handler's result is not checked, only its effects.
        val completion = Continuation<Any?>(EmptyCoroutineContext) {}
        // Dispatchers.Unconfined starts the work on the calling thread, so the session and
        // navigation changes are in place when the asserts below run.
        LoginEventHandler(repository, nav, completion, 1).invoke(CoroutineScope(Dispatchers.Unconfined), completion)

        assertEquals(0L, repository.session.getUserId())
        assertNull(repository.session.getUserRole())
        // The update the user put off stays put off.
        assertEquals(12, repository.session.getSkippedUpdateBuild())
        assertEquals("login", nav.currentDestination?.route)
        assertEquals(listOf("login"), nav.currentBackStack.value.mapNotNull { it.destination.route })
    }
}
