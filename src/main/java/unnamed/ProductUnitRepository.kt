/*
 * Validates and stores product unit rows through the DAO, with rules on conversion factors, names
 * that must be unique per product, and at most one base unit. saveUnit is the checked insert path,
 * and createUnit uses it. addUnit runs the same factor and name checks but writes through update.
 * createVariantUnit and createProductUnit build rows at the next sort order and insert them
 * directly. The two sync methods bring stored variant-level or product-level units in line with an
 * input list, matching by trimmed lowercase name: they update changed rows, insert unknown names
 * and delete rows the input no longer names.
 */
package unnamed

import id.selberel.bengkel.data.dao.ProductUnitDao
import id.selberel.bengkel.data.entity.ProductUnit
import java.util.Locale

class ProductUnitRepository(private val productUnitDao: ProductUnitDao) {

    suspend fun addUnit(unit: ProductUnit) {
        // Validation rules
        if (unit.isBaseUnit && unit.conversionFactor != 1.0) {
            throw IllegalArgumentException("Base unit must have conversion rate of 1.0")
        }
        // Non-base factors of 0, -2 or 1.0 throw, while 0.5 and 12.0 pass. The comparison with 1.0
        // is exact, so 1.0000001 passes.
        if (!unit.isBaseUnit && (unit.conversionFactor <= 0 || unit.conversionFactor == 1.0)) {
            throw IllegalArgumentException("Non-base units must have conversion rate > 0 and != 1.0")
        }
        // The name check comes after the factor checks, so a row with a bad factor and a taken
        // name is reported for the factor.
        if (productUnitDao.isUnitNameTaken(unit.productId, unit.id, unit.unitName)) {
            throw IllegalArgumentException("Unit name '${unit.unitName}' already exists for this product")
        }
        // The write goes through update, so the row with unit.id is changed and no row is added.
        // The one-base-unit rule in saveUnit does not run here.
        productUnitDao.update(unit)
    }

    suspend fun deleteUnit(unit: ProductUnit) {
        // Non-base units are deleted without any count check.
        if (unit.isBaseUnit) {
            val otherUnitsCount = productUnitDao.countByProduct(unit.productId)
            // The count is compared with 1, so a product whose count is exactly 1 can lose its
            // base unit, while a count of 2 or more blocks the delete.
            if (otherUnitsCount > 1) {
                throw IllegalArgumentException("Cannot delete base unit while other units exist")
            }
        }
        productUnitDao.delete(unit)
    }

    /**
     * Runs the factor and name checks of addUnit, then the one-base-unit rule, and returns the
     * Long from insert. Every failure throws IllegalArgumentException before anything is written.
     */
    suspend fun saveUnit(unit: ProductUnit): Long {
        // Validation rules
        if (unit.isBaseUnit && unit.conversionFactor != 1.0) {
            throw IllegalArgumentException("Base unit must have conversion rate of 1.0")
        }
        if (!unit.isBaseUnit && (unit.conversionFactor <= 0 || unit.conversionFactor == 1.0)) {
            throw IllegalArgumentException("Non-base units must have conversion rate > 0 and != 1.0")
        }
        if (productUnitDao.isUnitNameTaken(unit.productId, unit.id, unit.unitName)) {
            throw IllegalArgumentException("Unit name '${unit.unitName}' already exists for this product")
        }
        // Only one base unit per variant, or per product when the unit has no variant
        if (unit.isBaseUnit) {
            val variantId = unit.variantId
            if (variantId != null) {
                // The unit's own id is skipped, so re-saving an existing base unit does not
                // conflict with itself.
                val existingBase = productUnitDao.getByVariant(variantId)
                    .firstOrNull { it.isBaseUnit && it.id != unit.id }
                if (existingBase != null) {
                    throw IllegalArgumentException("Variant already has a base unit")
                }
            } else {
                val existingBase = productUnitDao.getBaseUnit(unit.productId)
                // A stored base unit that belongs to a variant does not block a product-level base
                // unit; only one with no variant does.
                if (existingBase != null && existingBase.id != unit.id && existingBase.variantId == null) {
                    throw IllegalArgumentException("Product already has a base unit")
                }
            }
        }
        return productUnitDao.insert(unit)
    }

