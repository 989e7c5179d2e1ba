package id.selberel.bengkel

import android.content.Intent
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.UserRole
import android.content.Context
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.util.PinHasher
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import unnamed.createOwner
import id.selberel.bengkel.util.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app as a user starts it: MainActivity under its Application, on a fresh install.
 *
 * [startScreen] is also the start command that README gives: it saves what the user sees as
 * target/start.png, and with -Dstart.route=ROUTE (and an owner signed in) the screen that route
 * shows, opened as a notification opens it (navigate_to).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelberelApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        ComposeScreen.closeAll()
        // The start-up repairs work on this test's database: let them end before it closes.
        runBlocking { (app as SelberelApplication).startupRepairs.join() }
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /** The shop's owner, created as the owner setup creates it, and signed in. */
    private fun signIn() {
        assertNull(runBlocking { createOwner(app, "pemilik", "", "2468", "2468") })
        val owner = runBlocking { SelberelDatabase.PROVIDER.getDatabase(app).userDao().getAllUsers() }.single()
        SessionManager(app).saveSession(owner.id, owner.role)
    }

    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity =
        ComposeScreen.open(Robolectric.buildActivity(MainActivity::class.java, intent))

    /**
     * A new shop as its owner meets the app: the first-run choice, the owner's account, the login
     * with the PIN (a wrong one refused), then home with the figures of a sale made before.
     */
    @Test
    fun aNewShopCreatesItsOwnerAndSignsIn() {
        runBlocking {
            val db = SelberelDatabase.PROVIDER.getDatabase(app)
            // The database's first opening fills in the payment methods.
            var cash = db.paymentMethodDao().getPaymentMethodByName("Cash")
            while (cash == null) {
                delay(50)
                cash = db.paymentMethodDao().getPaymentMethodByName("Cash")
            }
            db.transactionDao().insert(
                Transaction(
                    totalAmount = 35000.0, paymentMethodId = cash.id, paymentAmount = 50000.0, changeAmount = 15000.0,
                    discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = 1L,
                    customerId = null, shiftId = null, type = "SALE", createdAt = System.currentTimeMillis(),
                    notes = null, deviceId = null, documentNumber = null, isSplitPayment = false
                )
            )
        }
        start()
        ComposeScreen.waitForText("Toko Baru")
        ComposeScreen.click("Toko Baru")
        ComposeScreen.waitForText("Konfirmasi PIN *")
        ComposeScreen.type("Username *", "pemilik")
        ComposeScreen.type("Nomor WhatsApp", "081234567890")
        ComposeScreen.type("PIN *", "2468")
        ComposeScreen.type("Konfirmasi PIN *", "2468")
        ComposeScreen.click("Simpan")

        ComposeScreen.waitForText("Pilih user untuk login")
        val owner = runBlocking { SelberelDatabase.PROVIDER.getDatabase(app).userDao().getAllUsers() }.single()
        assertEquals(UserRole.OWNER to "081234567890", owner.role to owner.phoneNumber)
        ComposeScreen.waitForText("pemilik")
        ComposeScreen.click("pemilik")
        ComposeScreen.waitForText("Masukkan PIN")
        ComposeScreen.type("PIN", "1111")
        ComposeScreen.click("Masuk")
        ComposeScreen.waitForText("PIN salah")
        assertEquals(0L, SessionManager(app).getUserId())

        ComposeScreen.click("pemilik")
        ComposeScreen.waitForText("Masukkan PIN")
        ComposeScreen.type("PIN", "2468")
        ComposeScreen.click("Masuk")
        ComposeScreen.waitUntil("the session") { SessionManager(app).getUserRole() == UserRole.OWNER }
        ComposeScreen.waitForText("Ringkasan Hari Ini")
        ComposeScreen.waitUntil("today's sale") {
            ComposeScreen.texts().let { "Rp 35.000" in it && "Transaksi" in it && "1" in it }
        }
    }

    /** A cashier who must open a shift first is sent to open_shift, opens it, then goes home. */
    @Test
    fun aCashierOpensTheirShiftBeforeWorking() {
        app.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit().putBoolean("require_shift_for_kasir", true).commit()
        val salt = PinHasher.newSalt()
        val db = SelberelDatabase.PROVIDER.getDatabase(app)
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO users (username, pinHash, pinSalt, role, fullName, photoPath, phoneNumber, isActive, createdAt, lastLoginAt, updatedAt) " +
                "VALUES ('sari', ?, ?, 'KASIR', 'Sari', NULL, NULL, 1, 1, NULL, 1)",
            arrayOf(PinHasher.hash("1357", salt), salt)
        )
        val kasir = runBlocking { db.userDao().getAllUsers() }.single()
        SessionManager(app).saveSession(kasir.id, kasir.role)

        start()
        ComposeScreen.waitForText("Buka Shift")
        ComposeScreen.type("Modal Awal (Kas)", "200000")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Ringkasan Hari Ini")
        val shift = runBlocking { db.shiftDao().getOpenShift(kasir.id) }!!
        assertEquals(200000.0, shift.openingBalance, 0.0)
    }

    /** A notification's navigate_to opens its route once the signed-in user is home. */
    @Test
    fun aNotificationOpensItsRoute() {
        signIn()
        start(Intent(Intent.ACTION_MAIN).putExtra("navigate_to", "logout_options"))
        ComposeScreen.waitForText("Keluar Akun")
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun startScreen() {
        val route = System.getProperty("start.route")
        val intent = Intent(Intent.ACTION_MAIN)
        if (!route.isNullOrBlank()) {
            signIn()
            intent.putExtra("navigate_to", route)
        }
        val activity = start(intent)
        ComposeScreen.waitUntil("the start check") { ComposeScreen.texts().none { it == "Memeriksa lisensi..." } }
        // The screen's own loading and a navigate_to route.
        repeat(25) { ComposeScreen.waitUntil("a frame") { true }; Thread.sleep(20) }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
