package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "work_order_item_mechanics")
data class WorkOrderItemMechanic(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val workOrderItemId: Long,
    val employeeId: Long,
    val employeeName: String?,
    // A single mechanic takes the whole item, like CartItem's default employee share.
    val shareType: String = "PERCENT",
    val shareValue: Double = 100.0,
    val updatedAt: Long = System.currentTimeMillis()
)

/**
 * Names for a work order item's mechanics: the per-item mechanic list joined with ", ", else the
 * item's own mechanicName; null when neither has a non-blank name.
 */
fun formatMechanicNames(mechanicName: String?, mechanics: List<String>): String? {
    val names = mechanics.filter { it.isNotBlank() }
    if (names.isNotEmpty()) return names.joinToString(", ")
    return mechanicName?.takeIf { it.isNotBlank() }
}
