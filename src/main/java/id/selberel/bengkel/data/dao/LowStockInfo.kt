package id.selberel.bengkel.data.dao

/**
 * Row of ProductDao.getLowStockProducts and ProductVariantDao.getLowStockVariants
 * (LowStockNotificationWorker). Not the notification class of the same simple name in
 * id.selberel.bengkel.util.LocalNotificationHelper, which the worker builds from these rows.
 *
 * Product rows: name = product name, productName and variantName are null.
 * Variant rows: name and productName = product name, variantName = variant name, minStock = the
 * variant's minStock or, when that is null, the product's.
 */
data class LowStockInfo(
    val name: String,
    val productName: String?,
    val variantName: String?,
    val currentStock: Double,
    val minStock: Double,
    val unit: String,
)
