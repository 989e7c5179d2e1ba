package unnamed

import id.selberel.bengkel.ComposeScreen
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.navigation.get
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.client.SyncApiClient
import id.selberel.bengkel.util.PinHasher
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/** The "login" route: the active users are listed, the right PIN signs in and opens home, a wrong one is refused. */
@RunWith(RobolectricTestRunner::class)
class ShiftLoginScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test, so this value is taken again after close has
     * cleared the previous database.
     */
    private val db = SelberelDatabase.PROVIDER.getDatabase(app)

    @After
    fun close() {
        ComposeScreen.closeAll()
        // Stops the sync server that the multi-kasir test starts; the manager is fetched here
        // after every test.
        MultiKasirManager.getInstance(app).stopServer()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * A minimal navigator with plain NavDestinations, so the graph can hold routes without any
     * screens; the "screen" name is the key navAtLogin looks it up by.
     */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /** A kasir (no shift required by default) whose PIN is [pin], stored as the users table keeps it. */
    private fun addUser(name: String, pin: String, active: Boolean = true): User {
        // Each user gets a fresh salt, stored beside the hash so the PIN can be checked later.
        val salt = PinHasher.newSalt()
        // Inserts through SQL with the username lower-cased, role KASIR, isActive stored as 1 or
        // 0, and createdAt and updatedAt fixed at 1.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO users (username, pinHash, pinSalt, role, fullName, photoPath, phoneNumber, isActive, createdAt, lastLoginAt, updatedAt) " +
                "VALUES (?, ?, ?, 'KASIR', ?, NULL, NULL, ?, 1, NULL, 1)",
            arrayOf(name.lowercase(), PinHasher.hash(pin, salt), salt, name, if (active) 1 else 0)
        )
        // Reads the row back through the DAO by full name to get its generated id, so full names
        // must differ within a test.
        return runBlocking { db.userDao().getAllUsers().first { it.fullName == name } }
    }

    private fun navAtLogin(): NavController {
        val host = NavHostController(app)
        host.navigatorProvider.addNavigator(ScreenNavigator())
        // The start destination is "login"; the other two routes exist so that navigation away
        // from login has somewhere to land.
        host.graph = host.createGraph(startDestination = "login") {
            listOf("login", "home", "open_shift").forEach { route ->
                addDestination(host.navigatorProvider.get<ScreenNavigator>("screen").createDestination().also { it.route = route })
            }
        }
        // Wrapped in the test's NavController, whose controller property the tests read for the
        // route and back stack.
        return NavController(host)
    }

    private fun submit(user: Any, pin: String, nav: NavController, notifier: MessageDispatcher, multiKasir: Boolean = false): Boolean {
        // The dialog starts shown and verification starts off, as when a PIN has just been
        // entered.
        val showPinDialog = mutableStateOf(true)
        val isVerifying = mutableStateOf(false)
        runBlocking {
            // submitPin gets runBlocking's own scope, and join waits for the job it returns, so
            // the session, navigation and messages are settled when submit returns.
            submitPin(
                pin, this, notifier, MultiKasirManager.getInstance(app), PinRepository(app), mutableStateOf(multiKasir),
                mutableStateOf<Any?>(user), SessionManager(app), app, nav, showPinDialog, mutableStateOf(0), isVerifying
            ).join()
        }
        // Whatever the outcome, verification must be reset to false.
        assertFalse(isVerifying.value)
        // True means the dialog stayed open, false that the sign-in closed it.
        return showPinDialog.value
    }

    @Test
    fun rightPinSignsInAndOpensHome() {
        val budi = addUser("Budi", "4821")
        val nav = navAtLogin()
        val notifier = MessageDispatcher()

        val dialogStillShown = submit(budi, "4821", nav, notifier)

        val session = SessionManager(app)
        assertEquals(budi.id, session.getUserId())
        assertEquals(UserRole.KASIR, session.getUserRole())
        assertFalse(dialogStillShown)
        assertEquals("home", nav.controller.currentDestination?.route)
        // "login" left the back stack.
        assertEquals(listOf("home"), nav.controller.currentBackStack.value.mapNotNull { it.destination.route })
        // A successful sign-in posts no message.
        assertTrue(notifier.messages.isEmpty())
    }

    @Test
    fun wrongPinIsRefused() {
        val budi = addUser("Budi", "4821")
        val nav = navAtLogin()
        val notifier = MessageDispatcher()

        submit(budi, "1111", nav, notifier)

        val session = SessionManager(app)
        assertEquals(0L, session.getUserId())
        assertNull(session.getUserRole())
        assertEquals("login", nav.controller.currentDestination?.route)
        // A wrong PIN leaves no session (id 0, role null), keeps the route at login and posts
        // exactly one ERROR message.
        assertEquals(listOf(MessageDispatcher.Message(MessageDispatcher.Kind.ERROR, "PIN salah")), notifier.messages.toList())
    }

    @Test
    fun multiKasirClientChecksThePinOnTheServer() {
        // This process is the server device and, through 127.0.0.1, the client device too.
        val manager = MultiKasirManager.getInstance(app)
        app.getSharedPreferences(SyncApiClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(SyncApiClient.KEY_SERVER_IP, "127.0.0.1").putInt(SyncApiClient.KEY_SERVER_PORT, ServerSocket(0).use { it.localPort }).commit()
        val modes = app.getSharedPreferences(MultiKasirManager.PREFS_NAME, Context.MODE_PRIVATE)
        // The mode is SERVER while the server starts and the user is added, then it is switched to
        // CLIENT, so the later calls take the client path to 127.0.0.1.
        modes.edit().putString(MultiKasirManager.KEY_MODE, MultiKasirManager.Mode.SERVER.name).commit()
        // The !! makes the test fail at once if startServer returns null.
        manager.startServer()!!
        val budi = addUser("Budi", "4821")
        modes.edit().putString(MultiKasirManager.KEY_MODE, MultiKasirManager.Mode.CLIENT.name).commit()

        val isMultiKasir = mutableStateOf(false)
        val serverUsers = mutableStateOf<List<SyncApiClient.UserInfo>>(emptyList())
        val error = mutableStateOf<String?>(null)
        // isMultiKasir starts false, so its becoming true with no error shows the client reached
        // the server.
        runBlocking { loadServerUsers(manager, isMultiKasir, mutableStateOf(false), error, serverUsers) }
        assertTrue(isMultiKasir.value)
        assertNull(error.value)
        val remoteBudi = serverUsers.value.single()
        // The server reports the same id and name as the local row.
        assertEquals(budi.id to "Budi", remoteBudi.id to remoteBudi.name)

        val nav = navAtLogin()
        val notifier = MessageDispatcher()
        submit(remoteBudi, "1111", nav, notifier, multiKasir = true)
        assertEquals(0L, SessionManager(app).getUserId())
        // The server refuses the wrong PIN with the same "PIN salah" text as the local check.
        assertEquals(listOf("PIN salah"), notifier.messages.map { it.text })

        // The same navigation and notifier are reused, so the right PIN must succeed from the
        // state the refusal left.
        submit(remoteBudi, "4821", nav, notifier, multiKasir = true)
        assertEquals(budi.id, SessionManager(app).getUserId())
        assertEquals(UserRole.KASIR, SessionManager(app).getUserRole())
        assertEquals("home", nav.controller.currentDestination?.route)
    }

    @Test
    fun screenListsTheActiveUsers() {
        addUser("Budi", "4821")
        addUser("Sari", "9999", active = false)
        app.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit().putString("store_name", "Bengkel Maju").commit()
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        val nav = navAtLogin()
        activity.setContent { ShiftLoginScreen(nav, PinRepository(app)) }

        // The users load on Room's threads and reach the screen through the main looper.
        var texts = emptyList<String>()
        // Up to 100 rounds of draining the main looper and sleeping 10 ms, about one second in
        // all; once the name appears, the remaining rounds do nothing.
        repeat(100) {
            if ("Budi" !in texts) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
                texts = screenTexts(activity)
            }
        }
        assertTrue(texts.toString(), "Budi" in texts)
        // The store name saved under "store_name" shows on the screen along with the prompt.
        assertTrue("Bengkel Maju" in texts)
        assertTrue("Pilih user untuk login" in texts)
        // The inactive user is not listed.
        assertFalse("Sari" in texts)
    }

    /** Every text the screen's Compose root shows. */
    private fun screenTexts(activity: ComponentActivity): List<String> {
        // Searches the view tree depth-first and returns the first view that is a Compose test
        // root.
        fun rootOf(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }
        // Before the content is attached there is no root, and the result is an empty list.
        val root = rootOf(activity.window.decorView) ?: return emptyList()
        // Unmerged nodes are read so each text is taken where it sits. A node's Text property is a
        // list, which is flattened into plain strings.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
