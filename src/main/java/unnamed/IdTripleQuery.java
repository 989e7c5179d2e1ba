/*
 * Runs one of ten fixed SQL statements, picked by kind from 11 to 20, on the SqlConnection handed
 * to call; each filters by one id and an inclusive createdAt range. Each case binds first, second
 * and third to its placeholders in its own order, so what each field means depends on kind and can
 * be read off the bindLong calls. Rows are mapped by position into transactions, item-employee
 * links, items, or profit and variant reports. Every case returns a list, empty when nothing
 * matches. Cursors close in finally, and every throwable leaves call through sneakyThrow
 * unwrapped.
 */
package unnamed;

import id.selberel.bengkel.data.dao.ProfitMarginReport;
import id.selberel.bengkel.data.dao.VariantSalesReport;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.entity.TransactionItem;
import id.selberel.bengkel.data.entity.TransactionItemEmployee;

import java.util.ArrayList;

/**
 * Runs one of TransactionDao's queries that take an id and an inclusive createdAt range, on the
 * connection it is handed; kind is the number TransactionDao_Impl passes. The Impl hands the three
 * values over in different orders; each case says which parameter each field holds.
 */
public final class IdTripleQuery implements Callback {
    /**
     * Meaning depends on kind: the range's upper bound for 11, 13 and 20; its lower bound for 12;
     * an id for 14 through 19.
     */
    public final long first;
    /**
     * Meaning depends on kind: the method, user or customer id for 11, 13 and 20; the upper bound
     * for 12; the lower bound for 14 through 19.
     */
    public final long second;
    /**
     * Meaning depends on kind: the lower bound for 11, 13 and 20; the employee id for 12; the
     * upper bound for 14 through 19.
     */
    public final long third;
    /**
     * Picks the case in call; only 11 through 20 have a statement.
     */
    public final int kind;

