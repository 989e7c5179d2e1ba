/*
 * Runs the parameterless reads and deletes of customer orders and their items on the connection
 * passed to call, and holds the helpers the sibling callables reuse. queryOrders and queryItems
 * prepare the given SQL, bind long arguments to placeholders 1 to n, step through every row and
 * map it with readOrder or readItem. execute binds the same way for writes. Each helper closes its
 * statement in finally. The readers go by column index, so any SQL handed to them must begin with
 * the matching column list.
 */
package unnamed;

import id.selberel.bengkel.data.entity.CustomerOrder;
import id.selberel.bengkel.data.entity.CustomerOrderItem;

import java.util.ArrayList;

/**
 * CustomerOrderDao_Impl's queries that take no argument, chosen by kind (the numbers the Impl
 * passes). DaoQueryCallable2 holds some of the same SQL under other numbers, so it is not this
 * class. The row readers and column lists here are shared with the other Order*Callable classes.
 */
public final class OrderQueryCallable implements Callback {
    /** The customer_orders columns as Room writes SELECT * out, in entity field order. */
    static final String ORDER_COLUMNS = "SELECT `customer_orders`.`id` AS `id`, `customer_orders`.`orderNumber` AS `orderNumber`, `customer_orders`.`customerId` AS `customerId`, `customer_orders`.`customerName` AS `customerName`, `customer_orders`.`customerPhone` AS `customerPhone`, `customer_orders`.`pickupDate` AS `pickupDate`, `customer_orders`.`status` AS `status`, `customer_orders`.`subtotalAmount` AS `subtotalAmount`, `customer_orders`.`discountAmount` AS `discountAmount`, `customer_orders`.`taxAmount` AS `taxAmount`, `customer_orders`.`additionalFee` AS `additionalFee`, `customer_orders`.`deliveryFee` AS `deliveryFee`, `customer_orders`.`totalAmount` AS `totalAmount`, `customer_orders`.`paidAmount` AS `paidAmount`, `customer_orders`.`remainingAmount` AS `remainingAmount`, `customer_orders`.`paymentStatus` AS `paymentStatus`, `customer_orders`.`paymentMethodId` AS `paymentMethodId`, `customer_orders`.`paymentMethodName` AS `paymentMethodName`, `customer_orders`.`notes` AS `notes`, `customer_orders`.`reminderSent` AS `reminderSent`, `customer_orders`.`createdAt` AS `createdAt`, `customer_orders`.`updatedAt` AS `updatedAt`, `customer_orders`.`completedAt` AS `completedAt`, `customer_orders`.`transactionId` AS `transactionId` FROM customer_orders";

    /** The customer_order_items columns as Room writes SELECT * out, in entity field order. */
    static final String ITEM_COLUMNS = "SELECT `customer_order_items`.`id` AS `id`, `customer_order_items`.`orderId` AS `orderId`, `customer_order_items`.`productId` AS `productId`, `customer_order_items`.`productName` AS `productName`, `customer_order_items`.`productPrice` AS `productPrice`, `customer_order_items`.`productPurchasePrice` AS `productPurchasePrice`, `customer_order_items`.`variantId` AS `variantId`, `customer_order_items`.`variantName` AS `variantName`, `customer_order_items`.`quantity` AS `quantity`, `customer_order_items`.`subtotal` AS `subtotal`, `customer_order_items`.`notes` AS `notes`, `customer_order_items`.`unit` AS `unit`, `customer_order_items`.`unitId` AS `unitId`, `customer_order_items`.`unitName` AS `unitName`, `customer_order_items`.`baseQuantity` AS `baseQuantity`, `customer_order_items`.`itemDiscountType` AS `itemDiscountType`, `customer_order_items`.`itemDiscountValue` AS `itemDiscountValue`, `customer_order_items`.`itemDiscountAmount` AS `itemDiscountAmount`, `customer_order_items`.`updatedAt` AS `updatedAt` FROM customer_order_items";

    public final int kind;

    public OrderQueryCallable(int kind) {
        this.kind = kind;
    }

    /** Reads the current row of an ORDER_COLUMNS query; indexes follow that SELECT list. */
    static CustomerOrder readOrder(QueryCursor statement) {
        // Columns 2, 4, 16, 17, 18, 22 and 23 (customerId, customerPhone, paymentMethodId,
        // paymentMethodName, notes, completedAt, transactionId) are checked with isNull first and
        // become null. reminderSent at 19 is read as an integer and is true for any nonzero value:
        // 1 gives true, 0 gives false.
        return new CustomerOrder(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : Long.valueOf(statement.getLong(2)), statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.getLong(5), statement.getText(6), statement.getDouble(7), statement.getDouble(8), statement.getDouble(9), statement.getDouble(10), statement.getDouble(11), statement.getDouble(12), statement.getDouble(13), statement.getDouble(14), statement.getText(15), statement.isNull(16) ? null : Long.valueOf(statement.getLong(16)), statement.isNull(17) ? null : statement.getText(17), statement.isNull(18) ? null : statement.getText(18), (int) statement.getLong(19) != 0, statement.getLong(20), statement.getLong(21), statement.isNull(22) ? null : Long.valueOf(statement.getLong(22)), statement.isNull(23) ? null : Long.valueOf(statement.getLong(23)));
    }

