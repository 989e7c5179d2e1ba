package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "suppliers")
data class Supplier(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val contactPerson: String? = null,
    val notes: String? = null,
    val currentDebt: Double = 0.0,
    val isActive: Boolean = true,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val code: String? = null,
    val deviceId: String? = null,
) {
    // Computed members below have no backing field, so Room and Gson skip them (DetailContent kind 3's row).
    val contactName: String?
        get() = contactPerson

    /** What the shop owes the supplier. */
    val debt: Double
        get() = currentDebt
}
