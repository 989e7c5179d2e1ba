/*
 * Room data access for work orders, their line items and the mechanics assigned to each item,
 * across the work_orders, work_order_items and work_order_item_mechanics tables, with the
 * transactions table read only by the refund repair. The Flow and rc5 returning methods watch
 * their queries, while the suspend methods run once. The default-bodied @Transaction methods write
 * a parent row first, take the id Room returns for it and stamp that id onto each child before
 * inserting, so each child write depends on its parent's insert having run.
 */
package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic
import kotlinx.coroutines.flow.Flow
import unnamed.rc5

@Dao
interface WorkOrderDao {

    // ======================================================================================
    // WORK ORDER
    // ======================================================================================

    @Query("SELECT * FROM work_orders WHERE id = :id")
    fun observeWorkOrder(id: Long): Flow<WorkOrder?>

    /**
     * Unlike observeWorkOrder this reads once and returns null when no row has the id.
     */
    @Query("SELECT * FROM work_orders WHERE id = :id LIMIT 1")
    suspend fun getWorkOrderById(id: Long): WorkOrder?

    /** The work order that this transaction paid (UpdateWorkOrderCoroutine.findWorkOrderForTransaction). new */
    @Query("SELECT * FROM work_orders WHERE transactionId = :transactionId LIMIT 1")
    suspend fun findByReferenceId(transactionId: Long): WorkOrder?

    @Query("SELECT * FROM work_orders ORDER BY createdAt DESC")
    fun observeAllWorkOrders(): Flow<List<WorkOrder>>

    /**
     * Counts every row, whatever its status.
     */
    @Query("SELECT COUNT(*) FROM work_orders")
    suspend fun getWorkOrderCount(): Long

    @Query("SELECT * FROM work_orders ORDER BY createdAt DESC")
    suspend fun getAllWorkOrders(): List<WorkOrder>

    @Insert
    suspend fun insertWorkOrder(order: WorkOrder): Long

    @Update
    suspend fun updateWorkOrder(order: WorkOrder)

    /**
     * Writes only status and updatedAt, with no check on the current status.
     */
    @Query("UPDATE work_orders SET status = :status, updatedAt = :updatedAt WHERE id = :id")
    suspend fun updateWorkOrderStatus(id: Long, status: String, updatedAt: Long)

    @Query("DELETE FROM work_orders WHERE id = :id")
    suspend fun deleteWorkOrder(id: Long)

    /**
     * Delivering a paid order (WorkOrderDeliveryMarker): DELIVERED, with the sale's transaction and
     * all paid so far; the rest left unpaid stays as remainingAmount.
     */
    @Query("""
        UPDATE work_orders SET status = 'DELIVERED', transactionId = :transactionId,
            paidAmount = :paidAmount, remainingAmount = MAX(totalAmount - :paidAmount, 0),
            paymentStatus = CASE WHEN :paidAmount >= totalAmount THEN 'PAID' ELSE 'PARTIAL' END,
            actualCompletionDate = COALESCE(actualCompletionDate, :updatedAt), updatedAt = :updatedAt
        WHERE id = :id
    """)
    /**
     * With totalAmount 100000 and paidAmount 60000, remainingAmount becomes 40000 and
     * paymentStatus PARTIAL; with paidAmount 120000, MAX clamps remainingAmount to 0 and
     * paymentStatus is PAID. An actualCompletionDate already set is kept, so delivering again only
     * moves updatedAt.
     */
    suspend fun markDelivered(id: Long, transactionId: Long, paidAmount: Double, updatedAt: Long)

    /**
     * autoMigrateLegacyStock (start-up repair): DELIVERED work orders whose transaction has been
     * refunded become REFUNDED with updatedAt = now; returns the number of rows changed.
     */
    @Query("""
        UPDATE work_orders SET status = 'REFUNDED', updatedAt = :now
        WHERE status = 'DELIVERED'
          AND transactionId IN (
              SELECT refundedTransactionId FROM transactions
              WHERE type = 'REFUND' AND refundedTransactionId IS NOT NULL
          )
    """)
    /**
     * Only DELIVERED rows are touched, so a second run finds the same orders already REFUNDED and
     * returns 0.
     */
    suspend fun markRefundedWorkOrders(now: Long): Int

