package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// Parameter order and types follow the 23-argument constructor call in ProductFormScreenKt.
@Entity(tableName = "products")
data class Product(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val price: Double,
    val purchasePrice: Double,
    val creditPrice: Double? = null,
    val stock: Double,
    val minStock: Double,
    val unit: String,
    val categoryId: Long?,
    val barcode: String? = null,
    val photoPath: String? = null,
    val sku: String? = null,
    val isFavorite: Boolean,
    val trackStock: Boolean,
    val allowDecimal: Boolean = false,
    // Java callers use product.hasVariants().
    @get:JvmName("hasVariants")
    val hasVariants: Boolean = false,
    val isActive: Boolean = true,
    val createdAt: Long,
    val updatedAt: Long,
    val lastPurchasePrice: Double? = null,
    val discountType: String? = null,
    val discountValue: Double? = null,
    val productType: String,
) {
    // Sold by weight: the quantity may be a decimal, as with allowDecimal. The quantity input keeps
    // decimal separators for it (unnamed/SwitchedLambda case 6) and an order counts it as one item
    // (unnamed/SaveOrderAction).
    val isWeighted: Boolean
        get() = allowDecimal

    // The names a sale's checkout (unnamed/SaleCheckoutTask) reads them by.
    val costPrice: Double get() = purchasePrice
    val isStockTracked: Boolean get() = trackStock

    // SERVICE or PART, as the work order's line editor (unnamed/WorkOrderItemEditorKt) reads it.
    val type: String get() = productType

    // A product has no commission of its own (no column): a sale line's commission override stays
    // empty and its employee's commission applies.
    val commissionType: String? get() = null
    val commissionValue: Double? get() = null
}
