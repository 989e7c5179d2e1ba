package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "transaction_items")
data class TransactionItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val transactionId: Long,
    val productId: Long,
    val productName: String,
    val productPrice: Double,
    val productPurchasePrice: Double,
    val quantity: Double,
    val subtotal: Double,
    val productPhotoPath: String? = null,
    val productUnitId: Long?,
    val unitName: String?,
    val unitQuantity: Double?,
    val baseQuantity: Double?,
    val unitPrice: Double?,
    val variantId: Long?,
    val variantName: String?,
    val useCreditPrice: Boolean = false,
    val isUsingTieredPrice: Boolean = false,
    val discountId: Long? = null,
    val discountName: String? = null,
    val discountType: String? = null,
    val discountValue: Double? = null,
    val discountAmountPerUnit: Double = 0.0,
    val originalUnitPrice: Double? = null,
    val isRedemptionItem: Boolean = false,
    val isFreePromoItem: Boolean = false,
    // "NONE", "PER_ITEM", ... as in CartItem
    val itemDiscountType: String = "NONE",
    val itemDiscountValue: Double = 0.0,
    val itemDiscountAmount: Double = 0.0,
    val employeeId: Long? = null,
    val employeeName: String? = null,
    val commissionOverrideType: String? = null,
    val commissionOverrideValue: Double? = null,
    val dayDiscountId: Long? = null,
    val dayDiscountName: String? = null,
    val allocatedTransactionDiscount: Double = 0.0,
    val workDetails: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
)
