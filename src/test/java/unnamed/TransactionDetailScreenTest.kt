package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.TransactionPayment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The transaction detail shows a sale's items and its split payments, saved through the DAOs. It
 * runs with native graphics, in its own Robolectric sandbox: Compose's main-thread dispatcher is
 * shared by the tests of one sandbox, and in the default one tests that write Compose states off
 * that thread (DebtScreenLoaderTest) leave it stuck for the compose tests after them once a compose
 * test has started it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionDetailScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun showsTheItemsAndPaymentsOfASaleAndInRestoModePrintsItsKitchenTicket() {
        // A resto/cafe with its receipt printer (the stand-in takes what it prints).
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit().putBoolean("is_resto_cafe_enabled", true).commit()
        val paper = id.selberel.bengkel.connectPrinter(context, "saved_printer_address")
        val saleId = runBlocking {
            val db = SelberelDatabase.PROVIDER.getDatabase(context)
            val transactions = db.transactionDao()
            val saleId = transactions.insertTransactionWithItems(
                Transaction(
                    totalAmount = 75000.0, paymentMethodId = 1, paymentAmount = 80000.0, changeAmount = 5000.0,
                    discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = null,
                    customerId = null, customerName = "Budi", shiftId = null, notes = null, deviceId = null,
                    documentNumber = "TRX-001", isSplitPayment = true
                )
            )
            for ((name, price) in listOf("Oli Mesin" to 50000.0, "Servis Ringan" to 25000.0)) {
                transactions.insertTransactionItem(
                    TransactionItem(
                        transactionId = saleId, productId = 1, productName = name, productPrice = price,
                        productPurchasePrice = 0.0, quantity = 1.0, subtotal = price, productUnitId = null,
                        unitName = null, unitQuantity = null, baseQuantity = null, unitPrice = null,
                        variantId = null, variantName = null
                    )
                )
            }
            db.transactionPaymentDao().insertAll(
                listOf(
                    TransactionPayment(transactionId = saleId, paymentMethodId = 1, paymentMethodName = "Cash",
                        amount = 30000.0, paidAmount = 35000.0, changeAmount = 5000.0, paymentOrder = 0),
                    TransactionPayment(transactionId = saleId, paymentMethodId = 2, paymentMethodName = "Transfer Bank",
                        amount = 45000.0, paidAmount = 45000.0, changeAmount = 0.0, paymentOrder = 1),
                )
            )
            saleId
        }
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            AppNavHost(nav, "transactions?startDate={startDate}&endDate={endDate}")
        }
        ComposeScreen.waitForText("Riwayat Transaksi")
        activity.runOnUiThread { nav.navigate("transaction_detail/$saleId") }

        ComposeScreen.waitForText("TRX-001")
        // Each payment shows what was paid with it: Cash 35.000, of which 5.000 came back.
        ComposeScreen.waitUntil("the items and payments") {
            ComposeScreen.texts().let { texts ->
                listOf("Oli Mesin", "Servis Ringan", "Rp 50.000", "Rp 25.000", "Rp 75.000", "Cash", "Rp 35.000",
                    "Transfer Bank", "Rp 45.000").all { it in texts }
            }
        }
        ComposeScreen.click("Tiket Dapur")
        ComposeScreen.waitForText("KOT berhasil dicetak")
        org.junit.Assert.assertTrue(paper.text().let { "Oli Mesin" in it && "Servis Ringan" in it })
        // On a 360dp screen the buttons wrap: Refund keeps its size.
        org.junit.Assert.assertTrue(ComposeScreen.widthOf("Refund") > 0)
    }
}
