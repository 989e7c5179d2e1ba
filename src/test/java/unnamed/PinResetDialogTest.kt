package unnamed

import android.app.Application
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.navigation.get
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.util.PinHasher
import id.selberel.bengkel.util.PinResetRequest
import id.selberel.bengkel.util.WhatsAppHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The login's "Lupa PIN?" draws the first commit's Reset PIN dialog (PinResetScreenLambda state 1).
 * On this unlicensed device it asks the seller's admin over WhatsApp: a user with a number sends the
 * request (a wa.me link) and gets the temporary PIN field, whose PIN no check here accepts; a user
 * without a number is told to ask the owner.
 */
@RunWith(RobolectricTestRunner::class)
class PinResetDialogTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = SelberelDatabase.PROVIDER.getDatabase(app)

    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @After
    fun close() {
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    private fun addUser(name: String, phone: String?): Long {
        val salt = PinHasher.newSalt()
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO users (username, pinHash, pinSalt, role, fullName, photoPath, phoneNumber, isActive, createdAt, lastLoginAt, updatedAt) " +
                "VALUES (?, ?, ?, 'KASIR', ?, NULL, ?, 1, 1, NULL, 1)",
            arrayOf(name.lowercase(), PinHasher.hash("4821", salt), salt, name, phone)
        )
        return runBlocking { db.userDao().getAllUsers().first { it.fullName == name }.id }
    }

    @Test
    fun lupaPinAsksTheAdminOverWhatsApp() {
        val budi = addUser("Budi", "081234567890")
        addUser("Sari", null)
        val host = NavHostController(app)
        host.navigatorProvider.addNavigator(ScreenNavigator())
        host.graph = host.createGraph(startDestination = "login") {
            addDestination(host.navigatorProvider.get<ScreenNavigator>("screen").createDestination().also { it.route = "login" })
        }
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { ShiftLoginScreen(NavController(host), PinRepository(app)) }

        ComposeScreen.waitForText("Lupa PIN?")
        ComposeScreen.click("Lupa PIN?")
        // Step 1: the accounts.
        ComposeScreen.waitForText("Pilih akun yang ingin di-reset PIN-nya")
        assertTrue("Reset PIN" in ComposeScreen.texts())

        // The login list behind shows the same names: the dialog's are the last.
        ComposeScreen.click("Budi", last = true)
        // Step 2: the request goes from the account's number, shown masked.
        ComposeScreen.waitForText("Reset PIN untuk: Budi")
        assertTrue(ComposeScreen.texts().toString(), "0812\u2022\u2022\u202267890" in ComposeScreen.texts())
        assertFalse("PIN Sementara" in ComposeScreen.texts())

        ComposeScreen.click("Kirim via WhatsApp")
        val intent = shadowOf(activity).nextStartedActivity
        assertNotNull(intent)
        val link: Uri = intent.data!!
        assertEquals("wa.me", link.host)
        assertEquals("/" + WhatsAppHelper.ADMIN_NUMBER, link.path)
        assertTrue(link.getQueryParameter("text")!!.contains("Budi"))
        assertNotNull(PinResetRequest.findPendingRequest(app, budi))

        // The temporary PIN field; the admin's PIN cannot be checked here, so none passes.
        ComposeScreen.waitForText("PIN Sementara")
        ComposeScreen.type("PIN Sementara", "123456")
        ComposeScreen.click("Verifikasi")
        ComposeScreen.waitForText("PIN sementara tidak cocok")
        assertTrue("Reset PIN untuk: Budi" in ComposeScreen.texts())
        assertFalse("PIN Baru" in ComposeScreen.texts())

        // An account without a number cannot go this way.
        ComposeScreen.click("Kembali")
        ComposeScreen.click("Sari", last = true)
        ComposeScreen.waitForText("Akun ini tidak punya nomor WhatsApp")

        ComposeScreen.click("Batal", last = true)
        ComposeScreen.waitUntil("the dialog to close") { "Reset PIN" !in ComposeScreen.texts() }
    }
}
