/*
 * Room row for the consignment_settlements table, holding one settlement's received, sold,
 * returned and remaining totals as doubles.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only notes, completedAt and deviceId may stay null; an id of 0 leaves the key to Room on insert,
 * and both timestamps default to construction time.
 */
@Entity(tableName = "consignment_settlements")
data class ConsignmentSettlement(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val settlementNumber: String,
    val supplierId: Long,
    val purchaseOrderId: Long,
    val totalReceived: Double,
    val totalSold: Double,
    val totalSoldAmount: Double,
    val totalReturned: Double,
    val totalReturnedAmount: Double,
    val totalRemaining: Double,
    val netPayableAmount: Double,
    val status: String,
    val notes: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val completedAt: Long? = null,
    val deviceId: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** List item key: the settlement id. */
    val key: Long
        get() = id
}
