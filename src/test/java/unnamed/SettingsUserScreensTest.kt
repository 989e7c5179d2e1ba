/*
 * Opens the settings hub as a signed-in owner before each test and exercises the user and
 * payment-method screens through ComposeScreen. Input errors are provoked first and their messages
 * awaited. Valid input is then saved, and the resulting list label or database row is checked.
 * close joins the application's startupRepairs before the database is closed and its instance
 * cleared, so each test begins with a fresh database.
 */
package unnamed

import android.content.Context
import android.content.Intent
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.MainActivity
import id.selberel.bengkel.SelberelApplication
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.util.PinHasher
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Users and payment methods from the settings hub, as the app opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelberelApplication::class)
class SettingsUserScreensTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value, so each use asks the provider again and gets the current
     * database after close has cleared the previous instance.
     */
    private val db get() = SelberelDatabase.PROVIDER.getDatabase(app)

    @Before
    fun openSettings() {
        // The test expects createOwner to return null and exactly one user to exist afterwards.
        val owner = runBlocking {
            assertNull(createOwner(app, "pemilik", "", "2468", "2468"))
            db.userDao().getAllUsers().single()
        }
        SessionManager(app).saveSession(owner.id, owner.role)
        // The "navigate_to" extra opens the activity straight on the settings hub, whose
        // "Manajemen User" entry marks it ready.
        ComposeScreen.open(Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("navigate_to", "settings")))
        ComposeScreen.waitForText("Manajemen User")
    }

    @After
    fun close() {
        ComposeScreen.closeAll()
        runBlocking { (app as SelberelApplication).startupRepairs.join() }
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun addsACashierWithPinShowsHisSalesThenChangesIt() {
        ComposeScreen.click("Manajemen User")
        ComposeScreen.click("Tambah User")
        // The owner is "pemilik", so the upper-case name is refused as taken, which shows the
        // check ignores case.
        ComposeScreen.type("Username", "PEMILIK")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Username sudah dipakai")
        ComposeScreen.type("Username", "kasir1")
        ComposeScreen.type("PIN", "1357")
        // A one-digit mismatch between PIN and confirmation is refused before anything is saved.
        ComposeScreen.type("Konfirmasi PIN", "1358")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Konfirmasi PIN tidak sama")
        ComposeScreen.type("Konfirmasi PIN", "1357")
        ComposeScreen.click("Simpan")
        // The list shows each user as "username · ROLE".
        ComposeScreen.waitForText("kasir1 · KASIR")
        // The cashier's sales show on his page.
        runBlocking {
            // Inserts one sale of 50000 owned by the new cashier directly through the DAO, so the
            // cashier's page has something to total.
            db.transactionDao().insert(
                id.selberel.bengkel.data.entity.Transaction(
                    totalAmount = 50000.0, paymentMethodId = 1L, paymentAmount = 50000.0, changeAmount = 0.0, discountAmount = 0.0, taxAmount = 0.0,
                    additionalFee = 0.0, deliveryFee = 0.0, userId = db.userDao().getAllUsers().single { it.username == "kasir1" }.id, customerId = null,
                    shiftId = null, type = "SALE", createdAt = 1L, notes = null, deviceId = null, documentNumber = null, isSplitPayment = false
                )
            )
        }
        ComposeScreen.click("kasir1 · KASIR")
        // One transaction of 50000 is shown as "1 transaksi · Rp 50.000", with a dot as the
        // thousands separator.
        ComposeScreen.waitForText("1 transaksi · Rp 50.000")
        ComposeScreen.click("Ubah PIN")
        ComposeScreen.type("PIN Baru", "9753")
        ComposeScreen.type("Konfirmasi PIN", "9753")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("PIN berhasil diubah")
        val cashier = runBlocking { db.userDao().getAllUsers().single { it.username == "kasir1" } }
        // The new PIN is checked against the stored hash through PinHasher rather than by
        // comparing text.
        assertTrue(PinHasher.matches(cashier, "9753"))
    }

    @Test
    fun addsAndEditsAPaymentMethodWithOneDefault() {
        ComposeScreen.click("Metode Pembayaran")
        ComposeScreen.click("Tambah Metode")
        ComposeScreen.type("Nama Metode", "Transfer BCA")
        ComposeScreen.click("Metode Utama")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Transfer BCA · utama")
        ComposeScreen.click("Tambah Metode")
        // A lower-case copy of the existing name is refused, so method names are compared ignoring
        // case.
        ComposeScreen.type("Nama Metode", "transfer bca")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Nama metode sudah ada")
        ComposeScreen.type("Nama Metode", "QRIS Toko")
        ComposeScreen.click("Metode Utama")
        ComposeScreen.click("Simpan")
        // The second method is also marked as the main one and its label shows "utama".
        ComposeScreen.waitForText("QRIS Toko · utama")
        ComposeScreen.click("Transfer BCA")
        ComposeScreen.waitForText("Edit Metode")
        ComposeScreen.waitForText("Transfer BCA")
        ComposeScreen.click("Aktif")
        ComposeScreen.click("Simpan")
        // Clearing "Aktif" saves the method as inactive, and its label gains "nonaktif".
        ComposeScreen.waitForText("Transfer BCA · nonaktif")
        val methods = runBlocking { db.paymentMethodDao().getAll() }
        // Only one default remains: marking the second method as main took the mark from the
        // first.
        assertEquals(listOf("QRIS Toko"), methods.filter { it.isDefault }.map { it.name })
    }
}
