package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "customers")
data class Customer(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val phone: String?,
    val email: String? = null,
    val address: String? = null,
    val companyName: String? = null,
    val taxNumber: String? = null,
    val creditLimit: Double = 0.0,
    val currentDebt: Double = 0.0,
    val totalPurchases: Double = 0.0,
    val totalTransactions: Int = 0,
    val lastTransactionDate: Long? = null,
    val isActive: Boolean,
    val notes: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val loyaltyPoints: Long = 0,
    val totalPointsEarned: Long = 0,
    val totalPointsRedeemed: Long = 0,
    val code: String? = null,
    val deviceId: String? = null
) {
    // Computed member below has no backing field, so Room and Gson skip it.
    /** What stands for the customer when the name is blank: the phone, else the customer code. */
    val fallbackName: String
        get() = phone?.takeIf { it.isNotBlank() } ?: code.orEmpty()

    /** What the customer is shown as: the name, or [fallbackName] when the name is blank. */
    val displayName: String
        get() = name.ifBlank { fallbackName }

    /** Whether [amount] more credit stays within the credit limit (none without a limit). */
    fun canTakeCredit(amount: Double): Boolean = creditLimit > 0.0 && currentDebt + amount <= creditLimit

    /** List item key: the customer id. */
    val key: Long
        get() = id

    // The customer row's figures (DetailContent kind 0).
    /** What the customer owes (their receivable to the shop). */
    val receivable: Double
        get() = currentDebt

    fun hasReceivable(): Boolean = currentDebt > 0.0

    /** Credit left under the limit (none past it). */
    val remainingCredit: Double
        get() = (creditLimit - currentDebt).coerceAtLeast(0.0)

    /** Per cent of the credit limit in use (0 without a limit). */
    val creditUsage: Double
        get() = if (creditLimit > 0.0) currentDebt / creditLimit * 100.0 else 0.0

    val points: Long
        get() = loyaltyPoints
}
