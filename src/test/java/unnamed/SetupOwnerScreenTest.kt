package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.UserRole
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A first run: welcome_choice leads a new shop to setup_owner, whose form draws its decompiled
 * labels (ScreenContentLambda2 through the composer join); filling it in and saving creates the
 * owner and goes on to login.
 */
@RunWith(RobolectricTestRunner::class)
class SetupOwnerScreenTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var nav: NavHostController

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun aNewShopGoesOnToOwnerSetup() {
        show("welcome_choice")

        click("Toko Baru")

        assertEquals("setup_owner", nav.currentDestination?.route)
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun savesTheOwnerFromTheForm() {
        show("setup_owner")
        val shown = nodes(false).flatMap(::texts)
        for (label in listOf("Username *", "Nomor WhatsApp", "PIN *", "4-6 digit angka", "Konfirmasi PIN *")) {
            assertTrue("$label in $shown", label in shown)
        }

        val fields = nodes(false).filter { SemanticsActions.SetText in it.config }
        assertEquals(4, fields.size)
        listOf("pemilik", "081234567890", "1234", "1234").forEachIndexed { i, value ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        }
        idle()
        click("Simpan")
        repeat(100) {
            if (nav.currentDestination?.route != "login") {
                idle()
                Thread.sleep(20)
            }
        }

        val owner = runBlocking { SelberelDatabase.PROVIDER.getDatabase(activity).userDao().getAllUsers() }.single()
        assertEquals("pemilik", owner.username)
        assertEquals(UserRole.OWNER, owner.role)
        assertEquals("081234567890", owner.phoneNumber)
        assertEquals(PinHash.hash("1234", owner.pinSalt), owner.pinHash)
        assertTrue(owner.isActive)
        // On to login, with the setup screen gone from the back stack.
        assertEquals("login", nav.currentDestination?.route)
        assertNull(nav.previousBackStackEntry)
    }

    /** The first-run routes as the app's graph registers them, starting at [start]. */
    private fun show(start: String) {
        activity.setContent {
            MaterialTheme {
                nav = rememberNavController()
                NavHost(nav, start) {
                    composable("welcome_choice") { WelcomeChoiceScreen(NavController(nav)) }
                    composable("setup_owner") { SetupOwnerScreen(NavController(nav)) }
                    composable("login") { Text("login") }
                }
            }
        }
        idle()
    }

    private fun nodes(merged: Boolean): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(merged)
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun click(text: String) {
        nodes(true).first { text in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}
