package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "vehicles", indices = [Index(value = ["plateNumber"], unique = true)])
data class Vehicle(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val plateNumber: String,
    val vehicleType: String,
    val customerId: Long? = null,
    val brand: String? = null,
    val model: String? = null,
    val year: Int? = null,
    val color: String? = null,
    val lastKm: Long? = null,
    val lastServiceDate: Long? = null,
    val notes: String? = null,
    val isActive: Boolean = true,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
) {
    // Computed members below have no backing field, so Room and Gson skip them.
    val isMobil: Boolean
        get() = vehicleType == "MOBIL"

    // e.g. "B1234XY - Honda Beat"; just the plate when brand and model are both missing.
    val displayName: String
        get() {
            val brandModel = listOfNotNull(brand, model).joinToString(" ").trim()
            return if (brandModel.isEmpty()) plateNumber else "$plateNumber - $brandModel"
        }

    // The columns above under the names the vehicle info panel (ReceiptPanels) reads them by.
    val lastOdometer: Long? get() = lastKm
    val lastServiceAt: Long? get() = lastServiceDate

    /** VehicleFormKt reads it before loading a vehicle into the form; it holds nothing. */
    companion object
}
