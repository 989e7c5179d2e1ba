package id.selberel.bengkel

import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.util.PinHasher
import id.selberel.bengkel.util.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app as a user starts it: MainActivity under its Application, on a fresh install.
 *
 * [startScreen] is also the start command that README gives: it saves what the user sees as
 * target/start.png, and with -Dstart.route=ROUTE (and an owner signed in) the screen that route
 * shows, opened as a notification opens it (navigate_to).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelberelApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    private var activity: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun close() {
        // Compose's main dispatcher outlives the test: leave it with no work pending.
        activity?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /** A user whose PIN is [pin], stored as the users table keeps it. */
    private fun addUser(name: String, pin: String, role: String) {
        val salt = PinHasher.newSalt()
        SelberelDatabase.PROVIDER.getDatabase(app).openHelper.writableDatabase.execSQL(
            "INSERT INTO users (username, pinHash, pinSalt, role, fullName, photoPath, phoneNumber, isActive, createdAt, lastLoginAt, updatedAt) " +
                "VALUES (?, ?, ?, ?, ?, NULL, NULL, 1, 1, NULL, 1)",
            arrayOf(name.lowercase(), PinHasher.hash(pin, salt), salt, role, name)
        )
    }

    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { activity = it }.get()

    @Test
    fun aUserSignsInWithTheirPinAndAWrongPinIsRefused() {
        addUser("Sari", "2468", "KASIR")
        start()
        ComposeScreen.waitForText("Sari")
        ComposeScreen.click("Sari")
        ComposeScreen.type("PIN", "1111")
        ComposeScreen.click("Masuk")
        ComposeScreen.waitForText("PIN salah")
        assertEquals(0L, SessionManager(app).getUserId())

        ComposeScreen.click("Sari")
        ComposeScreen.type("PIN", "2468")
        ComposeScreen.click("Masuk")
        ComposeScreen.waitUntil("the session") { SessionManager(app).getUserId() > 0L }
    }

    @Test
    fun startScreen() {
        val route = System.getProperty("start.route")
        val intent = Intent(Intent.ACTION_MAIN)
        if (!route.isNullOrBlank()) intent.putExtra("navigate_to", route)
        val activity = start(intent)
        ComposeScreen.waitUntil("the start check") { ComposeScreen.texts().none { it == "Memeriksa lisensi..." } }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
