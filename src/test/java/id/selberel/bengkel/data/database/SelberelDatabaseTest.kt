/*
 * Robolectric tests that open the whole database through SelberelDatabase.PROVIDER and write rows
 * spanning several tables: a work order with an item and its mechanic, a customer with a vehicle,
 * and a split-paid transaction with items and payments. They also check that a second getDatabase
 * call returns the same instance and that default payment methods appear after creation. @After
 * closes the instance and sets SelberelDatabase.instance back to null.
 */
package id.selberel.bengkel.data.database

import android.content.Context
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.TransactionPayment
import id.selberel.bengkel.data.entity.Vehicle
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelberelDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Only the timestamps vary. The amounts describe an unpaid order of 50000 with nothing paid
     * and 50000 remaining.
     */
    private fun workOrder(now: Long) = WorkOrder(
        woNumber = "WO-1", customerId = null, customerName = "Budi", customerPhone = null,
        vehicleId = null, plateNumber = "B 1234 CD", vehicleType = "MOTOR", vehicleBrand = null,
        vehicleModel = null, vehicleYear = null, vehicleColor = null, kmIn = 1200L,
        customerComplaint = "Rem bunyi", diagnosis = null, serviceAdvisorEmployeeId = null,
        serviceAdvisorName = null, estimatedCompletionDate = null, actualCompletionDate = null,
        status = "OPEN", isEstimateApproved = false, approvedAt = null, approvedBy = null,
        subtotalAmount = 50000.0, discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0,
        totalAmount = 50000.0, downPayment = 0.0, downPaymentMethodId = null,
        downPaymentMethodName = null, downPaymentPaidAt = null, paidAmount = 0.0,
        remainingAmount = 50000.0, paymentStatus = "UNPAID", transactionId = null, shiftId = null,
        notes = null, nextServiceDate = null, nextServiceKm = null, reminderDismissed = false,
        createdAt = now, updatedAt = now
    )

    @Test
    fun newDatabaseHasDefaultPaymentMethodsAndKeepsAWorkOrderWithItsItemsAndMechanics() = runBlocking {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val dao = db.workOrderDao()
        // workOrderId is left at 0; the read-back below shows it set to the new order's id.
        val item = WorkOrderItem(
            workOrderId = 0, itemType = "SERVICE", productId = null, productName = "Servis rem",
            productPrice = 50000.0, productPurchasePrice = 0.0, quantity = 1.0, subtotal = 50000.0,
            mechanicEmployeeId = 7, mechanicName = "Andi", notes = null, workDetails = null,
            variantId = null, variantName = null
        )
        // workOrderItemId is also 0; the mechanic is found below under the item's generated id.
        val mechanic = WorkOrderItemMechanic(workOrderItemId = 0, employeeId = 7, employeeName = "Andi")
        // The mechanics list runs parallel to the items: one inner list per item, at the same
        // position.
        val orderId = dao.insertWorkOrderWithItems(workOrder(1000L), listOf(item), listOf(listOf(mechanic)))

        val items = dao.getItemsForWorkOrder(orderId)
        assertEquals(listOf("Servis rem"), items.map { it.productName })
        assertEquals(listOf(orderId), items.map { it.workOrderId })
        // The mechanic is read back by the stored item's id.
        assertEquals(listOf(7L), dao.getMechanicsForItem(items[0].id).map { it.employeeId })
        assertEquals("B 1234 CD", dao.getWorkOrderById(orderId)?.plateNumber)
        // The same instance comes back while the database name stays.
        assertEquals(db, SelberelDatabase.PROVIDER.getDatabase(context))

        // The callback fills the payment methods in the background once the database is created.
        var names = emptyList<String>()
        // Polls at most 50 times, 100 ms apart. Once names is non-empty, no further delay is
        // taken.
        repeat(50) {
            names = db.paymentMethodDao().getAll().map { it.name }
            if (names.isNotEmpty()) return@repeat
            delay(100)
        }
        // The names are sorted because the order of the defaults is not checked.
        assertEquals(listOf("Cash", "Transfer Bank"), names.sorted())
    }

    @Test
    fun keepsACustomerWithAVehicleAndATransactionWithItemsAndPayments() = runBlocking {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val customerId = db.customerDao().insertCustomer(Customer(name = "Budi", phone = "08123", isActive = true))
        db.vehicleDao().insert(Vehicle(plateNumber = "B 1234 CD", vehicleType = "MOTOR", customerId = customerId))
        // The plate lookup returns the vehicle linked to the new customer.
        assertEquals(customerId, db.vehicleDao().findByPlateNumber("B 1234 CD")?.customerId)

        val transactions = db.transactionDao()
        // Called here with only the header row; items are then added one by one under the returned
        // id.
        val saleId = transactions.insertTransactionWithItems(
            Transaction(
                totalAmount = 75000.0, paymentMethodId = 1, paymentAmount = 80000.0, changeAmount = 5000.0,
                discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = null,
                customerId = customerId, shiftId = null, notes = null, deviceId = null,
                documentNumber = "TRX-001", isSplitPayment = true
            )
        )
        // The item prices, 50000 + 25000, add up to the total of 75000.
        for ((name, price) in listOf("Oli" to 50000.0, "Servis" to 25000.0)) {
            transactions.insertTransactionItem(
                TransactionItem(
                    transactionId = saleId, productId = 1, productName = name, productPrice = price,
                    productPurchasePrice = 0.0, quantity = 1.0, subtotal = price, productUnitId = null,
                    unitName = null, unitQuantity = null, baseQuantity = null, unitPrice = null,
                    variantId = null, variantName = null
                )
            )
        }
        // The two payments split 75000 into 30000 cash and 45000 transfer. The cash part was paid
        // with 35000, giving 5000 change, which matches the header's 80000 paid and 5000 change.
        db.transactionPaymentDao().insertAll(
            listOf(
                TransactionPayment(transactionId = saleId, paymentMethodId = 1, paymentMethodName = "Cash",
                    amount = 30000.0, paidAmount = 35000.0, changeAmount = 5000.0, paymentOrder = 0),
                TransactionPayment(transactionId = saleId, paymentMethodId = 2, paymentMethodName = "Transfer Bank",
                    amount = 45000.0, paidAmount = 45000.0, changeAmount = 0.0, paymentOrder = 1),
            )
        )

        assertEquals("TRX-001", transactions.findById(saleId)?.documentNumber)
        assertEquals(listOf("Oli", "Servis"), transactions.findItems(saleId).map { it.productName })
        // The payments come back as Cash, then Transfer Bank, the same order as paymentOrder 0 and
        // 1.
        assertEquals(
            listOf("Cash", "Transfer Bank"),
            db.transactionPaymentDao().getPaymentsByTransaction(saleId).map { it.paymentMethodName }
        )
    }
}
