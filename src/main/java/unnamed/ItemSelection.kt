package unnamed

import id.selberel.bengkel.data.entity.WorkOrderItem

/**
 * A work order item picked on the work order screen, as InputValueSetter kinds 14 and 16 store it
 * (the other kinds store the item bare).
 */
data class ItemSelection(val item: WorkOrderItem)
