/*
 * Declares the Room queries for the customer_orders and customer_order_items tables: inserts,
 * updates, deletes, one-shot reads, and Flow reads. Room re-emits a Flow when its table changes.
 * Status filters compare against fixed strings such as 'PENDING', 'COMPLETED', 'CANCELLED' and
 * 'PAID', so stored values must use exactly those spellings. The targeted UPDATE queries write
 * only the columns they list and leave every other column as stored. An id with no matching row
 * makes them change nothing, without any error.
 */
package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.CustomerOrderItem
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomerOrderDao {

    // ======================================================================================
    // CUSTOMER ORDER
    // ======================================================================================

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrder(order: CustomerOrder): Long

    /**
     * REPLACE deletes any row with a conflicting key and inserts the new one, so columns are taken
     * only from the objects passed in, not merged with the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrders(orders: List<CustomerOrder>)

    @Update
    suspend fun updateOrder(order: CustomerOrder)

    @Delete
    suspend fun deleteOrder(order: CustomerOrder)

    /**
     * Removes every order but leaves customer_order_items rows alone; deleteAllOrderItems clears
     * those.
     */
    @Query("DELETE FROM customer_orders")
    suspend fun deleteAllOrders()

    @Query("SELECT * FROM customer_orders WHERE id = :orderId")
    suspend fun getOrderById(orderId: Long): CustomerOrder?

    @Query("SELECT * FROM customer_orders WHERE id = :orderId")
    fun observeOrderById(orderId: Long): Flow<CustomerOrder?>

    /**
     * Without ORDER BY, if several orders share a transactionId, which one LIMIT 1 returns is not
     * defined. Returns null when none match.
     */
    @Query("SELECT * FROM customer_orders WHERE transactionId = :transactionId LIMIT 1")
    suspend fun getOrderByTransactionId(transactionId: Long): CustomerOrder?

    @Query("SELECT * FROM customer_orders ORDER BY createdAt DESC")
    suspend fun getAllOrders(): List<CustomerOrder>

    /**
     * Sorted by earliest pickupDate first, then newest createdAt among orders with the same
     * pickupDate. In ascending order SQLite places NULL before any value.
     */
    @Query("SELECT * FROM customer_orders ORDER BY pickupDate ASC, createdAt DESC")
    fun observeAllOrders(): Flow<List<CustomerOrder>>

    /**
     * Same filter and order as observePendingOrders, read once instead of observed.
     */
    @Query("SELECT * FROM customer_orders WHERE status = 'PENDING' ORDER BY pickupDate ASC, createdAt DESC")
    suspend fun getOpenOrders(): List<CustomerOrder>

    @Query("SELECT * FROM customer_orders WHERE status = 'PENDING' ORDER BY pickupDate ASC, createdAt DESC")
    fun observePendingOrders(): Flow<List<CustomerOrder>>

    /**
     * Keeps every status other than COMPLETED and CANCELLED, so it includes PENDING and any other
     * value. A NULL status is excluded, because NOT IN against NULL is not true.
     */
    @Query(
        """
        SELECT * FROM customer_orders
        WHERE status NOT IN ('COMPLETED', 'CANCELLED')
        ORDER BY pickupDate ASC, createdAt DESC
    """
    )
    fun observeActiveOrders(): Flow<List<CustomerOrder>>

    @Query("SELECT * FROM customer_orders WHERE status = 'COMPLETED' ORDER BY completedAt DESC, createdAt DESC")
    fun observeCompletedOrders(): Flow<List<CustomerOrder>>

    /**
     * A row is kept only when paymentStatus is not 'PAID' and status is not 'CANCELLED'. A NULL in
     * either column makes the comparison not true, so such orders are left out.
     */
    @Query(
        """
        SELECT * FROM customer_orders
        WHERE paymentStatus != 'PAID' AND status != 'CANCELLED'
        ORDER BY pickupDate ASC, createdAt DESC
    """
    )
    fun observeUnpaidOrders(): Flow<List<CustomerOrder>>

    /**
     * BETWEEN includes both bounds: startDate 1000 and endDate 2000 return orders created at 1000
     * and at 2000.
     */
    @Query(
        """
        SELECT * FROM customer_orders
        WHERE createdAt BETWEEN :startDate AND :endDate
        ORDER BY createdAt DESC
    """
    )
    suspend fun getOrdersInRange(startDate: Long, endDate: Long): List<CustomerOrder>

    @Query(
        """
        SELECT * FROM customer_orders
        WHERE createdAt BETWEEN :startDate AND :endDate
        ORDER BY createdAt DESC
    """
    )
    fun observeOrdersInRange(startDate: Long, endDate: Long): Flow<List<CustomerOrder>>

    /**
     * Sets updatedAt along with status. updateOrderTransaction, updateOrderCompletion and
     * markReminderSent also set updatedAt.
     */
    @Query("UPDATE customer_orders SET status = :status, updatedAt = :updatedAt WHERE id = :orderId")
    suspend fun updateOrderStatus(orderId: Long, status: String, updatedAt: Long)

    @Query("UPDATE customer_orders SET transactionId = :transactionId, updatedAt = :updatedAt WHERE id = :orderId")
    suspend fun updateOrderTransaction(orderId: Long, transactionId: Long, updatedAt: Long)

    @Query("UPDATE customer_orders SET completedAt = :completedAt, updatedAt = :updatedAt WHERE id = :orderId")
    suspend fun updateOrderCompletion(orderId: Long, completedAt: Long, updatedAt: Long)

    /**
     * Stores reminderSent as the integer 1.
     */
    @Query("UPDATE customer_orders SET reminderSent = 1, updatedAt = :updatedAt WHERE id = :orderId")
    suspend fun markReminderSent(orderId: Long, updatedAt: Long)

    @Query("UPDATE customer_orders SET pickupDate = :pickupDate WHERE id = :orderId")
    suspend fun updatePickupDate(orderId: Long, pickupDate: Long)

    /**
     * Stores the five amounts exactly as passed. Nothing here derives remainingAmount from
     * totalAmount and paidAmount, so the caller supplies consistent values.
     */
    @Query(
        """
        UPDATE customer_orders
        SET totalAmount = :totalAmount,
            paidAmount = :paidAmount,
            remainingAmount = :remainingAmount,
            discountAmount = :discountAmount,
            updatedAt = :updatedAt
        WHERE id = :orderId
    """
    )
    suspend fun updateOrderPayment(
        orderId: Long,
        totalAmount: Double,
        paidAmount: Double,
        remainingAmount: Double,
        discountAmount: Double,
        updatedAt: Long
    )

    /**
     * Overwrites all six money columns and updatedAt, but does not change paidAmount or
     * remainingAmount.
     */
    @Query(
        """
        UPDATE customer_orders
        SET subtotalAmount = :subtotalAmount,
            discountAmount = :discountAmount,
            taxAmount = :taxAmount,
            additionalFee = :additionalFee,
            deliveryFee = :deliveryFee,
            totalAmount = :totalAmount,
            updatedAt = :updatedAt
        WHERE id = :orderId
    """
    )
    suspend fun updateOrderTotals(
        orderId: Long,
        subtotalAmount: Double,
        discountAmount: Double,
        taxAmount: Double,
        additionalFee: Double,
        deliveryFee: Double,
        totalAmount: Double,
        updatedAt: Long
    )

    /** Called by AddOrderItemCoroutine after new items are added to an order. */
    @Query(
        """
        UPDATE customer_orders
        SET subtotalAmount = :subtotalAmount,
            totalAmount = :totalAmount,
            remainingAmount = :remainingAmount,
            taxAmount = :taxAmount,
            updatedAt = :updatedAt
        WHERE id = :orderId
    """
    )
    /**
     * Writes subtotal, total, remaining and tax, and leaves discountAmount, additionalFee,
     * deliveryFee and paidAmount unchanged.
     */
    suspend fun updateTotals(
        orderId: Long,
        subtotalAmount: Double,
        totalAmount: Double,
        remainingAmount: Double,
        taxAmount: Double,
        updatedAt: Long
    )

    // ======================================================================================
    // CUSTOMER ORDER ITEMS
    // ======================================================================================

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrderItems(items: List<CustomerOrderItem>)

    /**
     * Same REPLACE behavior as insertOrderItems: a conflicting item row is deleted and then
     * reinserted from the object passed in.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(items: List<CustomerOrderItem>)

    @Update
    suspend fun updateOrderItem(item: CustomerOrderItem)

    @Update
    suspend fun updateItem(item: CustomerOrderItem)

    @Delete
    suspend fun deleteOrderItem(item: CustomerOrderItem)

    @Delete
    suspend fun deleteItem(item: CustomerOrderItem)

    /**
     * Deletes all items of one order. If the order has no items, the query succeeds and changes
     * nothing.
     */
    @Query("DELETE FROM customer_order_items WHERE orderId = :orderId")
    suspend fun deleteItemsByOrder(orderId: Long)

    @Query("DELETE FROM customer_order_items")
    suspend fun deleteAllOrderItems()

    /**
     * Item ids ascending, so items come back in insertion order when ids are assigned
     * automatically. getItemsByOrderId and observeItemsByOrder run the same query.
     */
    @Query("SELECT * FROM customer_order_items WHERE orderId = :orderId ORDER BY id ASC")
    suspend fun getOrderItems(orderId: Long): List<CustomerOrderItem>

    @Query("SELECT * FROM customer_order_items WHERE orderId = :orderId ORDER BY id ASC")
    suspend fun getItemsByOrderId(orderId: Long): List<CustomerOrderItem>

    @Query("SELECT * FROM customer_order_items WHERE orderId = :orderId ORDER BY id ASC")
    fun observeItemsByOrder(orderId: Long): Flow<List<CustomerOrderItem>>

    /**
     * Orders the rows by orderId and then by id, which keeps each order's items next to each
     * other.
     */
    @Query("SELECT * FROM customer_order_items ORDER BY orderId, id")
    suspend fun getAllOrderItems(): List<CustomerOrderItem>

    /**
     * Returns 0 for an order with no items or an unknown orderId.
     */
    @Query("SELECT COUNT(*) FROM customer_order_items WHERE orderId = :orderId")
    suspend fun countItems(orderId: Long): Int
}