    @Query("DELETE FROM work_orders")
    suspend fun deleteAllWorkOrders()

    @Query(
        """
        UPDATE work_orders
        SET subtotalAmount = :subtotal,
            discountAmount = :discountAmount,
            taxAmount = :taxAmount,
            additionalFee = :additionalFee
        WHERE id = :id
    """
    )
    /**
     * Only these four columns change; totalAmount, remainingAmount and updatedAt keep their stored
     * values.
     */
    suspend fun updateWorkOrderDetails(
        id: Long,
        subtotal: Double,
        discountAmount: Long?,
        discountType: String,
        taxAmount: Long,
        additionalFee: Long?
    )

    // ======================================================================================
    // SERVICE REMINDERS
    // ======================================================================================

    /**
     * Orders whose next service falls between the two times, reminder not dismissed; only the
     * newest live order of each vehicle (or customer, without a vehicle) counts.
     */
    @Query("""
        SELECT wo.* FROM work_orders wo
        WHERE wo.nextServiceDate IS NOT NULL
          AND wo.nextServiceDate BETWEEN :startTime AND :endTime
          AND wo.reminderDismissed = 0
          AND wo.status NOT IN ('CANCELLED', 'REFUNDED')
          AND wo.createdAt = (
              SELECT MAX(wo2.createdAt) FROM work_orders wo2
              WHERE wo2.status NOT IN ('CANCELLED', 'REFUNDED')
                AND COALESCE(wo2.vehicleId, -wo2.customerId, 0) =
                    COALESCE(wo.vehicleId, -wo.customerId, 0)
          )
        ORDER BY wo.nextServiceDate ASC
    """)
    /**
     * The grouping key is vehicleId, else the negated customerId, else 0. An order on vehicle 7
     * groups under 7 and a vehicle-less order of customer 3 under -3, while orders with neither
     * share key 0. If the newest live order of a group has no date in range, no older order of
     * that group shows, and orders tied on the newest createdAt all qualify.
     */
    suspend fun getActiveServiceReminders(startTime: Long, endTime: Long): List<WorkOrder>

    /** A service reminder closed by hand: the order leaves the service-due lists. */
    @Query("UPDATE work_orders SET reminderDismissed = 1, updatedAt = :updatedAt WHERE id = :id")
    suspend fun dismissServiceReminder(updatedAt: Long, id: Long)

    // ======================================================================================
    // FILTERED WORK ORDERS
    // ======================================================================================

    @Query("""
        SELECT * FROM work_orders
        WHERE status = 'OPEN'
        ORDER BY createdAt DESC
    """)
    /**
     * Only the exact status OPEN matches, and the Flow re-emits whenever work_orders changes.
     */
    fun observeOpenWorkOrders(): Flow<List<WorkOrder>>

    /** Each work order's summary with its item count, newest first (unnamed/WorkOrderDaoQuery case 9). */
    @Query("SELECT wo.id, wo.woNumber, wo.customerName, wo.plateNumber, wo.vehicleType, wo.vehicleBrand, wo.vehicleModel, wo.status, wo.totalAmount, wo.paidAmount, wo.paymentStatus, wo.estimatedCompletionDate, wo.createdAt, (SELECT COUNT(*) FROM work_order_items WHERE workOrderId = wo.id) AS itemCount FROM work_orders wo ORDER BY wo.createdAt DESC")
    fun observeWorkOrderSummaries(): Flow<List<WorkOrderSummary>>

    @Query("""
        SELECT * FROM work_orders
        WHERE status = 'OPEN'
        ORDER BY createdAt DESC
    """)
    /**
     * Same filter and order as observeOpenWorkOrders, read once.
     */
    suspend fun getOpenWorkOrders(): List<WorkOrder>

    /** Work orders of one shift, oldest first (ReportSummaryBuilder, for their down payments). new */
    @Query("SELECT * FROM work_orders WHERE shiftId = :shiftId ORDER BY createdAt ASC")
    suspend fun getWorkOrdersByShift(shiftId: Long): List<WorkOrder>

    // ======================================================================================
    // WORK ORDER ITEM
    // ======================================================================================

    @Query("SELECT * FROM work_order_items WHERE id = :id")
    fun observeItem(id: Long): Flow<WorkOrderItem?>

