package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Suppliers from the route suppliers of the app's graph: adding one, its detail, editing it. */
@RunWith(RobolectricTestRunner::class)
class SupplierScreensTest {
    private val db = SelberelDatabase.PROVIDER.getDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() {
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun aSupplierIsAddedShownAndEdited() {
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { AppNavHost(rememberNavController(), "suppliers") }
        ComposeScreen.waitForText("Tambah Supplier")
        ComposeScreen.click("Tambah Supplier")
        ComposeScreen.waitForText("Nama Supplier")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Nama supplier wajib diisi")
        ComposeScreen.type("Nama Supplier", "CV Sumber Oli")
        ComposeScreen.type("Telepon", "0812")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitUntil("the list back") { "Nama Supplier" !in ComposeScreen.texts() && "CV Sumber Oli" in ComposeScreen.texts() }
        ComposeScreen.click("CV Sumber Oli")
        ComposeScreen.waitForText("Telepon: 0812")
        ComposeScreen.click("Edit Supplier")
        ComposeScreen.waitUntil("the form filled") { "0812" in ComposeScreen.texts() }
        ComposeScreen.type("Telepon", "0813")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Telepon: 0813")
        val saved = runBlocking { db.supplierDao().getActiveSuppliers() }.single()
        assertEquals(listOf("CV Sumber Oli", "0813"), listOf(saved.name, saved.phone))
    }
}
