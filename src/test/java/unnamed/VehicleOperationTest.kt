package unnamed

import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Vehicle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Vehicle saves as the vehicle screens launch them: an added plate is stored in its plain form, the
 * same plate typed differently is refused, an update keeps the plain form and a delete removes it;
 * each outcome comes as one event.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleOperationTest {
    private val viewModel = VehicleViewModel(RuntimeEnvironment.getApplication())

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun addsRefusesADuplicatePlateUpdatesAndDeletes() = runBlocking {
        val dao = viewModel.repository.dao
        VehicleOperation(viewModel, Vehicle(plateNumber = "b 1234-xy", vehicleType = "MOTOR", brand = "Honda"), 1)()
        assertEquals(VehicleSuccess("Kendaraan berhasil ditambahkan"), viewModel.events.receive())
        val stored = dao.findByPlateNumber("B1234XY")!!
        assertEquals("Honda", stored.brand)

        VehicleOperation(viewModel, Vehicle(plateNumber = "B 1234 XY", vehicleType = "MOTOR"), 1)()
        assertEquals(VehicleFailure("Plat nomor B 1234 XY sudah terdaftar"), viewModel.events.receive())

        VehicleOperation(viewModel, stored.copy(plateNumber = "b-1234-xz", color = "Merah"), 2)()
        assertEquals(VehicleSuccess("Kendaraan berhasil diperbarui"), viewModel.events.receive())
        assertNull(dao.findByPlateNumber("B1234XY"))
        assertEquals("Merah", dao.findByPlateNumber("B1234XZ")!!.color)

        VehicleOperation(viewModel, dao.findById(stored.id)!!, 0)()
        assertEquals(VehicleSuccess("Kendaraan berhasil dihapus"), viewModel.events.receive())
        assertNull(dao.findById(stored.id))
    }
}
