/*
 * Drives the activation, tier-lock and log-out screens inside a small NavHost on a Robolectric
 * activity, with license calls answered by a local LicenseServerStub. setUp starts the stub,
 * stores its base URL as the license server address, composes the host and idles the main looper
 * so `nav` gets assigned. Each test then calls `open` to jump to a route and checks texts, started
 * intents, the stub's recorded requests and stored state. tearDown closes the screens before
 * stopping the stub.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.api.ApiServers
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.util.DeviceLicenseManager
import id.selberel.bengkel.util.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selberel.stubserver.LicenseServerStub

/** The activation, tier-lock and log-out screens as their routes show them. */
@RunWith(RobolectricTestRunner::class)
class LicenceAndLogoutScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var license: LicenseServerStub
    private lateinit var activity: ComponentActivity
    /**
     * Assigned only inside setContent, so it is usable only after the looper idle at the end of
     * setUp; reading it earlier throws for an uninitialized lateinit.
     */
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        license = LicenseServerStub().apply { start(5000, false) }
        // The URL is committed before the activity composes, so the license calls the screens make
        // reach the stub; commit writes synchronously, unlike apply.
        context.getSharedPreferences(ApiServers.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(ApiServers.KEY_LICENSE_SERVER_URL, license.baseUrl).commit()
        activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent {
            nav = rememberNavController()
            // remember keeps one wrapper around nav across recompositions, so every screen gets
            // the same navigator.
            val navigator = remember { NavController(nav) }
            NavHost(nav, "home") {
                composable("home") { Text("home") }
                composable("login") { Text("login") }
                composable("activation") { ActivationScreen(navigator) }
                // The {route} segment carries the lock reason; a missing argument becomes an empty
                // string rather than null.
                composable("tier_locked/{route}") { TierLockedScreen(navigator, it.arguments?.getString("route") ?: "") }
                composable("logout_options") { LogoutOptionsScreen(navigator) }
            }
        }
        // Runs the pending composition, which assigns nav before any test touches it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        ComposeScreen.closeAll()
        license.stop()
    }

    /**
     * navigate only queues the change; idling the main looper lets the new destination compose
     * before the test looks for its texts.
     */
    private fun open(route: String) {
        nav.navigate(route)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun activationShowsTheServersRefusal() {
        open("activation")
        ComposeScreen.waitForText("mode uji coba")
        ComposeScreen.click("Periksa Lisensi")
        ComposeScreen.waitUntil("the refusal") { "Perangkat ini belum memiliki lisensi" in ComposeScreen.texts() }
        // Exactly one call, the device-status check, reaches the stub; any retry or extra call
        // would fail this list comparison.
        assertEquals(listOf("GET /api/v1/license/device-status"), license.requests)
        assertFalse(DeviceLicenseManager.isLicensed(context))
    }

    @Test
    fun lockScreenGivesItsReasonAndLeadsToActivation() {
        open("tier_locked/product_limit")
        ComposeScreen.waitForText("Versi gratis dibatasi 25 produk")
        ComposeScreen.click("Beli Lisensi")
        // Beli Lisensi leaves the app: the started intent's data is a WhatsApp chat link whose
        // text begins with Halo.
        val chat = shadowOf(activity).nextStartedActivity.data.toString()
        assertTrue(chat, chat.startsWith("https://wa.me/620000000000?text=Halo"))
        ComposeScreen.click("Aktivasi Lisensi")
        assertEquals("activation", nav.currentDestination?.route)
        ComposeScreen.waitForText("Periksa Lisensi")
    }

    @Test
    fun logoutClearsTheSessionAndLandsOnLogin() {
        // A signed-in owner with user id 4, written straight into the session preferences so
        // log-out has something to clear.
        context.getSharedPreferences(SessionManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(SessionManager.KEY_USER_ID, 4L).putString(SessionManager.KEY_USER_ROLE, UserRole.OWNER.name).commit()
        open("logout_options")
        ComposeScreen.click("Keluar Akun")
        ComposeScreen.waitUntil("login") { nav.currentDestination?.route == "login" }
        // After log-out the session reads back user id 0, not 4.
        assertEquals(0L, SessionManager(context).getUserId())
        // home sat under logout_options; the back stack now holds only login, so going back cannot
        // return to a signed-in screen.
        assertEquals(listOf("login"), nav.currentBackStack.value.mapNotNull { it.destination.route })
        ComposeScreen.waitForText("login")
    }
}
