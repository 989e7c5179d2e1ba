package unnamed

import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.ProductUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Units of a product: a base unit, a larger unit, a rejected duplicate name, then a sync from the product form. */
@RunWith(RobolectricTestRunner::class)
class ProductUnitRepositoryTest {
    private val db = SelberelDatabase.PROVIDER.getDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun createsUnitsRejectsDuplicateNameAndSyncsFormUnits() = runBlocking {
        val dao = db.productUnitDao()
        val repo = ProductUnitRepository(dao)
        val productId = 7L

        val pcs = repo.saveUnit(ProductUnit(productId = productId, unitName = "Pcs", conversionFactor = 1.0, isBaseUnit = true))
        val dus = repo.createProductUnit(12.0, productId, "Dus", "899001")
        val dusRow = dao.getById(dus)!!
        assertEquals("Dus", dusRow.unitName)
        assertEquals(12.0, dusRow.conversionFactor, 0.0)
        assertEquals("899001", dusRow.barcode)

        // Same name with other case and spaces is taken
        val dup = runCatching { repo.createProductUnit(6.0, productId, " dus ", null) }.exceptionOrNull()
        assertTrue(dup is IllegalArgumentException)
        // A base unit stays while other units exist
        assertTrue(runCatching { repo.deleteUnit(dao.getById(pcs)!!) }.exceptionOrNull() is IllegalArgumentException)
        assertEquals(2, dao.countByProduct(productId))

        // The form keeps Dus (new rate, blank barcode) and adds Pack; units not in the form are removed
        repo.syncProductUnits(productId, arrayListOf(ProductUnitInput("Dus", 24.0, "  "), ProductUnitInput("Pack", 6.0, "899002")))
        val units = dao.getProductLevelUnits(productId).associateBy { it.unitName }
        assertEquals(setOf("Dus", "Pack"), units.keys)
        assertEquals(dus, units.getValue("Dus").id)
        assertEquals(24.0, units.getValue("Dus").conversionFactor, 0.0)
        assertNull(units.getValue("Dus").barcode)
        assertEquals("899002", units.getValue("Pack").barcode)
        // New units go after the highest order the product's units had
        assertEquals(units.getValue("Dus").sortOrder + 1, units.getValue("Pack").sortOrder)
    }
}
