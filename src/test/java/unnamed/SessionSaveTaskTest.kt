/*
 * Tests SessionSaveTask against a bare NavController. Its graph has a home start and one
 * destination per menu entry, all served by a minimal test navigator. A session for user 3 as
 * KASIR is written into SessionManager's preferences first. Each kind index is then invoked in
 * turn and the current route checked. At the end the user id is checked as unchanged.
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The menu entries behind SessionSaveTask: each kind opens its own screen; the signed-in user stays. */
@RunWith(RobolectricTestRunner::class)
class SessionSaveTaskTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The name screen is how the navigator is looked up below. createDestination is its only
     * override; everything else is Navigator's default behaviour.
     */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun eachKindOpensItsScreen() {
        // commit, not apply, so the values are written before SessionManager is created.
        context.getSharedPreferences(SessionManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(SessionManager.KEY_USER_ID, 3L).putString(SessionManager.KEY_USER_ROLE, UserRole.KASIR.name).commit()
        val session = SessionManager(context)
        val nav = NavController(context)
        nav.navigatorProvider.addNavigator(ScreenNavigator())
        nav.graph = nav.createGraph(startDestination = "home") {
            listOf("home", "simpan_data", "open_shift", "cash_status", "announcements").forEach { route ->
                addDestination(nav.navigatorProvider.get<ScreenNavigator>("screen").createDestination().also { it.route = route })
            }
        }

        // The list index is the kind: 0 opens simpan_data, 1 open_shift, 2 cash_status and 3
        // announcements.
        listOf("simpan_data", "open_shift", "cash_status", "announcements").forEachIndexed { kind, route ->
            SessionSaveTask(session, nav, kind).invoke()
            assertEquals(route, nav.currentDestination?.route)
        }
        assertEquals(3L, session.getUserId())
    }
}