    /**
     * Turns blank or whitespace-only barcodes into null, so " " and null compare equal during sync
     * and are stored the same way.
     */
    private fun trimToNull(s: String?): String? {
        val t = s?.trim()
        return if (t.isNullOrEmpty()) null else t
    }

    /**
     * Builds the matching key for the syncs: "  Box " and "box" both become "box". Locale.ROOT
     * keeps lowercasing the same on every device locale.
     */
    private fun normalizeName(s: String): String = s.trim().lowercase(Locale.ROOT)

    /**
     * Builds a non-base, active unit and sends it through saveUnit, so all of its checks apply. An
     * invalid rate or a taken name throws IllegalArgumentException.
     */
    suspend fun createUnit(
        productId: Long,
        name: String,
        conversionRate: Double,
        sellingPrice: Double?,
        purchasePrice: Double?,
        minimumQuantity: Double,
        wholesalePrice: Double?,
        barcode: String?
    ): Long {
        // The sort order is one past the highest across all of the product's units, so orders 1, 2
        // and 5 give 6. With no units it is 1.
        val nextSortOrder = productUnitDao.getAllByProduct(productId).maxOfOrNull { it.sortOrder + 1 } ?: 1
        val unit = ProductUnit(
            productId = productId,
            unitName = name,
            conversionFactor = conversionRate,
            isBaseUnit = false,
            barcode = barcode,
            price = sellingPrice,
            purchasePrice = purchasePrice,
            wholesalePrice = wholesalePrice,
            minimumQuantity = minimumQuantity,
            isActive = true,
            sortOrder = nextSortOrder,
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis()
        )
        return saveUnit(unit)
    }

    /**
     * Builds a variant unit with minimum quantity 1.0 and no wholesale price, then inserts it
     * directly, so none of the checks in saveUnit run.
     */
    suspend fun createVariantUnit(
        productId: Long,
        variantId: Long,
        name: String,
        conversionRate: Double,
        sellingPrice: Double,
        barcode: String?
    ): Long {
        // The sort order is counted within the variant only, so each variant numbers its own units
        // from 1.
        val nextSortOrder = productUnitDao.getByVariant(variantId).maxOfOrNull { it.sortOrder + 1 } ?: 1
        val unit = ProductUnit(
            productId = productId,
            variantId = variantId,
            unitName = name,
            conversionFactor = conversionRate,
            isBaseUnit = false,
            barcode = barcode,
            price = sellingPrice,
            wholesalePrice = null,
            minimumQuantity = 1.0,
            isActive = true,
            sortOrder = nextSortOrder,
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis()
        )
        return productUnitDao.insert(unit)
    }

    suspend fun createProductUnit(
        conversionRate: Double,
        productId: Long,
        name: String,
        barcode: String?
    ): Long {
        // Only the name check runs here, with 0L as the id. The rate is stored as given and the
        // price stays null.
        if (productUnitDao.isUnitNameTaken(productId, 0L, name)) {
            throw IllegalArgumentException("Unit name '$name' already exists for this product")
        }
        // The sort order is counted among product-level units only, the same set that
        // syncProductUnits reconciles.
        val nextSortOrder = productUnitDao.getProductLevelUnits(productId).maxOfOrNull { it.sortOrder + 1 } ?: 1
        val unit = ProductUnit(
            productId = productId,
            variantId = null,
            unitName = name,
            conversionFactor = conversionRate,
            isBaseUnit = false,
            barcode = barcode,
            price = null,
            minimumQuantity = 1.0,
            isActive = true,
            sortOrder = nextSortOrder,
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis()
        )
        return productUnitDao.insert(unit)
    }

