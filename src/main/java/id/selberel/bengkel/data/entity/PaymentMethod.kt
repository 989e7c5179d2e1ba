package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "payment_methods")
data class PaymentMethod(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val isActive: Boolean,
    val isDefault: Boolean = false,
    val isQRIS: Boolean = false,
    val qrisImagePath: String? = null,
    val qrisStaticString: String? = null,
    val createdAt: Long,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** The method's key in the transaction detail's name map: its id. */
    fun getCode(): Long = id

    /** The method's label in the payment pickers: its name. */
    fun getLabel(): String = name
}
