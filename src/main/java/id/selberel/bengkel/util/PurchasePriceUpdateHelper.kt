package id.selberel.bengkel.util

import android.content.Context
import id.selberel.bengkel.data.dao.ProductBatchDao
import id.selberel.bengkel.data.dao.ProductDao
import id.selberel.bengkel.data.dao.ProductVariantDao

/**
 * Brings a product's purchase price in line with its batches after stock moved, by the method
 * chosen in the settings ("purchase_price_update_method" in "selberel_settings"): with "fifo" the
 * purchase price becomes that of the oldest product-level batch that still holds stock; with
 * "manual" (the default) the price is left as the user set it.
 */
class PurchasePriceUpdateHelper(
    private val context: Context,
    private val productDao: ProductDao,
    private val productVariantDao: ProductVariantDao,
    private val productBatchDao: ProductBatchDao
) {
    companion object {
        const val PREFS_NAME = "selberel_settings"
        const val KEY_METHOD = "purchase_price_update_method"
        const val METHOD_MANUAL = "manual"
        const val METHOD_FIFO = "fifo"
    }

    suspend fun updatePurchasePrice(productId: Long) {
        val method = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(KEY_METHOD, METHOD_MANUAL)
        if (method != METHOD_FIFO) return
        // No batch with stock left: the last purchase price stays.
        val oldest = productBatchDao.getAvailableByProduct(productId).firstOrNull() ?: return
        productDao.updatePurchasePrice(productId, oldest.purchasePrice)
    }
}
