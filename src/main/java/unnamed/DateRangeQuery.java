/*
 * Chooses one SQL report over the transactions tables by its numeric kind, binds the two
 * epoch-millisecond bounds, reads the cursor and builds the matching row objects. call is the only
 * entry point. It casts its argument to a SqlConnection, prepares the statement and binds start
 * then end; kind 11 binds that pair three times. It then reads the rows and closes the cursor in a
 * finally block before the result leaves. Kinds 0, 20 and 25 return an Integer, kind 13 a single
 * summary, and the other scalar kinds a Double; the rest return an ArrayList in the statement's
 * ORDER BY order. Most reports subtract refunds from sales by sign and treat a NULL type as a
 * sale.
 */
package unnamed;

import id.selberel.bengkel.data.dao.CategorySalesReport;
import id.selberel.bengkel.data.dao.DailySalesReport;
import id.selberel.bengkel.data.dao.DetailedSalesItem;
import id.selberel.bengkel.data.dao.OutsideShiftSummary;
import id.selberel.bengkel.data.dao.PaymentMethodSalesReport;
import id.selberel.bengkel.data.dao.ProfitMarginReport;
import id.selberel.bengkel.data.dao.TopProductReport;
import id.selberel.bengkel.data.dao.TransactionProfitSummary;
import id.selberel.bengkel.data.dao.TransactionWithPaymentMethod;
import id.selberel.bengkel.data.dao.UserSalesReport;
import id.selberel.bengkel.data.dao.VariantSalesReport;
import id.selberel.bengkel.data.entity.Transaction;

import java.util.ArrayList;

/**
 * Runs one of TransactionDao's queries over an inclusive createdAt range on the connection it is
 * handed; kind is the number TransactionDao_Impl passes. start and end are the range's bounds, in
 * that order.
 */
public final class DateRangeQuery implements Callback {
    /**
     * Lower bound, compared with BETWEEN to transactions.createdAt (and in kind 11 also to
     * customer_order_payments.createdAt), so a row stamped exactly at start is included.
     */
    public final long start;
    /**
     * Selects the case in call; each value from 0 through 34 has a statement, and any other value
     * makes call throw IllegalStateException.
     */
    public final int kind;
    /**
     * Upper bound, inclusive like start; if end is below start, BETWEEN matches nothing and the
     * reports come back empty or zero.
     */
    public final long end;

    /**
     * The kind sits between the two bounds; passing the bounds the other way round gives an empty
     * range rather than an error.
     */
    public DateRangeQuery(long start, int kind, long end) {
        this.start = start;
        this.kind = kind;
        this.end = end;
    }

