/*
 * Calls InputValueSetter with different first arguments on shared states and checks what each
 * writes: filtered text, an ItemSelection wrapping a picked item, and a flag set to true.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import id.selberel.bengkel.data.entity.WorkOrderItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The form fields' input filters: digits capped at 7 or 4, upper case, amounts, and a picked item. */
@RunWith(RobolectricTestRunner::class)
class InputValueSetterTest {
    @Test
    fun filtersEachKindOfInput() {
        val text = mutableStateOf<Any?>(null)
        // Non-digits are dropped and the rest is cut to seven digits, so 123456789 becomes
        // 1234567.
        InputValueSetter(3, text).invoke("12-34 56 789")
        assertEquals("1234567", text.value)
        InputValueSetter(9, text).invoke("12a345")
        assertEquals("1234", text.value)
        InputValueSetter(6, text).invoke("b 1234 xy")
        assertEquals("B 1234 XY", text.value)
        // The expected text drops the prefix, keeps the comma and the dot, and ends after 1,250.
        // without the decimals.
        InputValueSetter(29, text).invoke("Rp 1,250.75")
        assertEquals("1,250.", text.value)

        val item = WorkOrderItem(
            workOrderId = 1, itemType = "PART", productId = 2, productName = "Oli", productPrice = 50000.0,
            productPurchasePrice = 40000.0, quantity = 1.0, subtotal = 50000.0, mechanicEmployeeId = null,
            mechanicName = null, notes = null, workDetails = null, variantId = null, variantName = null
        )
        InputValueSetter(14, text).invoke(item)
        assertEquals(ItemSelection(item), text.value)

        val flag = mutableStateOf<Any?>(false)
        // Invoked with Unit, this setter turns the false flag to true.
        InputValueSetter(17, flag).invoke(Unit)
        assertEquals(true, flag.value)
    }
}
