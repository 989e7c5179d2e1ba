/*
 * Checks how CartItem prices one cart line: quantity times the product's price, an item discount
 * capped at that total, the discount label, the base-unit quantity and the joined mechanics'
 * names. Every test builds its line through the line helper, which fixes all the other constructor
 * arguments and changes only what the test is about. The last test checks LoyaltySettings and how
 * it parses its comma-separated product ids.
 */
package id.selberel.bengkel.data.model

import id.selberel.bengkel.data.entity.LoyaltySettings
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cashier's line rules: price, item discount and its label, mechanics' names. */
class CartItemTest {

    /**
     * Base product priced at 10,000 a unit, so each expected total below is a multiple of it.
     */
    private val product = Product(
        id = 1, name = "Oli Mesin", price = 10_000.0, purchasePrice = 7_000.0, stock = 10.0, minStock = 1.0,
        unit = "pcs", categoryId = null, isFavorite = false, trackStock = true, createdAt = 0, updatedAt = 0,
        productType = "PART"
    )

    /**
     * Defaults give a line with no discount, no unit and no mechanics; the parameter named price
     * takes a whole Product, so a test can swap in a product with another price.
     */
    private fun line(
        quantity: Double,
        discountType: String = "NONE",
        discountValue: Double = 0.0,
        unit: ProductUnit? = null,
        employees: List<CartItemEmployee> = emptyList(),
        price: Product = product
    ) = CartItem(
        price, quantity, unit, null, null, false, null, false, false, null, null, 1, false, null,
        discountType, discountValue, 0.0, null, null, employees, null, null, null, null
    )

    @Test
    fun perItemDiscountComesOffTheLineAndIsLabelled() {
        // 3 x 10,000 = 30,000, less 3 x 2,000 = 6,000, leaves a net of 24,000.
        val item = line(3.0, "PER_ITEM", 2_000.0)

        assertEquals(24_000.0, item.netTotal, 0.0)
        // Thousands are grouped with dots, and the label shows the count, the discount per unit
        // and the total discount.
        assertEquals("Disc 3 x Rp2.000 (Rp6.000)", item.discountLabel)
    }

    @Test
    fun perItemDiscountNeverExceedsTheLine() {
        // At 1,500 a unit the line is 3,000, but 2 x 2,000 = 4,000 of discount is asked for.
        val item = line(2.0, "PER_ITEM", 2_000.0, price = product.copy(price = 1_500.0))

        // The discount is cut down to the line's 3,000, so the net total is 0 and never negative.
        assertEquals(3_000.0, item.computeItemDiscountAmount(), 0.0)
        assertEquals(0.0, item.netTotal, 0.0)
        // The label keeps the requested 2,000 per unit but shows the capped total of 3,000.
        assertEquals("Disc 2 x Rp2.000 (Rp3.000)", item.discountLabel)
    }

    @Test
    fun fractionalQuantityIsShownWithoutTrailingZeros() {
        // 2.5 x 1,000 = 2,500. An AMOUNT discount is labelled differently, with a space after "Rp"
        // and no count.
        assertEquals("Disc 2.5 x Rp1.000 (Rp2.500)", line(2.5, "PER_ITEM", 1_000.0).discountLabel)
        assertEquals("Disc Rp 15.000", line(1.0, "AMOUNT", 15_000.0).discountLabel)
    }

    @Test
    fun unitQuantityCountsInBaseUnits() {
        val dozen = ProductUnit(productId = 1, unitName = "lusin", conversionFactor = 12.0)

        // 2 lusin at a conversion factor of 12 count as 24 base units.
        assertEquals(24.0, line(2.0, unit = dozen).baseQuantity, 0.0)
    }

    @Test
    fun severalMechanicsAreJoinedByName() {
        // Names are joined in list order with ", ".
        val item = line(1.0, employees = listOf(CartItemEmployee(1, "Budi", "PERCENT", 50.0), CartItemEmployee(2, "Andi", "PERCENT", 50.0)))

        assertEquals("Budi, Andi", item.employeeNames)
    }

    @Test
    fun loyaltyProductFilterSkipsWhatIsNoId() {
        // From "3, 7,x,,9" the spaces are trimmed and the empty and non-numeric pieces are
        // dropped, which leaves 3, 7 and 9. A blank string gives an empty list.
        val settings = LoyaltySettings(1, true, 1, 1, 1, 1.0, 0, "INCLUDE", "3, 7,x,,9", 0)

        assertEquals(listOf(3L, 7L, 9L), settings.filteredProductIdList)
        assertEquals(emptyList<Long>(), LoyaltySettings(1, true, 1, 1, 1, 1.0, 0, "ALL", " ", 0).filteredProductIdList)
    }
}
