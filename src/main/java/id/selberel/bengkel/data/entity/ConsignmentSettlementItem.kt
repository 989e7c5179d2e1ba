/*
 * Room row for the consignment_settlement_items table; settlementId is a plain Long column, with
 * no foreign key declared here.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * variantId, variantName and batchId default to null, so callers may omit them; an id of 0 lets
 * Room generate the key.
 */
@Entity(tableName = "consignment_settlement_items")
data class ConsignmentSettlementItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val settlementId: Long,
    val goodsReceivingItemId: Long,
    val productId: Long,
    val productName: String,
    val variantId: Long? = null,
    val variantName: String? = null,
    val batchId: Long? = null,
    val quantityReceived: Double,
    val quantitySold: Double,
    val quantityReturned: Double,
    val quantityRemaining: Double,
    val unitPrice: Double,
    val soldAmount: Double,
    val returnedAmount: Double,
    val updatedAt: Long = System.currentTimeMillis(),
)
