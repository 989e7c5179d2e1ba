package unnamed

import id.selberel.bengkel.data.dao.ShiftDao
import id.selberel.bengkel.data.database.SelberelDatabase

/** Shifts and their summaries (ShiftSummaryLoader, UpdateWorkOrderCoroutine.saveShift). */
class ShiftRepository(private val database: SelberelDatabase) {

    val shiftDao: ShiftDao = database.shiftDao()

    /**
     * The shift's summary, counted as the sync server counts it for client devices
     * (handleGetShiftSummary): SALE transactions only, serviceCount being their lines of SERVICE
     * products. Null when no shift has this id, as a client gets no summary then.
     */
    suspend fun loadSummary(shiftId: Long): ShiftSummary? {
        shiftDao.getShiftById(shiftId) ?: return null
        val transactionDao = database.transactionDao()
        val sales = transactionDao.getTransactionsByShift(shiftId).filter { it.type == "SALE" }
        val items = sales.flatMap { transactionDao.findItems(it.id) }
        val productTypes = items.map { it.productId }.distinct()
            .associateWith { database.productDao().getById(it)?.productType }
        return ShiftSummary(
            serviceCount = items.count { productTypes[it.productId] == "SERVICE" },
            transactionCount = sales.size,
            transactionTotal = sales.sumOf { it.totalAmount }
        )
    }
}
