package id.selberel.bengkel.data.dao

import androidx.room.Dao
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
}
