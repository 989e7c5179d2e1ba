package id.selberel.bengkel.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A sale's document number and the share of its discount that each line takes. */
@RunWith(RobolectricTestRunner::class)
class CheckoutNumbersTest {
    private val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
    private val generator = DocumentNumberGenerator(RuntimeEnvironment.getApplication())

    @Test
    fun numbersFollowTheLastOfTheSameKindAndDay() {
        val type = DocumentNumberGenerator.DocumentType.TRANSACTION
        assertEquals("TRX-$today-0001", generator.generate(type, null))
        assertEquals("TRX-$today-0010", generator.generate(type, "TRX-$today-0009"))
        assertEquals("TRX-$today-0001", generator.generate(type, "TRX-20000101-0042"))
        assertEquals("PTG-$today-0001", generator.generate(DocumentNumberGenerator.DocumentType.DEBT, "TRX-$today-0009"))
    }

    @Test
    fun discountSharesAreProportionalWholeAndAddUp() {
        assertEquals(listOf(3333.0, 6667.0), allocate(listOf(10000.0, 20000.0), 10000.0))
        assertEquals(listOf(333.0, 333.0, 334.0), allocate(listOf(1.0, 1.0, 1.0), 1000.0))
        // A free line takes none; the last paid line takes what rounding left.
        assertEquals(listOf(500.0, 0.0), allocate(listOf(5000.0, 0.0), 500.0))
        assertEquals(listOf(0.0, 0.0), allocate(listOf(5000.0, 3000.0), 0.0))
    }
}
