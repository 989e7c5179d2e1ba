package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class User(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val username: String,
    val pinHash: String,
    val pinSalt: String,
    val role: UserRole,
    val fullName: String,
    val photoPath: String?,
    val phoneNumber: String?,
    val isActive: Boolean,
    val createdAt: Long,
    val lastLoginAt: Long?,
    val updatedAt: Long
) {
    /** The name the login and user lists show. */
    val name: String get() = fullName

    /** The WhatsApp number given when the account was made (the PIN reset's request goes from it). */
    val phone: String? get() = phoneNumber
}
