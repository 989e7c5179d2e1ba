package unnamed

import id.selberel.bengkel.data.dao.WorkOrderDao

/** The work orders' data, as WorkOrderViewModel reaches it: its DAO. */
class WorkOrderRepository(@JvmField val dao: WorkOrderDao)
