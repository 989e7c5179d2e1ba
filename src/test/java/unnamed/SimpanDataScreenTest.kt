/*
 * Runs backup and restore end to end on a Robolectric activity. The first test writes a category,
 * backs it up from the screen, deletes the database, and feeds the backup back in through
 * PendingRestoreFile and a content URI whose stream the shadow content resolver serves from the
 * backup file. It then checks the history screen lists the backup and offers it again. The second
 * test signs in an owner and checks that a backup to Downloads removes the dashboard's reminder.
 * tearDown closes the screens, clears the pending URI and drops the database singleton.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Category
import id.selberel.bengkel.util.PendingRestoreFile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The simpan_data screen: a backup made there is offered as the pending file and restored into a
 * fresh database; backup_history lists it and offers it for restoring again.
 */
@RunWith(RobolectricTestRunner::class)
class SimpanDataScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ComposeScreen.closeAll()
        PendingRestoreFile.clear()
        closeDatabase()
    }

    /**
     * Must run before deleteDatabase, so no open instance holds the old file and the next
     * getDatabase opens a new one.
     */
    private fun closeDatabase() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Goes through PROVIDER on every call, so after closeDatabase it reads whichever database is
     * current.
     */
    private fun categories() = runBlocking {
        SelberelDatabase.PROVIDER.getDatabase(context).categoryDao().getAllCategories().map { it.name }
    }

    @Test
    fun aBackupMadeHereIsRestoredFromThePendingFileIntoAFreshDatabase() {
        runBlocking {
            SelberelDatabase.PROVIDER.getDatabase(context).categoryDao()
                .insert(Category(name = "Oli", type = "product", createdAt = 1000L))
        }
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent {
            val nav = rememberNavController()
            val navigator = remember { NavController(nav) }
            NavHost(nav, "simpan_data") {
                composable("simpan_data") { SimpanDataScreen(navigator) }
                composable("backup_history") { BackupHistoryScreen(navigator) }
            }
        }
        // Idles the main looper so the first composition and its effects run before the waits
        // below.
        shadowOf(Looper.getMainLooper()).idle()

        ComposeScreen.waitForText("Backup & Restore")
        ComposeScreen.click("Backup Sekarang")
        ComposeScreen.waitForText("Backup tersimpan")
        // single() requires the screen to have written exactly one file into the local backup
        // folder.
        val backup = localBackupDir(context).listFiles()!!.single()

        // A fresh database under the same name, then the backup arrives as the file the app was opened with.
        closeDatabase()
        context.deleteDatabase(SelberelDatabase.databaseName)
        // An empty list shows the new database starts with no categories, so "Oli" can only come
        // from the restore.
        assertEquals(emptyList<String>(), categories())
        val uri = Uri.parse("content://downloads/${backup.name}")
        // Each read of the URI gets a new stream over the backup file's bytes.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { backup.inputStream() }
        PendingRestoreFile.setUri(uri)

        ComposeScreen.waitForText("File backup: ${backup.name}")
        // Once the screen shows the file, the pending URI has been taken and cleared.
        assertNull(PendingRestoreFile.getUri())
        ComposeScreen.click("Pulihkan Data")
        ComposeScreen.waitForText("Data berhasil dipulihkan")
        assertEquals(listOf("Oli"), categories())

        // The history lists the backup; "Pulihkan" offers it on the restore screen again.
        ComposeScreen.click("Riwayat Backup")
        ComposeScreen.waitForText(backup.name)
        ComposeScreen.click("Pulihkan")
        ComposeScreen.waitForText("File backup: ${backup.name}")
        // The first commit's bar goes back to the history.
        ComposeScreen.clickDescribed("Kembali")
        ComposeScreen.waitForText("Riwayat Backup")
        ComposeScreen.waitForText("Kembali")
    }

    @Test
    fun aBackupToDownloadsEndsTheDashboardsBackupReminder() {
        // Owner session written synchronously, so HomeScreen builds the owner's dashboard with its
        // backup reminder.
        context.getSharedPreferences(id.selberel.bengkel.util.SessionManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(id.selberel.bengkel.util.SessionManager.KEY_USER_ID, 1L).putString(id.selberel.bengkel.util.SessionManager.KEY_USER_ROLE, "OWNER").commit()
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        lateinit var nav: androidx.navigation.NavHostController
        activity.setContent {
            nav = rememberNavController()
            val navigator = remember { NavController(nav) }
            NavHost(nav, "home") {
                composable("home") { HomeScreen(navigator) }
                composable("simpan_data") { SimpanDataScreen(navigator) }
            }
        }
        ComposeScreen.waitForText("Belum pernah backup")
        ComposeScreen.click("Backup Data")
        ComposeScreen.waitForText("Simpan ke Downloads")
        ComposeScreen.click("Simpan ke Downloads")
        ComposeScreen.waitUntil("the backup") { ComposeScreen.texts().any { it.startsWith("Backup tersimpan: ") } }
        // Navigation runs on the UI thread. Popping returns to home so the dashboard recomposes
        // after the backup.
        activity.runOnUiThread { nav.popBackStack() }
        ComposeScreen.waitForText("Ringkasan Hari Ini")
        ComposeScreen.waitUntil("the reminder gone") { "Belum pernah backup" !in ComposeScreen.texts() }
    }
}