    /**
     * Updated rows keep their id, sort order and base flag. Inserted rows are non-base, with
     * minimum quantity 1.0. No factor or base-unit checks run.
     */
    suspend fun syncVariantUnits(productId: Long, variantId: Long, units: ArrayList<VariantUnitInput>) {
        val existing = productUnitDao.getByVariant(variantId)
        // If two stored names normalize alike, associateBy keeps the last one. The earlier row is
        // then never matched, so it is deleted at the end.
        val existingByName = existing.associateBy { normalizeName(it.unitName) }
        val keptIds = LinkedHashSet<Long>()
        // New rows are numbered after the highest stored sort order: a maximum of 3 gives 4, 5 and
        // so on, and an empty list starts at 1.
        var nextSortOrder = (existing.maxOfOrNull { it.sortOrder } ?: 0) + 1
        for (input in units) {
            // Lookups use stored rows only. Two inputs with the same key both hit one stored row,
            // which is then updated twice. If no row is stored, each input is inserted as its own
            // row.
            val current = existingByName[normalizeName(input.name)]
            if (current != null) {
                keptIds.add(current.id)
                // Skip units whose stored values already match the input
                if (current.unitName == input.name &&
                    current.conversionFactor == input.conversionRate &&
                    current.price == input.sellingPrice &&
                    trimToNull(current.barcode) == trimToNull(input.barcode) &&
                    current.wholesalePrice == input.wholesalePrice
                ) {
                    continue
                }
                // copy keeps every field not listed, including id, sortOrder, isBaseUnit,
                // minimumQuantity and createdAt.
                productUnitDao.update(
                    current.copy(
                        unitName = input.name,
                        conversionFactor = input.conversionRate,
                        barcode = trimToNull(input.barcode),
                        price = input.sellingPrice,
                        wholesalePrice = input.wholesalePrice,
                        updatedAt = System.currentTimeMillis()
                    )
                )
            } else {
                val unit = ProductUnit(
                    productId = productId,
                    variantId = variantId,
                    unitName = input.name,
                    conversionFactor = input.conversionRate,
                    isBaseUnit = false,
                    barcode = trimToNull(input.barcode),
                    price = input.sellingPrice,
                    wholesalePrice = input.wholesalePrice,
                    minimumQuantity = 1.0,
                    isActive = true,
                    sortOrder = nextSortOrder++
                )
                keptIds.add(productUnitDao.insert(unit))
            }
        }
        // Units no longer present in the input are removed
        existing.filter { it.id !in keptIds }.forEach { productUnitDao.delete(it) }
    }

    /**
     * Works like syncVariantUnits, but only name, rate and barcode are compared and written.
     * Prices on existing rows are left untouched, and new rows get a null price.
     */
    suspend fun syncProductUnits(productId: Long, units: ArrayList<ProductUnitInput>) {
        val existing = productUnitDao.getProductLevelUnits(productId)
        val existingByName = existing.associateBy { normalizeName(it.unitName) }
        val keptIds = LinkedHashSet<Long>()
        var nextSortOrder = (existing.maxOfOrNull { it.sortOrder } ?: 0) + 1
        for (input in units) {
            val current = existingByName[normalizeName(input.name)]
            if (current != null) {
                keptIds.add(current.id)
                // Skip units whose stored values already match the input
                if (current.unitName == input.name &&
                    current.conversionFactor == input.conversionRate &&
                    trimToNull(current.barcode) == trimToNull(input.barcode)
                ) {
                    continue
                }
                productUnitDao.update(
                    current.copy(
                        unitName = input.name,
                        conversionFactor = input.conversionRate,
                        barcode = trimToNull(input.barcode),
                        updatedAt = System.currentTimeMillis()
                    )
                )
            } else {
                val unit = ProductUnit(
                    productId = productId,
                    variantId = null,
                    unitName = input.name,
                    conversionFactor = input.conversionRate,
                    isBaseUnit = false,
                    barcode = trimToNull(input.barcode),
                    price = null,
                    minimumQuantity = 1.0,
                    isActive = true,
                    sortOrder = nextSortOrder++
                )
                keptIds.add(productUnitDao.insert(unit))
            }
        }
        // Units no longer present in the input are removed
        existing.filter { it.id !in keptIds }.forEach { productUnitDao.delete(it) }
    }
}
