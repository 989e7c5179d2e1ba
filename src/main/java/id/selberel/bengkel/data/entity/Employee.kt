package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "employees")
data class Employee(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val phone: String?,
    val role: String,
    val commissionType: String,
    val commissionValue: Double,
    val photoPath: String? = null,
    val isActive: Boolean,
    val notes: String? = null,
    val createdAt: Long,
    val updatedAt: Long
)
