/*
 * Composes AppNavHost at the suppliers list or a supplier's detail, works the forms through
 * ComposeScreen, then reads the saved rows back through the DAOs. Each test seeds only what it
 * needs. The @After step closes the screens and the shared database.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Supplier
import id.selberel.bengkel.data.entity.SupplierDebt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Suppliers through the app's graph: adding one, its detail, editing it; paying a debt to one. */
@RunWith(RobolectricTestRunner::class)
class SupplierScreensTest {
    private val db = SelberelDatabase.PROVIDER.getDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() {
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Saving with an empty name shows the validation message and keeps the form open. The wait
     * after the second save needs both the form gone and the new name listed.
     */
    @Test
    fun aSupplierIsAddedShownEditedAndDeleted() {
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { AppNavHost(rememberNavController(), "suppliers") }
        ComposeScreen.waitForText("Belum ada supplier aktif")
        // The add button is found by its content description rather than by a visible text.
        ComposeScreen.clickDescribed("Tambah Supplier")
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
        // The edit form is waited on until it shows the saved 0812, so the new phone replaces a
        // filled field.
        ComposeScreen.waitUntil("the form filled") { "0812" in ComposeScreen.texts() }
        ComposeScreen.type("Telepon", "0813")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Telepon: 0813")
        // getActiveSuppliers returns a single row, and it carries the edited phone.
        val saved = runBlocking { db.supplierDao().getActiveSuppliers() }.single()
        assertEquals(listOf("CV Sumber Oli", "0813"), listOf(saved.name, saved.phone))

        // Deleted, it leaves the list but keeps its row for the orders that name it.
        ComposeScreen.click("Hapus Supplier")
        ComposeScreen.click("Hapus")
        ComposeScreen.waitForText("Belum ada supplier aktif")
        // Deleting only sets isActive to false, so getById still finds the row.
        assertEquals(false, runBlocking { db.supplierDao().getById(saved.id) }!!.isActive)
        // "Semua" keeps it.
        ComposeScreen.click("Semua")
        ComposeScreen.waitUntil("all suppliers") { "CV Sumber Oli" in ComposeScreen.texts() }
    }

    /**
     * Only the first supplier owes anything, so the summary counts 2 suppliers and a total debt of
     * Rp 120.000. The Hutang tab narrows this to 1 supplier.
     */
    @Test
    fun theListSumsTheDebtsAndFiltersByTabAndSearch() {
        runBlocking {
            db.supplierDao().insert(Supplier(name = "CV Sumber Oli", contactPerson = "Pak Andi", phone = "0812", currentDebt = 120000.0))
            db.supplierDao().insert(Supplier(name = "Toko Ban", phone = "0857"))
        }
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { AppNavHost(rememberNavController(), "suppliers") }
        ComposeScreen.waitForText("Hutang: Rp 120.000")
        assertTrue(ComposeScreen.texts().toString(), "Pak Andi" in ComposeScreen.texts())
        ComposeScreen.waitUntil("the summary") { listOf("Total Supplier: 2", "Total Hutang: Rp 120.000").all { it in ComposeScreen.texts() } }
        ComposeScreen.click("Hutang")
        ComposeScreen.waitUntil("the owing ones") { "Toko Ban" !in ComposeScreen.texts() && "Total Supplier: 1" in ComposeScreen.texts() }
        // The test switches back to Aktif before searching. "0857" is only Toko Ban's phone, so
        // the search matches on phone as well as name.
        ComposeScreen.click("Aktif")
        ComposeScreen.type("Cari supplier...", "0857")
        ComposeScreen.waitUntil("searched by phone") { "CV Sumber Oli" !in ComposeScreen.texts() && "Toko Ban" in ComposeScreen.texts() }
    }

    /**
     * The debt of 120000 is first offered 150000, more than remains, and the screen refuses it
     * with a message. Then 50000 is accepted and the dialog closes.
     */
    @Test
    fun aDebtIsPaidInPartNeverBeyondWhatRemains() {
        val (supplierId, debtId) = runBlocking {
            val id = db.supplierDao().insert(Supplier(name = "CV Sumber Oli", currentDebt = 120000.0))
            id to db.supplierDebtDao().insert(SupplierDebt(supplierId = id, debtAmount = 120000.0, remainingAmount = 120000.0, notes = "Penerimaan GR-1"))
        }
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { AppNavHost(rememberNavController(), "supplier_detail/$supplierId") }
        ComposeScreen.waitForText("Bayar Hutang")
        ComposeScreen.click("Bayar Hutang")
        ComposeScreen.waitForText("Jumlah Bayar")
        ComposeScreen.type("Jumlah Bayar", "150000")
        ComposeScreen.click("Bayar")
        ComposeScreen.waitForText("Jumlah bayar melebihi sisa hutang")
        ComposeScreen.type("Jumlah Bayar", "50000")
        ComposeScreen.click("Bayar")
        ComposeScreen.waitUntil("the detail back") { "Jumlah Bayar" !in ComposeScreen.texts() && "Bayar Hutang" in ComposeScreen.texts() }
        runBlocking {
            // 120000 − 50000 leaves 70000 on the debt, which is not yet paid. The supplier's
            // current debt drops by the same 50000, to 70000.
            val debt = db.supplierDebtDao().getAll().single { it.id == debtId }
            assertEquals(listOf(50000.0, 70000.0, false), listOf(debt.paidAmount, debt.remainingAmount, debt.isPaid))
            assertEquals(70000.0, db.supplierDao().getById(supplierId)!!.currentDebt, 0.0)
        }
    }
}
