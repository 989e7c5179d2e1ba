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
) {
    /**
     * The default-arguments form as decompiled Java calls it (javac cannot see Kotlin's synthetic
     * one): each bit of [mask] set takes that parameter's default (1 id, 16 shareType, 32
     * shareValue, 64 updatedAt).
     */
    constructor(
        id: Long, workOrderItemId: Long, employeeId: Long, employeeName: String?, shareType: String?,
        shareValue: Double, updatedAt: Long, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) 0 else id, workOrderItemId, employeeId, employeeName,
        if (mask and 16 != 0 || shareType == null) "PERCENT" else shareType,
        if (mask and 32 != 0) 100.0 else shareValue,
        if (mask and 64 != 0) System.currentTimeMillis() else updatedAt
    )
}

/**
 * Names for a work order item's mechanics: the per-item mechanic list joined with ", ", else the
 * item's own mechanicName; null when neither has a non-blank name.
 */
fun formatMechanicNames(mechanicName: String?, mechanics: List<String>): String? {
    val names = mechanics.filter { it.isNotBlank() }
    if (names.isNotEmpty()) return names.joinToString(", ")
    return mechanicName?.takeIf { it.isNotBlank() }
}
