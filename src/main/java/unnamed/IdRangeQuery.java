/*
 * Runs one of nine fixed SQL statements, picked by kind from 21 to 29, on the SqlConnection handed
 * to call. It turns the result into a list of entities or report rows, a Boolean, a Double or an
 * Integer. Each case prepares its statement, binds start and end to the two placeholders of its
 * createdAt BETWEEN, reads the cursor, and closes it in finally. That releases the cursor both on
 * a normal return and when mapping throws. Every throwable, including the one for an unknown kind,
 * passes through sneakyThrow and leaves call unwrapped.
 */
package unnamed;

import id.selberel.bengkel.data.dao.EmployeeCommissionReport;
import id.selberel.bengkel.data.dao.PaymentMethodSalesReport;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.entity.TransactionItem;

import java.util.ArrayList;

/**
 * Runs one of TransactionDao's queries over an inclusive createdAt range on the connection it is
 * handed; kind is the number TransactionDao_Impl passes. start and end are the range's bounds, in
 * that order.
 */
public final class IdRangeQuery implements Callback {
    /**
     * Lower bound of the range, bound to the first placeholder of every case's BETWEEN. BETWEEN
     * includes both ends, so a row whose createdAt equals start is returned.
     */
    public final long start;
    /**
     * Picks the case in call. Only 21 through 29 have a statement; any other value ends in
     * IllegalStateException.
     */
    public final int kind;
    /**
     * Upper bound, bound to the second BETWEEN placeholder. If end is below start, BETWEEN matches
     * nothing: list cases return an empty list, case 22 returns false, case 27 returns 0.0 and
     * case 28 returns 0.
     */
    public final long end;

    /**
     * kind sits between the two bounds, and an int argument placed where a long bound goes still
     * compiles, so callers must keep the order start, kind, end by hand.
     */
    public IdRangeQuery(long start, int kind, long end) {
        this.start = start;
        this.kind = kind;
        this.end = end;
    }

