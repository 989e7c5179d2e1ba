package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.ProductUnit
import kotlinx.coroutines.flow.Flow

/**
 * Only the methods that code in the tree calls. No Impl or decompiled query body for this DAO
 * exists in the tree, so every SQL string here is new. Lists come base unit first, then by
 * conversionFactor and id (the entity has no sort-order column).
 */
@Dao
interface ProductUnitDao {

    // ======================================================================================
    // LOOKUPS
    // ======================================================================================

    /** PosSuspendActions. */
    @Query("SELECT * FROM product_units WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): ProductUnit?

    /** Sync server handleGetUnitById. */
    @Query("SELECT * FROM product_units WHERE id = :id LIMIT 1")
    suspend fun findById(id: Long): ProductUnit?

    /** Sync server handleGetUnitByBarcode. */
    @Query("SELECT * FROM product_units WHERE barcode = :barcode LIMIT 1")
    suspend fun findByBarcode(barcode: String): ProductUnit?

    /** Sync server handleGetUnitsByProduct: every unit of the product, variant units included. */
    @Query(
        """
        SELECT * FROM product_units WHERE productId = :productId
        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC
    """
    )
    suspend fun findByProductId(productId: Long): List<ProductUnit>

    /** PosSuspendActions.loadVariantsForItems: every unit of the product, variant units included. */
    @Query(
        """
        SELECT * FROM product_units WHERE productId = :productId
        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC
    """
    )
    suspend fun getByProductId(productId: Long): List<ProductUnit>

    /** ProductUnitRepository.createUnit: every unit of the product, variant units included. */
    @Query(
        """
        SELECT * FROM product_units WHERE productId = :productId
        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC
    """
    )
    suspend fun getAllByProduct(productId: Long): List<ProductUnit>

    /** ProductUnitRepository: the product's own units (variantId NULL). */
    @Query(
        """
        SELECT * FROM product_units WHERE productId = :productId AND variantId IS NULL
        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC
    """
    )
    suspend fun getProductLevelUnits(productId: Long): List<ProductUnit>

    /** ProductUnitRepository: the variant's units. */
    @Query(
        """
        SELECT * FROM product_units WHERE variantId = :variantId
        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC
    """
    )
    suspend fun getByVariant(variantId: Long): List<ProductUnit>

    /** Sync server handleGetUnitsByVariant: the variant's units. */
    @Query(
        """
        SELECT * FROM product_units WHERE variantId = :variantId
        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC
    """
    )
    suspend fun getUnitsByVariant(variantId: Long): List<ProductUnit>

    /**
     * ProductUnitRepository.saveUnit: a base unit of the product, a product-level one (variantId
     * NULL) before any variant's.
     */
    @Query(
        """
        SELECT * FROM product_units WHERE productId = :productId AND isBaseUnit = 1
        ORDER BY variantId IS NOT NULL, id ASC
        LIMIT 1
    """
    )
    suspend fun getBaseUnit(productId: Long): ProductUnit?

    /** ProductUnitRepository.deleteUnit: number of units of the product, variant units included. */
    @Query("SELECT COUNT(*) FROM product_units WHERE productId = :productId")
    suspend fun countByProduct(productId: Long): Int

    /**
     * ProductUnitRepository: whether another unit of the product (id other than excludeId; 0 for
     * a new unit) already has this name, ignoring ASCII case and surrounding spaces.
     */
    @Query(
        """
        SELECT EXISTS(
            SELECT 1 FROM product_units
            WHERE productId = :productId AND id != :excludeId
              AND TRIM(unitName) = TRIM(:name) COLLATE NOCASE
        )
    """
    )
    suspend fun isUnitNameTaken(productId: Long, excludeId: Long, name: String): Boolean

    /** ProductUnitComposablesKt (Java): the product's units, updated on every change. */
    @Query(
        """
        SELECT * FROM product_units WHERE productId = :productId
        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC
    """
    )
    fun observeByProduct(productId: Long): Flow<List<ProductUnit>>

    // ======================================================================================
    // WRITES
    // ======================================================================================

    /** ProductUnitRepository, DuplicateProductAction. */
    @Insert
    suspend fun insert(unit: ProductUnit): Long

    /** ProductUnitRepository. */
    @Update
    suspend fun update(unit: ProductUnit)

    /** ProductUnitRepository. */
    @Delete
    suspend fun delete(unit: ProductUnit)
}
