/*
 * Drives ComposeBitmapRenderer.render from a coroutine on Dispatchers.Main and pumps Robolectric's
 * main looper until the render completes. One test checks the bitmap's pixel size and colour and
 * that the host view is removed afterwards. The other checks that a context which is not an
 * activity fails. The render helper returns the Deferred, so each test can read either its value
 * or its failure.
 */
package id.selberel.bengkel.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The opt-in covers getCompleted and getCompletionExceptionOrNull, which are experimental
 * coroutine API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeBitmapRendererTest {

    /** Starts the render on the main thread as the app does, and runs the main looper until done. */
    private fun render(context: Context, widthDp: Int, content: @Composable () -> Unit): Deferred<Bitmap> {
        // Work dispatched to Main only runs while the test idles the main looper.
        val job = CoroutineScope(Dispatchers.Main).async { ComposeBitmapRenderer.render(context, widthDp, content) }
        // Idles the looper at most 50 times for 20 ms each, about 1 s of looper time, and stops
        // idling once the job is done.
        repeat(50) {
            if (!job.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue("render did not finish", job.isCompleted)
        return job
    }

    @Test
    fun rendersComposableAtRequestedWidthAndNaturalHeight() {
        // The app's activity shows Compose content, which gives the window its lifecycle owners.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {}
        // Density converts dp to pixels: at density 2, for example, 120 dp becomes 240 px wide and
        // 30 dp becomes 60 px high.
        val density = activity.resources.displayMetrics.density

        val bitmap = render(activity, 120) {
            Box(Modifier.fillMaxWidth().height(30.dp).background(Color.Red))
        }.getCompleted()

        assertEquals((120 * density).toInt(), bitmap.width)
        assertEquals((30 * density).toInt(), bitmap.height)
        // The centre pixel must show the red background.
        assertEquals(android.graphics.Color.RED, bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
        // The overlay that hosted the capture is gone again; only the screen's own view stays.
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        // Exactly one child must remain under the content root, the screen's own view.
        assertEquals(1, root.childCount)
    }

    @Test
    fun refusesAContextThatIsNoActivity() {
        // The activity is built but not set up, and only its application context, which is no
        // Activity, is passed to render.
        val context = Robolectric.buildActivity(ComponentActivity::class.java).get().applicationContext

        val error = render(context, 100) {}.getCompletionExceptionOrNull()

        // The failure is read from the completed Deferred rather than thrown by render.
        assertTrue(error is IllegalStateException)
    }
}
