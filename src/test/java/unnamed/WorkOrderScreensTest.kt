/*
 * Checks the work-order list and detail screens against rows written straight through the DAO,
 * with no form or view model in between. Each test inserts orders through insert, sets the Compose
 * content on the shared activity and reads the rendered text through ComposeScreen. The list test
 * swaps the real detail route for a stub that only prints its workOrderId argument, so it can
 * check which id a tap passes on. The list needs nav assigned during composition before its route
 * can be checked, and close must run after every test.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The work-order list shows the orders in the database under their status's tab, a tap opening the
 * detail; the detail shows an order's items and its total.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderScreensTest {
    private val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
    private val db = SelberelDatabase.PROVIDER.getDatabase(activity)
    /**
     * Assigned only inside the list test's composition, so it is read only after setContent has
     * composed.
     */
    private lateinit var nav: NavHostController

    @After
    fun close() {
        ComposeScreen.closeAll()
        // The database is closed and its shared instance field cleared, so the next test does not
        // find this test's closed database there.
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Writes an UNPAID order with nothing paid, so remainingAmount equals total, and returns the
     * new row's id, which runBlocking passes through.
     */
    private fun insert(number: String, customer: String, status: String, total: Double = 50000.0) = runBlocking {
        val now = System.currentTimeMillis()
        db.workOrderDao().insertWorkOrder(
            WorkOrder(
                woNumber = number, customerId = null, customerName = customer, customerPhone = null,
                vehicleId = null, plateNumber = "B 1234 CD", vehicleType = "MOTOR", vehicleBrand = null,
                vehicleModel = null, vehicleYear = null, vehicleColor = null, kmIn = 1200L,
                customerComplaint = "Rem bunyi", diagnosis = null, serviceAdvisorEmployeeId = null,
                serviceAdvisorName = null, estimatedCompletionDate = null, actualCompletionDate = null,
                status = status, isEstimateApproved = false, approvedAt = null, approvedBy = null,
                subtotalAmount = total, discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0,
                totalAmount = total, downPayment = 0.0, downPaymentMethodId = null,
                downPaymentMethodName = null, downPaymentPaidAt = null, paidAmount = 0.0,
                remainingAmount = total, paymentStatus = "UNPAID", transactionId = null, shiftId = null,
                notes = null, nextServiceDate = null, nextServiceKm = null, reminderDismissed = false,
                createdAt = now, updatedAt = now
            )
        )
    }

    @Test
    fun theListShowsEachOrderUnderItsTab() {
        // One order per status, each expected under a different tab: DRAFT_ESTIMATE under the
        // first tab, IN_PROGRESS under "Aktif", DELIVERED under "Riwayat".
        insert("WO-1", "Budi", "DRAFT_ESTIMATE")
        val active = insert("WO-2", "Sari", "IN_PROGRESS")
        insert("WO-3", "Tono", "DELIVERED")
        activity.setContent {
            MaterialTheme {
                nav = rememberNavController()
                val navigator = NavController(nav)
                NavHost(nav, "work_orders") {
                    composable("work_orders") { WorkOrdersRoute(navigator) }
                    // A stub detail route whose text shows the id the list navigated with, checked
                    // against the inserted id below.
                    composable("work_order_detail/{workOrderId}") { Text("detail " + it.arguments!!.getString("workOrderId")) }
                }
            }
        }
        // Estimasi is the first tab.
        ComposeScreen.waitForText("WO-1")
        var texts = ComposeScreen.texts()
        assertTrue(texts.toString(), "Budi" in texts && "Draft Estimasi" in texts)
        // Orders of other statuses must not show on the first tab.
        assertFalse(texts.toString(), "WO-2" in texts || "WO-3" in texts)

        ComposeScreen.click("Aktif")
        ComposeScreen.waitForText("WO-2")
        texts = ComposeScreen.texts()
        assertTrue(texts.toString(), "Sari" in texts && "Dikerjakan" in texts && "WO-1" !in texts)

        ComposeScreen.click("Riwayat")
        ComposeScreen.waitForText("WO-3")
        assertTrue("Diambil" in ComposeScreen.texts())

        ComposeScreen.click("Aktif")
        ComposeScreen.click("WO-2")
        // Seeing "detail" followed by WO-2's inserted id proves the tap passed that order's id as
        // the route argument.
        ComposeScreen.waitForText("detail $active")
        assertEquals("work_order_detail/{workOrderId}", nav.currentDestination?.route)
    }

    @Test
    fun theDetailShowsTheItemsAndTheTotal() {
        val id = insert("WO-7", "Budi", "IN_PROGRESS", total = 120000.0)
        runBlocking {
            val dao = db.workOrderDao()
            // The two item subtotals are 50000 and 35000 × 2 = 70000; their sum, 120000, matches
            // the total given to insert.
            dao.insertItem(item(id, "SERVICE", "Servis Rem", 50000.0, 1.0))
            dao.insertItem(item(id, "PART", "Kampas Rem", 35000.0, 2.0))
        }
        // The detail route is given the id as a string, as a navigation argument would arrive.
        activity.setContent { MaterialTheme { WorkOrderDetailRoute(NavController(rememberNavController()), id.toString()) } }
        ComposeScreen.waitForText("Kampas Rem")
        val texts = ComposeScreen.texts()
        // The part line shows its quantity after "×" and its subtotal 70000 formatted with dots as
        // "Rp 70.000".
        assertTrue(texts.toString(), "Servis Rem × 1" in texts && "Kampas Rem × 2" in texts && "Rp 70.000" in texts)
        assertTrue(texts.toString(), "Ringkasan Biaya" in texts && "TOTAL" in texts && "Rp 120.000" in texts && "Dikerjakan" in texts)
    }

    /**
     * Builds an item whose subtotal is price × quantity, so the screen's line amounts can be
     * checked against it.
     */
    private fun item(orderId: Long, type: String, name: String, price: Double, quantity: Double) = WorkOrderItem(
        workOrderId = orderId, itemType = type, productId = null, productName = name, productPrice = price,
        productPurchasePrice = 0.0, quantity = quantity, subtotal = price * quantity, mechanicEmployeeId = null,
        mechanicName = null, notes = null, workDetails = null, variantId = null, variantName = null
    )
}
