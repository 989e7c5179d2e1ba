package id.selberel.bengkel.sync.server

import kotlinx.coroutines.flow.first
import unnamed.rw5

internal suspend fun SelberelSyncServer.handleGetExpenses(session: rw5): Any {
    // start_date and end_date (epoch millis) are each optional; with neither, every expense.
    val startDate = queryParam(session, "start_date")?.toLongOrNull()
    val endDate = queryParam(session, "end_date")?.toLongOrNull()
    val expenses = if (startDate == null && endDate == null) {
        db.expenseDao().getAllExpenses()
    } else {
        db.expenseDao().observeExpensesBetween(startDate ?: 0L, endDate ?: Long.MAX_VALUE).first()
    }
    return expenses.toResponse()
}
