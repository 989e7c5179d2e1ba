/*
 * Opens AppNavHost at a supplier detail, a purchase order detail or the consignments route, after
 * seeding rows through the DAOs, and checks the texts the screens show. Payments are made with
 * paySupplierDebt before any screen is composed, so the history screen only reads them. The @After
 * step closes the screens and the shared database.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.PurchaseOrder
import id.selberel.bengkel.data.entity.PurchaseOrderItem
import id.selberel.bengkel.data.entity.Supplier
import id.selberel.bengkel.data.entity.SupplierDebt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A supplier's payment history (only its own payments) and a purchase order's receipt preview. */
@RunWith(RobolectricTestRunner::class)
class SupplierHistoryScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = SelberelDatabase.PROVIDER.getDatabase(app)

    @After
    fun close() {
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun theHistoryShowsOnlyThisSuppliersPayments() {
        // Two suppliers each owe 100000 on one debt. The first is paid 30000 and the second 45000,
        // and only the first one's id is kept for the route.
        val supplierId = runBlocking {
            val ids = listOf("CV Sumber Oli", "UD Ban Jaya").map { db.supplierDao().insert(Supplier(name = it, currentDebt = 100000.0)) }
            ids.zip(listOf(30000.0, 45000.0)).forEach { (id, amount) ->
                val debtId = db.supplierDebtDao().insert(SupplierDebt(supplierId = id, debtAmount = 100000.0, remainingAmount = 100000.0))
                paySupplierDebt(app, debtId, amount, "")
            }
            ids[0]
        }
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { AppNavHost(rememberNavController(), "supplier_detail/$supplierId") }
        ComposeScreen.waitForText("Riwayat Pembayaran")
        ComposeScreen.click("Riwayat Pembayaran")
        // The total line can appear before the payments are loaded, so the wait also requires the
        // empty-state text to be gone.
        ComposeScreen.waitUntil("the history") { ComposeScreen.texts().any { it.startsWith("Total dibayar") } && "Belum ada pembayaran" !in ComposeScreen.texts() }
        val texts = ComposeScreen.texts()
        // Amounts are shown with dots as thousand separators. 45.000 belongs to the other supplier
        // and must not appear.
        check(texts.any { it.startsWith("Total dibayar") && it.contains("30.000") }) { texts }
        check(texts.none { it.contains("45.000") }) { texts }
    }

    @Test
    fun theReceiptPreviewShowsTheOrderAndPrintingWithoutAPrinterSaysSo() {
        // One order line of 10 × 30000 matches the order's total of 300000.
        val poId = runBlocking {
            val supplierId = db.supplierDao().insert(Supplier(name = "CV Sumber Oli"))
            val id = db.purchaseOrderDao().insertOrder(PurchaseOrder(poNumber = "PO-77", supplierId = supplierId, orderDate = 1L, status = "ORDERED", totalAmount = 300000.0))
            db.purchaseOrderItemDao().insert(PurchaseOrderItem(purchaseOrderId = id, productId = 1, productName = "Oli Mesin", quantity = 10.0, unitPrice = 30000.0, subtotal = 300000.0))
            id
        }
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { AppNavHost(rememberNavController(), "purchase_order_detail/$poId") }
        ComposeScreen.waitForText("Struk Pembelian")
        ComposeScreen.click("Struk Pembelian")
        ComposeScreen.waitUntil("the receipt") { ComposeScreen.texts().any { "PO-77" in it && "Oli Mesin" in it && "CV Sumber Oli" in it } }
        // No shown text may contain a bracketed L, C or R, or a <b> tag.
        check(ComposeScreen.texts().none { Regex("\\[[LCR]\\]|<b>").containsMatchIn(it) }) { ComposeScreen.texts() }
        // This test saves no printer, so printing reports "Printer belum dipilih".
        ComposeScreen.click("Cetak")
        ComposeScreen.waitForText("Printer belum dipilih")
    }

    /**
     * Of the two orders only PO-2 is a consignment, so it alone is listed, and clicking it opens
     * the order detail.
     */
    @Test
    fun consignmentsListsOnlyConsignmentOrders() {
        runBlocking {
            val supplierId = db.supplierDao().insert(Supplier(name = "CV Sumber Oli"))
            listOf("PO-1" to false, "PO-2" to true).forEach { (number, consignment) ->
                db.purchaseOrderDao().insertOrder(PurchaseOrder(poNumber = number, supplierId = supplierId, orderDate = 1L, status = "ORDERED", totalAmount = 1.0, isConsignment = consignment))
            }
        }
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { AppNavHost(rememberNavController(), "consignments") }
        ComposeScreen.waitForText("PO-2")
        check("PO-1" !in ComposeScreen.texts()) { ComposeScreen.texts() }
        ComposeScreen.click("PO-2")
        ComposeScreen.waitForText("Detail Pesanan")
    }
}
