/*
 * Seeds two customers' debts and one payment in the database, then runs DebtScreenLoader's load
 * for one customer. It checks the plain Compose states that load fills: the loading flag, the
 * customer, his debts and his payments.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerDebt
import id.selberel.bengkel.data.entity.CustomerDebtPayment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebtScreenLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Derived fields follow the two amounts: for 100000 with 40000 paid, remainingAmount is 60000
     * and isPaid is false. isPaid becomes true once paid reaches amount.
     */
    private fun debt(customerId: Long, amount: Double, paid: Double) = CustomerDebt(
        customerId = customerId, transactionId = null, debtAmount = amount, paidAmount = paid,
        remainingAmount = amount - paid, dueDate = null, isPaid = paid >= amount, paidAt = null, notes = null,
        createdAt = 1000L, updatedAt = 1000L, deviceId = null, documentNumber = null,
    )

    @Test
    fun offlineBlockModeLoadsTheCustomersDebtsAndPaymentsFromTheDatabase() = runBlocking {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val budi = db.customerDao().insertCustomer(Customer(name = "Budi", phone = null, isActive = true))
        val other = db.customerDao().insertCustomer(Customer(name = "Ani", phone = null, isActive = true))
        // Budi gets two debts and Ani one, so Ani's 70000 must stay out of the debts state when
        // only Budi is loaded.
        val first = db.customerDebtDao().insertDebt(debt(budi, 100000.0, 40000.0)) as Long
        db.customerDebtDao().insertDebt(debt(budi, 50000.0, 0.0))
        db.customerDebtDao().insertDebt(debt(other, 70000.0, 0.0))
        // The only payment belongs to Budi's first debt, and its 40000 matches that debt's
        // paidAmount.
        db.customerDebtPaymentDao().insert(
            CustomerDebtPayment(
                debtId = first, amount = 40000.0, paymentDate = 2000L, paymentMethod = "CASH", paymentMethodId = null,
                notes = null, recordedBy = null, createdAt = 2000L, deviceId = null, shiftId = null, updatedAt = 2000L,
            )
        )

        val loading = mutableStateOf<Any?>(false)
        val debts = mutableStateOf<List<*>>(emptyList<Any>())
        val payments = mutableStateOf<List<*>>(emptyList<Any>())
        val customer = mutableStateOf<Customer?>(null)
        // The loading state is made as MutableState<Any?> and cast unchecked to
        // CartGroup<Customer?> to fit the loader's parameter, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        DebtScreenLoader(context, budi, false, loading as CartGroup<Customer?>, debts, payments, 2, customer).load()

        assertEquals(false, loading.value)
        assertEquals("Budi", customer.value?.name)
        // Debts are sorted before comparing, so the test does not depend on the order the loader
        // returns them in.
        assertEquals(listOf(100000.0, 50000.0), debts.value.map { (it as CustomerDebt).debtAmount }.sortedDescending())
        assertEquals(listOf(40000.0), payments.value.map { (it as CustomerDebtPayment).amount })
    }
}
