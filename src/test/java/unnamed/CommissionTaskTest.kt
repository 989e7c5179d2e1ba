/*
 * Runs CommissionTask directly on two stored sale items and their cart lines, then reads the
 * commission rows back by transaction id. The cart lines, not the stored items, say who worked on
 * each item. It is either an assigned list with percent and fixed shares, or a single employee id
 * and name.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Employee
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.data.model.CartItemEmployee
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Commissions of a sale's items, as the checkout runs CommissionTask once the sale is stored: two
 * assigned mechanics split a product discount by their shares; a lone mechanic without a product
 * discount earns his own rate on the item's net total.
 */
@RunWith(RobolectricTestRunner::class)
class CommissionTaskTest {
    private val db = SelberelDatabase.PROVIDER.getDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() {
        // Clears the shared instance after closing, so SelberelDatabase.instance never refers to a
        // closed database.
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * A service-type product whose optional discount is passed through, so one item can carry a
     * product discount and the other none.
     */
    private fun product(id: Long, price: Double, discountType: String?, discountValue: Double?) = Product(
        id = id, name = "P$id", price = price, purchasePrice = 0.0, stock = 5.0, minStock = 0.0, unit = "pcs",
        categoryId = null, isFavorite = false, trackStock = true, createdAt = 0, updatedAt = 0, productType = "JASA",
        discountType = discountType, discountValue = discountValue,
    )

    /**
     * Every other CartItem field gets the same fixed value; only product, quantity, the single
     * employee and the assigned list differ between calls.
     */
    private fun cartItem(product: Product, quantity: Double, employeeId: Long?, employeeName: String?, assigned: List<CartItemEmployee>) =
        CartItem(
            product, quantity, null, null, null, false, null, false, false, null, null, 1, false, null,
            "NONE", 0.0, 0.0, employeeId, employeeName, assigned, null, null, null, null,
        )

    /**
     * Subtotal is price times quantity, so the oil's line is 100.000, the base the lone mechanic's
     * rate applies to.
     */
    private fun txItem(transactionId: Long, product: Product, quantity: Double) = TransactionItem(
        transactionId = transactionId, productId = product.id, productName = product.name, productPrice = product.price,
        productPurchasePrice = 0.0, quantity = quantity, subtotal = product.price * quantity, productUnitId = null,
        unitName = null, unitQuantity = null, baseQuantity = quantity, unitPrice = product.price, variantId = null,
        variantName = null,
    )

    @Test
    fun splitsTheProductDiscountAndPaysALoneMechanicHisRate() = runBlocking {
        val now = System.currentTimeMillis()
        // Only Budi is stored as an employee, with a 10 % commission; Andi, id 99, exists only in
        // the cart line.
        val budiId = db.employeeDao().insert(
            Employee(name = "Budi", phone = null, role = "MECHANIC", commissionType = "PERCENT", commissionValue = 10.0, isActive = true, createdAt = now, updatedAt = now)
        )
        val servis = product(1, 100000.0, "PERCENT", 20.0) // 20000 product discount on 100000
        val oli = product(2, 50000.0, null, null)
        val cart = listOf(
            cartItem(servis, 1.0, null, null, listOf(
                CartItemEmployee(budiId, "Budi", "PERCENT", 40.0),
                CartItemEmployee(99L, "Andi", "FIXED", 5000.0),
            )),
            cartItem(oli, 2.0, budiId, "Budi", emptyList()),
        )
        // No transaction row is inserted; the id only tags the commission rows so they can be
        // queried.
        val transactionId = 500L

        // The trailing () invokes the task once it is built.
        CommissionTask(db, arrayListOf(txItem(transactionId, servis, 1.0), txItem(transactionId, oli, 2.0)), mutableStateOf(cart))()

        // Sorting by row id puts the rows in insertion order: the service's two assigned shares,
        // then the oil's lone mechanic.
        val rows = db.transactionItemEmployeeDao().getByTransactionId(transactionId).sortedBy { it.id }
        assertEquals(3, rows.size)
        assertEquals(listOf("Budi", "Andi", "Budi"), rows.map { it.employeeName })
        assertEquals(8000.0, rows[0].commissionAmount, 0.001) // 40 % of 20000
        assertEquals(5000.0, rows[1].commissionAmount, 0.001) // fixed share
        // The lone mechanic is stored as holding a full 100 % percent share.
        assertEquals("PERCENT", rows[2].shareType)
        assertEquals(100.0, rows[2].shareValue, 0.0)
        assertEquals(10000.0, rows[2].commissionAmount, 0.001) // 10 % of 2 x 50000
    }
}
