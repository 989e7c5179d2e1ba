package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.TransactionItemEmployee
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Employees from the app's navigation host: one added through the form, then his commissions of this month. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmployeeScreensTest {
    private val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
    private val db = SelberelDatabase.PROVIDER.getDatabase(activity)

    @After
    fun close() {
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun addsAnEmployeeAndShowsHisCommissionForThePeriod() {
        activity.setContent { AppNavHost(rememberNavController(), "employees") }
        ComposeScreen.waitForText("Belum ada karyawan")
        ComposeScreen.click("Tambah")
        ComposeScreen.waitForText("Tambah Karyawan")
        ComposeScreen.type("Nama Karyawan", "Budi")
        ComposeScreen.click("SA + Mekanik")
        ComposeScreen.type("Nilai Komisi", "150")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Nilai komisi tidak valid")
        ComposeScreen.type("Nilai Komisi", "10")
        ComposeScreen.click("Simpan")
        // The list's row badges the role code the form saved.
        ComposeScreen.waitForText("Komisi: 10%")
        assertTrue(ComposeScreen.texts().zipWithNext().contains("SA + Mekanik" to "Komisi: 10%"))
        val budi = runBlocking { db.employeeDao().getAllEmployees() }.single()
        assertEquals("BOTH" to 10.0, budi.role to budi.commissionValue)

        // Today's sale with his 10% of 100000, and one of 40 days ago that the period (this month) leaves out.
        listOf(0, 40).forEach { daysAgo ->
            val line = sellPads(db, 2.0, daysAgo)
            runBlocking {
                db.transactionItemEmployeeDao().insertAll(
                    listOf(TransactionItemEmployee(transactionItemId = line, employeeId = budi.id, employeeName = "Budi",
                        shareType = "PERCENT", shareValue = 100.0, commissionAmount = 10000.0))
                )
            }
        }
        ComposeScreen.click("Komisi")
        ComposeScreen.waitForText("1 transaksi · 1 item")
        assertTrue(ComposeScreen.texts().zipWithNext().contains("Budi" to "Rp 10.000"))
        // His card opens on the period's commission rows: today's share of the line.
        ComposeScreen.click("Budi", last = true)
        ComposeScreen.waitForText("100.0%")
        // Without a licence another period is locked.
        ComposeScreen.click("Minggu Ini")
        ComposeScreen.waitForText("Tanpa lisensi, laporan hanya untuk hari ini.")
    }
}
