/*
 * Adds the amount as points to one customer with the current time, truncated toward zero (12.9
 * becomes 12); any exception is printed and swallowed.
 */
package unnamed

import id.selberel.bengkel.data.entity.Customer

private class CustomerPointsCoroutine(
    private val repository: CustomerRepository,
    private val customer: Customer,
    private val amount: Double,
) {
    suspend fun run() {
            try {
                val cId = customer.id
                val updateTime = System.currentTimeMillis()

                repository.dataSource.customerDao.addPoints(cId, amount.toLong(), updateTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
}
