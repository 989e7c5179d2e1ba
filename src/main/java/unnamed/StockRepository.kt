package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.bengkel.data.dao.ProductBatchDao
import id.selberel.bengkel.data.dao.ProductDao
import id.selberel.bengkel.data.dao.ProductVariantDao
import id.selberel.bengkel.data.dao.StockHistoryDao
import id.selberel.bengkel.data.database.SelberelDatabase

/**
 * The product stock view model of the payment and product screens: the stock DAOs (RefundStockBlock)
 * and the FIFO batch allocator over them (reduceStockForCart).
 */
class StockRepository(application: Application) : AndroidViewModel(application) {
    private val database: SelberelDatabase = SelberelDatabase.PROVIDER.getDatabase(application)

    val productBatchDao: ProductBatchDao = database.productBatchDao()
    val productDao: ProductDao = database.productDao()
    val productVariantDao: ProductVariantDao = database.productVariantDao()
    val stockHistoryDao: StockHistoryDao = database.stockHistoryDao()

    val batchAllocator: ProductBatchRepository =
        ProductBatchRepository(productBatchDao, productDao, stockHistoryDao, productVariantDao, database)
}
