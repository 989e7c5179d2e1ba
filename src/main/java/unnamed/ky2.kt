package unnamed

/**
 * DayDiscountForm's click handlers on one state: kinds 19 and 20 open the start and end date
 * pickers; 22 and 23 pick the schedule ("RECURRING", "SPECIFIC_DATE").
 */
class ky2(private val kind: Int, private val state: nv5) : n94 {
    override fun b(): Any? {
        state.value = when (kind) {
            22 -> "RECURRING"
            23 -> "SPECIFIC_DATE"
            else -> true
        }
        return Unit
    }
}