    /** Reads the current row of an ITEM_COLUMNS query; indexes follow that SELECT list. */
    static CustomerOrderItem readItem(QueryCursor statement) {
        // Columns 2, 6, 7, 10, 11, 12, 13 and 14 go through isNull and may be null. baseQuantity
        // at 14 becomes a boxed Double. The other numbers are read as plain long or double.
        return new CustomerOrderItem(statement.getLong(0), statement.getLong(1), statement.isNull(2) ? null : Long.valueOf(statement.getLong(2)), statement.getText(3), statement.getDouble(4), statement.getDouble(5), statement.isNull(6) ? null : Long.valueOf(statement.getLong(6)), statement.isNull(7) ? null : statement.getText(7), statement.getDouble(8), statement.getDouble(9), statement.isNull(10) ? null : statement.getText(10), statement.isNull(11) ? null : statement.getText(11), statement.isNull(12) ? null : Long.valueOf(statement.getLong(12)), statement.isNull(13) ? null : statement.getText(13), statement.isNull(14) ? null : Double.valueOf(statement.getDouble(14)), statement.getText(15), statement.getDouble(16), statement.getDouble(17), statement.getLong(18));
    }

    /** Runs an ORDER_COLUMNS query whose placeholders are args, in order; every row becomes an order. */
    static ArrayList<CustomerOrder> queryOrders(Object obj, String sql, long... args) {
        QueryCursor statement = ((SqlConnection) obj).prepare(sql);
        try {
            // Placeholders are 1-based, so args[0] binds to index 1. With no args nothing is
            // bound, which is how the constant queries in call use it.
            for (int i = 0; i < args.length; i++) {
                statement.bindLong(i + 1, args[i]);
            }
            // A query with no matching rows yields an empty list, never null.
            ArrayList<CustomerOrder> result = new ArrayList<>();
            // Each true result from step means a current row, which is mapped before the next
            // step.
            while (statement.step()) {
                result.add(readOrder(statement));
            }
            return result;
        } finally {
            // Runs even when binding or mapping throws, so the statement is never left open.
            statement.close();
        }
    }

    /** Runs an ITEM_COLUMNS query whose placeholders are args, in order; every row becomes an item. */
    static ArrayList<CustomerOrderItem> queryItems(Object obj, String sql, long... args) {
        // Same binding and loop as queryOrders, but with readItem, so SQL passed here must start
        // with ITEM_COLUMNS.
        QueryCursor statement = ((SqlConnection) obj).prepare(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                statement.bindLong(i + 1, args[i]);
            }
            ArrayList<CustomerOrderItem> result = new ArrayList<>();
            while (statement.step()) {
                result.add(readItem(statement));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /** Runs a write whose placeholders are all longs, bound in order; returns Unit. */
    static Object execute(Object obj, String sql, long... args) {
        QueryCursor statement = ((SqlConnection) obj).prepare(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                statement.bindLong(i + 1, args[i]);
            }
            // One step runs the write. The number of affected rows is not reported, so the caller
            // cannot tell whether any row matched.
            statement.step();
            return UnitValue.INSTANCE;
        } finally {
            statement.close();
        }
    }

    @Override
    public final Object call(Object obj) {
        // These kind numbers only have meaning inside this class. OrderPairCallable also uses 11,
        // for a different query.
        switch (this.kind) {
            case 11:
                // getAllOrders
                return queryOrders(obj, ORDER_COLUMNS + " ORDER BY createdAt DESC");
            // In SQL a comparison with NULL is not true, so rows whose paymentStatus or status is
            // NULL would also be left out here.
            case 12:
                // observeUnpaidOrders
                return queryOrders(obj, ORDER_COLUMNS + "\n        WHERE paymentStatus != 'PAID' AND status != 'CANCELLED'\n        ORDER BY pickupDate ASC, createdAt DESC\n    ");
            case 13:
                // observeActiveOrders
                return queryOrders(obj, ORDER_COLUMNS + "\n        WHERE status NOT IN ('COMPLETED', 'CANCELLED')\n        ORDER BY pickupDate ASC, createdAt DESC\n    ");
            case 14:
                // observeCompletedOrders
                return queryOrders(obj, ORDER_COLUMNS + " WHERE status = 'COMPLETED' ORDER BY completedAt DESC, createdAt DESC");
            // Removes every order row with no WHERE clause. The items are removed separately, by
            // kind 16.
            case 15:
                // deleteAllOrders
                return execute(obj, "DELETE FROM customer_orders");
            case 16:
                // deleteAllOrderItems
                return execute(obj, "DELETE FROM customer_order_items");
            // Sorting by orderId and then id keeps each order's items together, in ascending id
            // order.
            case 17:
                // getAllOrderItems
                return queryItems(obj, ITEM_COLUMNS + " ORDER BY orderId, id");
            case 18:
                // getOpenOrders
            case 20:
                // observePendingOrders: the same query as getOpenOrders.
                return queryOrders(obj, ORDER_COLUMNS + " WHERE status = 'PENDING' ORDER BY pickupDate ASC, createdAt DESC");
            case 19:
                // observeAllOrders
                return queryOrders(obj, ORDER_COLUMNS + " ORDER BY pickupDate ASC, createdAt DESC");
            default:
                // An unknown kind throws before any statement is prepared.
                throw new IllegalArgumentException("OrderQueryCallable: no case " + this.kind);
        }
    }
}
