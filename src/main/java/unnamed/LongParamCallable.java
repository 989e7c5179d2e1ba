/*
 * Runs one customer statement on the connection passed to call, binding the constructor's long as
 * the id and letting kind pick the statement. Each branch prepares its own cursor and closes it in
 * finally, so the cursor is released even when binding, stepping or mapping throws. Kinds 15 to 17
 * write and return UnitValue.INSTANCE. Kinds 18, 19 and 21 share customerById and readCustomer,
 * kind 20 maps a transaction list by column index, and every other kind falls to the code lookup.
 */
package unnamed;

import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.Transaction;

import java.util.ArrayList;

/**
 * CustomerDao_Impl's queries that take one long, chosen by kind: a customer id for every case. The
 * argument of call is the connection the query runs on.
 */
public final class LongParamCallable implements Callback {
    /**
     * The customer id, bound at parameter 1 in every branch.
     */
    public final long value;
    public final int kind;

    public LongParamCallable(long value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /**
     * Maps the current row of a query that selects the 21 customers columns in table order, as
     * Room writes SELECT * out. StringParamCallable and StringPairCallable read their rows here too.
     */
    static Customer readCustomer(QueryCursor cursor) {
        // Reads by position, so the order of the SELECT list must stay matched to the order of the
        // Customer constructor. Nullable columns pass isNull first, so SQL NULL becomes null
        // rather than 0 or an empty string. Column 10 is narrowed to int, and column 12 becomes a
        // boolean by a nonzero test, so a stored 1 gives true and 0 gives false. The cursor must
        // already be on a row.
        return new Customer(cursor.getLong(0), cursor.getText(1), cursor.isNull(2) ? null : cursor.getText(2), cursor.isNull(3) ? null : cursor.getText(3), cursor.isNull(4) ? null : cursor.getText(4), cursor.isNull(5) ? null : cursor.getText(5), cursor.isNull(6) ? null : cursor.getText(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), (int) cursor.getLong(10), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), ((int) cursor.getLong(12)) != 0, cursor.isNull(13) ? null : cursor.getText(13), cursor.getLong(14), cursor.getLong(15), cursor.getLong(16), cursor.getLong(17), cursor.getLong(18), cursor.isNull(19) ? null : cursor.getText(19), cursor.isNull(20) ? null : cursor.getText(20));
    }

    /** Runs one statement that binds the id at 1 and returns no rows. */
    private static void execute(SqlConnection _connection, String sql, long id) {
        QueryCursor cursor = _connection.prepare(sql);
        try {
            cursor.bindLong(1, id);
            // Stepped once with the outcome ignored, so a statement that matches no row is not
            // treated as an error.
            cursor.step();
        } finally {
            cursor.close();
        }
    }

    /** The customer with the given id, or null (cases 18, 19 and 21 run the same SQL). */
    private static Customer customerById(SqlConnection _connection, long id) {
        QueryCursor cursor = _connection.prepare("SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId` FROM customers WHERE id = ? LIMIT 1");
        try {
            cursor.bindLong(1, id);
            // With LIMIT 1 and a single step, an unknown id makes step return false and the method
            // return null.
            return cursor.step() ? readCustomer(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Object call(Object obj) {
        // An argument that is not a SqlConnection fails this cast with ClassCastException before
        // any statement is prepared.
        SqlConnection _connection = (SqlConnection) obj;
        long id = this.value;
        switch (this.kind) {
            case 15:
                // deleteCustomerById
                execute(_connection, "DELETE FROM customers WHERE id = ?", id);
                return UnitValue.INSTANCE;
            // Kinds 16 and 17 set isActive to 0 or 1 and keep the row, unlike kind 15, which
            // deletes it.
            case 16:
                // archiveCustomer
                execute(_connection, "UPDATE customers SET isActive = 0 WHERE id = ?", id);
                return UnitValue.INSTANCE;
            case 17:
                // restoreCustomer
                execute(_connection, "UPDATE customers SET isActive = 1 WHERE id = ?", id);
                return UnitValue.INSTANCE;
            // These three kinds share one query and one result shape, so a change to customerById
            // changes all three.
            case 18:
            case 19:
            case 21:
                // getCustomerById, findCustomerById, getCustomerByIdFlow
                return customerById(_connection, id);
            case 20: {
                // getCustomerTransactions: the customer's transactions, newest first. Columns in
                // table order, read by index.
                QueryCursor cursor = _connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions WHERE customerId = ? ORDER BY createdAt DESC");
                try {
                    cursor.bindLong(1, id);
                    // When no transactions match, the list is returned empty rather than null;
                    // ordering by createdAt DESC puts the newest first.
                    ArrayList<Transaction> list = new ArrayList<>();
                    while (cursor.step()) {
                        // Columns 15 and 25 are stored as integers and read as booleans by a
                        // nonzero test. Column 18 is read without an isNull check, like every
                        // non-nullable column.
                        list.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.getDouble(13), cursor.getDouble(14), ((int) cursor.getLong(15)) != 0, cursor.isNull(16) ? null : cursor.getText(16), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), cursor.getText(18), cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)), cursor.isNull(20) ? null : cursor.getText(20), cursor.getLong(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), cursor.isNull(24) ? null : cursor.getText(24), ((int) cursor.getLong(25)) != 0, cursor.getLong(26)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Any kind outside 15 to 21 reaches this lookup, not just 22, so an unexpected kind
            // returns a code or null instead of throwing.
            default: {
                // 22, getCustomerCode: null when there is no such customer or its code is null.
                QueryCursor cursor = _connection.prepare("SELECT code FROM customers WHERE id = ?");
                try {
                    cursor.bindLong(1, id);
                    if (cursor.step() && !cursor.isNull(0)) {
                        return cursor.getText(0);
                    }
                    return null;
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
