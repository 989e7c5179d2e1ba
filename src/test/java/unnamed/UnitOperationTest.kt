package unnamed

import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.ProductUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Unit actions as UnitOperation runs them: an added unit is stored and its id reported, a broken
 * rate is refused with the rule's own message and a save changes the stored unit (the product
 * form's delete is in ProductFormScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
class UnitOperationTest {
    private val host = UnitActionHost(RuntimeEnvironment.getApplication())
    private val dao = SelberelDatabase.PROVIDER.getDatabase(RuntimeEnvironment.getApplication()).productUnitDao()

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun addsRefusesAndSaves() = runBlocking {
        UnitOperation(host, ProductUnit(productId = 3, unitName = "Pcs", conversionFactor = 1.0, isBaseUnit = true), 1)()
        UnitOperation(host, ProductUnit(productId = 3, unitName = "Dus", conversionFactor = 12.0), 1)()
        val pcs = host.events.receive() as UnitSuccess
        val dus = host.events.receive() as UnitSuccess
        assertEquals("Unit berhasil ditambahkan", dus.message)
        assertEquals("Dus", dao.getById(dus.id!!)!!.unitName)

        UnitOperation(host, ProductUnit(productId = 3, unitName = "Pak", conversionFactor = 1.0), 1)()
        assertEquals(UnitFailure("Non-base units must have conversion rate > 0 and != 1.0"), host.events.receive())

        UnitOperation(host, dao.getById(dus.id!!)!!.copy(conversionFactor = 24.0), 2)()
        assertEquals(UnitSuccess("Unit berhasil diperbarui"), host.events.receive())
        assertEquals(24.0, dao.getById(dus.id!!)!!.conversionFactor, 0.0)

        assertTrue(pcs.id!! > 0)
    }
}
