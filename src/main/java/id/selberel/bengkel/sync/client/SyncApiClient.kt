package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.CustomerDebt
import id.selberel.bengkel.data.entity.CustomerDebtPayment
import id.selberel.bengkel.data.entity.Expense

class SyncApiClient {

    /**
     * Get all customer debts
     */
    suspend fun getDebts(): Result<List<CustomerDebt>> =
        fetch("/api/debts", object : TypeToken<List<CustomerDebt>>() {})

    /**
     * Get debt payments for a specific debt
     */
    suspend fun getDebtPayments(debtId: Long): Result<List<CustomerDebtPayment>> =
        fetch("/api/debts/$debtId/payments", object : TypeToken<List<CustomerDebtPayment>>() {})

    /**
     * Get all expenses (optionally filter by date)
     */
    suspend fun getExpenses(startDate: Long? = null, endDate: Long? = null): Result<List<Expense>> {
        val params = ArrayList<String>()
        startDate?.let { params.add("start_date=$it") }
        endDate?.let { params.add("end_date=$it") }
        // Only given filters are added, e.g. start 100 alone gives "/api/expenses?start_date=100";
        // with neither, no "?" is sent.
        val path = "/api/expenses" + if (params.isNotEmpty()) "?" + params.joinToString("&") else ""
        // The anonymous TypeToken subclass keeps the List<Expense> element type at runtime, so
        // Gson builds Expense objects.
        return fetch(path, object : TypeToken<List<Expense>>() {})
    }

    /**
     * Get an open order with its items (from /api/open-orders)
     */
    suspend fun getOpenOrder(orderId: Long): Result<OpenOrderWithItems> =
        fetch("/api/open-orders/$orderId", object : TypeToken<OpenOrderWithItems>() {})

}
