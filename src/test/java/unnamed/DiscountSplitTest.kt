package unnamed

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** DiscountUtils' split of an item's amount among its mechanics, and how the shares are read back. */
class DiscountSplitTest {
    private fun split(amount: Double, mode: String, ids: List<Long>): Pair<nv5, l38> {
        val modeState = nv5.of(mutableStateOf<Any?>(mode))
        val amounts = l38()
        DiscountUtils.distributeAmounts(j38().apply { addAll(ids) }, amount, modeState, amounts)
        return modeState to amounts
    }

    @Test
    fun rupiahSplitGivesTheRemainderToTheFirstMechanic() {
        val (mode, amounts) = split(100000.0, "FIXED", listOf(7L, 8L, 9L))
        assertEquals(listOf("33334", "33333", "33333"), listOf(7L, 8L, 9L).map { amounts[it] })
        assertEquals(100000.0, listOf(7L, 8L, 9L).sumOf { DiscountUtils.parseAmount(amounts, mode, it) }, 0.0)
    }

    @Test
    fun percentSharesReadBackWhateverTheDecimalSeparator() {
        val (mode, amounts) = split(250000.0, "PERCENT", listOf(1L, 2L, 3L))
        assertEquals(100.0, listOf(1L, 2L, 3L).sumOf { DiscountUtils.parseAmount(amounts, mode, it) }, 0.02)
        amounts[4L] = "Rp 1.500"
        assertEquals(0.0, DiscountUtils.parseAmount(amounts, mode, 5L), 0.0)
        mode.value = "FIXED"
        assertEquals(1500.0, DiscountUtils.parseAmount(amounts, mode, 4L), 0.0)
    }
}
