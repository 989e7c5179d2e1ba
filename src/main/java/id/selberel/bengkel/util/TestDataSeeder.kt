package id.selberel.bengkel.util

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TestDataSeeder {
    data class Result(
        val categoriesAdded: Int,
        val employeesAdded: Int,
        val customersAdded: Int,
        val vehiclesAdded: Int,
        val productsAdded: Int
    ) {
        /**
         * This is the sum of the five per-table counts.
         */
        val totalAdded: Int
            get() = categoriesAdded + employeesAdded + customersAdded + vehiclesAdded + productsAdded
    }

    /**
     * The seeding runs on the IO dispatcher, so it is safe to call from the main thread.
     */
    suspend fun seedBengkelTestData(context: Context): Result = withContext(Dispatchers.IO) {
        insertTestData(context)
    }
}
