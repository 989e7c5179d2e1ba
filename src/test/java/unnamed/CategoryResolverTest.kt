/*
 * Checks that CategoryResolver, given a name state, an id state and a category list held in
 * Compose state, fills whichever side is missing from the other. It also checks that kind 1 leaves
 * a blank name as it is.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import id.selberel.bengkel.data.entity.Category
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryResolverTest {
    private val categories = listOf(
        Category(id = 3, name = "Oli", type = "PRODUCT", createdAt = 1000L),
        Category(id = 7, name = "Ban", type = "PRODUCT", createdAt = 1000L),
    )

    @Test
    fun aTypedNameFindsItsIdAndAPickedIdFindsItsName() {
        val name = mutableStateOf<Any?>("Ban")
        val id = mutableStateOf<Any?>(null)
        CategoryResolver(name, id, mutableStateOf<Any?>(categories), null, 0).w(Unit)
        // The id state must end up holding a Long, because assertEquals boxes the expected 7L as a
        // Long, which never equals an Int 7.
        assertEquals(7L, id.value)

        // With the name empty and 3L picked, the name must come from category 3.
        val emptyName = mutableStateOf<Any?>("")
        val pickedId = mutableStateOf<Any?>(3L)
        CategoryResolver(emptyName, pickedId, mutableStateOf<Any?>(categories), null, 0).w(Unit)
        assertEquals("Oli", emptyName.value)

        // Kind 1 only looks the id up from the name.
        val onlyId = mutableStateOf<Any?>(3L)
        val blank = mutableStateOf<Any?>(" ")
        CategoryResolver(blank, onlyId, mutableStateOf<Any?>(categories), null, 1).w(Unit)
        assertEquals(" ", blank.value)
    }
}
