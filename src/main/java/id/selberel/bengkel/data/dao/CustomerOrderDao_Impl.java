/*
 * Implements CustomerOrderDao for the customer_orders and customer_order_items tables over the
 * database handle given to the constructor. Each one-shot read or write wraps its arguments in a
 * small callable and hands it, with the continuation and the database, to
 * DbCalls.performSuspending. The Unit-returning writes then turn any result that is not the
 * suspension marker into UnitValue.INSTANCE. Observers instead return a Flow from __db.l().a,
 * passing the one table name they read. Whole-entity inserts, updates and deletes use six
 * statement adapters built once per instance, reachable through the static perform methods by code
 * holding this instance and an open connection.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.CustomerOrder;
import id.selberel.bengkel.data.entity.CustomerOrderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;

import unnamed.DbCalls;
import unnamed.DeleteOrUpdateAdapter;
import unnamed.InsertAdapter;
import unnamed.OrderFinancialsCallable;
import unnamed.OrderIdCallable;
import unnamed.OrderItemCallable;
import unnamed.OrderListCallable;
import unnamed.OrderPairCallable;
import unnamed.OrderPricingCallable;
import unnamed.OrderQueryCallable;
import unnamed.OrderSaveCallable;
import unnamed.OrderStatusCallable;
import unnamed.OrderTotalsCallable;
import unnamed.OrderTripleCallable;
import unnamed.SqlConnection;
import unnamed.UnitValue;
import unnamed.ni7;
import unnamed.om2;

public final class CustomerOrderDao_Impl implements CustomerOrderDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    /**
     * Whole-row UPDATE for an item, matched on the item's id; used by performUpdateOrderItem.
     */
    private final DeleteOrUpdateAdapter __updateAdapterOfCustomerOrderItem;

    /**
     * DELETE of one customer_order_items row, matched on id alone; used by performDeleteOrderItem.
     */
    private final DeleteOrUpdateAdapter __deleteAdapterOfCustomerOrderItem;

    /**
     * Whole-row UPDATE for an order, matched on the order's id; used by performUpdateOrder.
     */
    private final DeleteOrUpdateAdapter __updateAdapterOfCustomerOrder;

    /**
     * DELETE of one customer_orders row by id; it does not touch customer_order_items.
     */
    private final DeleteOrUpdateAdapter __deleteAdapterOfCustomerOrder;

    /**
     * INSERT OR REPLACE for item rows; used by performInsertOrderItems.
     */
    private final InsertAdapter __insertAdapterOfCustomerOrderItem;

    /**
     * INSERT OR REPLACE for order rows; used both for lists and for the single insert that returns
     * an id.
     */
    private final InsertAdapter __insertAdapterOfCustomerOrder;

    /**
     * Database handle used by every suspending call and every observer; set once in the
     * constructor and never reassigned.
     */
    private final ni7 __db;

    static {
        $stable = 8;
    }

    /**
     * All six adapters are created here, once per DAO, and reused for every later call; the
     * database argument is stored without any check.
     */
    public CustomerOrderDao_Impl(ni7 database) {
        __db = database;
        __insertAdapterOfCustomerOrder = new CustomerOrderInsertAdapter();
        __insertAdapterOfCustomerOrderItem = new CustomerOrderItemInsertAdapter();
        __deleteAdapterOfCustomerOrder = new CustomerOrderDeleteAdapter();
        __deleteAdapterOfCustomerOrderItem = new CustomerOrderItemDeleteAdapter();
        __updateAdapterOfCustomerOrder = new CustomerOrderUpdateAdapter();
        __updateAdapterOfCustomerOrderItem = new CustomerOrderItemUpdateAdapter();
    }

    // Transaction bodies run on the given connection by the callables below.
    public static final void performDeleteOrderItem(CustomerOrderDao_Impl impl, CustomerOrderItem item, SqlConnection connection) {
        // Only the item's id reaches the DELETE, so the other fields of the passed item may be
        // stale without effect.
        impl.__deleteAdapterOfCustomerOrderItem.handle(connection, item);
    }

    public static final void performDeleteOrder(CustomerOrderDao_Impl impl, CustomerOrder order, SqlConnection connection) {
        // Removes the order row only; item rows that reference this order stay until something
        // like deleteItemsByOrder removes them.
        impl.__deleteAdapterOfCustomerOrder.handle(connection, order);
    }

    public static final void performInsertOrderItems(CustomerOrderDao_Impl impl, List list, SqlConnection connection) {
        // Each element goes through INSERT OR REPLACE. An item whose id already exists replaces
        // that row, and an item with id 0 is inserted with a NULL id.
        impl.__insertAdapterOfCustomerOrderItem.insert(connection, list);
    }

    public static final void performInsertOrders(CustomerOrderDao_Impl impl, List list, SqlConnection connection) {
        // Same INSERT OR REPLACE rules as the item list, applied to customer_orders.
        impl.__insertAdapterOfCustomerOrder.insert(connection, list);
    }

    public static final long performInsertOrder(CustomerOrderDao_Impl impl, CustomerOrder order, SqlConnection connection) {
        // Returns whatever id insertAndReturnId reports for the written row; insertOrder is the
        // suspending method whose result type is Long.
        return impl.__insertAdapterOfCustomerOrder.insertAndReturnId(connection, order);
    }

    public static final void performUpdateOrderItem(CustomerOrderDao_Impl impl, CustomerOrderItem item, SqlConnection connection) {
        // Every column is overwritten from the entity, so an item loaded partly or built fresh
        // will blank out any fields it left empty.
        impl.__updateAdapterOfCustomerOrderItem.handle(connection, item);
    }

    public static final void performUpdateOrder(CustomerOrderDao_Impl impl, CustomerOrder order, SqlConnection connection) {
        // Same whole-row overwrite as the item update, with the id bound a second time for the
        // WHERE clause.
        impl.__updateAdapterOfCustomerOrder.handle(connection, order);
    }

    @Override
    public final Object updateOrderTransaction(long orderId, long transactionId, long updatedAt, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // The callable receives updatedAt, transactionId and orderId in that order, not in this
        // method's parameter order; keep it when editing either side.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderTripleCallable(updatedAt, transactionId, orderId, 3), db, false, true);
        // When performSuspending returns the suspension marker it is passed straight back so the
        // coroutine can resume later; otherwise the callable's result is dropped and Unit is
        // returned. Every write here passes false then true to performSuspending, and every read
        // passes true then false.
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object updateOrderCompletion(long orderId, long completedAt, long updatedAt, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // Shares OrderTripleCallable with updateOrderTransaction and differs only in the trailing
        // constant and the order completedAt, updatedAt, orderId, so swapping either changes which
        // values land where.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderTripleCallable(completedAt, updatedAt, orderId, 4), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Flow<List<CustomerOrderItem>> observeItemsByOrder(long orderId) {
        // This is the only observer that names customer_order_items; all the others name
        // customer_orders. A new Flow is built on each call, not cached.
        return __db.l().a(new String[]{"customer_order_items"}, false, new OrderIdCallable(orderId, 21));
    }

    @Override
    public final Flow<CustomerOrder> observeOrderById(long orderId) {
        // Emits a single CustomerOrder rather than a list, from the same OrderIdCallable class
        // that the one-shot reads by id use.
        return __db.l().a(new String[]{"customer_orders"}, false, new OrderIdCallable(orderId, 20));
    }

    @Override
    public final Flow<List<CustomerOrder>> observeAllOrders() {
        return __db.l().a(new String[]{"customer_orders"}, false, new OrderQueryCallable(19));
    }

    @Override
    public final Object getOrdersInRange(long startDate, long endDate, Continuation<? super List<CustomerOrder>> continuation) {
        ni7 db = __db;
        // The range goes in as startDate, a constant, then endDate; the result, a list or the
        // suspension marker, is returned unchanged.
        return DbCalls.performSuspending((Continuation) continuation, new OrderPairCallable(startDate, 8, endDate), db, true, false);
    }

    @Override
    public final Object updateOrder(CustomerOrder order, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // OrderSaveCallable receives this instance, which gives it access to the adapters.
        // deleteOrder and insertOrder use the same class with constants 0 and 1.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderSaveCallable(this, order, 2), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object deleteAllOrders(Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // Clears only customer_orders; deleteAllOrderItems is a separate call, so emptying both
        // tables takes two calls.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderQueryCallable(15), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object deleteAllOrderItems(Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // Clears customer_order_items independently of the orders table.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderQueryCallable(16), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getOrderById(long orderId, Continuation<? super CustomerOrder> continuation) {
        ni7 db = __db;
        // Returns the callable's CustomerOrder, or the suspension marker, with no check added
        // here.
        return DbCalls.performSuspending((Continuation) continuation, new OrderIdCallable(orderId, 23), db, true, false);
    }

    @Override
    public final Object getAllOrders(Continuation<? super List<CustomerOrder>> continuation) {
        ni7 db = __db;
        return DbCalls.performSuspending((Continuation) continuation, new OrderQueryCallable(11), db, true, false);
    }

    @Override
    public final Object insertOrderItems(List<CustomerOrderItem> list, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // Same callable class and constant as insertItems further down, so the two methods write
        // in exactly the same way.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderListCallable(this, list, 1), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object insertOrders(List<CustomerOrder> list, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // Constant 0 here and 1 for item lists is the only difference from insertOrderItems, so it
        // must stay in step with the entity type of the list.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderListCallable(this, list, 0), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getOpenOrders(Continuation<? super List<CustomerOrder>> continuation) {
        ni7 db = __db;
        return DbCalls.performSuspending((Continuation) continuation, new OrderQueryCallable(18), db, true, false);
    }

    @Override
    public final Object deleteItemsByOrder(long orderId, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // Deletes by order id rather than by item id. Because the order delete adapter leaves this
        // table alone, a caller removing an order can use this to drop its items.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderIdCallable(orderId, 19), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Flow<List<CustomerOrder>> observeActiveOrders() {
        return __db.l().a(new String[]{"customer_orders"}, false, new OrderQueryCallable(13));
    }

    @Override
    public final Flow<List<CustomerOrder>> observeOrdersInRange(long startDate, long endDate) {
        // Same argument order as getOrdersInRange (startDate, constant, endDate) but a different
        // constant, since this result is observed rather than read once.
        return __db.l().a(new String[]{"customer_orders"}, false, new OrderPairCallable(startDate, 11, endDate));
    }

    @Override
    public final Object updateOrderPayment(long orderId, double totalAmount, double paidAmount, double remainingAmount, double discountAmount, long updatedAt, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // OrderFinancialsCallable takes no trailing constant; the four amounts come first, then
        // updatedAt, then orderId. Nothing here derives remainingAmount from the others, so with
        // total 150000 and paid 100000 the caller itself must pass 50000.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderFinancialsCallable(totalAmount, paidAmount, remainingAmount, discountAmount, updatedAt, orderId), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object updateOrderTotals(long orderId, double subtotalAmount, double discountAmount, double taxAmount, double additionalFee, double deliveryFee, double totalAmount, long updatedAt, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // Eight values reach the callable: subtotal, discount, tax, additional fee, delivery fee,
        // total, updatedAt, then orderId. totalAmount is not computed from the parts here.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderPricingCallable(subtotalAmount, discountAmount, taxAmount, additionalFee, deliveryFee, totalAmount, updatedAt, orderId), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Flow<List<CustomerOrder>> observePendingOrders() {
        return __db.l().a(new String[]{"customer_orders"}, false, new OrderQueryCallable(20));
    }

    @Override
    public final Object updateOrderItem(CustomerOrderItem item, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // OrderItemCallable with constant 1 for update and 0 for delete (deleteOrderItem below);
        // updateItem and deleteItem reuse the same pairs.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderItemCallable(this, item, 1), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object deleteOrder(CustomerOrder order, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // Routed through OrderSaveCallable with constant 0, the same pairing updateOrder uses with
        // 2.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderSaveCallable(this, order, 0), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getItemsByOrderId(long orderId, Continuation<? super List<CustomerOrderItem>> continuation) {
        ni7 db = __db;
        // getOrderItems also takes an order id and returns an item list, but uses constant 22
        // instead of 18, so check the callable before treating them as the same.
        return DbCalls.performSuspending((Continuation) continuation, new OrderIdCallable(orderId, 18), db, true, false);
    }

    @Override
    public final Object deleteOrderItem(CustomerOrderItem item, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderItemCallable(this, item, 0), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getOrderByTransactionId(long transactionId, Continuation<? super CustomerOrder> continuation) {
        ni7 db = __db;
        // A transaction id, not an order id, goes into OrderIdCallable here, with its own
        // constant.
        return DbCalls.performSuspending((Continuation) continuation, new OrderIdCallable(transactionId, 24), db, true, false);
    }

    @Override
    public final Object getAllOrderItems(Continuation<? super List<CustomerOrderItem>> continuation) {
        ni7 db = __db;
        return DbCalls.performSuspending((Continuation) continuation, new OrderQueryCallable(17), db, true, false);
    }

    @Override
    public final Flow<List<CustomerOrder>> observeCompletedOrders() {
        return __db.l().a(new String[]{"customer_orders"}, false, new OrderQueryCallable(14));
    }

    @Override
    public final Object markReminderSent(long orderId, long updatedAt, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // Arguments go in as updatedAt, constant, orderId; no flag value is passed, so the value
        // written for the reminder comes from the callable.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderPairCallable(updatedAt, 9, orderId), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object updateOrderStatus(long orderId, String status, long updatedAt, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // The status string is forwarded as given; this method does not check it against any set
        // of values.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderStatusCallable(status, updatedAt, orderId, 0), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getOrderItems(long orderId, Continuation<? super List<CustomerOrderItem>> continuation) {
        ni7 db = __db;
        return DbCalls.performSuspending((Continuation) continuation, new OrderIdCallable(orderId, 22), db, true, false);
    }

    @Override
    public final Flow<List<CustomerOrder>> observeUnpaidOrders() {
        return __db.l().a(new String[]{"customer_orders"}, false, new OrderQueryCallable(12));
    }

    @Override
    public final Object insertOrder(CustomerOrder order, Continuation<? super Long> continuation) {
        ni7 db = __db;
        // Unlike the Unit writes, there is no marker check: the result is either the Long the
        // caller asked for or the suspension marker, and both go back unchanged.
        return DbCalls.performSuspending((Continuation) continuation, new OrderSaveCallable(this, order, 1), db, false, true);
    }

    @Override
    public final Object updatePickupDate(long orderId, long pickupDate, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // Only pickupDate and orderId are passed, and no updatedAt, unlike most other field
        // updates here.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderPairCallable(pickupDate, 10, orderId), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    // The five methods below are on the interface for first-commit callers (AddOrderItemCoroutine,
    // EditOrderItemBlock, SelberelBackgroundCoroutine) but were missing from the decompiled Impl.
    // The item writes run as insertOrderItems, updateOrderItem and deleteOrderItem do.
    @Override
    public final Object updateTotals(long orderId, double subtotalAmount, double totalAmount, double remainingAmount, double taxAmount, long updatedAt, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // Carries remainingAmount but no discount or fees, unlike updateOrderTotals. The order is
        // subtotal, total, remaining, tax, updatedAt, orderId.
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderTotalsCallable(subtotalAmount, totalAmount, remainingAmount, taxAmount, updatedAt, orderId), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object insertItems(List<CustomerOrderItem> list, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderListCallable(this, list, 1), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object updateItem(CustomerOrderItem item, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderItemCallable(this, item, 1), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object deleteItem(CustomerOrderItem item, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        Object result = DbCalls.performSuspending((Continuation) continuation, new OrderItemCallable(this, item, 0), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object countItems(long orderId, Continuation<? super Integer> continuation) {
        ni7 db = __db;
        // Returns the Integer from the callable, or the suspension marker, unchanged.
        return DbCalls.performSuspending((Continuation) continuation, new OrderIdCallable(orderId, 25), db, true, false);
    }

    /**
     * Has no members. The public constructor only forwards to the private one, so it can be built
     * from outside only by passing a DefaultConstructorMarker, as the static field does with null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
