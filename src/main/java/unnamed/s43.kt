package unnamed

/** DayDiscountForm's fixed-amount change (kind 0): the digits the money field gives become the amount. */
class s43(private val kind: Int, private val amount: nv5) : p94 {
    override fun p(value: Any?): Any? {
        amount.value = value as String
        return Unit
    }
}
