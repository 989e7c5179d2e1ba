/*
 * Room entity: how much of one stock batch a transaction used for a product or variant, with that
 * batch's purchase price, dates and supplier kept on the row.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "transaction_batch_usages")
data class TransactionBatchUsage(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val transactionId: Long,
    val productId: Long,
    val variantId: Long?,
    val batchId: Long,
    val batchNumber: String?,
    val quantityUsed: Double,
    val purchasePrice: Double,
    val expiryDate: Long?,
    val receivedDate: Long?,
    val batchInitialQuantity: Double?,
    val supplierInfo: String?,
    val createdAt: Long,
)