    /**
     * Three longs in a row let any swap of them compile. A change to the binding order in a case
     * must therefore be matched by the caller's argument order.
     */
    public IdTripleQuery(long first, long second, long third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        // The try covers the whole switch, so the cast, prepare, binding, mapping and the default
        // branch all end in the catch below.
        try {
            switch (this.kind) {
                // Transactions in the range paid with one payment method, whether paid in full by
                // it or as part of a split payment, newest first.
                case 11: {
                    // TransactionDao.observePaymentTransactions: first = to, second = methodId,
                    // third = from
                    SqlConnection connection = (SqlConnection) obj;
                    // A non-split transaction matches on its own paymentMethodId. Any transaction
                    // also matches when one of its transaction_payments rows has that method id,
                    // or has no method id but carries the name of the method with that id. The
                    // LEFT JOIN on pm.id = ? looks up that name. If no method has the id, pm.name
                    // is NULL and the name test never holds. Example: a split transaction paying
                    // 50 by method 3 and 20 by method 4 is returned for method 3 and for method 4.
                    QueryCursor cursor = connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions\n" +
                            "WHERE createdAt BETWEEN ? AND ?\n" +
                            "  AND ((isSplitPayment = 0 AND paymentMethodId = ?)\n" +
                            "       OR id IN (\n" +
                            "           SELECT tp.transactionId FROM transaction_payments tp\n" +
                            "           LEFT JOIN payment_methods pm ON pm.id = ?\n" +
                            "           WHERE tp.paymentMethodId = ?\n" +
                            "              OR (tp.paymentMethodId IS NULL AND tp.paymentMethodName = pm.name)\n" +
                            "       ))\n" +
                            "ORDER BY createdAt DESC");
                    try {
                        // third is the lower bound and first the upper, in that order for BETWEEN.
                        // Swapping them leaves the range empty.
                        cursor.bindLong(1, this.third);
                        cursor.bindLong(2, this.first);
                        // second fills three placeholders: the non-split method match, the
                        // payment_methods lookup and the transaction_payments match. All three
                        // must carry the same id.
                        cursor.bindLong(3, this.second);
                        cursor.bindLong(4, this.second);
                        cursor.bindLong(5, this.second);
                        // Empty list when nothing matches, never null.
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Same 27-column Transaction mapping as the other transaction cases:
                            // nullable columns go through isNull, and isPaid (15) and
                            // isSplitPayment (25) become true for any non-zero value.
                            result.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.getDouble(13), cursor.getDouble(14), ((int) cursor.getLong(15)) != 0, cursor.isNull(16) ? null : cursor.getText(16), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), cursor.getText(18), cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)), cursor.isNull(20) ? null : cursor.getText(20), cursor.getLong(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), cursor.isNull(24) ? null : cursor.getText(24), ((int) cursor.getLong(25)) != 0, cursor.getLong(26)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Commission shares of one employee on items of transactions in the range, newest
                // transaction first. There is no type filter, so shares on refund lines are
                // returned too.
                case 12: {
                    // TransactionDao.observeEmployeeCommissions: first = from, second = to, third =
                    // id
                    SqlConnection connection = (SqlConnection) obj;
                    // Only the eight tie columns are selected; the joins exist to reach
                    // t.createdAt for the filter and the ordering. The inner joins drop shares
                    // whose item or transaction row is missing.
                    QueryCursor cursor = connection.prepare("SELECT `tie`.`id`, `tie`.`transactionItemId`, `tie`.`employeeId`, `tie`.`employeeName`, `tie`.`shareType`, `tie`.`shareValue`, `tie`.`commissionAmount`, `tie`.`updatedAt` FROM transaction_item_employees tie\n" +
                            "INNER JOIN transaction_items ti ON tie.transactionItemId = ti.id\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "WHERE tie.employeeId = ? AND t.createdAt BETWEEN ? AND ?\n" +
                            "ORDER BY t.createdAt DESC");
                    try {
                        // third is the employee id, then first and second are the lower and upper
                        // bounds, the reverse of the field order.
                        cursor.bindLong(1, this.third);
                        cursor.bindLong(2, this.first);
                        cursor.bindLong(3, this.second);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // employeeName (3) may be null, while shareType (4) is read with
                            // getText and no null check.
                            result.add(new TransactionItemEmployee(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.isNull(3) ? null : cursor.getText(3), cursor.getText(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getLong(7)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Transactions of one user in the range, of any type, newest first.
                case 13: {
                    // TransactionDao.observeFilteredTransactions: first = to, second = id, third =
                    // from
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions\n" +
                            "WHERE userId = ? AND createdAt BETWEEN ? AND ?\n" +
                            "ORDER BY createdAt DESC");
                    try {
                        // second is the user id, third the lower bound and first the upper bound.
                        cursor.bindLong(1, this.second);
                        cursor.bindLong(2, this.third);
                        cursor.bindLong(3, this.first);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.getDouble(13), cursor.getDouble(14), ((int) cursor.getLong(15)) != 0, cursor.isNull(16) ? null : cursor.getText(16), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), cursor.getText(18), cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)), cursor.isNull(20) ? null : cursor.getText(20), cursor.getLong(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), cursor.isNull(24) ? null : cursor.getText(24), ((int) cursor.getLong(25)) != 0, cursor.getLong(26)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Per-product sales, profit and margin for one category over the range, most
                // profitable first.
                case 14: {
                    // TransactionDao.observeCategoryItemsByRange: first = startInclusive, second =
                    // from, third = to
                    SqlConnection connection = (SqlConnection) obj;
                    // Each figure is sale lines (type 'SALE' or NULL) minus refund lines; other
                    // types add 0. A line's profit is subtotal minus allocatedTransactionDiscount
                    // minus productPurchasePrice times baseQuantity, or times quantity when
                    // baseQuantity is NULL. The margin is profit over revenue times 100, rounded
                    // to two places. NULLIF turns a zero revenue into NULL, so the division yields
                    // NULL and IFNULL gives 0.0. Example: revenue 200 and profit 50 give 25.0.
                    // HAVING drops products whose net quantity is 0 or less, such as one sold and
                    // then fully refunded.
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
                            "WHERE p.categoryId = ?\n" +
                            "GROUP BY p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name\n" +
                            "HAVING totalQuantity > 0\n" +
                            "ORDER BY totalProfit DESC");
                    try {
                        // The two range placeholders come first because they sit in the join's ON
                        // clause. second is the lower bound, third the upper, and first, bound
                        // last, is the category id.
                        cursor.bindLong(1, this.second);
                        cursor.bindLong(2, this.third);
                        cursor.bindLong(3, this.first);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // categoryId and categoryName are null when the LEFT JOIN finds no
                            // category. The margin is read as a plain double because the outer
                            // IFNULL never leaves it NULL.
                            result.add(new ProfitMarginReport(cursor.getLong(0), cursor.getText(1), cursor.getDouble(2), cursor.getDouble(3), cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4)), cursor.isNull(5) ? null : cursor.getText(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Items of one product in transactions within the range, of any type, newest
                // transaction first.
                case 15: {
                    // TransactionDao.observeItemsWithProduct: first = startInclusive, second =
                    // from, third = to
                    SqlConnection connection = (SqlConnection) obj;
                    // The join with products keeps only items whose productId still has a products
                    // row. The selected columns and the TransactionItem mapping match the item
                    // cases of IdRangeQuery.
                    QueryCursor cursor = connection.prepare("SELECT `ti`.`id`, `ti`.`transactionId`, `ti`.`productId`, `ti`.`productName`, `ti`.`productPrice`, `ti`.`productPurchasePrice`, `ti`.`quantity`, `ti`.`subtotal`, `ti`.`productPhotoPath`, `ti`.`productUnitId`, `ti`.`unitName`, `ti`.`unitQuantity`, `ti`.`baseQuantity`, `ti`.`unitPrice`, `ti`.`variantId`, `ti`.`variantName`, `ti`.`useCreditPrice`, `ti`.`isUsingTieredPrice`, `ti`.`discountId`, `ti`.`discountName`, `ti`.`discountType`, `ti`.`discountValue`, `ti`.`discountAmountPerUnit`, `ti`.`originalUnitPrice`, `ti`.`isRedemptionItem`, `ti`.`isFreePromoItem`, `ti`.`itemDiscountType`, `ti`.`itemDiscountValue`, `ti`.`itemDiscountAmount`, `ti`.`employeeId`, `ti`.`employeeName`, `ti`.`commissionOverrideType`, `ti`.`commissionOverrideValue`, `ti`.`dayDiscountId`, `ti`.`dayDiscountName`, `ti`.`allocatedTransactionDiscount`, `ti`.`workDetails`, `ti`.`updatedAt` FROM transaction_items ti\n" +
                            "INNER JOIN transactions t ON ti.transactionId = t.id\n" +
                            "INNER JOIN products p ON ti.productId = p.id\n" +
                            "WHERE p.id = ? AND t.createdAt BETWEEN ? AND ?\n" +
                            "ORDER BY t.createdAt DESC");
                    try {
                        // first is the product id, second the lower bound and third the upper
                        // bound, in field order.
                        cursor.bindLong(1, this.first);
                        cursor.bindLong(2, this.second);
                        cursor.bindLong(3, this.third);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new TransactionItem(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getText(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.isNull(8) ? null : cursor.getText(8), cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9)), cursor.isNull(10) ? null : cursor.getText(10), cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)), cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)), cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)), cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14)), cursor.isNull(15) ? null : cursor.getText(15), ((int) cursor.getLong(16)) != 0, ((int) cursor.getLong(17)) != 0, cursor.isNull(18) ? null : Long.valueOf(cursor.getLong(18)), cursor.isNull(19) ? null : cursor.getText(19), cursor.isNull(20) ? null : cursor.getText(20), cursor.isNull(21) ? null : Double.valueOf(cursor.getDouble(21)), cursor.getDouble(22), cursor.isNull(23) ? null : Double.valueOf(cursor.getDouble(23)), ((int) cursor.getLong(24)) != 0, ((int) cursor.getLong(25)) != 0, cursor.getText(26), cursor.getDouble(27), cursor.getDouble(28), cursor.isNull(29) ? null : Long.valueOf(cursor.getLong(29)), cursor.isNull(30) ? null : cursor.getText(30), cursor.isNull(31) ? null : cursor.getText(31), cursor.isNull(32) ? null : Double.valueOf(cursor.getDouble(32)), cursor.isNull(33) ? null : Long.valueOf(cursor.getLong(33)), cursor.isNull(34) ? null : cursor.getText(34), cursor.getDouble(35), cursor.isNull(36) ? null : cursor.getText(36), cursor.getLong(37)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Per-variant sales for one product over the range, highest net revenue first.
                case 16: {
                    // TransactionDao.observeVariantSalesByRange: first = startInclusive, second =
                    // from, third = to
                    SqlConnection connection = (SqlConnection) obj;
                    // Quantity, revenue and profit are sales minus refunds, as in case 14.
                    // avgQuantityPerTransaction divides net quantity by the number of distinct
                    // sale transactions, rounded to two places. The CASE returns 0.0 when there
                    // are no sale transactions, so no division by zero occurs. Example: 7 net
                    // units over 2 sale transactions give 3.5. The grouping includes
                    // ti.variantName, so items of one variant stored under different names form
                    // separate rows. There is no HAVING, so variants netting 0 units still appear.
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
                            "WHERE pv.productId = ? AND t.createdAt BETWEEN ? AND ?\n" +
                            "GROUP BY pv.id, pv.productId, p.name, ti.variantName, pv.price, p.categoryId, c.name\n" +
                            "ORDER BY totalRevenue DESC");
                    try {
                        // first is the product id matched against pv.productId; second and third
                        // are the lower and upper bounds.
                        cursor.bindLong(1, this.first);
                        cursor.bindLong(2, this.second);
                        cursor.bindLong(3, this.third);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Twelve columns are read. transactionCount (9) is narrowed to int,
                            // categoryId and categoryName may be null, and variantName (3) is read
                            // with getText and no null check.
                            result.add(new VariantSalesReport(cursor.getLong(0), cursor.getLong(1), cursor.getText(2), cursor.getText(3), cursor.getDouble(4), cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5)), cursor.isNull(6) ? null : cursor.getText(6), cursor.getDouble(7), cursor.getDouble(8), (int) cursor.getLong(9), cursor.getDouble(10), cursor.getDouble(11)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Transactions in the range whose refundedTransactionId equals first, newest
                // first. Rows with a NULL refundedTransactionId never match.
                case 17: {
                    // TransactionDao.loadTransactionRows: first = transactionId, second =
                    // startInclusive, third = endInclusive
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions\n" +
                            "WHERE refundedTransactionId = ?\n" +
                            "  AND createdAt BETWEEN ? AND ?\n" +
                            "ORDER BY createdAt DESC");
                    try {
                        // first is the referenced transaction id, then the lower and upper bounds
                        // follow, in field order.
                        cursor.bindLong(1, this.first);
                        cursor.bindLong(2, this.second);
                        cursor.bindLong(3, this.third);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.getDouble(13), cursor.getDouble(14), ((int) cursor.getLong(15)) != 0, cursor.isNull(16) ? null : cursor.getText(16), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), cursor.getText(18), cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)), cursor.isNull(20) ? null : cursor.getText(20), cursor.getLong(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), cursor.isNull(24) ? null : cursor.getText(24), ((int) cursor.getLong(25)) != 0, cursor.getLong(26)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Same report as case 16, but covering every variant of every product in one
                // category.
                case 18: {
                    // TransactionDao.observeVariantItems: first = startInclusive, second = from,
                    // third = to
                    SqlConnection connection = (SqlConnection) obj;
                    // Only the WHERE clause differs from case 16: p.categoryId replaces
                    // pv.productId, so products with no category never match.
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
                            "WHERE p.categoryId = ? AND t.createdAt BETWEEN ? AND ?\n" +
                            "GROUP BY pv.id, pv.productId, p.name, ti.variantName, pv.price, p.categoryId, c.name\n" +
                            "ORDER BY totalRevenue DESC");
                    try {
                        // first is the category id; second and third are the lower and upper
                        // bounds.
                        cursor.bindLong(1, this.first);
                        cursor.bindLong(2, this.second);
                        cursor.bindLong(3, this.third);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new VariantSalesReport(cursor.getLong(0), cursor.getLong(1), cursor.getText(2), cursor.getText(3), cursor.getDouble(4), cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5)), cursor.isNull(6) ? null : cursor.getText(6), cursor.getDouble(7), cursor.getDouble(8), (int) cursor.getLong(9), cursor.getDouble(10), cursor.getDouble(11)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Transactions in the range whose own paymentMethodId equals first, newest first.
                // Unlike case 11, split payments recorded in transaction_payments are not
                // consulted.
                case 19: {
                    // TransactionDao.observeTransactionsByRange: first = type, second = start,
                    // third = end
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions\n" +
                            "WHERE paymentMethodId = ? AND createdAt BETWEEN ? AND ?\n" +
                            "ORDER BY createdAt DESC");
                    try {
                        // first is bound to paymentMethodId, then the lower and upper bounds
                        // follow.
                        cursor.bindLong(1, this.first);
                        cursor.bindLong(2, this.second);
                        cursor.bindLong(3, this.third);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.getDouble(13), cursor.getDouble(14), ((int) cursor.getLong(15)) != 0, cursor.isNull(16) ? null : cursor.getText(16), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), cursor.getText(18), cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)), cursor.isNull(20) ? null : cursor.getText(20), cursor.getLong(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), cursor.isNull(24) ? null : cursor.getText(24), ((int) cursor.getLong(25)) != 0, cursor.getLong(26)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Transactions of one customer in the range, of any type, newest first.
                case 20: {
                    // TransactionDao.observeTransactionsForCustomer: first = endInclusive, second =
                    // customerId, third = startInclusive
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions\n" +
                            "WHERE customerId = ? AND createdAt BETWEEN ? AND ?\n" +
                            "ORDER BY createdAt DESC");
                    try {
                        // second is the customer id, third the lower bound and first the upper
                        // bound, so the end of the range is passed to the constructor first.
                        cursor.bindLong(1, this.second);
                        cursor.bindLong(2, this.third);
                        cursor.bindLong(3, this.first);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.getDouble(13), cursor.getDouble(14), ((int) cursor.getLong(15)) != 0, cursor.isNull(16) ? null : cursor.getText(16), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), cursor.getText(18), cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)), cursor.isNull(20) ? null : cursor.getText(20), cursor.getLong(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), cursor.isNull(24) ? null : cursor.getText(24), ((int) cursor.getLong(25)) != 0, cursor.getLong(26)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Any other kind ends here; the exception is caught below and rethrown as is.
                default:
                    throw new IllegalStateException("IdTripleQuery: no query of kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only lets the compiler see that call ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable, checked or not, is rethrown
        // with its stack trace, even though call declares no checked exception.
        throw (T) thrown;
    }
}
