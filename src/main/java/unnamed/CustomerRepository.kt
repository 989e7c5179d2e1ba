package unnamed

import android.content.Context
import id.selberel.bengkel.data.dao.CustomerDao
import id.selberel.bengkel.data.database.SelberelDatabase

/**
 * The customers' repository behind the checkout, refund and work-order jobs. Callers reach the
 * customer table through [dataSource] (`repository.dataSource.customerDao`).
 */
class CustomerRepository(context: Context) {

    private val database: SelberelDatabase = SelberelDatabase.PROVIDER.getDatabase(context)

    /** Where the repository reads and writes: the app database's DAOs. */
    val dataSource: DataSource = DataSource(database)

    /** The app database's DAOs as the repository's callers name them. */
    class DataSource(private val database: SelberelDatabase) {
        val customerDao: CustomerDao get() = database.customerDao()
    }
}
