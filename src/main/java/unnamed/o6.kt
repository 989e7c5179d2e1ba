package unnamed

/** DayDiscountForm's "all products" switch (kind 11): switched on, the picked products are cleared. */
class o6(private val allProducts: nv5, private val selectedProducts: nv5, private val kind: Int) : p94 {
    override fun p(value: Any?): Any? {
        allProducts.value = value as Boolean
        if (value) selectedProducts.value = emptyList<Any>()
        return Unit
    }
}
