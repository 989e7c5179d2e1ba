package id.selberel.bengkel.data.dao

/**
 * One row of ExpenseDao.observeTotalByCategory: the summed expense amount of one categoryId
 * (null for expenses without a category) in the requested date range.
 */
data class ExpenseCategoryTotal(
    val categoryId: Long?,
    val totalAmount: Double
)
