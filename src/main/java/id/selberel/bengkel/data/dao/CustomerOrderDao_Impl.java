package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.CustomerOrder;
import id.selberel.bengkel.data.entity.CustomerOrderItem;

import java.util.List;

import unnamed.BackgroundCoroutine;
import unnamed.CallFrame;
import unnamed.ConstructorMarker;
import unnamed.ContinuationStep;
import unnamed.CoroutineState;
import unnamed.Database;
import unnamed.DbCalls;
import unnamed.DeleteOrUpdateAdapter;
import unnamed.GetOrderContinuation;
import unnamed.InsertAdapter;
import unnamed.OrderFinancialsCallable;
import unnamed.OrderIdCallable;
import unnamed.OrderItemCallable;
import unnamed.OrderItemContinuation;
import unnamed.OrderListCallable;
import unnamed.OrderPairCallable;
import unnamed.OrderPricingCallable;
import unnamed.OrderQueryCallable;
import unnamed.OrderSaveCallable;
import unnamed.OrderStatusCallable;
import unnamed.OrderTripleCallable;
import unnamed.QueryFlow;
import unnamed.SqlConnection;
import unnamed.SuspendBlock;
import unnamed.UnitValue;
import unnamed.UpdateOrderItemContinuation;
import unnamed.UpdateOrderTransactionContinuation;

/**
 * Every read and write goes through DbCalls.performSuspending with a callable, and every observer
 * is a flow from the database's invalidation tracker. The adapters are created once per DAO and
 * reused for every call.
 */
