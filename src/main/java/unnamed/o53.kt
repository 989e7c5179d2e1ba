package unnamed

import id.selberel.bengkel.data.dao.DayDiscountDao
import id.selberel.bengkel.data.dao.ProductDao
import id.selberel.bengkel.data.entity.DayDiscount
import id.selberel.bengkel.data.entity.DayDiscountProduct
import id.selberel.bengkel.data.entity.Product
import androidx.compose.runtime.mutableStateOf

/**
 * DayDiscountForm's view model: saves a day discount (new, or over the one of [save]'s id) with its
 * products; [saved] turns true once it is stored.
 */
class o53(private val dao: DayDiscountDao, private val productDao: ProductDao) {
    val saved = mutableStateOf(false)

    /** Stores [discount] and its products: [products], or every active product when null ("all products"). */
    suspend fun save(id: Long?, discount: DayDiscount, products: List<Product>?) {
        val old = id?.let { wanted -> dao.getAllDiscounts().firstOrNull { it.id == wanted } }
        val savedId = if (old == null) dao.insertDiscount(discount) else old.id.also {
            dao.update(discount.copy(id = it, createdAt = old.createdAt))
            dao.deleteDiscountProducts(it)
        }
        val chosen = products ?: productDao.getAllProducts().filter { it.isActive }
        dao.insertDiscountProducts(chosen.map { DayDiscountProduct(dayDiscountId = savedId, productId = it.id, productName = it.name) })
        saved.value = true
    }
}
