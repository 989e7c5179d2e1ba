/*
 * Checks two pure promo functions on carts built with newCartLine. buyGetFreeTimes counts how many
 * times a buy-get-free promo applies to a cart, whether the promo needs one product, a combination
 * of two, or a minimum spend. applyDayDiscounts rewrites cart lines for a day discount on a given
 * calendar day.
 */
package unnamed

import id.selberel.bengkel.data.entity.BuyGetFreePromo
import id.selberel.bengkel.data.entity.DayDiscount
import id.selberel.bengkel.data.entity.DayDiscountProduct
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.model.CartItem
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The promo rules' branches that the cashier test does not walk. */
class CartPromosTest {
    private fun product(id: Long, price: Double) = Product(
        id = id, name = "P$id", price = price, purchasePrice = price, stock = 100.0, minStock = 0.0, unit = "pcs",
        categoryId = null, isFavorite = false, trackStock = false, createdAt = 1L, updatedAt = 1L, productType = "PRODUCT"
    )

    /**
     * Every promo gives one unit of product 9 for free. The buy products, buy quantities, minimum
     * spend and per-transaction maximum come from the arguments.
     */
    private fun promo(type: String, buy: Long?, buyQty: Int, buy2: Long?, buyQty2: Int, min: Double, max: Int) = BuyGetFreePromo(
        name = "promo", promoType = type, buyProductId = buy, buyQuantity = buyQty, buyProductId2 = buy2, buyQuantity2 = buyQty2,
        minPurchaseAmount = min, freeProductId = 9, freeQuantity = 1, maxUsagePerTransaction = max, effectiveFrom = null,
        effectiveTo = null, isActive = true, description = null
    )

    @Test
    fun buyGetFreeCountsWholeSetsUpToItsMaximum() {
        // The cart holds 5 × 1000 and 2 × 2000, a value of 9000 in all.
        val cart = listOf(newCartLine(product(1, 1000.0), 5.0, null, null), newCartLine(product(2, 2000.0), 2.0, null, null))
        // Five of product 1 make two sets of two; one of three combos is limited by product 2's two.
        assertEquals(2, buyGetFreeTimes(promo("SAME_PRODUCT", 1, 2, null, 0, 0.0, 5), cart))
        assertEquals(1, buyGetFreeTimes(promo("COMBO_PRODUCT", 1, 1, 2, 2, 0.0, 5), cart))
        // A minimum spend of 4000 is met by the 9000 cart, and the maximum of 1 caps the count at
        // one. A minimum of 10000 on the next line is not met, so it gives 0.
        assertEquals(1, buyGetFreeTimes(promo("MIN_PURCHASE", null, 0, null, 0, 4000.0, 1), cart))
        assertEquals(0, buyGetFreeTimes(promo("MIN_PURCHASE", null, 0, null, 0, 10000.0, 1), cart))
    }

    @Test
    fun dayDiscountKeepsTheCashiersDiscountAndLeavesOffDays() {
        // Only the date and time fields are set, so the seconds and milliseconds stay as they are
        // now. The test relies on this day matching recurringDays = 1.
        val monday = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 14, 10, 0) }
        val discount = DayDiscount(id = 3, name = "Senin", discountType = "FIXED", discountValue = 500.0, scheduleType = "RECURRING", recurringDays = 1, isActive = true)
        val products = listOf(DayDiscountProduct(dayDiscountId = 3, productId = 1, productName = "P1"))
        val own = CartItem.copy(newCartLine(product(1, 1000.0), 1.0, null, null), 0.0, false, null, false, "AMOUNT", 100.0, 100.0, null, null, null, null, null, 0x0E3FFF)
        val plain = newCartLine(product(1, 1000.0), 2.0, null, null)

        val onMonday = applyDayDiscounts(listOf(own, plain), listOf(discount), products, monday)
        assertEquals(own, onMonday[0])
        // 2 × 1000, less 500 on each unit, gives 1000. A single 500 off the whole line would give
        // 1500 instead.
        assertEquals(1000.0, onMonday[1].netTotal, 0.001)
        val tuesday = (monday.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        // Applied again to Monday's result on the following day, the discount is taken back off
        // and the line returns to 2000.
        assertEquals(2000.0, applyDayDiscounts(onMonday, listOf(discount), products, tuesday)[1].netTotal, 0.001)
    }
}
