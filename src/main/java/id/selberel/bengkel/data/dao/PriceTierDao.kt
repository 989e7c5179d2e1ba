package id.selberel.bengkel.data.dao

import androidx.room.Dao

/**
 * No code in the tree calls a method on PriceTierDao (SelberelDatabase only declares
 * priceTierDao()), so it declares none. Room bodies for price_tiers exist without a named caller:
 * unnamed/ProcessorTask case 26 (all tiers ORDER BY productUnitId, minQuantity), case 27
 * (DISTINCT productId of units with an active tier) and case 28 (DELETE FROM price_tiers), and
 * SwitchedLambda cases 10/11 name the generated insert helpers insertPriceTier/insertPriceTiers.
 */
@Dao
interface PriceTierDao
