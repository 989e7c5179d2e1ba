/*
 * Reports a shift's sales per product. The sold lines from ShiftRepository.loadSales are grouped
 * by product id and summed, each group gets its category's name, and the groups are sorted by
 * revenue, highest first.
 */
package id.selberel.bengkel.sync.server

import unnamed.ShiftRepository

internal suspend fun SelberelSyncServer.handleGetShiftProductSales(uri: String): Any {
    // Example: /api/shifts/9/product-sales: shift 9's sold lines (refunds left out), one entry per
    // product with its category's name, by revenue.
    val shiftId = uri.substringAfter("/api/shifts/").substringBefore("/").toLongOrNull() ?: 0L
    // The shift is checked first, so an unknown id gives error 16, not an empty list.
    db.shiftDao().getShiftById(shiftId) ?: return respondError(16, "Shift not found")
    val items = ShiftRepository(db).loadSales(shiftId).second
    val categories = db.categoryDao().getAllCategories().associate { it.id to it.name }
    // The category name costs one getById read per product, and it is null when the product or its
    // category is gone.
    val sales = items.groupBy { it.productId }.map { (productId, lines) ->
        val quantity = lines.sumOf { it.quantity }
        val revenue = lines.sumOf { it.subtotal }
        // Example: two lines with quantities 2 and 3 and subtotals 30.0 and 45.0 give quantity
        // 5.0, revenue 75.0 and averagePrice 15.0. A zero quantity gives averagePrice 0.0 instead
        // of a division by zero.
        mapOf(
            "productName" to lines.first().productName,
            "category" to db.productDao().getById(productId)?.categoryId?.let { categories[it] },
            "quantity" to quantity,
            "totalRevenue" to revenue,
            "averagePrice" to if (quantity != 0.0) revenue / quantity else 0.0
        )
    }.sortedByDescending { it["totalRevenue"] as Double }
    return mapOf("items" to sales).toResponse()
}
