/*
 * Drives the expense screens through AppNavHost in a Robolectric activity. It adds an expense
 * after a failed empty save, copies it with a new amount, renames the copy and deletes it. Then it
 * moves the route's date range back to an older seeded expense. Each step waits on visible text
 * through ComposeScreen, and all() checks some results in the database.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Expense
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Expenses from the app's navigation host: add, copy, edit, delete, and the list by date range. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpenseScreenTest {
    private val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
    private val db = SelberelDatabase.PROVIDER.getDatabase(activity)
    /**
     * Set inside setContent when the host composes, and used at the end to change the route's date
     * range.
     */
    private lateinit var nav: NavHostController

    @After
    fun close() {
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    private fun all() = runBlocking { db.expenseDao().getAllExpenses() }

    @Test
    fun addCopyEditDeleteAndListByRange() {
        // The seeded expense is ten days old, outside the range the screen opens with, as the
        // empty-list message that follows shows.
        val day = 86_400_000L
        val old = System.currentTimeMillis() - 10 * day
        runBlocking {
            db.expenseDao().insert(
                Expense(date = old, name = "Sewa Lama", notes = "", amount = 900000.0, categoryId = null, userId = null,
                    createdAt = old, deviceId = null, documentNumber = null, isNonCash = false, receiptPath = null,
                    paymentMethodId = null, shiftId = null, updatedAt = old)
            )
        }
        activity.setContent {
            nav = rememberNavController()
            // The start destination is the route pattern itself, with no dates filled in.
            AppNavHost(nav, "expenses?startDate={startDate}&endDate={endDate}")
        }
        ComposeScreen.waitForText("Belum ada pengeluaran")

        ComposeScreen.click("Tambah")
        ComposeScreen.waitForText("Tambah Pengeluaran")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Nama wajib diisi")
        ComposeScreen.type("Nama Pengeluaran", "Listrik")
        ComposeScreen.type("Jumlah", "150000")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Listrik")
        ComposeScreen.waitForText("Total: Rp 150.000")

        ComposeScreen.click("Salin")
        // The copy opens the form with the name filled in, so only the amount is retyped. 150000
        // plus 50000 gives the 200.000 total.
        ComposeScreen.waitUntil("the copied name") { "Listrik" in ComposeScreen.texts() && "Simpan" in ComposeScreen.texts() }
        ComposeScreen.type("Jumlah", "50000")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Total: Rp 200.000")

        ComposeScreen.click("Rp 50.000")
        ComposeScreen.waitForText("Ubah Pengeluaran")
        // Waits until the stored amount shows in the field, so the new name goes into the loaded
        // form.
        ComposeScreen.waitUntil("the loaded expense") { "50000" in ComposeScreen.texts() }
        ComposeScreen.type("Nama Pengeluaran", "Air")
        ComposeScreen.click("Simpan")
        // Simpan disappearing shows that the form has closed and the list is back.
        ComposeScreen.waitUntil("the list again") { "Air" in ComposeScreen.texts() && "Simpan" !in ComposeScreen.texts() }
        assertEquals(setOf("Listrik", "Air", "Sewa Lama"), all().map { it.name }.toSet())

        ComposeScreen.click("Air")
        ComposeScreen.waitForText("Hapus")
        ComposeScreen.click("Hapus")
        ComposeScreen.waitForText("Total: Rp 150.000")
        assertFalse(all().any { it.name == "Air" })

        // Navigation runs on the UI thread. A range of one day either side of old takes in only
        // the 900000 expense.
        activity.runOnUiThread { nav.navigate("expenses?startDate=${old - day}&endDate=${old + day}") }
        ComposeScreen.waitForText("Sewa Lama")
        ComposeScreen.waitForText("Total: Rp 900.000")
        assertFalse(ComposeScreen.texts().any { it == "Listrik" })
    }
}
