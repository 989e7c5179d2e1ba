package id.selberel.bengkel

import android.content.Intent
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

    @Test
    fun startScreen() {
        val route = System.getProperty("start.route")
        val intent = Intent(Intent.ACTION_MAIN)
        if (!route.isNullOrBlank()) intent.putExtra("navigate_to", route)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ComposeScreen.waitUntil("the start check") { ComposeScreen.texts().none { it == "Memeriksa lisensi..." } }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
