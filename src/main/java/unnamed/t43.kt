package unnamed

/**
 * DayDiscountForm's weekday chip (kind 0 the first row, 1 the second): a tap switches the day's bit
 * of the selected-days mask, off when it was [selected].
 */
class t43(private val day: Int, private val selected: Boolean, private val days: ie6, private val kind: Int) : n94 {
    override fun b(): Any? {
        val bit = 1 shl day
        days.intValue = if (selected) days.intValue and bit.inv() else days.intValue or bit
        return Unit
    }
}