public final class CustomerOrderDao_Impl implements CustomerOrderDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    private final DeleteOrUpdateAdapter __updateAdapterOfCustomerOrderItem;

    private final DeleteOrUpdateAdapter __deleteAdapterOfCustomerOrderItem;

    private final DeleteOrUpdateAdapter __updateAdapterOfCustomerOrder;

    private final DeleteOrUpdateAdapter __deleteAdapterOfCustomerOrder;

    private final InsertAdapter __insertAdapterOfCustomerOrderItem;

    private final InsertAdapter __insertAdapterOfCustomerOrder;

    private final Database __db;

    static {
        $stable = 8;
    }

    /**
     * All six adapters are built here and never replaced, so each statement's SQL comes from the
     * createQuery of these fixed classes.
     */
    public CustomerOrderDao_Impl(Database database) {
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
        // These helpers are static and take the DAO explicitly so a callable holding it can reach
        // the private adapters; the adapter runs on the connection the callable was handed.
        impl.__deleteAdapterOfCustomerOrderItem.handle(connection, item);
    }

    public static final void performDeleteOrder(CustomerOrderDao_Impl impl, CustomerOrder order, SqlConnection connection) {
        impl.__deleteAdapterOfCustomerOrder.handle(connection, order);
    }

    public static final void performInsertOrderItems(CustomerOrderDao_Impl impl, List list, SqlConnection connection) {
        impl.__insertAdapterOfCustomerOrderItem.insert(connection, list);
    }

    public static final void performInsertOrders(CustomerOrderDao_Impl impl, List list, SqlConnection connection) {
        impl.__insertAdapterOfCustomerOrder.insert(connection, list);
    }

    /**
     * Returns the id of the inserted row; an order with id 0 gets a key chosen by the database
     * (see nullif in CustomerOrderInsertAdapter).
     */
    public static final long performInsertOrder(CustomerOrderDao_Impl impl, CustomerOrder order, SqlConnection connection) {
        return impl.__insertAdapterOfCustomerOrder.insertAndReturnId(connection, order);
    }

    public static final void performUpdateOrderItem(CustomerOrderDao_Impl impl, CustomerOrderItem item, SqlConnection connection) {
        impl.__updateAdapterOfCustomerOrderItem.handle(connection, item);
    }

    public static final void performUpdateOrder(CustomerOrderDao_Impl impl, CustomerOrder order, SqlConnection connection) {
        impl.__updateAdapterOfCustomerOrder.handle(connection, order);
    }

    @Override
    public final Object updateOrderTransaction(long orderId, long transactionId, long updatedAt, UpdateOrderTransactionContinuation continuation) {
        Database db = __db;
        // Arguments go to the callable in its own order, not the method's: updatedAt,
        // transactionId, orderId. All three are longs, so a swap still compiles but writes the
        // wrong columns or row.
        Object result = DbCalls.performSuspending(continuation, new OrderTripleCallable(updatedAt, transactionId, orderId, 3), db, false, true);
        // A suspended call hands the marker back so the caller can be resumed later; only a
        // finished write falls through to return Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object updateOrderCompletion(long orderId, long completedAt, long updatedAt, SuspendBlock continuation) {
        Database db = __db;
        // The callable order here is completedAt, updatedAt, orderId, with the same risk of
        // silently swapped longs.
        Object result = DbCalls.performSuspending(continuation, new OrderTripleCallable(completedAt, updatedAt, orderId, 4), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final QueryFlow observeItemsByOrder(long orderId) {
        // Only customer_order_items is listed, so this flow re-runs on item changes, not on
        // changes to the order row. A query that reads another table must add it to this array, or
        // it will not refresh.
        return __db.getInvalidationTracker().createFlow(new String[]{"customer_order_items"}, false, new OrderIdCallable(orderId, 21));
    }

    @Override
    public final QueryFlow observeOrderById(long orderId) {
        return __db.getInvalidationTracker().createFlow(new String[]{"customer_orders"}, false, new OrderIdCallable(orderId, 20));
    }

    @Override
    public final QueryFlow observeAllOrders() {
        return __db.getInvalidationTracker().createFlow(new String[]{"customer_orders"}, false, new OrderQueryCallable(19));
    }

    @Override
    public final Object getOrdersInRange(long startDate, long endDate, SuspendBlock continuation) {
        Database db = __db;
        // Reads pass true, false to performSuspending and writes pass false, true; keep that
        // pairing in new methods. A read returns the result or the marker as is, with no Unit
        // substitution.
        return DbCalls.performSuspending(continuation, new OrderPairCallable(startDate, 8, endDate), db, true, false);
    }

    @Override
    public final Object updateOrder(CustomerOrder order, CallFrame continuation) {
        Database db = __db;
        Object result = DbCalls.performSuspending(continuation, new OrderSaveCallable(this, order, 2), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object deleteAllOrders(ContinuationStep continuation) {
        Database db = __db;
        Object result = DbCalls.performSuspending(continuation, new OrderQueryCallable(15), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object deleteAllOrderItems(ContinuationStep continuation) {
        Database db = __db;
        Object result = DbCalls.performSuspending(continuation, new OrderQueryCallable(16), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getOrderById(long orderId, GetOrderContinuation continuation) {
        Database db = __db;
        return DbCalls.performSuspending(continuation, new OrderIdCallable(orderId, 23), db, true, false);
    }

    @Override
    public final Object getAllOrders(CallFrame continuation) {
        Database db = __db;
        return DbCalls.performSuspending(continuation, new OrderQueryCallable(11), db, true, false);
    }

    @Override
    public final Object insertOrderItems(List list, ContinuationStep continuation) {
        Database db = __db;
        Object result = DbCalls.performSuspending(continuation, new OrderListCallable(this, list, 1), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object insertOrders(List list, ContinuationStep continuation) {
        Database db = __db;
        Object result = DbCalls.performSuspending(continuation, new OrderListCallable(this, list, 0), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getOpenOrders(SuspendBlock continuation) {
        Database db = __db;
        return DbCalls.performSuspending(continuation, new OrderQueryCallable(18), db, true, false);
    }

    @Override
    public final Object deleteItemsByOrder(long orderId, CallFrame continuation) {
        Database db = __db;
        Object result = DbCalls.performSuspending(continuation, new OrderIdCallable(orderId, 19), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final QueryFlow observeActiveOrders() {
        return __db.getInvalidationTracker().createFlow(new String[]{"customer_orders"}, false, new OrderQueryCallable(13));
    }

    @Override
    public final QueryFlow observeOrdersInRange(long startDate, long endDate) {
        // startDate must stay first and endDate last, with the int argument between them.
        return __db.getInvalidationTracker().createFlow(new String[]{"customer_orders"}, false, new OrderPairCallable(startDate, 11, endDate));
    }

    @Override
    public final Object updateOrderPayment(long orderId, double totalAmount, double paidAmount, double remainingAmount, double discountAmount, long updatedAt, ContinuationStep continuation) {
        Database db = __db;
        // The four amounts follow the method's order and orderId moves to the end. Swapped doubles
        // compile without complaint.
        Object result = DbCalls.performSuspending(continuation, new OrderFinancialsCallable(totalAmount, paidAmount, remainingAmount, discountAmount, updatedAt, orderId), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object updateOrderTotals(long orderId, double subtotalAmount, double discountAmount, double taxAmount, double additionalFee, double deliveryFee, double totalAmount, long updatedAt, SuspendBlock continuation) {
        Database db = __db;
        // Six amounts, then updatedAt, then orderId; the same silent-swap risk applies.
        Object result = DbCalls.performSuspending(continuation, new OrderPricingCallable(subtotalAmount, discountAmount, taxAmount, additionalFee, deliveryFee, totalAmount, updatedAt, orderId), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final QueryFlow observePendingOrders() {
        return __db.getInvalidationTracker().createFlow(new String[]{"customer_orders"}, false, new OrderQueryCallable(20));
    }

    @Override
    public final Object updateOrderItem(CustomerOrderItem item, UpdateOrderItemContinuation continuation) {
        Database db = __db;
        Object result = DbCalls.performSuspending(continuation, new OrderItemCallable(this, item, 1), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object deleteOrder(CustomerOrder order, SuspendBlock continuation) {
        Database db = __db;
        Object result = DbCalls.performSuspending(continuation, new OrderSaveCallable(this, order, 0), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getItemsByOrderId(long orderId, ContinuationStep continuation) {
        Database db = __db;
        return DbCalls.performSuspending(continuation, new OrderIdCallable(orderId, 18), db, true, false);
    }

    @Override
    public final Object deleteOrderItem(CustomerOrderItem item, OrderItemContinuation continuation) {
        Database db = __db;
        Object result = DbCalls.performSuspending(continuation, new OrderItemCallable(this, item, 0), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getOrderByTransactionId(long transactionId, CallFrame continuation) {
        Database db = __db;
        // The value passed is a transaction id, not an order id, even though it goes into
        // OrderIdCallable.
        return DbCalls.performSuspending(continuation, new OrderIdCallable(transactionId, 24), db, true, false);
    }

    @Override
    public final Object getAllOrderItems(ContinuationStep continuation) {
        Database db = __db;
        return DbCalls.performSuspending(continuation, new OrderQueryCallable(17), db, true, false);
    }

    @Override
    public final QueryFlow observeCompletedOrders() {
        return __db.getInvalidationTracker().createFlow(new String[]{"customer_orders"}, false, new OrderQueryCallable(14));
    }

    @Override
    public final Object markReminderSent(long orderId, long updatedAt, CallFrame continuation) {
        Database db = __db;
        // updatedAt comes first and orderId last, the reverse of the method's parameters.
        Object result = DbCalls.performSuspending(continuation, new OrderPairCallable(updatedAt, 9, orderId), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object updateOrderStatus(long orderId, String status, long updatedAt, SuspendBlock continuation) {
        Database db = __db;
        // The callable takes status, updatedAt, orderId.
        Object result = DbCalls.performSuspending(continuation, new OrderStatusCallable(status, updatedAt, orderId, 0), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getOrderItems(long orderId, OrderItemContinuation continuation) {
        Database db = __db;
        return DbCalls.performSuspending(continuation, new OrderIdCallable(orderId, 22), db, true, false);
    }

    @Override
    public final QueryFlow observeUnpaidOrders() {
        return __db.getInvalidationTracker().createFlow(new String[]{"customer_orders"}, false, new OrderQueryCallable(12));
    }

    @Override
    public final Object insertOrder(CustomerOrder order, ContinuationStep continuation) {
        Database db = __db;
        // The callable's result is returned unchanged instead of Unit, so the caller receives the
        // insert's value.
        return DbCalls.performSuspending(continuation, new OrderSaveCallable(this, order, 1), db, false, true);
    }

    @Override
    public final Object updatePickupDate(long orderId, long pickupDate, BackgroundCoroutine continuation) {
        Database db = __db;
        // pickupDate comes first and orderId last.
        Object result = DbCalls.performSuspending(continuation, new OrderPairCallable(pickupDate, 10, orderId), db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static final class Companion {
        /**
         * The marker is ignored; this only forwards to the private constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