    /**
     * obj must be a SqlConnection. Any other object fails the cast inside the try, and the catch
     * rethrows that ClassCastException unchanged. Each cursor is prepared and closed within its
     * case, so the returned lists hold plain objects rather than anything backed by the cursor.
     */
    @Override
    public final Object call(Object obj) {
        // Every case sits inside this try, so an error from prepare, a bind, a read or the default
        // branch reaches the single catch below.
        try {
            switch (this.kind) {
                // Net item count: each line contributes COALESCE(baseQuantity, quantity), so
                // baseQuantity wins when present, and refunds are negated. E.g. a sale of 3 and a
                // refund of 1 give 2. The CAST to INTEGER drops any fractional part in SQLite, and
                // the Java (int) cast then keeps only the low 32 bits of the long.
                case 0: {
                    // TransactionDao.observeItemSums: start = startInclusive, end = endInclusive
                    SqlConnection connection = (SqlConnection) obj;
                    // Types other than SALE and REFUND are excluded by the WHERE, while a NULL
                    // type counts as a sale through the ELSE 1 branch.
                    QueryCursor cursor = connection.prepare("SELECT CAST(IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0) AS INTEGER)\n" +
                            "FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "  AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))");
                    // This inner try exists so the finally closes the cursor whether binding and
                    // reading succeed or throw.
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        // An aggregate without GROUP BY yields one row even when nothing matches,
                        // and IFNULL turns the empty SUM into 0, so an empty range returns 0.
                        return Integer.valueOf(cursor.moveToNext() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Net gross profit over item lines: subtotal minus the line's allocated
                // transaction discount minus purchase price times quantity, with refunds negated.
                // E.g. subtotal 100.0, allocated discount 10.0 and purchase price 20.0 × 3 give
                // 30.0 for a sale and −30.0 for its refund.
                case 1: {
                    // TransactionDao.observeItemsByDate: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    // The subtraction happens before the sign is applied, so a refunded line
                    // reverses its full profit, discount and cost included.
                    QueryCursor cursor = connection.prepare("SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) *\n" +
                            "       (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0)\n" +
                            "FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "  AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        // On an empty range IFNULL yields 0.0, so the result is a Double zero; the
                        // null branch applies only if the cursor gives no row or a NULL value.
                        return cursor.moveToNext() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Sales per payment method, with refunds left out entirely. The LEFT JOIN keeps
                // sales whose paymentMethodId matches no row, and COALESCE labels them Cash. A
                // NULL paymentMethodId forms its own group and carries a null id into the report.
                case 2: {
                    // TransactionDao.observePaymentMethodTotals: start = startInclusive, end =
                    // endInclusive
                    SqlConnection connection = (SqlConnection) obj;
                    // Grouping on both id and name lets the name be selected beside the counts;
                    // ordering by totalAmount DESC puts the method with the largest takings first.
                    QueryCursor cursor = connection.prepare("SELECT t.paymentMethodId AS paymentMethodId,\n" +
                            "       COALESCE(pm.name, 'Cash') AS paymentMethodName,\n" +
                            "       COUNT(*) AS transactionCount,\n" +
                            "       IFNULL(SUM(t.totalAmount), 0.0) AS totalAmount\n" +
                            "FROM transactions t\n" +
                            "LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE')\n" +
                            "GROUP BY t.paymentMethodId, pm.name\n" +
                            "ORDER BY totalAmount DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        // A range with no matching rows gives an empty list, never null.
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Column 0 keeps a NULL id as null, while column 1 is read without a
                            // check because COALESCE always supplies a name.
                            result.add(new PaymentMethodSalesReport(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.getText(1), (int) cursor.getLong(2), cursor.getDouble(3)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Each sale in range with its document number and payment method name, oldest
                // first. COALESCE gives the name a fallback when the method row is missing, so
                // getText(4) is read without a null check. documentNumber may be NULL and is
                // checked.
                case 3: {
                    // TransactionDao.loadSalesForCashFlow
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT t.id AS id, t.createdAt AS createdAt, t.documentNumber AS documentNumber,\n" +
                            "       t.totalAmount AS total, COALESCE(pm.name, '') AS paymentMethodName\n" +
                            "FROM transactions t\n" +
                            "LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE')\n" +
                            "ORDER BY t.createdAt ASC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Column 3 is aliased total but holds the transaction's totalAmount.
                            // The constructor receives values by position, so the SELECT order
                            // must match its parameter order.
                            result.add(new TransactionWithPaymentMethod(cursor.getLong(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getText(2), cursor.getDouble(3), cursor.getText(4)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Per-day sales for the cash flow view. transactionCount counts sales only,
                // totalSales is sales minus refunds, and avgTransactionValue divides that net by
                // the sale count, or is 0.0 on a day with no sales. E.g. sales of 100.0, 150.0 and
                // 50.0 plus a 60.0 refund give count 3, total 240.0 and average 80.0.
                case 4: {
                    // TransactionDao.loadCashFlowRecords
                    SqlConnection connection = (SqlConnection) obj;
                    // createdAt is in milliseconds, so dividing by 1000 gives Unix seconds that
                    // DATE turns into a local YYYY-MM-DD string; such strings sort
                    // chronologically, which the ORDER BY relies on. There is no type filter, so a
                    // transaction of another type still joins its day's group but adds zero to
                    // every column.
                    QueryCursor cursor = connection.prepare("SELECT DATE(t.createdAt / 1000, 'unixepoch', 'localtime') as date,\n" +
                            "       SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) as transactionCount,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN t.totalAmount ELSE 0 END), 0.0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END), 0.0) as totalSales,\n" +
                            "       CASE\n" +
                            "           WHEN SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) > 0\n" +
                            "           THEN (IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN t.totalAmount ELSE 0 END), 0.0) -\n" +
                            "                 IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END), 0.0)) /\n" +
                            "                 SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END)\n" +
                            "           ELSE 0.0\n" +
                            "       END as avgTransactionValue\n" +
                            "FROM transactions t\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "GROUP BY DATE(t.createdAt / 1000, 'unixepoch', 'localtime')\n" +
                            "ORDER BY date ASC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // The date from column 0 is passed on as SQLite's text form, computed
                            // in the local time zone, not as a number.
                            result.add(new DailySalesReport(cursor.getText(0), (int) cursor.getLong(1), cursor.getDouble(2), cursor.getDouble(3)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Same statement, binding and mapping as kind 2; changing one does not change the
                // other.
                case 5: {
                    // TransactionDao.loadCashFlowPayments
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT t.paymentMethodId AS paymentMethodId,\n" +
                            "       COALESCE(pm.name, 'Cash') AS paymentMethodName,\n" +
                            "       COUNT(*) AS transactionCount,\n" +
                            "       IFNULL(SUM(t.totalAmount), 0.0) AS totalAmount\n" +
                            "FROM transactions t\n" +
                            "LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE')\n" +
                            "GROUP BY t.paymentMethodId, pm.name\n" +
                            "ORDER BY totalAmount DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new PaymentMethodSalesReport(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.getText(1), (int) cursor.getLong(2), cursor.getDouble(3)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Net cost of goods: purchase price times quantity (baseQuantity when present),
                // with refunds negated. E.g. purchase price 20.0 with 3 sold and 1 refunded gives
                // 60.0 − 20.0 = 40.0.
                case 6: {
                    // TransactionDao.observeItemsForTransaction: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    // Only purchase price and quantity enter this sum; subtotal and discount play
                    // no part.
                    QueryCursor cursor = connection.prepare("SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) *\n" +
                            "       ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)), 0.0)\n" +
                            "FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "  AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        return cursor.moveToNext() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Full transaction rows of every type in range, oldest first; result indexes 0 to
                // 26 follow the column list in order.
                case 7: {
                    // TransactionDao.loadTransactionsBetween: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions WHERE createdAt BETWEEN ? AND ? ORDER BY createdAt ASC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Nullable columns are checked before reading. paymentMethodId (2),
                            // type (18), createdAt (21) and updatedAt (26) are read directly, so
                            // the mapping expects values there. isPaid and isSplitPayment are
                            // stored as integers and become true for any nonzero value.
                            result.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.getDouble(13), cursor.getDouble(14), ((int) cursor.getLong(15)) != 0, cursor.isNull(16) ? null : cursor.getText(16), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), cursor.getText(18), cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)), cursor.isNull(20) ? null : cursor.getText(20), cursor.getLong(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), cursor.isNull(24) ? null : cursor.getText(24), ((int) cursor.getLong(25)) != 0, cursor.getLong(26)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Per-product profit report, sorted by category name and then by most profitable.
                // The date test sits in the INNER JOIN's ON clause, where it filters the same way
                // a WHERE would. With no type filter, other types join in but add zero. HAVING
                // totalQuantity > 0 drops products whose refunds equal or exceed their sales.
                case 8: {
                    // TransactionDao.observeCategoryItems: start = startInclusive, end = from
                    SqlConnection connection = (SqlConnection) obj;
                    // totalRevenue is the subtotal net of refunds, while totalProfit also
                    // subtracts the allocated discount and the cost. The margin is profit over
                    // NULLIF(revenue, 0) times 100, rounded to two places. A net revenue of zero
                    // makes the division NULL, which IFNULL turns into 0.0. E.g. revenue 120.0 and
                    // profit 30.0 give 25.0.
                    QueryCursor cursor = connection.prepare("SELECT p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name as categoryName,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit,\n" +
                            "       IFNULL(ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -\n" +
                            "                     IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0)) /\n" +
                            "                    NULLIF(IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -\n" +
                            "                           IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0), 0) * 100, 2), 0.0) as profitMarginPercentage\n" +
                            "FROM products p\n" +
                            "LEFT JOIN categories c ON p.categoryId = c.id\n" +
                            "INNER JOIN transaction_items ti ON p.id = ti.productId\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id AND t.createdAt BETWEEN ? AND ?\n" +
                            "GROUP BY p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name\n" +
                            "HAVING totalQuantity > 0\n" +
                            "ORDER BY c.name ASC, totalProfit DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // categoryId (4) and categoryName (5) may be NULL through the LEFT
                            // JOIN to categories; in SQLite a NULL c.name sorts first under ASC.
                            result.add(new ProfitMarginReport(cursor.getLong(0), cursor.getText(1), cursor.getDouble(2), cursor.getDouble(3), cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4)), cursor.isNull(5) ? null : cursor.getText(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Same daily statement and mapping as kind 4, also without a type filter.
                case 9: {
                    // TransactionDao.observeTransactionsDaily: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT DATE(t.createdAt / 1000, 'unixepoch', 'localtime') as date,\n" +
                            "       SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) as transactionCount,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN t.totalAmount ELSE 0 END), 0.0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END), 0.0) as totalSales,\n" +
                            "       CASE\n" +
                            "           WHEN SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) > 0\n" +
                            "           THEN (IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN t.totalAmount ELSE 0 END), 0.0) -\n" +
                            "                 IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END), 0.0)) /\n" +
                            "                 SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END)\n" +
                            "           ELSE 0.0\n" +
                            "       END as avgTransactionValue\n" +
                            "FROM transactions t\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "GROUP BY DATE(t.createdAt / 1000, 'unixepoch', 'localtime')\n" +
                            "ORDER BY date ASC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new DailySalesReport(cursor.getText(0), (int) cursor.getLong(1), cursor.getDouble(2), cursor.getDouble(3)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Products ranked by net quantity. transactionCount counts distinct sale
                // transactions: the CASE has no ELSE, so refunds yield NULL, which COUNT(DISTINCT)
                // skips. E.g. a product sold in two sales and refunded in one gets
                // transactionCount 2. HAVING removes products whose net quantity is zero or below.
                case 10: {
                    // TransactionDao.observeProductsInRange: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT p.id AS productId, p.name AS productName,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS totalQuantity,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.subtotal), 0.0) AS totalRevenue,\n" +
                            "       COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) AS transactionCount\n" +
                            "FROM products p\n" +
                            "INNER JOIN transaction_items ti ON p.id = ti.productId\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))\n" +
                            "GROUP BY p.id, p.name\n" +
                            "HAVING totalQuantity > 0\n" +
                            "ORDER BY totalQuantity DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // totalQuantity is read as a double, so fractional base quantities
                            // survive; transactionCount is narrowed to int.
                            result.add(new TopProductReport(cursor.getLong(0), cursor.getText(1), cursor.getDouble(2), cursor.getDouble(3), (int) cursor.getLong(4)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Money received per payment method, from three sources joined by UNION ALL. These
                // are the whole totals of non-split sales, each transaction_payments row of split
                // sales, and customer order payments not tied to a transaction. The last source is
                // filtered on the payment's own createdAt. E.g. a 100.0 cash sale, a split sale of
                // 60.0 cash plus 40.0 transfer, and a 20.0 transfer order payment give Cash 2 rows
                // 160.0 and transfer 2 rows 60.0.
                case 11: {
                    // TransactionDao.observePaymentBreakdown: start = startInclusive, end =
                    // endInclusive
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT x.paymentMethodId AS paymentMethodId,\n" +
                            "       COALESCE(pm.name, 'Cash') AS paymentMethodName,\n" +
                            "       COUNT(*) AS transactionCount,\n" +
                            "       IFNULL(SUM(x.amount), 0.0) AS totalAmount\n" +
                            "FROM (\n" +
                            "    SELECT t.paymentMethodId AS paymentMethodId, t.totalAmount AS amount\n" +
                            "    FROM transactions t\n" +
                            "    WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "      AND (t.type IS NULL OR t.type = 'SALE') AND t.isSplitPayment = 0\n" +
                            "    UNION ALL\n" +
                            "    SELECT tp.paymentMethodId AS paymentMethodId, tp.amount AS amount\n" +
                            "    FROM transaction_payments tp\n" +
                            "    INNER JOIN transactions t ON tp.transactionId = t.id\n" +
                            "    WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "      AND (t.type IS NULL OR t.type = 'SALE') AND t.isSplitPayment = 1\n" +
                            "    UNION ALL\n" +
                            "    SELECT cop.paymentMethodId AS paymentMethodId, cop.amount AS amount\n" +
                            "    FROM customer_order_payments cop\n" +
                            "    INNER JOIN customer_orders co ON cop.orderId = co.id\n" +
                            "    WHERE cop.createdAt BETWEEN ? AND ?\n" +
                            "      AND cop.transactionId IS NULL\n" +
                            ") x\n" +
                            "LEFT JOIN payment_methods pm ON x.paymentMethodId = pm.id\n" +
                            "GROUP BY x.paymentMethodId, pm.name\n" +
                            "ORDER BY totalAmount DESC");
                    // The statement has six placeholders, one BETWEEN per source, bound in order.
                    // Unbound SQLite parameters are NULL, so leaving a pair out would make that
                    // source match nothing.
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        cursor.bindLong(3, this.start);
                        cursor.bindLong(4, this.end);
                        cursor.bindLong(5, this.start);
                        cursor.bindLong(6, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // COUNT(*) here counts payment rows rather than transactions, so a
                            // split sale paid in two methods adds one to each method's
                            // transactionCount.
                            result.add(new PaymentMethodSalesReport(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.getText(1), (int) cursor.getLong(2), cursor.getDouble(3)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Same columns and mapping as kind 7, but newest first.
                case 12: {
                    // TransactionDao.observeTransactionsInRange: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions WHERE createdAt BETWEEN ? AND ? ORDER BY createdAt DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.getDouble(13), cursor.getDouble(14), ((int) cursor.getLong(15)) != 0, cursor.isNull(16) ? null : cursor.getText(16), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), cursor.getText(18), cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)), cursor.isNull(20) ? null : cursor.getText(20), cursor.getLong(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), cursor.isNull(24) ? null : cursor.getText(24), ((int) cursor.getLong(25)) != 0, cursor.getLong(26)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Count and total of sales not tied to a shift (shiftId NULL); refunds and other
                // types are excluded.
                case 13: {
                    // TransactionDao.observeTransactionsOnDate: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT COUNT(*) AS count, IFNULL(SUM(totalAmount), 0.0) AS total\n" +
                            "FROM transactions\n" +
                            "WHERE createdAt BETWEEN ? AND ? AND shiftId IS NULL\n" +
                            "  AND (type IS NULL OR type = 'SALE')");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        // The single-row aggregate always yields a row, so a summary comes back
                        // even for an empty range, with count 0 and total 0.0.
                        return cursor.moveToNext() ? new OutsideShiftSummary((int) cursor.getLong(0), cursor.getDouble(1)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Transactions of any type in range with a positive debtAmount, newest first; the
                // INNER JOIN drops any whose customerId matches no customer. The name prefers the
                // customer's companyName, then the customer's name, then the name stored on the
                // transaction.
                case 14: {
                    // TransactionDao.observeCustomerDebt: start = startInclusive, end =
                    // endInclusive
                    SqlConnection connection = (SqlConnection) obj;
                    // customerName is moved to the end of the column list, so every column after
                    // customerId sits one index lower than in kind 7, and the name comes from
                    // index 26. Edits to either list must keep the constructor arguments in step.
                    QueryCursor cursor = connection.prepare("SELECT `t`.`id`, `t`.`totalAmount`, `t`.`paymentMethodId`, `t`.`paymentAmount`, `t`.`changeAmount`, `t`.`discountAmount`, `t`.`taxAmount`, `t`.`additionalFee`, `t`.`deliveryFee`, `t`.`roundingAmount`, `t`.`userId`, `t`.`customerId`, `t`.`debtAmount`, `t`.`originalDebtAmount`, `t`.`isPaid`, `t`.`orderType`, `t`.`shiftId`, `t`.`type`, `t`.`refundedTransactionId`, `t`.`refundReason`, `t`.`createdAt`, `t`.`notes`, `t`.`deviceId`, `t`.`documentNumber`, `t`.`isSplitPayment`, `t`.`updatedAt`,\n" +
                            "    COALESCE(c.companyName, c.name, t.customerName) as customerName\n" +
                            "FROM transactions t\n" +
                            "INNER JOIN customers c ON t.customerId = c.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "  AND t.debtAmount > 0\n" +
                            "ORDER BY t.createdAt DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(26) ? null : cursor.getText(26), cursor.getDouble(12), cursor.getDouble(13), ((int) cursor.getLong(14)) != 0, cursor.isNull(15) ? null : cursor.getText(15), cursor.isNull(16) ? null : Long.valueOf(cursor.getLong(16)), cursor.getText(17), cursor.isNull(18) ? null : Long.valueOf(cursor.getLong(18)), cursor.isNull(19) ? null : cursor.getText(19), cursor.getLong(20), cursor.isNull(21) ? null : cursor.getText(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), ((int) cursor.getLong(24)) != 0, cursor.getLong(25)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 15: {
                    // TransactionDao.observeProductRevenue: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name as categoryName,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit,\n" +
                            "       IFNULL(ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -\n" +
                            "                     IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0)) /\n" +
                            "                    NULLIF(IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -\n" +
                            "                           IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0), 0) * 100, 2), 0.0) as profitMarginPercentage\n" +
                            "FROM products p\n" +
                            "LEFT JOIN categories c ON p.categoryId = c.id\n" +
                            "INNER JOIN transaction_items ti ON p.id = ti.productId\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id AND t.createdAt BETWEEN ? AND ?\n" +
                            "GROUP BY p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name\n" +
                            "HAVING totalQuantity > 0\n" +
                            "ORDER BY totalRevenue DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new ProfitMarginReport(cursor.getLong(0), cursor.getText(1), cursor.getDouble(2), cursor.getDouble(3), cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4)), cursor.isNull(5) ? null : cursor.getText(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Sales and refunds grouped by the product, variant and unit names stored on each
                // item, so one productId with different stored names gives separate rows. revenue
                // subtracts the allocated discount, cost is purchase price times quantity, and
                // profit is revenue minus cost, all negated for refunds. Rows are kept even when
                // the net is zero or negative.
                case 16: {
                    // TransactionDao.loadTransactionDetails: start = since, end = until
                    SqlConnection connection = (SqlConnection) obj;
                    // Rows are sorted by product name and then variant name; in SQLite ascending
                    // order a NULL variantName comes before any text.
                    QueryCursor cursor = connection.prepare("SELECT ti.productId AS productId, ti.variantId AS variantId,\n" +
                            "       ti.productName AS name, ti.variantName AS variantName, ti.unitName AS unitName,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS quantity,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount)), 0.0) AS revenue,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS cost,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0) AS profit\n" +
                            "FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))\n" +
                            "GROUP BY ti.productId, ti.variantId, ti.productName, ti.variantName, ti.unitName\n" +
                            "ORDER BY ti.productName ASC, ti.variantName ASC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // variantId, variantName and unitName may be NULL and are checked;
                            // productId and the product name are read directly.
                            result.add(new DetailedSalesItem(cursor.getLong(0), cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1)), cursor.getText(2), cursor.isNull(3) ? null : cursor.getText(3), cursor.isNull(4) ? null : cursor.getText(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Same product profit statement as kinds 8 and 15, ranked by net quantity instead.
                case 17: {
                    // TransactionDao.observeProductsByDate: end = endInclusive
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name as categoryName,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit,\n" +
                            "       IFNULL(ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -\n" +
                            "                     IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0)) /\n" +
                            "                    NULLIF(IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -\n" +
                            "                           IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0), 0) * 100, 2), 0.0) as profitMarginPercentage\n" +
                            "FROM products p\n" +
                            "LEFT JOIN categories c ON p.categoryId = c.id\n" +
                            "INNER JOIN transaction_items ti ON p.id = ti.productId\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id AND t.createdAt BETWEEN ? AND ?\n" +
                            "GROUP BY p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name\n" +
                            "HAVING totalQuantity > 0\n" +
                            "ORDER BY totalQuantity DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new ProfitMarginReport(cursor.getLong(0), cursor.getText(1), cursor.getDouble(2), cursor.getDouble(3), cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4)), cursor.isNull(5) ? null : cursor.getText(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Per-category totals over sales and refunds. The LEFT JOIN keeps products without
                // a category, and they share one group with a null id and name. productCount
                // counts distinct products, including ones that appear only in refunds, while
                // transactionCount counts distinct sales only.
                case 18: {
                    // TransactionDao.observeCategorySales: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    // The INNER JOIN to products drops any item whose productId matches no product
                    // row, so such lines reach no category.
                    QueryCursor cursor = connection.prepare("SELECT p.categoryId AS categoryId, c.name AS categoryName,\n" +
                            "       COUNT(DISTINCT ti.productId) AS productCount,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS totalQuantity,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.subtotal), 0.0) AS totalRevenue,\n" +
                            "       COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) AS transactionCount,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0) AS totalProfit\n" +
                            "FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "INNER JOIN products p ON ti.productId = p.id\n" +
                            "LEFT JOIN categories c ON p.categoryId = c.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))\n" +
                            "GROUP BY p.categoryId, c.name\n" +
                            "ORDER BY totalRevenue DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new CategorySalesReport(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.isNull(1) ? null : cursor.getText(1), (int) cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), (int) cursor.getLong(5), cursor.getDouble(6)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Same statement and mapping as kind 18, ordered by category name, where a null
                // name sorts first.
                case 19: {
                    // TransactionDao.observeProductCategorySales: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT p.categoryId AS categoryId, c.name AS categoryName,\n" +
                            "       COUNT(DISTINCT ti.productId) AS productCount,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS totalQuantity,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.subtotal), 0.0) AS totalRevenue,\n" +
                            "       COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) AS transactionCount,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0) AS totalProfit\n" +
                            "FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "INNER JOIN products p ON ti.productId = p.id\n" +
                            "LEFT JOIN categories c ON p.categoryId = c.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))\n" +
                            "GROUP BY p.categoryId, c.name\n" +
                            "ORDER BY categoryName ASC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new CategorySalesReport(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.isNull(1) ? null : cursor.getText(1), (int) cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), (int) cursor.getLong(5), cursor.getDouble(6)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Number of distinct userId values with at least one sale in range; refunds and
                // rows without a user are ignored.
                case 20: {
                    // TransactionDao.observeTransactionsForUser: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT COUNT(DISTINCT userId) FROM transactions\n" +
                            "WHERE createdAt BETWEEN ? AND ? AND userId IS NOT NULL\n" +
                            "  AND (type IS NULL OR type = 'SALE')");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        // COUNT always returns a row, so the fallback of 0 only applies if the
                        // cursor gives none.
                        return Integer.valueOf(cursor.moveToNext() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Sum of refund totals as stored, which the other reports subtract from sales; 0.0
                // when the range has no refunds.
                case 21: {
                    // TransactionDao.observeTransactionOutput: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT IFNULL(SUM(totalAmount), 0.0) FROM transactions\n" +
                            "WHERE createdAt BETWEEN ? AND ? AND type = 'REFUND'");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        return cursor.moveToNext() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Per-user report over sales and refunds; the INNER JOIN drops transactions
                // without a matching user. Money columns are net of refunds and transactionCount
                // counts sales. The average divides net sales by that count, or is 0.0 when a user
                // has only refunds in range. E.g. sales of 200.0 and 100.0 and a 30.0 refund give
                // count 2, total 270.0 and average 135.0.
                case 22: {
                    // TransactionDao.observeUserTransactions: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT u.id AS id, u.username AS username, u.fullName AS fullName,\n" +
                            "       SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) AS transactionCount,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.totalAmount), 0.0) AS totalSales,\n" +
                            "       CASE\n" +
                            "           WHEN SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) > 0\n" +
                            "           THEN IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.totalAmount), 0.0) /\n" +
                            "                SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END)\n" +
                            "           ELSE 0.0\n" +
                            "       END AS avgTransactionValue,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.discountAmount), 0.0) AS totalDiscount,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.taxAmount), 0.0) AS totalTax,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.additionalFee), 0.0) AS totalAdditionalFee,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.deliveryFee), 0.0) AS totalDeliveryFee\n" +
                            "FROM users u\n" +
                            "INNER JOIN transactions t ON t.userId = u.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))\n" +
                            "GROUP BY u.id, u.username, u.fullName\n" +
                            "ORDER BY totalSales DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // username and fullName are read without null checks; discount, tax,
                            // additional fee and delivery fee follow in columns 6 to 9.
                            result.add(new UserSalesReport(cursor.getLong(0), cursor.getText(1), cursor.getText(2), (int) cursor.getLong(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Same statement as kind 10, ranked by net revenue instead of net quantity.
                case 23: {
                    // TransactionDao.observeProductItems: start = startInclusive, end = from
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT p.id AS productId, p.name AS productName,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS totalQuantity,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.subtotal), 0.0) AS totalRevenue,\n" +
                            "       COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) AS transactionCount\n" +
                            "FROM products p\n" +
                            "INNER JOIN transaction_items ti ON p.id = ti.productId\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))\n" +
                            "GROUP BY p.id, p.name\n" +
                            "HAVING totalQuantity > 0\n" +
                            "ORDER BY totalRevenue DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new TopProductReport(cursor.getLong(0), cursor.getText(1), cursor.getDouble(2), cursor.getDouble(3), (int) cursor.getLong(4)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Net item subtotal: sales add ti.subtotal and refunds subtract it, with no
                // discount or cost term. E.g. subtotals 100.0 and 50.0 with a 20.0 refund give
                // 130.0.
                case 24: {
                    // TransactionDao.observeItemTotals: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.subtotal), 0.0)\n" +
                            "FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "  AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        return cursor.moveToNext() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Count of distinct products that appear in sale items in range; refunds are not
                // considered at all.
                case 25: {
                    // TransactionDao.observeProductItemsForDate: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    // COUNT(DISTINCT p.id) over the join counts each product once, however many
                    // lines or sales it has.
                    QueryCursor cursor = connection.prepare("SELECT COUNT(DISTINCT p.id)\n" +
                            "FROM products p\n" +
                            "INNER JOIN transaction_items ti ON p.id = ti.productId\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE')");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        return Integer.valueOf(cursor.moveToNext() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Per-variant report with no type filter and no HAVING, ordered by net profit,
                // highest first. Grouping includes the stored ti.variantName, so one variant sold
                // under two names gives two rows. avgQuantityPerTransaction is net quantity over
                // the number of distinct sales, rounded to two places. E.g. 6 sold over 2 sales
                // and 2 refunded give 4 over 2, which is 2.0.
                case 26: {
                    // TransactionDao.observeVariantRevenue: start = startInclusive, end =
                    // endInclusive
                    SqlConnection connection = (SqlConnection) obj;
                    // The CASE guards the division: with no sale in range the distinct sale count
                    // is 0, and the average becomes 0.0 instead of a division by zero.
                    QueryCursor cursor = connection.prepare("SELECT pv.id as variantId, pv.productId, p.name as productName,\n" +
                            "       ti.variantName, pv.price, p.categoryId, c.name as categoryName,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,\n" +
                            "       COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) as transactionCount,\n" +
                            "       CASE\n" +
                            "           WHEN COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) > 0\n" +
                            "           THEN ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -\n" +
                            "                       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0)) /\n" +
                            "                      COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END), 2)\n" +
                            "           ELSE 0.0\n" +
                            "       END as avgQuantityPerTransaction,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit\n" +
                            "FROM product_variants pv\n" +
                            "INNER JOIN products p ON pv.productId = p.id\n" +
                            "INNER JOIN transaction_items ti ON pv.id = ti.variantId\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "LEFT JOIN categories c ON p.categoryId = c.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "GROUP BY pv.id, pv.productId, p.name, ti.variantName, pv.price, p.categoryId, c.name\n" +
                            "ORDER BY totalProfit DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Variant and product ids and names are read directly; category id and
                            // name may be NULL through the LEFT JOIN, and transactionCount (9) is
                            // narrowed to int.
                            result.add(new VariantSalesReport(cursor.getLong(0), cursor.getLong(1), cursor.getText(2), cursor.getText(3), cursor.getDouble(4), cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5)), cursor.isNull(6) ? null : cursor.getText(6), cursor.getDouble(7), cursor.getDouble(8), (int) cursor.getLong(9), cursor.getDouble(10), cursor.getDouble(11)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // One row per transaction of any type, newest first, with amounts as stored and no
                // sign flip for refunds. The LEFT JOIN keeps transactions without items. These
                // show itemCount 0, because COUNT(ti.id) ignores NULLs, and sales, cost and profit
                // of 0.0 from IFNULL.
                case 27: {
                    // TransactionDao.observeTransactionsWithItems: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    // Grouping by t.id alone while selecting other t columns works in SQLite
                    // because each group holds one transaction row; profit equals salesTotal minus
                    // costTotal.
                    QueryCursor cursor = connection.prepare("SELECT t.id AS transactionId, t.documentNumber AS invoiceNumber, t.type AS type,\n" +
                            "       t.createdAt AS timestamp, t.notes AS description,\n" +
                            "       COUNT(ti.id) AS itemCount,\n" +
                            "       IFNULL(SUM(ti.subtotal - ti.allocatedTransactionDiscount), 0.0) AS salesTotal,\n" +
                            "       IFNULL(SUM(ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS costTotal,\n" +
                            "       IFNULL(SUM((ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0) AS profit\n" +
                            "FROM transactions t\n" +
                            "LEFT JOIN transaction_items ti ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "GROUP BY t.id\n" +
                            "ORDER BY t.createdAt DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new TransactionProfitSummary(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getText(1), cursor.getText(2), cursor.getLong(3), cursor.isNull(4) ? null : cursor.getText(4), (int) cursor.getLong(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Unpaid transactions (isPaid = 0) of any type in range, newest first, mapped the
                // same way as kind 7.
                case 28: {
                    // TransactionDao.observeTransactionsBetween: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions\n" +
                            "WHERE createdAt BETWEEN ? AND ? AND isPaid = 0\n" +
                            "ORDER BY createdAt DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.getDouble(13), cursor.getDouble(14), ((int) cursor.getLong(15)) != 0, cursor.isNull(16) ? null : cursor.getText(16), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), cursor.getText(18), cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)), cursor.isNull(20) ? null : cursor.getText(20), cursor.getLong(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), cursor.isNull(24) ? null : cursor.getText(24), ((int) cursor.getLong(25)) != 0, cursor.getLong(26)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Sum of debtAmount over sales in range, refunds excluded; 0.0 when none match.
                case 29: {
                    // TransactionDao.observeTransactionTotals: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT IFNULL(SUM(debtAmount), 0.0) FROM transactions\n" +
                            "WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        return cursor.moveToNext() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Net item profit (sales minus refunds) limited to transactions whose isPaid
                // equals 1; kind 31 sums the same over isPaid = 0.
                case 30: {
                    // TransactionDao.getProfitPaid: start = startTime, end = endTime
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0)\n" +
                            "FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "  AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))\n" +
                            "  AND t.isPaid = 1");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        return cursor.moveToNext() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Same profit sum as kind 30, for transactions whose isPaid equals 0.
                case 31: {
                    // TransactionDao.getProfitUnpaidAll: start = startTime, end = endTime
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0)\n" +
                            "FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "  AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))\n" +
                            "  AND t.isPaid = 0");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        return cursor.moveToNext() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Profit scaled by the share of each transaction still owed, debtAmount /
                // totalAmount; a total of zero or less gives weight 0. E.g. line profit 40.0 on a
                // 100.0 sale with 25.0 debt gives 10.0.
                case 32: {
                    // TransactionDao.getProfitUnpaid: start = startTime, end = endTime
                    SqlConnection connection = (SqlConnection) obj;
                    // The weight comes from the item's own transaction, so every line of one
                    // transaction is scaled by the same fraction.
                    QueryCursor cursor = connection.prepare("SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) * (CASE WHEN t.totalAmount > 0 THEN t.debtAmount / t.totalAmount ELSE 0.0 END)), 0.0)\n" +
                            "FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "  AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        return cursor.moveToNext() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Profit scaled by the share paid at the time of sale, (totalAmount −
                // originalDebtAmount) / totalAmount; a total of zero or less gives weight 1 and
                // counts all profit. E.g. profit 40.0, total 100.0 and original debt 25.0 give
                // 30.0.
                case 33: {
                    // TransactionDao.getActualProfitToday: start = startTime, end = endTime
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) * (CASE WHEN t.totalAmount > 0 THEN (t.totalAmount - t.originalDebtAmount) / t.totalAmount ELSE 1.0 END)), 0.0)\n" +
                            "FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "  AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        return cursor.moveToNext() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Profit scaled by the share paid so far, using the current debtAmount rather than
                // the original. E.g. profit 40.0, total 100.0 and debt now 10.0 give 36.0; with no
                // debt left it equals the full profit.
                case 34: {
                    // TransactionDao.getActualProfitAll: start = startTime, end = endTime
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) * (CASE WHEN t.totalAmount > 0 THEN (t.totalAmount - t.debtAmount) / t.totalAmount ELSE 1.0 END)), 0.0)\n" +
                            "FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "  AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        return cursor.moveToNext() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Any kind outside 0 to 34 lands here, and the exception passes through the catch
                // below like any other.
                default:
                    throw new IllegalStateException("DateRangeQuery: no query of kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // Checked or unchecked, the original throwable reaches the caller without a wrapper,
            // and by then the finally block has closed any open cursor.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this throws the same object; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
