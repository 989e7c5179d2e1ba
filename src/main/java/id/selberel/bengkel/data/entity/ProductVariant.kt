package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "product_variants")
data class ProductVariant(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val productId: Long,
    val name: String,
    val sku: String?,
    val barcode: String?,
    val price: Double,
    val creditPrice: Double?,
    val purchasePrice: Double,
    val stock: Double,
    // null means the product's minStock applies.
    val minStock: Double?,
    val photo: String?,
    val isActive: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
) {
    // Computed members below have no backing field, so Room and Gson skip them.
    /** The name a sale's checkout (SaleCheckoutTask) reads the purchase price by. */
    val costPrice: Double get() = purchasePrice

    /** The name VariantSorter orders by. */
    val sortName: String
        get() = name

    /** The name shown for the variant; VariantSorter's second key. */
    val displayName: String?
        get() = name.takeIf { it.isNotBlank() }
}
