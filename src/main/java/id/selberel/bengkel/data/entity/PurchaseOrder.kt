package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// No query of purchase_orders is in the tree: columns come from callers, order follows goods_receivings.
@Entity(tableName = "purchase_orders")
data class PurchaseOrder(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val poNumber: String,
    val supplierId: Long,
    val orderDate: Long,
    val status: String,
    val totalAmount: Double,
    val notes: String? = null,
    val isConsignment: Boolean = false,
    val createdAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** List item key: the order id. */
    val key: Long
        get() = id

    /** [poNumber] as the consignment return reads it. */
    val number: String
        get() = poNumber
}
