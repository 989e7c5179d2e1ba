package unnamed

/**
 * DayDiscountForm's discount type chips: kind 22 picks "PERCENT", 23 "FIXED"; a change of type
 * clears the amount, which means another thing in the other type.
 */
class w6(private val discountType: nv5, private val amount: nv5, private val kind: Int) : n94 {
    override fun b(): Any? {
        val type = if (kind == 22) "PERCENT" else "FIXED"
        if (discountType.value != type) {
            discountType.value = type
            amount.value = ""
        }
        return Unit
    }
}
