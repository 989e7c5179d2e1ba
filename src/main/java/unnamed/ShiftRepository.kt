package unnamed

import id.selberel.bengkel.data.dao.ShiftDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem

/** Shifts and their summaries (ShiftSummaryLoader, UpdateWorkOrderCoroutine.saveShift, the sync server). */
class ShiftRepository(private val database: SelberelDatabase) {

    val shiftDao: ShiftDao = database.shiftDao()

    /** The shift's SALE transactions (refunds left out) and their item lines. */
    suspend fun loadSales(shiftId: Long): Pair<List<Transaction>, List<TransactionItem>> {
        val transactionDao = database.transactionDao()
        val sales = transactionDao.getTransactionsByShift(shiftId).filter { it.type == "SALE" }
        return sales to sales.flatMap { transactionDao.findItems(it.id) }
    }

    /** The summary of [sales] and their [items]: serviceCount being their lines of SERVICE products. */
    suspend fun summarize(sales: List<Transaction>, items: List<TransactionItem>): ShiftSummary {
        val productTypes = items.map { it.productId }.distinct()
            .associateWith { database.productDao().getById(it)?.productType }
        return ShiftSummary(
            serviceCount = items.count { productTypes[it.productId] == "SERVICE" },
            transactionCount = sales.size,
            transactionTotal = sales.sumOf { it.totalAmount }
        )
    }

    /**
     * The shift's summary, counted as the sync server counts it for client devices
     * (handleGetShiftSummary). Null when no shift has this id, as a client gets no summary then.
     */
    suspend fun loadSummary(shiftId: Long): ShiftSummary? {
        shiftDao.getShiftById(shiftId) ?: return null
        val (sales, items) = loadSales(shiftId)
        return summarize(sales, items)
    }
}
