/*
 * Computes commission rows for the items of a saved transaction and stores them. Each
 * TransactionItem in cartItems is paired by index with the CartItem in itemsState, and its
 * transaction id is looked up through the DAO. The commission comes either from the item's product
 * discount or from each employee's own commission settings. A non-empty assignedEmployees list
 * takes priority over the single employeeId, and each item's rows are inserted in one batch.
 */
package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.dao.EmployeeDao
import id.selberel.bengkel.data.dao.TransactionDao
import id.selberel.bengkel.data.dao.TransactionItemEmployeeDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Employee
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.TransactionItemEmployee
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.data.model.CartItemEmployee

class CommissionTask(
    private val database: SelberelDatabase,
    private val cartItems: ArrayList<TransactionItem>,
    private val itemsState: MutableState<List<CartItem>>
) {
    suspend operator fun invoke() {
        val transactionDao: TransactionDao = database.transactionDao()
        val txItemEmployeeDao: TransactionItemEmployeeDao = database.transactionItemEmployeeDao()
        val employeeDao: EmployeeDao = database.employeeDao()

        // Pairing is by position, so both lists must share the same order; transaction items past
        // the end of the state list are skipped.
        cartItems.forEachIndexed { index, txItem ->
            val txId = transactionDao.getTransactionIdOf(txItem)
            val cartItem = itemsState.value.getOrNull(index) ?: return@forEachIndexed

            // A positive product discount replaces the employee commission rules for this item
            // entirely.
            val productDiscount = CartItem.productDiscountAmount(cartItem)
            val employees = mutableListOf<TransactionItemEmployee>()

            @Suppress("UNCHECKED_CAST")
            val effectiveAssigned = cartItem.assignedEmployees as List<CartItemEmployee>
            val employeeId = cartItem.employeeId
            if (effectiveAssigned.isNotEmpty()) {
                // Without a product discount, the employee's own commission is split evenly among all assigned employees
                val count = effectiveAssigned.size.toDouble()
                effectiveAssigned.forEach { s ->
                    val commission = if (productDiscount > 0) {
                        // With a discount of 20000, a PERCENT share of 25 yields 5000, while a
                        // FIXED share yields its shareValue whatever the discount.
                        shareFromDiscount(s, productDiscount)
                    } else {
                        val emp = employeeDao.getById(s.employeeId)
                        // Example: two assigned employees, each PERCENT 10, on a netTotal of
                        // 100000 get 10000 / 2 = 5000 each; every rate is looked up per employee,
                        // so the shares can differ.
                        commissionOf(emp, cartItem.netTotal, cartItem.baseQuantity) / count
                    }
                    employees += TransactionItemEmployee(
                        transactionItemId = txId,
                        employeeId = s.employeeId,
                        employeeName = s.employeeName,
                        shareType = s.shareType,
                        shareValue = s.shareValue,
                        commissionAmount = commission
                    )
                }
            } else if (employeeId != null) {
                // A single employee takes the whole product discount and is recorded as a 100
                // percent share.
                val commission = if (productDiscount > 0) {
                    productDiscount
                } else {
                    commissionOf(employeeDao.getById(employeeId), cartItem.netTotal, cartItem.baseQuantity)
                }
                employees += TransactionItemEmployee(
                    transactionItemId = txId,
                    employeeId = employeeId,
                    employeeName = cartItem.employeeName,
                    shareType = "PERCENT",
                    shareValue = 100.0,
                    commissionAmount = commission
                )
            }

            // An item with neither assigned employees nor an employeeId produces no rows and no
            // insert.
            if (employees.isNotEmpty()) {
                txItemEmployeeDao.insertAll(employees)
            }
        }
    }

    /**
     * Share types other than PERCENT and FIXED give 0 rather than an error.
     */
    private fun shareFromDiscount(s: CartItemEmployee, productDiscount: Double): Double = when (s.shareType) {
        "PERCENT" -> productDiscount * s.shareValue / 100.0
        "FIXED" -> s.shareValue
        else -> 0.0
    }

    /**
     * A missing employee or an unknown commission type yields 0.
     */
    private fun commissionOf(employee: Employee?, netTotal: Double, baseQuantity: Double): Double = when {
        employee == null -> 0.0
        employee.commissionType == "PERCENT" -> netTotal * employee.commissionValue / 100.0
        // A FIXED commission is paid per unit of baseQuantity, for example 5000 × 3 = 15000.
        employee.commissionType == "FIXED" -> employee.commissionValue * baseQuantity
        else -> 0.0
    }
}
