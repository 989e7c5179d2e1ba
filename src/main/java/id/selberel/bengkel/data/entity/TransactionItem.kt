/*
 * Room entity for one line of a sale: the product, variant and unit sold, its prices and subtotal,
 * the discounts and promo flags that applied, and the employee and commission details. Kotlin
 * callers use the primary constructor with its defaults. Java callers use the masked secondary
 * constructor, which hands every value on to the primary one and fills in only two defaults
 * itself.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The secondary constructor passes every argument through unchanged except two. itemDiscountType
 * becomes "NONE" when bit 26 of mask is set or the value is null. updatedAt becomes the current
 * time when bit 5 of mask2 is set. Bits 32 and up sit in mask2, so updatedAt's bit 37 is 37 − 32 =
 * 5, that is mask2 = 32. For example, mask = 1 shl 26 with itemDiscountType "PER_ITEM" still
 * stores "NONE". Other set bits change nothing, so the values passed in those places are stored as
 * given, and an id of 0 lets Room generate the key on insert.
 */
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
) {
    /**
     * The constructor with the defaults masks, as Java callers (SaleCheckoutTask) compile Kotlin's
     * default arguments: a set bit takes that parameter's default. The masked places hold the
     * zero values, which are the defaults but for itemDiscountType (bit 26) and updatedAt (bit 37).
     */
    constructor(
        id: Long, transactionId: Long, productId: Long, productName: String, productPrice: Double,
        productPurchasePrice: Double, quantity: Double, subtotal: Double, productPhotoPath: String?, productUnitId: Long?,
        unitName: String?, unitQuantity: Double?, baseQuantity: Double?, unitPrice: Double?, variantId: Long?,
        variantName: String?, useCreditPrice: Boolean, isUsingTieredPrice: Boolean, discountId: Long?,
        discountName: String?, discountType: String?, discountValue: Double?, discountAmountPerUnit: Double,
        originalUnitPrice: Double?, isRedemptionItem: Boolean, isFreePromoItem: Boolean, itemDiscountType: String?,
        itemDiscountValue: Double, itemDiscountAmount: Double, employeeId: Long?, employeeName: String?,
        commissionOverrideType: String?, commissionOverrideValue: Double?, dayDiscountId: Long?, dayDiscountName: String?,
        allocatedTransactionDiscount: Double, workDetails: String?, updatedAt: Long, mask: Int, mask2: Int, marker: Any?,
    ) : this(
        id, transactionId, productId, productName, productPrice, productPurchasePrice, quantity, subtotal, productPhotoPath,
        productUnitId, unitName, unitQuantity, baseQuantity, unitPrice, variantId, variantName, useCreditPrice,
        isUsingTieredPrice, discountId, discountName, discountType, discountValue, discountAmountPerUnit, originalUnitPrice,
        isRedemptionItem, isFreePromoItem,
        if (mask and (1 shl 26) != 0 || itemDiscountType == null) "NONE" else itemDiscountType,
        itemDiscountValue, itemDiscountAmount, employeeId, employeeName, commissionOverrideType, commissionOverrideValue,
        dayDiscountId, dayDiscountName, allocatedTransactionDiscount, workDetails,
        if (mask2 and (1 shl 5) != 0) System.currentTimeMillis() else updatedAt,
    )
}
