package unnamed

/** DayDiscountForm's read-only fields' change handlers (kinds 21 to 24): dates and times are picked, typing is ignored. */
class yy2(private val kind: Int) : p94 {
    override fun p(value: Any?): Any? = Unit
}
