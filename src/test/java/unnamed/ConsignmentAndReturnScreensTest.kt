/*
 * Runs the consignment and supplier-return screens under Robolectric on purchase orders received
 * through the app's own functions, then checks stock, batches and supplier debt in the database.
 * Each test starts from received(), which stores 10 units at 30.000 either as a consignment or as
 * a normal purchase. A consignment owes nothing on receipt; a normal purchase owes 300.000. Sales
 * are simulated by lowering the product's batch, and sometimes its stock, directly through the
 * DAOs. Settlement then owes 30.000 for each unit gone from the batch, and returns take units off
 * stock and debt.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.Supplier
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A consignment settled and returned, and goods returned to a supplier: stock and supplier debt follow. */
@RunWith(RobolectricTestRunner::class)
class ConsignmentAndReturnScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = SelberelDatabase.PROVIDER.getDatabase(app)

    @After
    fun close() {
        // Closes the screens, then the database, and clears SelberelDatabase.instance so it never
        // refers to a closed database.
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /** A supplier, a product, and an order of 10 at 30000 received in full; gives (supplier, product, order). */
    private fun received(consignment: Boolean): Triple<Long, Long, Long> = runBlocking {
        val supplierId = db.supplierDao().insert(Supplier(name = "CV Sumber Oli"))
        val productId = db.productDao().insert(
            Product(
                name = "Oli Mesin", price = 45000.0, purchasePrice = 38000.0, stock = 0.0, minStock = 2.0, unit = "botol",
                categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PRODUCT"
            )
        )
        // stockItems sees only the product just inserted, so single() holds.
        val item = stockItems(app).single()
        // getOrThrow stops the setup if the order cannot be created.
        val poId = createPurchaseOrder(app, supplierId, listOf(Triple(item, 10.0, 30000.0)), consignment).getOrThrow()
        // receiveGoods returns null when the receipt succeeds; all 10 units of the order's one
        // line are received.
        check(receiveGoods(app, poId, mapOf(db.purchaseOrderItemDao().getByOrder(poId).single().id to 10.0)) == null)
        Triple(supplierId, productId, poId)
    }

    private fun open(route: String) {
        // Each call builds a new activity and starts the navigation graph at the given route.
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { AppNavHost(rememberNavController(), route) }
    }

    @Test
    fun aConsignmentIsOwedOnlyWhatSoldAtItsSettlement() {
        val (supplierId, productId, poId) = received(consignment = true)
        runBlocking {
            // A consignment adds nothing to supplier debt on receipt.
            assertEquals(0.0, db.supplierDao().getById(supplierId)!!.currentDebt, 0.0)
            // Six are sold at the cashier: they leave the batch and the stock.
            db.productBatchDao().deductQuantity(db.productBatchDao().getByProduct(productId).single().id, 6.0)
            db.productDao().addStock(productId, -6.0)
        }
        open("consignments")
        // After the sales the order is listed as needing settlement.
        ComposeScreen.waitForText("Perlu Settlement")
        ComposeScreen.click(runBlocking { db.purchaseOrderDao().getById(poId)!!.poNumber })
        ComposeScreen.waitForText("Retur Konsinyasi")
        ComposeScreen.click("Settlement")
        ComposeScreen.waitForText("Terjual 6")
        ComposeScreen.click("Buat Settlement")
        ComposeScreen.waitForText("BUKTI SETTLEMENT KONSINYASI")
        runBlocking {
            // Six sold at 30.000 is 180.000, and four units remain unsettled.
            assertEquals(180000.0, db.supplierDao().getById(supplierId)!!.currentDebt, 0.0)
            assertEquals(listOf(6.0 to 4.0), db.consignmentSettlementDao().getAll().map { it.totalSold to it.totalRemaining })
        }
    }

    @Test
    fun unsoldConsignmentGoesBackWithinItsBatch() {
        val (supplierId, productId, poId) = received(consignment = true)
        open("consignments")
        // Nothing is sold yet, so all ten units are shown as left.
        ComposeScreen.waitForText("Sisa 10 unit")
        ComposeScreen.click(runBlocking { db.purchaseOrderDao().getById(poId)!!.poNumber })
        ComposeScreen.waitForText("Retur Konsinyasi")
        ComposeScreen.click("Retur Konsinyasi")
        ComposeScreen.waitForText("Oli Mesin · sisa 10")
        ComposeScreen.type("Retur Oli Mesin", "12")
        ComposeScreen.click("Simpan Retur")
        // Returning 12 when 10 remain is refused.
        ComposeScreen.waitForText("hanya 10")
        ComposeScreen.type("Retur Oli Mesin", "4")
        ComposeScreen.click("Simpan Retur")
        ComposeScreen.waitForText("Detail Pesanan")
        runBlocking {
            // Four go back: stock and the batch both fall from 10 to 6, and no debt is added.
            assertEquals(6.0, db.productDao().getById(productId)!!.stock, 0.0)
            assertEquals(6.0, db.productBatchDao().getByProduct(productId).single().remainingQuantity, 0.0)
            assertEquals(0.0, db.supplierDao().getById(supplierId)!!.currentDebt, 0.0)
            assertEquals(listOf("COMPLETED"), db.supplierReturnDao().getAll().map { it.status })
        }
    }

    @Test
    fun goodsReturnedToASupplierComeOffStockAndDebt() {
        val (supplierId, productId, _) = received(consignment = false)
        open("supplier_returns")
        // The receiving is listed by its number joined to the supplier's name.
        val receiving = runBlocking { db.goodsReceivingDao().getAllGoodsReceivings().single().grNumber } + " · CV Sumber Oli"
        ComposeScreen.waitForText(receiving)
        ComposeScreen.click(receiving)
        ComposeScreen.waitForText("bisa diretur 10 botol")
        ComposeScreen.type("Retur Oli Mesin", "11")
        ComposeScreen.click("Simpan Retur")
        // 11 exceeds the 10 received and is refused.
        ComposeScreen.waitForText("Oli Mesin melebihi batas retur (10 botol)")
        ComposeScreen.type("Retur Oli Mesin", "3")
        ComposeScreen.type("Alasan", "Rusak")
        ComposeScreen.click("Simpan Retur")
        ComposeScreen.waitForText("RTR-")
        runBlocking {
            // Three returned at 30.000 take 90.000 off the 300.000 owed for the received order.
            assertEquals(7.0, db.productDao().getById(productId)!!.stock, 0.0)
            assertEquals(210000.0, db.supplierDao().getById(supplierId)!!.currentDebt, 0.0)
            // The single debt record is reduced to the same amount.
            assertEquals(listOf(210000.0), db.supplierDebtDao().getAll().map { it.remainingAmount })
        }
    }

    @Test
    fun aSecondSettlementTakesOnlyWhatSoldSinceTheFirst() {
        val (supplierId, productId, poId) = received(consignment = true)
        runBlocking {
            // Only the batch is lowered here; product stock stays at 10, yet the first settlement
            // still counts six sold.
            val batchId = db.productBatchDao().getByProduct(productId).single().id
            db.productBatchDao().deductQuantity(batchId, 6.0)
            // The first settlement covers those six.
            settleConsignment(app, poId, "").getOrThrow()
            // Settling again with no new sales fails with this message.
            assertEquals("Belum ada barang terjual yang perlu di-settle", settleConsignment(app, poId, "").exceptionOrNull()?.message)
            db.productBatchDao().deductQuantity(batchId, 2.0)
            // Only the two sold since the first settlement are charged: 2 × 30.000.
            assertEquals(60000.0, settleConsignment(app, poId, "").getOrThrow().amount, 0.0)
            // 180.000 from the first settlement plus 60.000.
            assertEquals(240000.0, db.supplierDao().getById(supplierId)!!.currentDebt, 0.0)
        }
    }
}
