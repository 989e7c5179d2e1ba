/*
 * Looks up unit names for work order items through their products and formats quantities with
 * them. resolve reads each product once, keeps trimmed units that are neither empty nor "-", then
 * rekeys them by item id for formatItemUnit. Any database exception yields an empty map, so items
 * show only their quantity.
 */
package id.selberel.bengkel.util

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.WorkOrderItem

object WorkOrderUnitResolver {
    suspend fun resolve(context: Context, items: List<WorkOrderItem>): Map<Long, String> {
        // Distinct ids avoid repeated lookups. Items with no product return early without opening
        // the database.
        val productIds = items.mapNotNull { it.productId }.distinct()
        if (productIds.isEmpty()) return emptyMap()
        return try {
            val productDao = SelberelDatabase.PROVIDER.getDatabase(context).productDao()
            // "-" is treated as a placeholder for no unit
            val unitNames = productIds.mapNotNull { productId ->
                productDao.findById(productId)?.unit?.trim()?.takeIf { it.isNotEmpty() && it != "-" }?.let { productId to it }
            }.toMap()
            // Items sharing a product get the same unit, and items without a product id or usable
            // unit are left out of the map.
            items
                .mapNotNull { item ->
                    val productId = item.productId ?: return@mapNotNull null
                    unitNames[productId]?.let { item.id to it }
                }
                .toMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /**
     * Returns the formatted quantity alone when the item's unit is missing or blank, otherwise the
     * quantity, a space, then the unit.
     */
    fun formatItemUnit(item: WorkOrderItem, unitNames: Map<Long, String?>): String {
        val quantity = QuantityFormatter.format(item.quantity)
        val unitName = unitNames[item.id]?.takeIf { it.isNotBlank() }
        return if (unitName == null) quantity else "$quantity $unitName"
    }
}