    /**
     * Rows of every order, with no ORDER BY, so their order is whatever SQLite returns.
     */
    @Query("SELECT * FROM work_order_items")
    fun observeAllItems(): rc5<List<WorkOrderItem>>

    @Query("""
        SELECT * FROM work_order_items
        WHERE workOrderId = :orderId
        ORDER BY id
    """)
    /**
     * Ordering by id keeps items in the order their rows were inserted when ids grow with each
     * insert.
     */
    fun observeItemsByOrder(orderId: Long): Flow<List<WorkOrderItem>>

    @Query("""
        SELECT * FROM work_order_items
        WHERE workOrderId = :orderId
        ORDER BY id
    """)
    /**
     * Same query as getItemsForWorkOrder; an unknown orderId gives an empty list.
     */
    suspend fun getItemsByOrderId(orderId: Long): List<WorkOrderItem>

    @Query("""
        SELECT * FROM work_order_items
        WHERE workOrderId = :orderId
        ORDER BY id
    """)
    /**
     * Returns exactly what getItemsByOrderId returns.
     */
    suspend fun getItemsForWorkOrder(orderId: Long): List<WorkOrderItem>

    /**
     * Returns the new row id, which insertItemWithMechanics uses to link mechanics.
     */
    @Insert
    suspend fun insertItem(item: WorkOrderItem): Long

    /**
     * Returned ids follow the order of the input list, which insertWorkOrderWithItems relies on.
     */
    @Insert
    suspend fun insertItems(items: List<WorkOrderItem>): List<Long>

    @Update
    suspend fun updateItem(item: WorkOrderItem)

    /**
     * Room matches the row by the entity's primary key; other fields are not compared.
     */
    @Delete
    suspend fun deleteWorkOrderItem(item: WorkOrderItem)

    @Query("DELETE FROM work_order_items WHERE id = :id")
    suspend fun deleteItem(id: Long)

    /**
     * Removes every item of one order and is the first step of replaceItems.
     */
    @Query("DELETE FROM work_order_items WHERE workOrderId = :orderId")
    suspend fun deleteItemsForOrder(orderId: Long)

    @Query("DELETE FROM work_order_items")
    suspend fun deleteAllItems()

    /**
     * Sums subtotals over all orders; COALESCE turns the NULL of an empty table into 0.
     */
    @Query("SELECT COALESCE(SUM(subtotal), 0) FROM work_order_items")
    suspend fun getItemTotal(): Double

    @Query("""
        UPDATE work_order_items
        SET productPrice = :productPrice,
            productPurchasePrice = :productPurchasePrice,
            subtotal = :subtotal,
            estimatedDurationMinutes = :estimatedDuration,
            quantity = :quantity
        WHERE id = :id AND workOrderId = :workOrderId
    """)
    /**
     * The extra workOrderId condition means an id belonging to another order changes nothing, and
     * no error is raised.
     */
    suspend fun updateItemPricing(
        id: Long,
        productPrice: Double,
        productPurchasePrice: Double,
        subtotal: Double,
        estimatedDuration: Double,
        quantity: Double,
        workOrderId: Long
    )

    @Query("""
        UPDATE work_order_items
        SET notes = :note
        WHERE id = :id AND workOrderId = :orderId
    """)
    /**
     * Guarded the same way as updateItemPricing: both id and orderId must match.
     */
    suspend fun updateItemNote(
        id: Long,
        orderId: Long,
        note: String
    )

    @Query("""
        SELECT quantity FROM work_order_items
        WHERE id = :id AND productId = :itemId
    """)
    /**
     * Emits null when no row has both this id and productId equal to itemId.
     */
    fun observeItemCount(id: Long, itemId: Long): rc5<Double?>

    @Query("""
        UPDATE work_order_items
        SET quantity = :quantity,
            updatedAt = :updatedAt
        WHERE id = :id AND workOrderId = :orderId
    """)
    /**
     * Only quantity and updatedAt change; subtotal keeps its stored value.
     */
    suspend fun updateItemQuantity(
        id: Long,
        orderId: Long,
        quantity: Double,
        updatedAt: Long
    )

