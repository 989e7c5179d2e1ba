/*
 * Builds an AddWorkOrderItemTask from form state holders and a save callback, then invokes it
 * twice. The first call must save one service item, with values parsed from the strings, the first
 * mechanic as the item's mechanic and the full mechanic list handed to the callback. After the
 * price is changed to a value with decimals, the second call must set the error message and must
 * not save anything.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The work order item form's save: a comma quantity and a whole price give the item with the first
 * mechanic on it; a price with decimals is refused with its message and nothing is saved.
 */
@RunWith(RobolectricTestRunner::class)
class AddWorkOrderItemTaskTest {
    /**
     * A service product with id 5, a price of 40000 and stock tracking off.
     */
    private val product = Product(
        id = 5, name = "Servis ringan", price = 40000.0, purchasePrice = 0.0, stock = 0.0, minStock = 0.0,
        unit = "jasa", categoryId = null, isFavorite = false, trackStock = false, createdAt = 0, updatedAt = 0,
        productType = "SERVICE"
    )

    @Test
    fun savesAServiceItemOrReportsTheFirstFault() {
        // Records each call of the save callback as the item paired with the mechanic list it was
        // given.
        val saved = mutableListOf<Pair<WorkOrderItem, List<*>>>()
        // A comma as the decimal separator: "2,5" is read as 2.5, and 2.5 × 40000 gives the
        // subtotal of 100000 checked below.
        val quantity = mutableStateOf("2,5")
        val price = mutableStateOf("40000")
        val error = mutableStateOf<String?>(null)
        val mechanics = listOf(
            WorkOrderItemMechanic(workOrderItemId = 0, employeeId = 7, employeeName = "Budi"),
            WorkOrderItemMechanic(workOrderItemId = 0, employeeId = 8, employeeName = "Andi")
        )
        // The only blank value passed is " ", and the saved item's notes come out null. The padded
        // name is saved trimmed, and "15000" becomes the purchase price.
        val task = AddWorkOrderItemTask(
            12L, { item: Any?, list: Any? -> saved += (item as WorkOrderItem) to (list as List<*>) },
            quantity, price, error, mutableStateOf(" Servis ringan "), mutableStateOf<Product?>(product),
            mutableStateOf(null), mutableStateOf("SERVICE"), mutableStateOf(mechanics), mutableStateOf("15000"),
            mutableStateOf(" "), mutableStateOf("Ganti oli"), null
        )

        task.invoke()
        assertNull(error.value)
        val (item, list) = saved.single()
        assertEquals(12L, item.workOrderId)
        assertEquals(5L, item.productId)
        assertEquals("Servis ringan", item.productName)
        assertEquals(100000.0, item.subtotal, 0.0)
        assertEquals(15000.0, item.productPurchasePrice, 0.0)
        // Budi (id 7) is first in the list, so he becomes the item's mechanic.
        assertEquals(7L, item.mechanicEmployeeId)
        assertNull(item.notes)
        assertEquals("Ganti oli", item.workDetails)
        assertEquals(mechanics, list)

        // "12.5" is refused with "Harga tidak valid", and the saved list still holds only the
        // first item.
        price.value = "12.5"
        task.invoke()
        assertEquals("Harga tidak valid", error.value)
        assertEquals(1, saved.size)
    }
}
