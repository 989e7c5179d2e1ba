/*
 * Tests SaveStoreLogo, built with a context, a picked image Uri, a MessageDispatcher and four
 * Compose states, then invoked. The success case writes a real PNG to cacheDir. It checks the
 * saved logo's size, the loading flag, the revision count and a single info message. The failure
 * case points at a file that does not exist and expects one error message with revision left
 * alone. Native graphics mode lets the Bitmap encode and decode run on actual pixels.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveStoreLogoTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savesTheLogoAndTellsTheUser() = runBlocking {
        // A chosen 1024x256 image, as the picker hands it over.
        val picked = File(context.cacheDir, "picked.png")
        val image = Bitmap.createBitmap(1024, 256, Bitmap.Config.ARGB_8888)
        picked.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val messages = MessageDispatcher()
        // All four states start false, empty or 0, so every change the call makes can be seen.
        val loading = mutableStateOf(false)
        val logoPath = mutableStateOf("")
        val logoName = mutableStateOf("")
        val revision = mutableStateOf(0)

        SaveStoreLogo(context, Uri.fromFile(picked), messages, loading, logoPath, logoName, revision)()

        assertFalse(loading.value)
        // A successful save raises revision by exactly one.
        assertEquals(1, revision.value)
        val saved = BitmapFactory.decodeFile(logoPath.value)
        // 1024×256 comes back as 512×128: both sides halved, keeping the 4:1 shape.
        assertEquals(512, saved.width)
        assertEquals(128, saved.height)
        // logoName is also a path, and the file it names must exist.
        assertTrue(File(logoName.value).exists())
        assertEquals(listOf(MessageDispatcher.Kind.INFO), messages.messages.map { it.kind })
    }

    @Test
    fun reportsAnImageThatCannotBeRead() = runBlocking {
        val messages = MessageDispatcher()
        val loading = mutableStateOf(false)
        val revision = mutableStateOf(0)

        SaveStoreLogo(
            context, Uri.fromFile(File(context.cacheDir, "missing.png")), messages, loading,
            mutableStateOf(""), mutableStateOf(""), revision
        )()

        assertFalse(loading.value)
        // On failure revision stays 0, and loading is still back to false afterwards.
        assertEquals(0, revision.value)
        assertEquals(listOf(MessageDispatcher.Kind.ERROR), messages.messages.map { it.kind })
    }
}
