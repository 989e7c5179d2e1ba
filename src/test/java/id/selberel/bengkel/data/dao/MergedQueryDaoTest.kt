/*
 * Checks the order in which the promo and day discount lists come back, and that the bulk
 * deleteAll calls empty their tables, including the customer pricing and stamp balance tables
 * filled by raw SQL. The count helper reads row counts straight from SQLite, so each emptied table
 * is checked without going through the DAO that emptied it. The After method closes the shared
 * database and empties SelberelDatabase.instance.
 */
package id.selberel.bengkel.data.dao

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.BuyGetFreePromo
import id.selberel.bengkel.data.entity.DayDiscount
import id.selberel.bengkel.data.entity.DayDiscountProduct
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DAO methods that run through the merged query classes unnamed/DaoDispatcher and unnamed/DatabaseQueryFunction. */
@RunWith(RobolectricTestRunner::class)
class MergedQueryDaoTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = SelberelDatabase.PROVIDER.getDatabase(context)

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * The table name is pasted into the SQL, so only literal names are passed in; COUNT(*) always
     * yields one row, so moveToFirst finds it.
     */
    private fun count(table: String): Long =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getLong(0) }

    @Test
    fun promosAndDiscountsAreListedNewestFirstAndCleared() = runBlocking {
        val bogo = db.buyGetFreePromoDao()
        fun promo(name: String, created: Long) = BuyGetFreePromo(
            name = name, promoType = "BUY_X_GET_Y", buyProductId = 11L, buyVariantId = null, buyQuantity = 2, buyProductId2 = null,
            buyQuantity2 = 0, minPurchaseAmount = 0.0, freeProductId = 13L, freeVariantId = 14L, freeQuantity = 1,
            maxUsagePerTransaction = 1, effectiveFrom = null, effectiveTo = 9L, isActive = true, description = "Oli", createdAt = created,
        )
        // The copy carries the id that insert returned, so it can be compared whole with the rows
        // read back.
        val old = promo("Lama", 2000L).let { it.copy(id = bogo.insert(it)) }
        val new = promo("Baru", 3000L).let { it.copy(id = bogo.insert(it)) }
        // getAll lists Lama (created 2000) before Baru (created 3000), while the first list from
        // observeAll puts Baru first.
        assertEquals(listOf(old, new), bogo.getAll())
        assertEquals(listOf(new, old), bogo.observeAll().first())
        bogo.deleteAll()
        assertEquals(emptyList<BuyGetFreePromo>(), bogo.getAll())

        val discounts = db.dayDiscountDao()
        fun discount(name: String, created: Long) = DayDiscount(name = name, discountType = "PERCENT", discountValue = 5.0,
            scheduleType = "SPECIFIC_DATE", recurringDays = 0, specificDateStart = 10L, specificDateEnd = 20L, isActive = false,
            createdAt = created, updatedAt = created)
        val first = discount("Awal", 1L).let { it.copy(id = discounts.insertDiscount(it)) }
        val second = discount("Akhir", 2L).let { it.copy(id = discounts.insertDiscount(it)) }
        // The linked product gives deleteAllDiscountProducts a row to remove.
        discounts.insertDiscountProduct(DayDiscountProduct(dayDiscountId = first.id, productId = 31L, productName = "Busi", updatedAt = 1L))
        // Both discounts are inactive and are still listed, Akhir (created 2) before Awal (created
        // 1).
        assertEquals(listOf(second, first), discounts.observeAllDiscounts().first())
        discounts.deleteAllDiscountProducts()
        discounts.deleteAllDiscounts()
        // A sum of zero means both tables are empty.
        assertEquals(0L, count("day_discounts") + count("day_discount_products"))

        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO customer_pricing (customerId, productId, customPrice, discountPercentage, effectiveFrom, effectiveTo, isActive, createdAt, updatedAt) VALUES (5, 31, 90000.0, NULL, NULL, NULL, 1, 1, 1)")
        sql.execSQL("INSERT INTO customer_stamp_balances (customerId, promoId, stampCount, availableRewards, updatedAt) VALUES (5, 2, 7, 1, 11)")
        db.customerPricingDao().deleteAll()
        db.customerStampBalanceDao().deleteAll()
        // Nothing has written stamp reward claims, so this deleteAll runs on an empty table.
        db.customerStampRewardClaimDao().deleteAll()
        assertEquals(0L, count("customer_pricing") + count("customer_stamp_balances") + count("customer_stamp_reward_claims"))
    }
}
