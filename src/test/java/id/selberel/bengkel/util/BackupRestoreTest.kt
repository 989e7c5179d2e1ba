/*
 * Fills a database with rows across related tables, then saves a backup through
 * SaveToDownloadsWork into a Robolectric content-resolver entry backed by a cache file. It
 * validates that backup with BackupHelper, deletes the database and imports the backup, then
 * compares every table's text snapshot before and after. A second test imports a truncated zip
 * bundle and checks that the failed import leaves the database unchanged. openWithPaymentMethods
 * waits for the default payment methods so both databases in a comparison hold them. close()
 * clears the shared instance after each test and between the two databases of the first test.
 */
package id.selberel.bengkel.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Category
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.Supplier
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import id.selberel.bengkel.sync.migration.MigrationBundler
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * A backup saved to Downloads (SaveToDownloadsWork) is validated and restored by BackupHelper
 * into an empty database, which then holds the same rows.
 */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Polls up to 50 times, 100 ms apart (about 5 s), and returns the database even if it still
     * has no payment methods.
     */
    private suspend fun openWithPaymentMethods(): SelberelDatabase {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        // The callback fills the default payment methods in the background.
        repeat(50) {
            if (db.paymentMethodDao().getAll().isNotEmpty()) return db
            delay(100)
        }
        return db
    }

    /** Every table's rows, in row order, as text. */
    private fun snapshot(db: SelberelDatabase): Map<String, List<String>> {
        val sql = db.openHelper.readableDatabase
        // SQLite and Room bookkeeping tables are left out, so only the app's own tables are
        // compared.
        val tables = sql.query(
            "SELECT name FROM sqlite_master WHERE type = 'table' " +
                "AND name NOT IN ('android_metadata', 'sqlite_sequence', 'room_master_table')"
        ).use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }
        // Each row is rendered as column=value pairs in rowid order, keyed by table name, so map
        // equality compares every row of every table.
        return tables.associateWith { table ->
            sql.query("SELECT * FROM `$table` ORDER BY rowid").use { c ->
                buildList {
                    while (c.moveToNext()) {
                        add((0 until c.columnCount).joinToString("|") { "${c.getColumnName(it)}=${c.getString(it)}" })
                    }
                }
            }
        }
    }

    @Test
    fun backupWrittenByTheAppIsValidatedAndRestoredIntoAnEmptyDatabase() = runBlocking {
        val db = openWithPaymentMethods()
        // The returned category id links the product to its category, so the restore must keep
        // that foreign key intact.
        val categoryId = db.categoryDao().insert(Category(name = "Oli", type = "product", createdAt = 1000L))
        db.productDao().insertProduct(
            Product(
                name = "Oli Mesin 1L", price = 55000.0, purchasePrice = 40000.0, stock = 12.5, minStock = 2.0,
                unit = "botol", categoryId = categoryId, isFavorite = true, trackStock = true,
                createdAt = 1000L, updatedAt = 2000L, productType = "PART"
            )
        )
        db.supplierDao().insert(Supplier(name = "PT Sumber Oli", phone = "0811", isActive = false, createdAt = 1L, updatedAt = 2L))
        val item = WorkOrderItem(
            workOrderId = 0, itemType = "SERVICE", productId = null, productName = "Servis rem",
            productPrice = 50000.0, productPurchasePrice = 0.0, quantity = 1.0, subtotal = 50000.0,
            mechanicEmployeeId = 7, mechanicName = "Andi", notes = null, workDetails = null,
            variantId = null, variantName = null
        )
        val order = WorkOrder(
            woNumber = "WO-1", customerId = null, customerName = "Budi", customerPhone = null,
            vehicleId = null, plateNumber = "B 1234 CD", vehicleType = "MOTOR", vehicleBrand = null,
            vehicleModel = null, vehicleYear = null, vehicleColor = null, kmIn = 1200L,
            customerComplaint = "Rem bunyi", diagnosis = null, serviceAdvisorEmployeeId = null,
            serviceAdvisorName = null, estimatedCompletionDate = null, actualCompletionDate = null,
            status = "OPEN", isEstimateApproved = true, approvedAt = null, approvedBy = null,
            subtotalAmount = 50000.0, discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0,
            totalAmount = 50000.0, downPayment = 0.0, downPaymentMethodId = null,
            downPaymentMethodName = null, downPaymentPaidAt = null, paidAmount = 0.0,
            remainingAmount = 50000.0, paymentStatus = "UNPAID", transactionId = null, shiftId = null,
            notes = null, nextServiceDate = null, nextServiceKm = null, reminderDismissed = false,
            createdAt = 1000L, updatedAt = 1000L
        )
        // The mechanics are passed as one inner list per item, in the same order as the items
        // list.
        db.workOrderDao().insertWorkOrderWithItems(
            order, listOf(item), listOf(listOf(WorkOrderItemMechanic(workOrderItemId = 0, employeeId = 7, employeeName = "Andi")))
        )
        val before = snapshot(db)

        // The Downloads entry the save creates keeps its bytes in a file.
        val bundleFile = File(context.cacheDir, "saved.selberel")
        // The shadow resolver's next insert id is fixed so the saved entry's Uri is known in
        // advance, and its output and input streams are tied to the same file.
        val resolver = shadowOf(context.contentResolver)
        resolver.setNextDatabaseIdForInserts(0)
        val savedUri = Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString() + "/1")
        resolver.registerOutputStreamSupplier(savedUri) { bundleFile.outputStream() }
        resolver.registerInputStreamSupplier(savedUri) { bundleFile.inputStream() }

        // SaveToDownloadsWork is invoked as a function; its Result carries the Uri, size, file
        // count and display name used below.
        val saved = SaveToDownloadsWork(context, true, false, null, "device-A")().getOrThrow()
        assertEquals(savedUri, saved.uri)
        // The reported size must equal the number of bytes actually written to the backing file.
        assertEquals(bundleFile.length(), saved.sizeBytes)
        assertEquals(1, saved.fileCount)
        assertTrue(SimpleBackup.isBackupFileName(saved.displayFileName))

        // Validation reads the counts from the backup without importing anything; the import below
        // must return the same info.
        val info = BackupHelper(context).validateBackup(saved.uri).getOrThrow()
        assertEquals(1, info.productCount)
        assertEquals(1, info.workOrderCount)
        assertEquals(0, info.mechanicCount)
        assertEquals(0, info.transactionCount)

        // A new, empty database under the same name.
        val name = SelberelDatabase.databaseName
        // Reuses close() to release the instance before the database file is deleted.
        close()
        context.deleteDatabase(name)
        // The fresh database also waits for its default payment methods, just as the original did
        // before "before" was taken.
        val empty = openWithPaymentMethods()
        assertTrue(snapshot(empty)["products"]!!.isEmpty())

        val progress = mutableListOf<Int>()
        val restored = BackupHelper(context)
            .tryDecryptAndImport(saved.uri, saved.displayFileName, saved.sizeBytes) { progress.add(it) }
            .getOrThrow()
        assertEquals(info, restored)
        assertEquals(100, progress.last())
        // Every table in the restored database matches the original, row for row.
        assertEquals(before, snapshot(empty))
    }

    @Test
    fun aBackupThatBreaksMidwayLeavesTheDatabaseAsItWas() = runBlocking {
        val db = openWithPaymentMethods()
        db.categoryDao().insert(Category(name = "Oli", type = "product", createdAt = 1000L))
        val before = snapshot(db)

        // A bundle whose database part stops in the middle of its tables.
        val bundleFile = File(context.cacheDir, "broken.selberel")
        // The bundle's only entry is the database JSON, which stops after the first category row
        // with its brackets left open.
        ZipOutputStream(bundleFile.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry(MigrationBundler.DATABASE_ENTRY))
            zip.write("""{"version":1,"tables":{"categories":[{"id":9,"name":"Ban","type":"product","createdAt":5}""".toByteArray())
            zip.closeEntry()
        }
        // An arbitrary content Uri is registered to read the broken file.
        val uri = Uri.parse("content://test/broken.selberel")
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { bundleFile.inputStream() }

        // Passing null as the progress callback is allowed.
        val result = BackupHelper(context).tryDecryptAndImport(uri, "broken.selberel", bundleFile.length(), null)
        assertTrue(result.isFailure)
        // The snapshot is unchanged: the Oli category remains, and no Ban row with id 9 was added.
        assertEquals(before, snapshot(db))
    }
}
