package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.PriceTier

/**
 * The sync server's tiered price (SyncApiClient.getPrice) is the one caller of a method here
 * ([findTier]). Room bodies for price_tiers exist without a named caller:
 * unnamed/ProcessorTask case 26 (all tiers ORDER BY productUnitId, minQuantity), case 27
 * (DISTINCT productId of units with an active tier) and case 28 (DELETE FROM price_tiers), and
 * SwitchedLambda cases 10/11 name the generated insert helpers insertPriceTier/insertPriceTiers.
 */
@Dao
interface PriceTierDao {
    /**
     * The active tier of unit [productUnitId] whose quantity range holds [quantity]: of variant
     * [variantId], or with no variant when it is null; the one with the highest minimum wins.
     */
    @Query(
        """
        SELECT * FROM price_tiers
        WHERE productUnitId = :productUnitId AND isActive = 1
          AND ((:variantId IS NULL AND variantId IS NULL) OR variantId = :variantId)
          AND minQuantity <= :quantity AND (maxQuantity IS NULL OR maxQuantity >= :quantity)
        ORDER BY minQuantity DESC
        LIMIT 1
    """
    )
    suspend fun findTier(productUnitId: Long, variantId: Long?, quantity: Double): PriceTier?

    /** The price-tier form: a unit's tiers, lowest minimum first. */
    @Query("SELECT * FROM price_tiers WHERE productUnitId = :productUnitId ORDER BY minQuantity ASC")
    suspend fun getByUnit(productUnitId: Long): List<PriceTier>

    /** The price-tier products: the products with a unit that has an active tier (ProcessorTask case 27's query). */
    @Query("SELECT DISTINCT pu.productId FROM product_units pu INNER JOIN price_tiers pt ON pt.productUnitId = pu.id WHERE pt.isActive = 1")
    suspend fun getProductIdsWithTiers(): List<Long>

    /** The price-tier form's new tier. */
    @Insert
    suspend fun insert(tier: PriceTier): Long

    /** The price-tier form's delete. */
    @Query("DELETE FROM price_tiers WHERE id = :id")
    suspend fun deleteById(id: Long)
}
