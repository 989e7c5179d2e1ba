package id.selberel.bengkel.data.dao

/**
 * The expenses of one local calendar day, date as yyyy-MM-dd (ExpenseDao.getDailyExpenseReport,
 * SQL in unnamed/RangeQueryLambda case 26); read by CashFlowWorkbookJob as date and total.
 */
data class DailyExpenseReport(
    val date: String,
    val expenseCount: Int,
    val total: Double,
)
