/*
 * Points the migration settings at loopback on a free port and fills a database with one category
 * and one supplier. It serves that data from MigrationServer, then deletes the database and
 * restores it into an empty one with MigrationRestorer. rows() renders each table as text, so the
 * restored tables can be compared row by row with the originals. close() stops the server and
 * clears the shared database instance after the test.
 */
package id.selberel.bengkel.sync.migration

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Category
import id.selberel.bengkel.data.entity.Supplier
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket

/**
 * Moving a shop to a new phone: the old phone's MigrationServer hands out the bundle over HTTP on
 * the address in the settings (127.0.0.1 here) and MigrationRestorer fetches and restores it into
 * an empty database.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationTransferTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Nullable so that close() stops only a server the test actually created.
     */
    private var server: MigrationServer? = null

    @After
    fun close() {
        server?.stop()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Each row becomes its column values joined by "|", with null columns shown as "null", ordered
     * by id so both databases list rows in the same order.
     */
    private fun rows(db: SelberelDatabase, table: String): List<String> =
        db.openHelper.readableDatabase.query("SELECT * FROM `$table` ORDER BY id").use { c ->
            buildList {
                while (c.moveToNext()) add((0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" })
            }
        }

    @Test
    fun bundleServedByTheOldPhoneIsRestoredOnTheNewOne() = runBlocking {
        // ServerSocket(0) picks an unused port and is closed at once, so MigrationServer can bind
        // that port later.
        val port = ServerSocket(0).use { it.localPort }
        context.getSharedPreferences(MigrationServer.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(MigrationServer.KEY_SERVER_IP, "127.0.0.1")
            .putInt(MigrationServer.KEY_SERVER_PORT, port)
            .commit()

        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        db.categoryDao().insert(Category(name = "Ban", type = "product", createdAt = 5L))
        db.supplierDao().insert(Supplier(name = "CV Ban Jaya", phone = "0812", isActive = true, createdAt = 1L, updatedAt = 2L))
        val categories = rows(db, "categories")
        val suppliers = rows(db, "suppliers")

        val old = MigrationServer(context).also { server = it }
        // prepare builds the bundle before start() serves it; the bundle holds one file.
        val info = old.prepare("device-A", false)
        assertEquals(1, info.fileCount)
        old.start()

        // The new phone: same settings, an empty database.
        val name = SelberelDatabase.databaseName
        // The name is kept, the singleton is closed and cleared, and the file is deleted, so
        // getDatabase creates an empty database under the same name.
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
        context.deleteDatabase(name)
        val empty = SelberelDatabase.PROVIDER.getDatabase(context)
        assertTrue(rows(empty, "suppliers").isEmpty())

        // Without the code the old phone shows, nothing is handed out.
        val refused = MigrationRestorer(context).restore("", null).exceptionOrNull()!!.message!!
        assertTrue(refused, refused.endsWith("Kode salah"))
        val progress = mutableListOf<Int>()
        // Each progress value is collected; the last one must be 100.
        val restored = MigrationRestorer(context).restore(old.pairingCode) { progress.add(it) }.getOrThrow()
        assertEquals(100, progress.last())
        assertTrue(restored.exportedBy.isNotEmpty())
        assertEquals(categories, rows(empty, "categories"))
        assertEquals(suppliers, rows(empty, "suppliers"))
    }
}
