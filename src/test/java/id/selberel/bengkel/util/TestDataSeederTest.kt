/*
 * Runs the workshop demo seeder twice on the same database. The first run must add exactly the
 * expected rows, and spot checks confirm some of the seeded values. The second run must add
 * nothing.
 */
package id.selberel.bengkel.util

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The demo data fills an empty database once; a second run adds nothing. */
@RunWith(RobolectricTestRunner::class)
class TestDataSeederTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Closing the database and clearing the shared instance makes the next test's
     * PROVIDER.getDatabase open a new database instead of reusing this one.
     */
    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun seedsTheWorkshopDemoDataOnce() = runBlocking {
        val first = TestDataSeeder.seedBengkelTestData(context)
        assertEquals(TestDataSeeder.Result(10, 5, 5, 5, 40), first)
        assertEquals(65, first.totalAdded)

        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val products = db.productDao().getAllProducts()
        // Exactly 15 seeded products are services with stock tracking off.
        assertEquals(15, products.count { it.productType == "SERVICE" && !it.trackStock })
        assertEquals(55000.0, products.single { it.name == "Oli Mesin Yamalube Matic 1L" }.price, 0.0)
        assertEquals("MECHANIC", db.employeeDao().getAllEmployees().single { it.name == "Pak Joko" }.role)
        assertEquals(12500L, db.vehicleDao().findByPlateNumber("B 1234 XYZ")?.lastKm)

        // On the second call every count is zero, because the seeder sees the data from the first
        // call already in place.
        assertEquals(TestDataSeeder.Result(0, 0, 0, 0, 0), TestDataSeeder.seedBengkelTestData(context))
    }
}
