package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// Open (unpaid) table order. No SQL for this table exists in the tree: the table name and every
// column besides id are guesses from KOTPrinter.printOpenOrderReceipt and the cartJson route arg.
@Entity(tableName = "open_orders")
data class OpenOrder(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val tableNumber: String? = null,
    val customerName: String? = null,
    val cartJson: String,
    val totalAmount: Double,
    val notes: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
)