    @Query("""
        UPDATE work_order_items
        SET estimatedDurationMinutes = :estimatedDuration
        WHERE id = :id
    """)
    /**
     * Unlike the other item updates this matches on id alone, and it takes the duration as a Long.
     */
    suspend fun updateItemEstimatedDuration(
        id: Long,
        estimatedDuration: Long
    )

    // ======================================================================================
    // WORK ORDER ITEM MECHANIC
    // ======================================================================================

    @Query("""
        SELECT * FROM work_order_item_mechanics
        WHERE workOrderItemId = :itemId
        ORDER BY employeeName
    """)
    /**
     * Sorted by employeeName for display.
     */
    suspend fun getMechanicsForItem(itemId: Long): List<WorkOrderItemMechanic>

    @Insert
    suspend fun insertItemMechanics(mechanics: List<WorkOrderItemMechanic>)

    @Query("SELECT * FROM work_order_item_mechanics WHERE employeeId = :employeeId AND workOrderItemId = :itemId")
    suspend fun getMechanics(employeeId: Long, itemId: Long): List<WorkOrderItemMechanic>

    /**
     * Clears all assignments of one item; updateItemWithMechanics calls it before re-inserting.
     */
    @Query("DELETE FROM work_order_item_mechanics WHERE workOrderItemId = :itemId")
    suspend fun deleteMechanicsByItem(itemId: Long)

    /**
     * Runs as one transaction, so the item update, the delete and the insert commit together or
     * not at all. An empty mechanics list leaves the item with no mechanics, and copy forces every
     * mechanic onto item.id whatever it carried before.
     */
    @Transaction
    suspend fun updateItemWithMechanics(
        item: WorkOrderItem,
        mechanics: List<WorkOrderItemMechanic>
    ) {
        updateItem(item)

        // Hapus mekanik lama
        deleteMechanicsByItem(item.id)

        // Insert mekanik baru
        if (mechanics.isNotEmpty()) {
            // Stamping workOrderItemId here lets callers build mechanics before they know the
            // item's id.
            insertItemMechanics(
                mechanics.map { it.copy(workOrderItemId = item.id) }
            )
        }
    }

    @Transaction
    suspend fun insertItemWithMechanics(
        item: WorkOrderItem,
        mechanics: List<WorkOrderItemMechanic>
    ): Long {

        // The generated id is only known after this insert, so the mechanics have to be written
        // after it.
        val itemId = insertItem(item)

        if (mechanics.isNotEmpty()) {
            insertItemMechanics(
                mechanics.map { it.copy(workOrderItemId = itemId) }
            )
        }

        return itemId
    }

    /**
     * Deletes all old items before inserting, so passing an empty list empties the order. Each
     * item is re-pointed at orderId, and the delete and the insert sit in one transaction.
     */
    @Transaction
    suspend fun replaceItems(
        orderId: Long,
        items: List<WorkOrderItem>
    ) {
        // Hapus item lama
        deleteItemsForOrder(orderId)

        if (items.isNotEmpty()) {
            insertItems(
                items.map {
                    it.copy(
                        workOrderId = orderId
                    )
                }
            )
        }
    }

    /**
     * Mechanics are matched to items by list position. With three items and two mechanic lists,
     * the third item gets none, and mechanic lists beyond the item count are ignored. With no
     * items, the method returns straight after inserting the order, so mechanics are not written
     * at all.
     */
    @Transaction
    suspend fun insertWorkOrderWithItems(
        order: WorkOrder,
        items: List<WorkOrderItem>,
        mechanics: List<List<WorkOrderItemMechanic>>
    ): Long {

        val orderId = insertWorkOrder(order)

        if (items.isEmpty()) return orderId

        // Every item's workOrderId is replaced by the new order's id.
        val insertedItemIds = insertItems(
            items.map { it.copy(workOrderId = orderId) }
        )

        // index pairs each generated item id with the mechanic list at the same position;
        // getOrNull returns null past the end, and orEmpty turns that null into an empty list.
        insertedItemIds.forEachIndexed { index, itemId ->

            val itemMechanics = mechanics.getOrNull(index).orEmpty()

            if (itemMechanics.isNotEmpty()) {
                insertItemMechanics(
                    itemMechanics.map { it.copy(workOrderItemId = itemId) }
                )
            }
        }

        return orderId
    }
}
