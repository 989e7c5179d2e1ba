/*
 * Calls EditItemSheet again with the arguments it captured, taking the nb4 from p1.
 */
package unnamed

import id.selberel.bengkel.data.entity.WorkOrderItem

/** The line editor's restart block: EditItemSheet drawn again with its arguments. */
class vs2(
    private val itemId: Long, private val item: WorkOrderItem?, private val task: n94, private val content: da4,
    private val typeName: String?, private val list: List<*>, private val flags: Int, private val flags1: Int
) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        // Bit 0 is set on flags before ComposeFlags.updateChangedFlags; flags1 passes through
        // unchanged.
        WorkOrderItemEditorKt.EditItemSheet(
            itemId, item, task, content, typeName, list, p1 as nb4, ComposeFlags.updateChangedFlags(flags or 1), flags1
        )
        return Unit
    }
}
