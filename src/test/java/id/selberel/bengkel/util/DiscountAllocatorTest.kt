package id.selberel.bengkel.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** The share of a sale's discount that each line takes. */
class DiscountAllocatorTest {
    @Test
    fun discountSharesAreProportionalWholeAndAddUp() {
        assertEquals(listOf(3333.0, 6667.0), allocate(listOf(10000.0, 20000.0), 10000.0))
        assertEquals(listOf(333.0, 333.0, 334.0), allocate(listOf(1.0, 1.0, 1.0), 1000.0))
        // A free line takes none; the last paid line takes what rounding left.
        assertEquals(listOf(500.0, 0.0), allocate(listOf(5000.0, 0.0), 500.0))
        assertEquals(listOf(0.0, 0.0), allocate(listOf(5000.0, 3000.0), 0.0))
    }
}
