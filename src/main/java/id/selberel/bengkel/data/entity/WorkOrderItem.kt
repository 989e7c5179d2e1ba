package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "work_order_items")
data class WorkOrderItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val workOrderId: Long,
    val itemType: String,
    val productId: Long?,
    val productName: String,
    val productPrice: Double,
    val productPurchasePrice: Double,
    val quantity: Double,
    val subtotal: Double,
    val mechanicEmployeeId: Long?,
    val mechanicName: String?,
    val estimatedDurationMinutes: Int? = null,
    val notes: String?,
    val workDetails: String?,
    val variantId: Long?,
    val variantName: String?,
    val updatedAt: Long = System.currentTimeMillis()
) {
    // Computed members below have no backing field, so Room and Gson skip them.
    val isService: Boolean
        get() = itemType == "SERVICE"

    val isPart: Boolean
        get() = itemType == "PART"

    // The line editor (WorkOrderItemEditorKt) reads these under shorter names.
    val type: String get() = itemType
    val name: String get() = productName
    val price: Double get() = productPrice
    val purchasePrice: Double get() = productPurchasePrice
    val mechanicId: Long? get() = mechanicEmployeeId

    // "Product - Variant", as the cashier screens label variants.
    val displayName: String
        get() = if (variantName.isNullOrBlank()) productName else "$productName - $variantName"

    companion object
}
