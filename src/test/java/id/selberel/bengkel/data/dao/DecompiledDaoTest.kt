/*
 * Writes rows through the customer, customer order, employee and expense DAOs of the database that
 * SelberelDatabase.PROVIDER opens for the test's Application, then reads them back to check
 * searches, sums, status changes and deletes. JUnit builds a new instance of the class for each
 * test, so the database field is fetched anew each time, and the After method closes the shared
 * instance and empties it. The last test collects getCustomersFlow on another dispatcher to show
 * that a write makes the flow emit again.
 */
package id.selberel.bengkel.data.dao

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.CustomerOrderItem
import id.selberel.bengkel.data.entity.Employee
import id.selberel.bengkel.data.entity.Expense
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DAOs whose implementation is decompiled Java, through the database the app opens. */
@RunWith(RobolectricTestRunner::class)
class DecompiledDaoTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Taken when JUnit builds the test instance, before the test method runs.
     */
    private val db = SelberelDatabase.PROVIDER.getDatabase(context)

    @After
    fun close() {
        // Emptying the field as well as closing the database leaves no closed database there for
        // the next test to be handed.
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun customersAreFoundByNameAndPhoneAndKeepTheirPoints() = runBlocking {
        val dao = db.customerDao()
        val budi = dao.insertCustomer(Customer(name = "Budi Santoso", phone = "08123", isActive = true))
        dao.insertCustomer(Customer(name = "Sari", phone = "08999", isActive = true))

        // The lowercase query still finds "Budi Santoso" and leaves out "Sari".
        assertEquals(listOf("Budi Santoso"), dao.searchCustomers("budi").map { it.name })
        assertEquals(budi, dao.findCustomerByPhone("08123")?.id)
        // The customer is created without points, so adding 50 reads back as 50.
        dao.addPoints(budi, 50, 1000L)
        assertEquals(50L, dao.getCustomerById(budi)?.loyaltyPoints)
        dao.archiveCustomer(budi)
        assertEquals(false, dao.getCustomerById(budi)?.isActive)
        // Archiving only clears isActive; the filter here keeps only the active customers from
        // whatever the flow's first list holds.
        assertEquals(listOf("Sari"), dao.getCustomersFlow().first().filter { it.isActive }.map { it.name })
    }

    @Test
    fun customerOrderKeepsItsItemsAndStatus() = runBlocking {
        val dao = db.customerOrderDao()
        val orderId = dao.insertOrder(
            CustomerOrder(
                orderNumber = "PO-1", customerId = null, customerName = "Sari", customerPhone = null, pickupDate = 5000L,
                status = "PENDING", subtotalAmount = 30000.0, discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0,
                deliveryFee = 0.0, totalAmount = 30000.0, paidAmount = 0.0, remainingAmount = 30000.0,
                paymentStatus = "UNPAID", paymentMethodId = null, paymentMethodName = null, notes = null,
                reminderSent = false, createdAt = 1000L, updatedAt = 1000L, completedAt = null, transactionId = null,
            )
        )
        // Two items at 15000 each add up to the order's subtotal of 30000.
        fun item(name: String) = CustomerOrderItem(
            orderId = orderId, productId = null, productName = name, productPrice = 15000.0, productPurchasePrice = 0.0,
            variantId = null, variantName = null, quantity = 1.0, subtotal = 15000.0, notes = null, unit = null,
            unitId = null, unitName = null, baseQuantity = null, itemDiscountType = "NONE", itemDiscountValue = 0.0,
            itemDiscountAmount = 0.0, updatedAt = 1000L,
        )
        dao.insertItems(listOf(item("Busi"), item("Filter Udara")))

        assertEquals(2, dao.countItems(orderId))
        // Sorted so that the check does not depend on the order in which getOrderItems returns the
        // items.
        assertEquals(listOf("Busi", "Filter Udara"), dao.getOrderItems(orderId).map { it.productName }.sorted())
        dao.updateOrderStatus(orderId, "COMPLETED", 2000L)
        assertEquals("COMPLETED", dao.getOrderById(orderId)?.status)
    }

    @Test
    fun employeesAreInsertedUpdatedAndDeleted() = runBlocking {
        val dao = db.employeeDao()
        val employee = Employee(
            name = "Andi", phone = null, role = "MECHANIC", commissionType = "PERCENT", commissionValue = 10.0,
            isActive = true, createdAt = 1000L, updatedAt = 1000L,
        )
        val id = dao.insert(employee)
        // The update carries the id that insert returned, which is how the changed name reaches
        // the same row.
        dao.update(employee.copy(id = id, name = "Andi P"))
        assertEquals(listOf("Andi P"), dao.getAllEmployees().map { it.name })
        // The copy still has the old name "Andi" while the row now holds "Andi P", and the row is
        // removed all the same.
        dao.delete(employee.copy(id = id))
        assertNull(dao.getById(id))
    }

    @Test
    fun expensesAreSummedWithinTheRange() = runBlocking {
        val dao = db.expenseDao()
        fun expense(date: Long, amount: Double) = Expense(
            date = date, name = "Listrik", notes = "", amount = amount, categoryId = null, userId = null,
            createdAt = date, deviceId = null, documentNumber = null, isNonCash = false, receiptPath = null,
            paymentMethodId = null, shiftId = null, updatedAt = date,
        )
        dao.insert(expense(1000L, 20000.0))
        dao.insert(expense(2000L, 5000.0))
        dao.insert(expense(9000L, 70000.0))

        // The expenses dated 1000 and 2000 fall within 0..5000 and add up to 25000; the one at
        // 9000 does not.
        assertEquals(25000.0, dao.getSumBetween(0L, 5000L), 0.0)
        // Only the expense dated 9000 lies between 5000 and 10000.
        assertEquals(listOf(9000L), dao.getExpensesBetween(5000L, 10000L).map { it.date })
    }

    @Test
    fun observedCustomersEmitAgainAfterAWrite() = runBlocking {
        val dao = db.customerDao()
        val seen = Collections.synchronizedList(mutableListOf<List<String>>())
        // Collected on Dispatchers.Default while runBlocking polls with delay; the list is
        // synchronized because the collector adds to it from another thread.
        val watcher = launch(Dispatchers.Default) { dao.getCustomersFlow().collect { list -> seen.add(list.map { it.name }) } }
        // Waiting for the first emission, which is the empty table, before inserting keeps Budi
        // out of that first list.
        withTimeout(10_000) { while (seen.isEmpty()) delay(10) }
        dao.insertCustomer(Customer(name = "Budi", phone = null, isActive = true))
        withTimeout(10_000) { while (seen.size < 2) delay(10) }
        // Without the cancel, runBlocking would keep waiting for the collector, which never
        // finishes on its own.
        watcher.cancel()
        // take(2) because more emissions may arrive before the cancel.
        assertEquals(listOf(emptyList(), listOf("Budi")), seen.take(2))
    }
}
