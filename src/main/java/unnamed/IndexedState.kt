package unnamed

/**
 * WorkOrderScreen's dialog switches: each puts its mark in [state], which the screen's host reads
 * (0 the approval dialog, 1 the cancel question, 2 and 3 adding a service or a sparepart, 4 the down
 * payment dialog).
 */
class IndexedState(private val kind: Int, private val state: androidx.compose.runtime.MutableState<Any?>) : Action {
    override fun invoke(): Any? {
        state.value = when (kind) {
            2 -> "SERVICE"
            3 -> "PART"
            else -> true
        }
        return Unit
    }
}