    @Override
    public final Object call(Object obj) {
        // The try covers the whole switch, so anything thrown by the cast, prepare, binding, row
        // mapping or the default branch reaches the catch and is rethrown as is.
        try {
            switch (this.kind) {
                // Refunds only: rows whose type is exactly 'REFUND' within the range, newest
                // first. A NULL type does not match here, unlike the sale filters of cases 26 and
                // 28.
                case 21: {
                    // TransactionDao.observeTransactionsByType: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    // The 27 columns are read by position, from index 0 for id to 26 for
                    // updatedAt. Adding, removing or moving a column means shifting every later
                    // index in the Transaction mapping below.
                    QueryCursor cursor = connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions\n" +
                            "WHERE createdAt BETWEEN ? AND ? AND type = 'REFUND'\n" +
                            "ORDER BY createdAt DESC");
                    try {
                        // Placeholders are numbered from 1 while the getters count from 0. With
                        // start 100 and end 200, rows at createdAt 100 and at 200 are both
                        // included.
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        // Created before the loop, so a range with no matching row returns an
                        // empty list, never null.
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Nullable columns pass through isNull and become null objects. isPaid
                            // (15) and isSplitPayment (25) become true for any non-zero value.
                            // type (18) is read with getText and no null check.
                            result.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.getDouble(13), cursor.getDouble(14), ((int) cursor.getLong(15)) != 0, cursor.isNull(16) ? null : cursor.getText(16), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), cursor.getText(18), cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)), cursor.isNull(20) ? null : cursor.getText(20), cursor.getLong(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), cursor.isNull(24) ? null : cursor.getText(24), ((int) cursor.getLong(25)) != 0, cursor.getLong(26)));
                        }
                        return result;
                    } finally {
                        // Runs after the list is built and before it reaches the caller, and also
                        // when a constructor or getter throws partway through the loop.
                        cursor.close();
                    }
                }
                // Answers, as a Boolean, whether at least one transaction of any type lies in the
                // range.
                case 22: {
                    // TransactionDao.loadTransactionsWithinRange
                    SqlConnection connection = (SqlConnection) obj;
                    // EXISTS yields one row holding 1 when some row matches and 0 otherwise.
                    QueryCursor cursor = connection.prepare("SELECT EXISTS(SELECT 1 FROM transactions WHERE createdAt BETWEEN ? AND ?)");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        // The moveToNext check guards against a cursor with no row, which answers
                        // false. The value is narrowed to int before the non-zero test.
                        return Boolean.valueOf(cursor.moveToNext() && ((int) cursor.getLong(0)) != 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Per-employee commission report over sales and refunds in the range, highest
                // total commission first.
                case 23: {
                    // TransactionDao.observeEmployeeItems: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    // Rows start from transaction_item_employees, so an item shared by two
                    // employees counts once for each of them. Types other than SALE, REFUND or
                    // NULL are filtered out. Quantity and revenue add sale lines and subtract
                    // refund lines. The counts ignore refunds because their CASE yields NULL,
                    // which COUNT skips. totalCommission adds every stored commissionAmount,
                    // refund lines included, without negating them. Example: a 3-unit sale with
                    // subtotal 30 plus a 1-unit refund with subtotal 10 gives totalQty 2,
                    // totalRevenue 20, transactionCount 1 and itemCount 1.
                    QueryCursor cursor = connection.prepare("SELECT tie.employeeId AS employeeId,\n" +
                            "       COALESCE(e.name, tie.employeeName, '') AS employeeName,\n" +
                            "       e.commissionType AS commissionType,\n" +
                            "       e.commissionValue AS commissionValue,\n" +
                            "       COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) AS transactionCount,\n" +
                            "       COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.id END) AS itemCount,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS totalQty,\n" +
                            "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.subtotal), 0.0) AS totalRevenue,\n" +
                            "       IFNULL(SUM(tie.commissionAmount), 0.0) AS totalCommission,\n" +
                            "       COUNT(DISTINCT CASE WHEN ti.commissionOverrideType IS NOT NULL THEN ti.id END) AS overrideCount\n" +
                            "FROM transaction_item_employees tie\n" +
                            "INNER JOIN transaction_items ti ON tie.transactionItemId = ti.id\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "LEFT JOIN employees e ON tie.employeeId = e.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))\n" +
                            "GROUP BY tie.employeeId\n" +
                            "ORDER BY totalCommission DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // commissionType and commissionValue are null when the LEFT JOIN finds
                            // no employee row for the id. employeeName is read without a null
                            // check because its COALESCE ends in ''. The three counts are narrowed
                            // from long to int.
                            result.add(new EmployeeCommissionReport(cursor.getLong(0), cursor.getText(1), cursor.isNull(2) ? null : cursor.getText(2), cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)), (int) cursor.getLong(4), (int) cursor.getLong(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), (int) cursor.getLong(9)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Every item of every transaction in the range, with no type filter, so refund
                // lines are included. Results are ordered newest transaction first, and items
                // within one transaction by ascending id.
                case 24: {
                    // TransactionDao.observeItemsInRange: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    // The 38 columns are read by position, 0 to 37. The same column list and the
                    // same TransactionItem mapping appear in case 25, so a schema change has to be
                    // made in both places.
                    QueryCursor cursor = connection.prepare("SELECT `ti`.`id`, `ti`.`transactionId`, `ti`.`productId`, `ti`.`productName`, `ti`.`productPrice`, `ti`.`productPurchasePrice`, `ti`.`quantity`, `ti`.`subtotal`, `ti`.`productPhotoPath`, `ti`.`productUnitId`, `ti`.`unitName`, `ti`.`unitQuantity`, `ti`.`baseQuantity`, `ti`.`unitPrice`, `ti`.`variantId`, `ti`.`variantName`, `ti`.`useCreditPrice`, `ti`.`isUsingTieredPrice`, `ti`.`discountId`, `ti`.`discountName`, `ti`.`discountType`, `ti`.`discountValue`, `ti`.`discountAmountPerUnit`, `ti`.`originalUnitPrice`, `ti`.`isRedemptionItem`, `ti`.`isFreePromoItem`, `ti`.`itemDiscountType`, `ti`.`itemDiscountValue`, `ti`.`itemDiscountAmount`, `ti`.`employeeId`, `ti`.`employeeName`, `ti`.`commissionOverrideType`, `ti`.`commissionOverrideValue`, `ti`.`dayDiscountId`, `ti`.`dayDiscountName`, `ti`.`allocatedTransactionDiscount`, `ti`.`workDetails`, `ti`.`updatedAt` FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "ORDER BY t.createdAt DESC, ti.id ASC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // The booleans are useCreditPrice (16), isUsingTieredPrice (17),
                            // isRedemptionItem (24) and isFreePromoItem (25). productName (3) and
                            // itemDiscountType (26) are read with getText and no null check. The
                            // nullable ids and amounts become boxed values or null.
                            result.add(new TransactionItem(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getText(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.isNull(8) ? null : cursor.getText(8), cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9)), cursor.isNull(10) ? null : cursor.getText(10), cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)), cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)), cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)), cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14)), cursor.isNull(15) ? null : cursor.getText(15), ((int) cursor.getLong(16)) != 0, ((int) cursor.getLong(17)) != 0, cursor.isNull(18) ? null : Long.valueOf(cursor.getLong(18)), cursor.isNull(19) ? null : cursor.getText(19), cursor.isNull(20) ? null : cursor.getText(20), cursor.isNull(21) ? null : Double.valueOf(cursor.getDouble(21)), cursor.getDouble(22), cursor.isNull(23) ? null : Double.valueOf(cursor.getDouble(23)), ((int) cursor.getLong(24)) != 0, ((int) cursor.getLong(25)) != 0, cursor.getText(26), cursor.getDouble(27), cursor.getDouble(28), cursor.isNull(29) ? null : Long.valueOf(cursor.getLong(29)), cursor.isNull(30) ? null : cursor.getText(30), cursor.isNull(31) ? null : cursor.getText(31), cursor.isNull(32) ? null : Double.valueOf(cursor.getDouble(32)), cursor.isNull(33) ? null : Long.valueOf(cursor.getLong(33)), cursor.isNull(34) ? null : cursor.getText(34), cursor.getDouble(35), cursor.isNull(36) ? null : cursor.getText(36), cursor.getLong(37)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Same rows as case 24, but in chronological order: oldest transaction first, then
                // items within one transaction by ascending id. Only the ORDER BY differs.
                case 25: {
                    // TransactionDao.loadTransactionsRange
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT `ti`.`id`, `ti`.`transactionId`, `ti`.`productId`, `ti`.`productName`, `ti`.`productPrice`, `ti`.`productPurchasePrice`, `ti`.`quantity`, `ti`.`subtotal`, `ti`.`productPhotoPath`, `ti`.`productUnitId`, `ti`.`unitName`, `ti`.`unitQuantity`, `ti`.`baseQuantity`, `ti`.`unitPrice`, `ti`.`variantId`, `ti`.`variantName`, `ti`.`useCreditPrice`, `ti`.`isUsingTieredPrice`, `ti`.`discountId`, `ti`.`discountName`, `ti`.`discountType`, `ti`.`discountValue`, `ti`.`discountAmountPerUnit`, `ti`.`originalUnitPrice`, `ti`.`isRedemptionItem`, `ti`.`isFreePromoItem`, `ti`.`itemDiscountType`, `ti`.`itemDiscountValue`, `ti`.`itemDiscountAmount`, `ti`.`employeeId`, `ti`.`employeeName`, `ti`.`commissionOverrideType`, `ti`.`commissionOverrideValue`, `ti`.`dayDiscountId`, `ti`.`dayDiscountName`, `ti`.`allocatedTransactionDiscount`, `ti`.`workDetails`, `ti`.`updatedAt` FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ?\n" +
                            "ORDER BY t.createdAt ASC, ti.id ASC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new TransactionItem(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getText(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.isNull(8) ? null : cursor.getText(8), cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9)), cursor.isNull(10) ? null : cursor.getText(10), cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)), cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)), cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)), cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14)), cursor.isNull(15) ? null : cursor.getText(15), ((int) cursor.getLong(16)) != 0, ((int) cursor.getLong(17)) != 0, cursor.isNull(18) ? null : Long.valueOf(cursor.getLong(18)), cursor.isNull(19) ? null : cursor.getText(19), cursor.isNull(20) ? null : cursor.getText(20), cursor.isNull(21) ? null : Double.valueOf(cursor.getDouble(21)), cursor.getDouble(22), cursor.isNull(23) ? null : Double.valueOf(cursor.getDouble(23)), ((int) cursor.getLong(24)) != 0, ((int) cursor.getLong(25)) != 0, cursor.getText(26), cursor.getDouble(27), cursor.getDouble(28), cursor.isNull(29) ? null : Long.valueOf(cursor.getLong(29)), cursor.isNull(30) ? null : cursor.getText(30), cursor.isNull(31) ? null : cursor.getText(31), cursor.isNull(32) ? null : Double.valueOf(cursor.getDouble(32)), cursor.isNull(33) ? null : Long.valueOf(cursor.getLong(33)), cursor.isNull(34) ? null : cursor.getText(34), cursor.getDouble(35), cursor.isNull(36) ? null : cursor.getText(36), cursor.getLong(37)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Sales only: type 'SALE' or NULL, so rows with a NULL type count as sales and
                // refunds are left out. Ordered newest first.
                case 26: {
                    // TransactionDao.observeTransactionsWithinRange: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions\n" +
                            "WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')\n" +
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
                // Net sales total for the range, as a Double. Refunds subtract their totalAmount
                // and other types are excluded. Example: sales of 100 and 50 plus a refund of 30
                // give 120.0.
                case 27: {
                    // TransactionDao.observeTransactionTotal: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT IFNULL(SUM(CASE WHEN type = 'REFUND' THEN -totalAmount ELSE totalAmount END), 0.0)\n" +
                            "FROM transactions\n" +
                            "WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type IN ('SALE', 'REFUND'))");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        // An aggregate without GROUP BY returns one row, and IFNULL turns an empty
                        // range into 0.0. The null branch is therefore reached only if the cursor
                        // yields no row at all.
                        return cursor.moveToNext() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Counts sale transactions (type 'SALE' or NULL) in the range; refunds are not
                // subtracted.
                case 28: {
                    // TransactionDao.observeTransactionCountByRange: start = from, end = to
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT COUNT(*) FROM transactions\n" +
                            "WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        // COUNT(*) is narrowed to int, and 0 comes back when the cursor has no
                        // row.
                        return Integer.valueOf(cursor.moveToNext() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Sales per payment method in the range, largest total first.
                case 29: {
                    // TransactionDao.observeItemsPaymentMethods: start = startInclusive, end =
                    // endInclusive
                    SqlConnection connection = (SqlConnection) obj;
                    // The join with transaction_items repeats a transaction once per item. That is
                    // why transactions are counted with COUNT(DISTINCT t.id), and totalAmount sums
                    // item subtotals rather than the transaction's own totalAmount. A transaction
                    // with no items drops out. A NULL or unknown paymentMethodId gets the name
                    // 'Cash'. Split payments are grouped only under the transaction's own
                    // paymentMethodId. Example: one sale with three items of subtotals 10, 20 and
                    // 5 adds 1 to transactionCount and 35.0 to totalAmount.
                    QueryCursor cursor = connection.prepare("SELECT t.paymentMethodId AS paymentMethodId,\n" +
                            "       COALESCE(pm.name, 'Cash') AS paymentMethodName,\n" +
                            "       COUNT(DISTINCT t.id) AS transactionCount,\n" +
                            "       IFNULL(SUM(ti.subtotal), 0.0) AS totalAmount\n" +
                            "FROM transactions t\n" +
                            "INNER JOIN transaction_items ti ON ti.transactionId = t.id\n" +
                            "LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id\n" +
                            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE')\n" +
                            "GROUP BY t.paymentMethodId, pm.name\n" +
                            "ORDER BY totalAmount DESC");
                    try {
                        cursor.bindLong(1, this.start);
                        cursor.bindLong(2, this.end);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // paymentMethodId becomes null for the group of transactions with no
                            // method id, and the count is narrowed to int.
                            result.add(new PaymentMethodSalesReport(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.getText(1), (int) cursor.getLong(2), cursor.getDouble(3)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Any other kind ends here; the exception is caught below and rethrown unchanged
                // by sneakyThrow.
                default:
                    throw new IllegalStateException("IdRangeQuery: no query of kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The leading throw only tells the compiler that call ends
            // here, so no return is needed after the try.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so the same object is rethrown with
        // its stack trace. A checked exception can therefore leave call even though call declares
        // none.
        throw (T) thrown;
    }
}
