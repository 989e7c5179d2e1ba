/*
 * Runs one of a fixed set of parameterised read queries against a SQL connection and turns the
 * resulting rows into entity objects, lists, counts, sums or flags. A TransactionQuery is built
 * with a numeric key and a query selector. invoke then receives the connection as its argument and
 * switches on the selector, either running a query inline or delegating to a private finder
 * method. Every statement binds the same key to its single placeholder, so whether the key is a
 * transaction, customer, shift, product, batch, user, vehicle or work-order id, or a timestamp,
 * depends on the selector. Each path prepares a cursor, reads it and closes it in a finally block.
 * Any failure leaves invoke through rethrow unchanged.
 */
package unnamed;

import id.selberel.bengkel.data.dao.ProductCustomerHistory;
import id.selberel.bengkel.data.dao.SupplierReturnItemDao;
import id.selberel.bengkel.data.dao.SupplierReturnItemDao_Impl;
import id.selberel.bengkel.data.dao.TransactionBatchUsageDao_Impl;
import id.selberel.bengkel.data.dao.TransactionDao_Impl;
import id.selberel.bengkel.data.dao.TransactionItemEmployeeDao_Impl;
import id.selberel.bengkel.data.dao.TransactionPaymentDao_Impl;
import id.selberel.bengkel.data.dao.UserDao_Impl;
import id.selberel.bengkel.data.dao.VehicleDao_Impl;
import id.selberel.bengkel.data.dao.WorkOrderDao_Impl;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.entity.TransactionBatchUsage;
import id.selberel.bengkel.data.entity.TransactionItem;
import id.selberel.bengkel.data.entity.TransactionItemEmployee;
import id.selberel.bengkel.data.entity.TransactionPayment;
import id.selberel.bengkel.data.entity.User;
import id.selberel.bengkel.data.entity.Vehicle;
import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.data.entity.WorkOrderItem;

import java.util.ArrayList;

/**
 * Implements Callback so a caller can hand over a connection and get back an Object. The runtime
 * type of that Object depends on queryType: a List, a single entity or null, an Integer, a Double
 * or a Boolean. State is limited to two final fields, and every invocation prepares a fresh
 * cursor, so the same instance can be invoked repeatedly with the same key and selector.
 */
public final class TransactionQuery implements Callback {
    // Selects which query dispatch runs.
    public final int queryType;
    /**
     * Bound as the only parameter of whichever statement queryType selects, after being copied
     * into a local at the start of each branch. Depending on the selector, it is a batch,
     * goods-receiving, transaction, shift, customer, variant, product, user, vehicle or work-order
     * id. For selectors 13 and 16 it is a createdAt timestamp instead, so callers must pair each
     * key with the selector that expects it.
     */
    public final long key;

    /**
     * Takes the key first and the selector second. If both arguments at a call site are int
     * expressions, reversing them still compiles because int widens to long, and the object would
     * then run the wrong query with the wrong parameter.
     */
    public TransactionQuery(long key, int queryType) {
        this.queryType = queryType;
        this.key = key;
    }

    public TransactionQuery(long key, UserDao_Impl userDao, int queryType) {
        this.queryType = queryType;
        this.key = key;
    }

    /**
     * Builds per-customer purchase statistics for one product, with key as the productId; selector
     * 15 reaches it. Rows are grouped by customer and by variant and unit name, and IFNULL makes a
     * null name and an empty name fall into the same group. For example, sales to customer 3 with
     * variantName null in one transaction and '' in another give one row with purchaseCount 2.
     */
    private Object findProductCustomerHistory(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
        // Only transactions that have a customer and whose type is null or 'SALE' are counted, so
        // rows with any other type drop out. The most recent lastPurchaseDate comes first. The
        // order of the select list matters, because the loop below reads columns by position
        // rather than by name.
        QueryCursor cursor = sqlConnection.prepare("\n        SELECT c.id AS customerId, c.name AS customerName,\n               ti.variantName AS variantName, ti.unitName AS unitName,\n               COUNT(DISTINCT t.id) AS purchaseCount,\n               SUM(ti.quantity) AS totalQty,\n               SUM(ti.subtotal) AS totalValue,\n               MAX(t.createdAt) AS lastPurchaseDate\n        FROM transaction_items ti\n        JOIN transactions t ON t.id = ti.transactionId\n        JOIN customers c ON c.id = t.customerId\n        WHERE ti.productId = ?\n          AND t.customerId IS NOT NULL\n          AND (t.type IS NULL OR t.type = 'SALE')\n        GROUP BY c.id, c.name, IFNULL(ti.variantName,''), IFNULL(ti.unitName,'')\n        ORDER BY lastPurchaseDate DESC\n    ");
        try {
            // Placeholders are numbered from 1, so the single ? takes index 1. Binding happens
            // inside the try, so a failure here still reaches the finally that closes the cursor.
            cursor.bindLong(1, key);
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                // Reads positions 0 to 7 in select order: customerId, customerName, the nullable
                // variantName and unitName, purchaseCount narrowed to int, totalQty and totalValue
                // as doubles, and lastPurchaseDate as a long. COUNT(DISTINCT t.id) makes a
                // transaction with two lines in the same group count once, while both lines still
                // add to totalQty and totalValue.
                arrayList.add(new ProductCustomerHistory(cursor.getLong(0), cursor.getText(1), cursor.isNull(2) ? null : cursor.getText(2), cursor.isNull(3) ? null : cursor.getText(3), (int) cursor.getLong(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getLong(7)));
            }
            // A product nobody bought, or one bought only without a customer, yields an empty list
            // rather than null.
            return arrayList;
        } finally {
            // Closing in finally releases the statement whether mapping succeeds or a getter
            // throws. The return value was computed before the finally runs, so closing does not
            // change it.
            cursor.close();
        }
    }

    /**
     * Selector 5: lists the transactions whose refundedTransactionId equals key, newest createdAt
     * first. Passing the id of an original transaction therefore returns every row that points
     * back to it. A transaction that no row refers to gives an empty list.
     */
    private Object findRefundedTransactions(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
        // The ordering uses only createdAt, so two referring transactions with the same timestamp
        // have no defined relative order.
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM transactions WHERE refundedTransactionId = ? ORDER BY createdAt DESC");
        try {
            cursor.bindLong(1, key);
            // Column positions are looked up by name because the statement uses SELECT *, which
            // leaves column order to the table definition. Each lookup throws if its name is
            // absent, so renaming any of the 27 transactions columns makes this method fail at run
            // time rather than return partial data.
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "totalAmount");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentMethodId");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentAmount");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "changeAmount");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "discountAmount");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "taxAmount");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "additionalFee");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "deliveryFee");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "roundingAmount");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "userId");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "customerId");
            int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "customerName");
            int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "debtAmount");
            int columnIndexOrThrow15 = StatementUtils.getColumnIndexOrThrow(cursor, "originalDebtAmount");
            int columnIndexOrThrow16 = StatementUtils.getColumnIndexOrThrow(cursor, "isPaid");
            int columnIndexOrThrow17 = StatementUtils.getColumnIndexOrThrow(cursor, "orderType");
            int columnIndexOrThrow18 = StatementUtils.getColumnIndexOrThrow(cursor, "shiftId");
            int columnIndexOrThrow19 = StatementUtils.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow20 = StatementUtils.getColumnIndexOrThrow(cursor, "refundedTransactionId");
            int columnIndexOrThrow21 = StatementUtils.getColumnIndexOrThrow(cursor, "refundReason");
            int columnIndexOrThrow22 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow23 = StatementUtils.getColumnIndexOrThrow(cursor, "notes");
            int columnIndexOrThrow24 = StatementUtils.getColumnIndexOrThrow(cursor, "deviceId");
            int columnIndexOrThrow25 = StatementUtils.getColumnIndexOrThrow(cursor, "documentNumber");
            int columnIndexOrThrow26 = StatementUtils.getColumnIndexOrThrow(cursor, "isSplitPayment");
            int columnIndexOrThrow27 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                // Nullable columns are tested with isNull before reading, and are either boxed
                // into Long or passed on as String, so absent values reach Transaction as null
                // instead of 0. isPaid and isSplitPayment are stored as integers, and any nonzero
                // value becomes true. The amount columns are read as doubles, so fractional
                // currency values are kept, subject to floating-point rounding.
                arrayList.add(new Transaction(cursor.getLong(columnIndexOrThrow), cursor.getDouble(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getDouble(columnIndexOrThrow4), cursor.getDouble(columnIndexOrThrow5), cursor.getDouble(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), cursor.getDouble(columnIndexOrThrow8), cursor.getDouble(columnIndexOrThrow9), cursor.getDouble(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11)), cursor.isNull(columnIndexOrThrow12) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow12)), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getText(columnIndexOrThrow13), cursor.getDouble(columnIndexOrThrow14), cursor.getDouble(columnIndexOrThrow15), (int) cursor.getLong(columnIndexOrThrow16) != 0, cursor.isNull(columnIndexOrThrow17) ? null : cursor.getText(columnIndexOrThrow17), cursor.isNull(columnIndexOrThrow18) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow18)), cursor.getText(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow20)), cursor.isNull(columnIndexOrThrow21) ? null : cursor.getText(columnIndexOrThrow21), cursor.getLong(columnIndexOrThrow22), cursor.isNull(columnIndexOrThrow23) ? null : cursor.getText(columnIndexOrThrow23), cursor.isNull(columnIndexOrThrow24) ? null : cursor.getText(columnIndexOrThrow24), cursor.isNull(columnIndexOrThrow25) ? null : cursor.getText(columnIndexOrThrow25), (int) cursor.getLong(columnIndexOrThrow26) != 0, cursor.getLong(columnIndexOrThrow27)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 6: loads the transaction whose id is key, or returns null when no row matches.
     * findTransactionRecord, reached by selector 18, runs the identical statement and mapping, so
     * both selectors give equal results for the same key.
     */
    private Object findTransaction(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
        // Selecting by id reads at most one row here, because only a single moveToNext is made
        // below.
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM transactions WHERE id = ?");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "totalAmount");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentMethodId");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentAmount");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "changeAmount");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "discountAmount");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "taxAmount");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "additionalFee");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "deliveryFee");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "roundingAmount");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "userId");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "customerId");
            int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "customerName");
            int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "debtAmount");
            int columnIndexOrThrow15 = StatementUtils.getColumnIndexOrThrow(cursor, "originalDebtAmount");
            int columnIndexOrThrow16 = StatementUtils.getColumnIndexOrThrow(cursor, "isPaid");
            int columnIndexOrThrow17 = StatementUtils.getColumnIndexOrThrow(cursor, "orderType");
            int columnIndexOrThrow18 = StatementUtils.getColumnIndexOrThrow(cursor, "shiftId");
            int columnIndexOrThrow19 = StatementUtils.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow20 = StatementUtils.getColumnIndexOrThrow(cursor, "refundedTransactionId");
            int columnIndexOrThrow21 = StatementUtils.getColumnIndexOrThrow(cursor, "refundReason");
            int columnIndexOrThrow22 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow23 = StatementUtils.getColumnIndexOrThrow(cursor, "notes");
            int columnIndexOrThrow24 = StatementUtils.getColumnIndexOrThrow(cursor, "deviceId");
            int columnIndexOrThrow25 = StatementUtils.getColumnIndexOrThrow(cursor, "documentNumber");
            int columnIndexOrThrow26 = StatementUtils.getColumnIndexOrThrow(cursor, "isSplitPayment");
            int columnIndexOrThrow27 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            // Starts as null so that an unknown id is reported as a null result rather than an
            // exception; callers must check for it.
            Transaction transaction = null;
            // Only one moveToNext is made, so if more than one row ever matched, the extra rows
            // would be ignored.
            if (cursor.moveToNext()) {
                transaction = new Transaction(cursor.getLong(columnIndexOrThrow), cursor.getDouble(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getDouble(columnIndexOrThrow4), cursor.getDouble(columnIndexOrThrow5), cursor.getDouble(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), cursor.getDouble(columnIndexOrThrow8), cursor.getDouble(columnIndexOrThrow9), cursor.getDouble(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11)), cursor.isNull(columnIndexOrThrow12) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow12)), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getText(columnIndexOrThrow13), cursor.getDouble(columnIndexOrThrow14), cursor.getDouble(columnIndexOrThrow15), (int) cursor.getLong(columnIndexOrThrow16) != 0, cursor.isNull(columnIndexOrThrow17) ? null : cursor.getText(columnIndexOrThrow17), cursor.isNull(columnIndexOrThrow18) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow18)), cursor.getText(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow20)), cursor.isNull(columnIndexOrThrow21) ? null : cursor.getText(columnIndexOrThrow21), cursor.getLong(columnIndexOrThrow22), cursor.isNull(columnIndexOrThrow23) ? null : cursor.getText(columnIndexOrThrow23), cursor.isNull(columnIndexOrThrow24) ? null : cursor.getText(columnIndexOrThrow24), cursor.isNull(columnIndexOrThrow25) ? null : cursor.getText(columnIndexOrThrow25), (int) cursor.getLong(columnIndexOrThrow26) != 0, cursor.getLong(columnIndexOrThrow27));
            }
            return transaction;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 20: returns the employee assignments of every item in transaction key. The
     * assignment rows store only transactionItemId, so the join through transaction_items is what
     * allows filtering on ti.transactionId. It collects assignments across all items of the
     * transaction, and an item with no assignment contributes nothing.
     */
    private Object findTransactionItemEmployees(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        TransactionItemEmployeeDao_Impl.Companion companion = TransactionItemEmployeeDao_Impl.Companion;
        // Selecting tie.* keeps only the assignment table's columns. The name lookups below
        // therefore find exactly its eight columns and cannot pick up same-named columns from
        // transaction_items such as id or updatedAt.
        QueryCursor cursor = sqlConnection.prepare("\n        SELECT tie.* FROM transaction_item_employees tie\n        INNER JOIN transaction_items ti ON tie.transactionItemId = ti.id\n        WHERE ti.transactionId = ?\n    ");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "transactionItemId");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "employeeId");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "employeeName");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "shareType");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "shareValue");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "commissionAmount");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                // employeeName is the one text column passed on as nullable; shareValue and
                // commissionAmount are doubles. With no ORDER BY in the statement, the list order
                // is whatever the database produces.
                arrayList.add(new TransactionItemEmployee(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getText(columnIndexOrThrow4), cursor.getText(columnIndexOrThrow5), cursor.getDouble(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 10: loads all line items of transaction key. findTransactionItemsList, reached by
     * selector 7, runs the same statement with the same mapping. The statement has no ORDER BY, so
     * callers that need a stable order must sort the list themselves.
     */
    private Object findTransactionItems(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
        // Items are matched only on transactionId, so a transaction without lines gives an empty
        // list.
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM transaction_items WHERE transactionId = ?");
        try {
            cursor.bindLong(1, key);
            // The 38 column names are resolved once before the loop, so each row is read by cached
            // index instead of repeating the name search per row.
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "transactionId");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "productId");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "productName");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "productPrice");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "productPurchasePrice");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "quantity");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "subtotal");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "productPhotoPath");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "productUnitId");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "unitName");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "unitQuantity");
            int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "baseQuantity");
            int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "unitPrice");
            int columnIndexOrThrow15 = StatementUtils.getColumnIndexOrThrow(cursor, "variantId");
            int columnIndexOrThrow16 = StatementUtils.getColumnIndexOrThrow(cursor, "variantName");
            int columnIndexOrThrow17 = StatementUtils.getColumnIndexOrThrow(cursor, "useCreditPrice");
            int columnIndexOrThrow18 = StatementUtils.getColumnIndexOrThrow(cursor, "isUsingTieredPrice");
            int columnIndexOrThrow19 = StatementUtils.getColumnIndexOrThrow(cursor, "discountId");
            int columnIndexOrThrow20 = StatementUtils.getColumnIndexOrThrow(cursor, "discountName");
            int columnIndexOrThrow21 = StatementUtils.getColumnIndexOrThrow(cursor, "discountType");
            int columnIndexOrThrow22 = StatementUtils.getColumnIndexOrThrow(cursor, "discountValue");
            int columnIndexOrThrow23 = StatementUtils.getColumnIndexOrThrow(cursor, "discountAmountPerUnit");
            int columnIndexOrThrow24 = StatementUtils.getColumnIndexOrThrow(cursor, "originalUnitPrice");
            int columnIndexOrThrow25 = StatementUtils.getColumnIndexOrThrow(cursor, "isRedemptionItem");
            int columnIndexOrThrow26 = StatementUtils.getColumnIndexOrThrow(cursor, "isFreePromoItem");
            int columnIndexOrThrow27 = StatementUtils.getColumnIndexOrThrow(cursor, "itemDiscountType");
            int columnIndexOrThrow28 = StatementUtils.getColumnIndexOrThrow(cursor, "itemDiscountValue");
            int columnIndexOrThrow29 = StatementUtils.getColumnIndexOrThrow(cursor, "itemDiscountAmount");
            int columnIndexOrThrow30 = StatementUtils.getColumnIndexOrThrow(cursor, "employeeId");
            int columnIndexOrThrow31 = StatementUtils.getColumnIndexOrThrow(cursor, "employeeName");
            int columnIndexOrThrow32 = StatementUtils.getColumnIndexOrThrow(cursor, "commissionOverrideType");
            int columnIndexOrThrow33 = StatementUtils.getColumnIndexOrThrow(cursor, "commissionOverrideValue");
            int columnIndexOrThrow34 = StatementUtils.getColumnIndexOrThrow(cursor, "dayDiscountId");
            int columnIndexOrThrow35 = StatementUtils.getColumnIndexOrThrow(cursor, "dayDiscountName");
            int columnIndexOrThrow36 = StatementUtils.getColumnIndexOrThrow(cursor, "allocatedTransactionDiscount");
            int columnIndexOrThrow37 = StatementUtils.getColumnIndexOrThrow(cursor, "workDetails");
            int columnIndexOrThrow38 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                // Optional numeric columns are boxed so that null stays distinct from zero:
                // productUnitId, unitQuantity, baseQuantity, unitPrice, variantId, discountId,
                // discountValue, originalUnitPrice, employeeId, commissionOverrideValue and
                // dayDiscountId. The flags useCreditPrice, isUsingTieredPrice, isRedemptionItem
                // and isFreePromoItem turn any nonzero integer into true. discountAmountPerUnit,
                // itemDiscountValue, itemDiscountAmount and allocatedTransactionDiscount are plain
                // doubles.
                arrayList.add(new TransactionItem(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getText(columnIndexOrThrow4), cursor.getDouble(columnIndexOrThrow5), cursor.getDouble(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), cursor.getDouble(columnIndexOrThrow8), cursor.isNull(columnIndexOrThrow9) ? null : cursor.getText(columnIndexOrThrow9), cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10)), cursor.isNull(columnIndexOrThrow11) ? null : cursor.getText(columnIndexOrThrow11), cursor.isNull(columnIndexOrThrow12) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow12)), cursor.isNull(columnIndexOrThrow13) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow13)), cursor.isNull(columnIndexOrThrow14) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow14)), cursor.isNull(columnIndexOrThrow15) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow15)), cursor.isNull(columnIndexOrThrow16) ? null : cursor.getText(columnIndexOrThrow16), (int) cursor.getLong(columnIndexOrThrow17) != 0, (int) cursor.getLong(columnIndexOrThrow18) != 0, cursor.isNull(columnIndexOrThrow19) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow19)), cursor.isNull(columnIndexOrThrow20) ? null : cursor.getText(columnIndexOrThrow20), cursor.isNull(columnIndexOrThrow21) ? null : cursor.getText(columnIndexOrThrow21), cursor.isNull(columnIndexOrThrow22) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow22)), cursor.getDouble(columnIndexOrThrow23), cursor.isNull(columnIndexOrThrow24) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow24)), (int) cursor.getLong(columnIndexOrThrow25) != 0, (int) cursor.getLong(columnIndexOrThrow26) != 0, cursor.getText(columnIndexOrThrow27), cursor.getDouble(columnIndexOrThrow28), cursor.getDouble(columnIndexOrThrow29), cursor.isNull(columnIndexOrThrow30) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow30)), cursor.isNull(columnIndexOrThrow31) ? null : cursor.getText(columnIndexOrThrow31), cursor.isNull(columnIndexOrThrow32) ? null : cursor.getText(columnIndexOrThrow32), cursor.isNull(columnIndexOrThrow33) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow33)), cursor.isNull(columnIndexOrThrow34) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow34)), cursor.isNull(columnIndexOrThrow35) ? null : cursor.getText(columnIndexOrThrow35), cursor.getDouble(columnIndexOrThrow36), cursor.isNull(columnIndexOrThrow37) ? null : cursor.getText(columnIndexOrThrow37), cursor.getLong(columnIndexOrThrow38)));
            }
            // Empty when the transaction has no lines.
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 7: reads the transaction_items rows for transactionId key with the same
     * column-by-column mapping as findTransactionItems, and returns them as a list in unspecified
     * order.
     */
    private Object findTransactionItemsList(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
        // A plain equality filter, so items whose transactionId is NULL never match any key.
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM transaction_items WHERE transactionId = ?");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "transactionId");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "productId");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "productName");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "productPrice");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "productPurchasePrice");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "quantity");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "subtotal");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "productPhotoPath");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "productUnitId");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "unitName");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "unitQuantity");
            int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "baseQuantity");
            int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "unitPrice");
            int columnIndexOrThrow15 = StatementUtils.getColumnIndexOrThrow(cursor, "variantId");
            int columnIndexOrThrow16 = StatementUtils.getColumnIndexOrThrow(cursor, "variantName");
            int columnIndexOrThrow17 = StatementUtils.getColumnIndexOrThrow(cursor, "useCreditPrice");
            int columnIndexOrThrow18 = StatementUtils.getColumnIndexOrThrow(cursor, "isUsingTieredPrice");
            int columnIndexOrThrow19 = StatementUtils.getColumnIndexOrThrow(cursor, "discountId");
            int columnIndexOrThrow20 = StatementUtils.getColumnIndexOrThrow(cursor, "discountName");
            int columnIndexOrThrow21 = StatementUtils.getColumnIndexOrThrow(cursor, "discountType");
            int columnIndexOrThrow22 = StatementUtils.getColumnIndexOrThrow(cursor, "discountValue");
            int columnIndexOrThrow23 = StatementUtils.getColumnIndexOrThrow(cursor, "discountAmountPerUnit");
            int columnIndexOrThrow24 = StatementUtils.getColumnIndexOrThrow(cursor, "originalUnitPrice");
            int columnIndexOrThrow25 = StatementUtils.getColumnIndexOrThrow(cursor, "isRedemptionItem");
            int columnIndexOrThrow26 = StatementUtils.getColumnIndexOrThrow(cursor, "isFreePromoItem");
            int columnIndexOrThrow27 = StatementUtils.getColumnIndexOrThrow(cursor, "itemDiscountType");
            int columnIndexOrThrow28 = StatementUtils.getColumnIndexOrThrow(cursor, "itemDiscountValue");
            int columnIndexOrThrow29 = StatementUtils.getColumnIndexOrThrow(cursor, "itemDiscountAmount");
            int columnIndexOrThrow30 = StatementUtils.getColumnIndexOrThrow(cursor, "employeeId");
            int columnIndexOrThrow31 = StatementUtils.getColumnIndexOrThrow(cursor, "employeeName");
            int columnIndexOrThrow32 = StatementUtils.getColumnIndexOrThrow(cursor, "commissionOverrideType");
            int columnIndexOrThrow33 = StatementUtils.getColumnIndexOrThrow(cursor, "commissionOverrideValue");
            int columnIndexOrThrow34 = StatementUtils.getColumnIndexOrThrow(cursor, "dayDiscountId");
            int columnIndexOrThrow35 = StatementUtils.getColumnIndexOrThrow(cursor, "dayDiscountName");
            int columnIndexOrThrow36 = StatementUtils.getColumnIndexOrThrow(cursor, "allocatedTransactionDiscount");
            int columnIndexOrThrow37 = StatementUtils.getColumnIndexOrThrow(cursor, "workDetails");
            int columnIndexOrThrow38 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                // Each row becomes a TransactionItem whose 38 constructor arguments follow the
                // lookups above in order. That order must stay in step with the TransactionItem
                // constructor because several neighbours share a type and a swap would compile
                // silently. For example, productPrice, productPurchasePrice, quantity and subtotal
                // are all doubles.
                arrayList.add(new TransactionItem(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getText(columnIndexOrThrow4), cursor.getDouble(columnIndexOrThrow5), cursor.getDouble(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), cursor.getDouble(columnIndexOrThrow8), cursor.isNull(columnIndexOrThrow9) ? null : cursor.getText(columnIndexOrThrow9), cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10)), cursor.isNull(columnIndexOrThrow11) ? null : cursor.getText(columnIndexOrThrow11), cursor.isNull(columnIndexOrThrow12) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow12)), cursor.isNull(columnIndexOrThrow13) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow13)), cursor.isNull(columnIndexOrThrow14) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow14)), cursor.isNull(columnIndexOrThrow15) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow15)), cursor.isNull(columnIndexOrThrow16) ? null : cursor.getText(columnIndexOrThrow16), (int) cursor.getLong(columnIndexOrThrow17) != 0, (int) cursor.getLong(columnIndexOrThrow18) != 0, cursor.isNull(columnIndexOrThrow19) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow19)), cursor.isNull(columnIndexOrThrow20) ? null : cursor.getText(columnIndexOrThrow20), cursor.isNull(columnIndexOrThrow21) ? null : cursor.getText(columnIndexOrThrow21), cursor.isNull(columnIndexOrThrow22) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow22)), cursor.getDouble(columnIndexOrThrow23), cursor.isNull(columnIndexOrThrow24) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow24)), (int) cursor.getLong(columnIndexOrThrow25) != 0, (int) cursor.getLong(columnIndexOrThrow26) != 0, cursor.getText(columnIndexOrThrow27), cursor.getDouble(columnIndexOrThrow28), cursor.getDouble(columnIndexOrThrow29), cursor.isNull(columnIndexOrThrow30) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow30)), cursor.isNull(columnIndexOrThrow31) ? null : cursor.getText(columnIndexOrThrow31), cursor.isNull(columnIndexOrThrow32) ? null : cursor.getText(columnIndexOrThrow32), cursor.isNull(columnIndexOrThrow33) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow33)), cursor.isNull(columnIndexOrThrow34) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow34)), cursor.isNull(columnIndexOrThrow35) ? null : cursor.getText(columnIndexOrThrow35), cursor.getDouble(columnIndexOrThrow36), cursor.isNull(columnIndexOrThrow37) ? null : cursor.getText(columnIndexOrThrow37), cursor.getLong(columnIndexOrThrow38)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 21: returns the payment parts of transaction key sorted by paymentOrder ascending,
     * so a split payment comes back in its numbered sequence. Selector 22 counts the same rows
     * without loading them.
     */
    private Object findTransactionPayments(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        TransactionPaymentDao_Impl.Companion companion = TransactionPaymentDao_Impl.Companion;
        // Ascending paymentOrder puts part 1 before part 2. Parts that share a paymentOrder have
        // no tie-breaker, so their relative order is not fixed.
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM transaction_payments WHERE transactionId = ? ORDER BY paymentOrder ASC");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "transactionId");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentMethodId");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentMethodName");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "amount");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "paidAmount");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "changeAmount");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentOrder");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                // paymentMethodId is the only nullable column, boxed to Long, and paymentOrder is
                // narrowed from long to int. amount, paidAmount and changeAmount are taken as
                // stored; nothing here recomputes change from the paid and due amounts.
                arrayList.add(new TransactionPayment(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow3)), cursor.getText(columnIndexOrThrow4), cursor.getDouble(columnIndexOrThrow5), cursor.getDouble(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), (int) cursor.getLong(columnIndexOrThrow8), cursor.getLong(columnIndexOrThrow9), cursor.getLong(columnIndexOrThrow10)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 18: looks up one transaction by id key with the same statement and mapping as
     * findTransaction, returning null when the id does not exist.
     */
    private Object findTransactionRecord(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
        // Matching on the primary id column, so at most one row is read by the single moveToNext
        // below.
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM transactions WHERE id = ?");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "totalAmount");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentMethodId");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentAmount");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "changeAmount");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "discountAmount");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "taxAmount");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "additionalFee");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "deliveryFee");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "roundingAmount");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "userId");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "customerId");
            int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "customerName");
            int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "debtAmount");
            int columnIndexOrThrow15 = StatementUtils.getColumnIndexOrThrow(cursor, "originalDebtAmount");
            int columnIndexOrThrow16 = StatementUtils.getColumnIndexOrThrow(cursor, "isPaid");
            int columnIndexOrThrow17 = StatementUtils.getColumnIndexOrThrow(cursor, "orderType");
            int columnIndexOrThrow18 = StatementUtils.getColumnIndexOrThrow(cursor, "shiftId");
            int columnIndexOrThrow19 = StatementUtils.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow20 = StatementUtils.getColumnIndexOrThrow(cursor, "refundedTransactionId");
            int columnIndexOrThrow21 = StatementUtils.getColumnIndexOrThrow(cursor, "refundReason");
            int columnIndexOrThrow22 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow23 = StatementUtils.getColumnIndexOrThrow(cursor, "notes");
            int columnIndexOrThrow24 = StatementUtils.getColumnIndexOrThrow(cursor, "deviceId");
            int columnIndexOrThrow25 = StatementUtils.getColumnIndexOrThrow(cursor, "documentNumber");
            int columnIndexOrThrow26 = StatementUtils.getColumnIndexOrThrow(cursor, "isSplitPayment");
            int columnIndexOrThrow27 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            // Remains null unless the cursor yields a row.
            Transaction transaction = null;
            if (cursor.moveToNext()) {
                transaction = new Transaction(cursor.getLong(columnIndexOrThrow), cursor.getDouble(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getDouble(columnIndexOrThrow4), cursor.getDouble(columnIndexOrThrow5), cursor.getDouble(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), cursor.getDouble(columnIndexOrThrow8), cursor.getDouble(columnIndexOrThrow9), cursor.getDouble(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11)), cursor.isNull(columnIndexOrThrow12) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow12)), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getText(columnIndexOrThrow13), cursor.getDouble(columnIndexOrThrow14), cursor.getDouble(columnIndexOrThrow15), (int) cursor.getLong(columnIndexOrThrow16) != 0, cursor.isNull(columnIndexOrThrow17) ? null : cursor.getText(columnIndexOrThrow17), cursor.isNull(columnIndexOrThrow18) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow18)), cursor.getText(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow20)), cursor.isNull(columnIndexOrThrow21) ? null : cursor.getText(columnIndexOrThrow21), cursor.getLong(columnIndexOrThrow22), cursor.isNull(columnIndexOrThrow23) ? null : cursor.getText(columnIndexOrThrow23), cursor.isNull(columnIndexOrThrow24) ? null : cursor.getText(columnIndexOrThrow24), cursor.isNull(columnIndexOrThrow25) ? null : cursor.getText(columnIndexOrThrow25), (int) cursor.getLong(columnIndexOrThrow26) != 0, cursor.getLong(columnIndexOrThrow27));
            }
            return transaction;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 17: returns every transaction of customer key, newest first, using the same
     * 27-column mapping as the other transaction lists. Selector 4 runs this identical statement
     * inline, so both selectors return equal lists. Transactions with a null customerId never
     * match, because comparing NULL with a bound value is not true in SQL.
     */
    private Object findTransactionsByCustomerId(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
        // No filter on type is applied, so sales and any other transaction types of the customer
        // appear together. Rows with equal createdAt have no secondary sort key.
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM transactions WHERE customerId = ? ORDER BY createdAt DESC");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "totalAmount");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentMethodId");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentAmount");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "changeAmount");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "discountAmount");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "taxAmount");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "additionalFee");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "deliveryFee");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "roundingAmount");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "userId");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "customerId");
            int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "customerName");
            int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "debtAmount");
            int columnIndexOrThrow15 = StatementUtils.getColumnIndexOrThrow(cursor, "originalDebtAmount");
            int columnIndexOrThrow16 = StatementUtils.getColumnIndexOrThrow(cursor, "isPaid");
            int columnIndexOrThrow17 = StatementUtils.getColumnIndexOrThrow(cursor, "orderType");
            int columnIndexOrThrow18 = StatementUtils.getColumnIndexOrThrow(cursor, "shiftId");
            int columnIndexOrThrow19 = StatementUtils.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow20 = StatementUtils.getColumnIndexOrThrow(cursor, "refundedTransactionId");
            int columnIndexOrThrow21 = StatementUtils.getColumnIndexOrThrow(cursor, "refundReason");
            int columnIndexOrThrow22 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow23 = StatementUtils.getColumnIndexOrThrow(cursor, "notes");
            int columnIndexOrThrow24 = StatementUtils.getColumnIndexOrThrow(cursor, "deviceId");
            int columnIndexOrThrow25 = StatementUtils.getColumnIndexOrThrow(cursor, "documentNumber");
            int columnIndexOrThrow26 = StatementUtils.getColumnIndexOrThrow(cursor, "isSplitPayment");
            int columnIndexOrThrow27 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                arrayList.add(new Transaction(cursor.getLong(columnIndexOrThrow), cursor.getDouble(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getDouble(columnIndexOrThrow4), cursor.getDouble(columnIndexOrThrow5), cursor.getDouble(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), cursor.getDouble(columnIndexOrThrow8), cursor.getDouble(columnIndexOrThrow9), cursor.getDouble(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11)), cursor.isNull(columnIndexOrThrow12) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow12)), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getText(columnIndexOrThrow13), cursor.getDouble(columnIndexOrThrow14), cursor.getDouble(columnIndexOrThrow15), (int) cursor.getLong(columnIndexOrThrow16) != 0, cursor.isNull(columnIndexOrThrow17) ? null : cursor.getText(columnIndexOrThrow17), cursor.isNull(columnIndexOrThrow18) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow18)), cursor.getText(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow20)), cursor.isNull(columnIndexOrThrow21) ? null : cursor.getText(columnIndexOrThrow21), cursor.getLong(columnIndexOrThrow22), cursor.isNull(columnIndexOrThrow23) ? null : cursor.getText(columnIndexOrThrow23), cursor.isNull(columnIndexOrThrow24) ? null : cursor.getText(columnIndexOrThrow24), cursor.isNull(columnIndexOrThrow25) ? null : cursor.getText(columnIndexOrThrow25), (int) cursor.getLong(columnIndexOrThrow26) != 0, cursor.getLong(columnIndexOrThrow27)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 23: loads the user with id key, or returns null. The role column is converted
     * through UserDao_Impl.toUserRole instead of being kept as text, and pinHash and pinSalt are
     * read as text along with the profile fields. findUserRecord, reached by selector 24, runs the
     * same statement and mapping.
     */
    private Object findUser(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        UserDao_Impl.Companion companion = UserDao_Impl.Companion;
        // Single-row lookup by id; an unknown id leaves user null.
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM users WHERE id = ?");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "username");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "pinHash");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "pinSalt");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "role");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "fullName");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "photoPath");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "phoneNumber");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "isActive");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "lastLoginAt");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            User user = null;
            if (cursor.moveToNext()) {
                // photoPath and phoneNumber are nullable text, and lastLoginAt is a nullable Long,
                // so a user who has never logged in can carry null there. isActive maps any
                // nonzero integer to true. username, pinHash, pinSalt, role and fullName are read
                // without a null test.
                user = new User(cursor.getLong(columnIndexOrThrow), cursor.getText(columnIndexOrThrow2), cursor.getText(columnIndexOrThrow3), cursor.getText(columnIndexOrThrow4), UserDao_Impl.toUserRole(cursor.getText(columnIndexOrThrow5)), cursor.getText(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getText(columnIndexOrThrow7), cursor.isNull(columnIndexOrThrow8) ? null : cursor.getText(columnIndexOrThrow8), (int) cursor.getLong(columnIndexOrThrow9) != 0, cursor.getLong(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11)), cursor.getLong(columnIndexOrThrow12));
            }
            return user;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 24: runs the same single-row lookup by users.id as findUser and returns a User, or
     * null when no row matches.
     */
    private Object findUserRecord(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        UserDao_Impl.Companion companion = UserDao_Impl.Companion;
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM users WHERE id = ?");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "username");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "pinHash");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "pinSalt");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "role");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "fullName");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "photoPath");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "phoneNumber");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "isActive");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "lastLoginAt");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            User user = null;
            if (cursor.moveToNext()) {
                // Any exception raised while converting role or building the User passes through
                // the finally block, so the cursor is closed before the error reaches invoke.
                user = new User(cursor.getLong(columnIndexOrThrow), cursor.getText(columnIndexOrThrow2), cursor.getText(columnIndexOrThrow3), cursor.getText(columnIndexOrThrow4), UserDao_Impl.toUserRole(cursor.getText(columnIndexOrThrow5)), cursor.getText(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getText(columnIndexOrThrow7), cursor.isNull(columnIndexOrThrow8) ? null : cursor.getText(columnIndexOrThrow8), (int) cursor.getLong(columnIndexOrThrow9) != 0, cursor.getLong(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11)), cursor.getLong(columnIndexOrThrow12));
            }
            return user;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 25: loads the vehicle with id key, limited to one row, or returns null. Unlike
     * findVehiclesByCustomerId it applies no isActive filter, so an inactive vehicle is still
     * returned when looked up by id. findVehicleRecord, reached by selector 27, is the same query
     * and mapping.
     */
    private Object findVehicle(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        VehicleDao_Impl.Companion companion = VehicleDao_Impl.Companion;
        // LIMIT 1 caps the result at a single row, matching the single moveToNext below.
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM vehicles WHERE id = ? LIMIT 1");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "plateNumber");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "vehicleType");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "customerId");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "brand");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "model");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "year");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "color");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "lastKm");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "lastServiceDate");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "notes");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "isActive");
            int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            Vehicle vehicle = null;
            // Declared outside the if so it keeps null when the notes column is SQL NULL; it is
            // overwritten only when a value exists.
            String notes = null;
            if (cursor.moveToNext()) {
                long id = cursor.getLong(columnIndexOrThrow);
                String plateNumber = cursor.getText(columnIndexOrThrow2);
                String vehicleType = cursor.getText(columnIndexOrThrow3);
                Long customerId = cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4));
                String brand = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getText(columnIndexOrThrow5);
                String model = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getText(columnIndexOrThrow6);
                // year is stored as an integer and narrowed to int before boxing, so a null year
                // stays null rather than becoming 0.
                Integer year = cursor.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) cursor.getLong(columnIndexOrThrow7));
                String color = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getText(columnIndexOrThrow8);
                Long lastKm = cursor.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow9));
                Long lastServiceDate = cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10));
                if (!cursor.isNull(columnIndexOrThrow11)) {
                    notes = cursor.getText(columnIndexOrThrow11);
                }
                // isActive becomes true for any nonzero stored value; createdAt and updatedAt are
                // passed as required longs.
                vehicle = new Vehicle(id, plateNumber, vehicleType, customerId, brand, model, year, color, lastKm, lastServiceDate, notes, (int) cursor.getLong(columnIndexOrThrow12) != 0, cursor.getLong(columnIndexOrThrow13), cursor.getLong(columnIndexOrThrow14));
            }
            return vehicle;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 27: runs the same LIMIT 1 lookup of vehicles by id as findVehicle and returns null
     * for an unknown id.
     */
    private Object findVehicleRecord(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        VehicleDao_Impl.Companion companion = VehicleDao_Impl.Companion;
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM vehicles WHERE id = ? LIMIT 1");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "plateNumber");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "vehicleType");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "customerId");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "brand");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "model");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "year");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "color");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "lastKm");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "lastServiceDate");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "notes");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "isActive");
            int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            Vehicle vehicle = null;
            // Same pattern as findVehicle: notes stays null unless the column holds a value.
            String notes = null;
            if (cursor.moveToNext()) {
                long id = cursor.getLong(columnIndexOrThrow);
                String plateNumber = cursor.getText(columnIndexOrThrow2);
                String vehicleType = cursor.getText(columnIndexOrThrow3);
                Long customerId = cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4));
                String brand = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getText(columnIndexOrThrow5);
                String model = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getText(columnIndexOrThrow6);
                Integer year = cursor.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) cursor.getLong(columnIndexOrThrow7));
                String color = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getText(columnIndexOrThrow8);
                Long lastKm = cursor.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow9));
                Long lastServiceDate = cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10));
                if (!cursor.isNull(columnIndexOrThrow11)) {
                    notes = cursor.getText(columnIndexOrThrow11);
                }
                // The constructor arguments follow the vehicles column order resolved above;
                // plateNumber and vehicleType are the text fields read without a null test.
                vehicle = new Vehicle(id, plateNumber, vehicleType, customerId, brand, model, year, color, lastKm, lastServiceDate, notes, (int) cursor.getLong(columnIndexOrThrow12) != 0, cursor.getLong(columnIndexOrThrow13), cursor.getLong(columnIndexOrThrow14));
            }
            return vehicle;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 26: returns the active vehicles of customer key sorted by plateNumber ascending.
     * Rows whose isActive is anything other than 1 are left out, so a vehicle flagged 0 does not
     * appear even though it still exists. An unknown customer gives an empty list.
     */
    private Object findVehiclesByCustomerId(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        VehicleDao_Impl.Companion companion = VehicleDao_Impl.Companion;
        // Sorting on plateNumber compares text, so with a plain character comparison the plate 'B
        // 10' sorts before 'B 9'.
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM vehicles WHERE customerId = ? AND isActive = 1 ORDER BY plateNumber ASC");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "plateNumber");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "vehicleType");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "customerId");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "brand");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "model");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "year");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "color");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "lastKm");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "lastServiceDate");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "notes");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "isActive");
            int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            // Filled one Vehicle per active row, in the order the statement returns.
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                long id = cursor.getLong(columnIndexOrThrow);
                String plateNumber = cursor.getText(columnIndexOrThrow2);
                String vehicleType = cursor.getText(columnIndexOrThrow3);
                Long customerId = cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4));
                String brand = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getText(columnIndexOrThrow5);
                String model = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getText(columnIndexOrThrow6);
                Integer year = cursor.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) cursor.getLong(columnIndexOrThrow7));
                String color = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getText(columnIndexOrThrow8);
                Long lastKm = cursor.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow9));
                Long lastServiceDate = cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10));
                // notes is read inline here, with the same null handling that the single-vehicle
                // lookups apply through a separate variable. Every Vehicle in this list has
                // isActive true, because the statement filters on isActive = 1.
                arrayList.add(new Vehicle(id, plateNumber, vehicleType, customerId, brand, model, year, color, lastKm, lastServiceDate, cursor.isNull(columnIndexOrThrow11) ? null : cursor.getText(columnIndexOrThrow11), (int) cursor.getLong(columnIndexOrThrow12) != 0, cursor.getLong(columnIndexOrThrow13), cursor.getLong(columnIndexOrThrow14)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Selector 28: finds the work order whose transactionId is key and returns at most one
     * WorkOrder, or null. LIMIT 1 has no ORDER BY, so if several work orders pointed at the same
     * transaction, the statement does not define which one is returned.
     */
    private Object findWorkOrderByTransactionId(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        WorkOrderDao_Impl.Companion companion = WorkOrderDao_Impl.Companion;
        // A work order whose transactionId is NULL can never be found by this lookup, since NULL
        // never equals the bound key.
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM work_orders WHERE transactionId = ? LIMIT 1");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "woNumber");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "customerId");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "customerName");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "customerPhone");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "vehicleId");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "plateNumber");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "vehicleType");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "vehicleBrand");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "vehicleModel");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "vehicleYear");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "vehicleColor");
            int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "kmIn");
            int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "customerComplaint");
            int columnIndexOrThrow15 = StatementUtils.getColumnIndexOrThrow(cursor, "diagnosis");
            int columnIndexOrThrow16 = StatementUtils.getColumnIndexOrThrow(cursor, "serviceAdvisorEmployeeId");
            int columnIndexOrThrow17 = StatementUtils.getColumnIndexOrThrow(cursor, "serviceAdvisorName");
            int columnIndexOrThrow18 = StatementUtils.getColumnIndexOrThrow(cursor, "estimatedCompletionDate");
            int columnIndexOrThrow19 = StatementUtils.getColumnIndexOrThrow(cursor, "actualCompletionDate");
            int columnIndexOrThrow20 = StatementUtils.getColumnIndexOrThrow(cursor, "status");
            int columnIndexOrThrow21 = StatementUtils.getColumnIndexOrThrow(cursor, "isEstimateApproved");
            int columnIndexOrThrow22 = StatementUtils.getColumnIndexOrThrow(cursor, "approvedAt");
            int columnIndexOrThrow23 = StatementUtils.getColumnIndexOrThrow(cursor, "approvedBy");
            int columnIndexOrThrow24 = StatementUtils.getColumnIndexOrThrow(cursor, "subtotalAmount");
            int columnIndexOrThrow25 = StatementUtils.getColumnIndexOrThrow(cursor, "discountAmount");
            int columnIndexOrThrow26 = StatementUtils.getColumnIndexOrThrow(cursor, "taxAmount");
            int columnIndexOrThrow27 = StatementUtils.getColumnIndexOrThrow(cursor, "additionalFee");
            int columnIndexOrThrow28 = StatementUtils.getColumnIndexOrThrow(cursor, "totalAmount");
            int columnIndexOrThrow29 = StatementUtils.getColumnIndexOrThrow(cursor, "downPayment");
            int columnIndexOrThrow30 = StatementUtils.getColumnIndexOrThrow(cursor, "downPaymentMethodId");
            int columnIndexOrThrow31 = StatementUtils.getColumnIndexOrThrow(cursor, "downPaymentMethodName");
            int columnIndexOrThrow32 = StatementUtils.getColumnIndexOrThrow(cursor, "downPaymentPaidAt");
            int columnIndexOrThrow33 = StatementUtils.getColumnIndexOrThrow(cursor, "paidAmount");
            int columnIndexOrThrow34 = StatementUtils.getColumnIndexOrThrow(cursor, "remainingAmount");
            int columnIndexOrThrow35 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentStatus");
            int columnIndexOrThrow36 = StatementUtils.getColumnIndexOrThrow(cursor, "transactionId");
            int columnIndexOrThrow37 = StatementUtils.getColumnIndexOrThrow(cursor, "shiftId");
            int columnIndexOrThrow38 = StatementUtils.getColumnIndexOrThrow(cursor, "notes");
            int columnIndexOrThrow39 = StatementUtils.getColumnIndexOrThrow(cursor, "nextServiceDate");
            int columnIndexOrThrow40 = StatementUtils.getColumnIndexOrThrow(cursor, "nextServiceKm");
            int columnIndexOrThrow41 = StatementUtils.getColumnIndexOrThrow(cursor, "reminderDismissed");
            int columnIndexOrThrow42 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow43 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            WorkOrder workOrder = null;
            // Kept outside the if, like notes in the vehicle lookups; it stays null unless
            // nextServiceKm has a value.
            Long nextServiceKm = null;
            if (cursor.moveToNext()) {
                long id = cursor.getLong(columnIndexOrThrow);
                String woNumber = cursor.getText(columnIndexOrThrow2);
                Long customerId = cursor.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow3));
                String customerName = cursor.getText(columnIndexOrThrow4);
                String customerPhone = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getText(columnIndexOrThrow5);
                Long vehicleId = cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                String plateNumber = cursor.getText(columnIndexOrThrow7);
                String vehicleType = cursor.getText(columnIndexOrThrow8);
                String vehicleBrand = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getText(columnIndexOrThrow9);
                String vehicleModel = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getText(columnIndexOrThrow10);
                // vehicleYear is boxed after being narrowed to int. kmIn and the date fields that
                // follow are boxed longs, so a missing reading stays null instead of 0.
                Integer vehicleYear = cursor.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) cursor.getLong(columnIndexOrThrow11));
                String vehicleColor = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getText(columnIndexOrThrow12);
                Long kmIn = cursor.isNull(columnIndexOrThrow13) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow13));
                String customerComplaint = cursor.isNull(columnIndexOrThrow14) ? null : cursor.getText(columnIndexOrThrow14);
                String diagnosis = cursor.isNull(columnIndexOrThrow15) ? null : cursor.getText(columnIndexOrThrow15);
                Long serviceAdvisorEmployeeId = cursor.isNull(columnIndexOrThrow16) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow16));
                String serviceAdvisorName = cursor.isNull(columnIndexOrThrow17) ? null : cursor.getText(columnIndexOrThrow17);
                Long estimatedCompletionDate = cursor.isNull(columnIndexOrThrow18) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow18));
                Long actualCompletionDate = cursor.isNull(columnIndexOrThrow19) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow19));
                String status = cursor.getText(columnIndexOrThrow20);
                boolean isEstimateApproved = (int) cursor.getLong(columnIndexOrThrow21) != 0;
                Long approvedAt = cursor.isNull(columnIndexOrThrow22) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow22));
                String approvedBy = cursor.isNull(columnIndexOrThrow23) ? null : cursor.getText(columnIndexOrThrow23);
                // The money fields from subtotalAmount through remainingAmount are taken as stored
                // doubles. Nothing here recomputes totalAmount or remainingAmount from the other
                // amounts, so any relation between them is whatever the row holds.
                double subtotalAmount = cursor.getDouble(columnIndexOrThrow24);
                double discountAmount = cursor.getDouble(columnIndexOrThrow25);
                double taxAmount = cursor.getDouble(columnIndexOrThrow26);
                double additionalFee = cursor.getDouble(columnIndexOrThrow27);
                double totalAmount = cursor.getDouble(columnIndexOrThrow28);
                double downPayment = cursor.getDouble(columnIndexOrThrow29);
                Long downPaymentMethodId = cursor.isNull(columnIndexOrThrow30) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow30));
                String downPaymentMethodName = cursor.isNull(columnIndexOrThrow31) ? null : cursor.getText(columnIndexOrThrow31);
                Long downPaymentPaidAt = cursor.isNull(columnIndexOrThrow32) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow32));
                double paidAmount = cursor.getDouble(columnIndexOrThrow33);
                double remainingAmount = cursor.getDouble(columnIndexOrThrow34);
                // paymentStatus and status are read as raw text and passed on unchanged; no
                // mapping to a typed value happens here.
                String paymentStatus = cursor.getText(columnIndexOrThrow35);
                Long transactionId = cursor.isNull(columnIndexOrThrow36) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow36));
                Long shiftId = cursor.isNull(columnIndexOrThrow37) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow37));
                String notes = cursor.isNull(columnIndexOrThrow38) ? null : cursor.getText(columnIndexOrThrow38);
                Long nextServiceDate = cursor.isNull(columnIndexOrThrow39) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow39));
                if (!cursor.isNull(columnIndexOrThrow40)) {
                    nextServiceKm = Long.valueOf(cursor.getLong(columnIndexOrThrow40));
                }
                // The WorkOrder constructor receives 43 values in the order the columns were
                // resolved, and reminderDismissed maps any nonzero integer to true. Adding a
                // column means adding both a lookup and a constructor argument in the matching
                // place.
                workOrder = new WorkOrder(id, woNumber, customerId, customerName, customerPhone, vehicleId, plateNumber, vehicleType, vehicleBrand, vehicleModel, vehicleYear, vehicleColor, kmIn, customerComplaint, diagnosis, serviceAdvisorEmployeeId, serviceAdvisorName, estimatedCompletionDate, actualCompletionDate, status, isEstimateApproved, approvedAt, approvedBy, subtotalAmount, discountAmount, taxAmount, additionalFee, totalAmount, downPayment, downPaymentMethodId, downPaymentMethodName, downPaymentPaidAt, paidAmount, remainingAmount, paymentStatus, transactionId, shiftId, notes, nextServiceDate, nextServiceKm, (int) cursor.getLong(columnIndexOrThrow41) != 0, cursor.getLong(columnIndexOrThrow42), cursor.getLong(columnIndexOrThrow43));
            }
            return workOrder;
        } finally {
            cursor.close();
        }
    }

    /**
     * Reached through the default branch, so any queryType outside 0 to 28 lands here, negative
     * values included. Returns the items of work order key, sorted by itemType text descending and
     * then by id ascending, so items of the same type stay together in ascending id order.
     */
    private Object findWorkOrderItems(Object obj) throws Exception {
        final long key = this.key;
        SqlConnection sqlConnection = (SqlConnection) obj;
        WorkOrderDao_Impl.Companion companion = WorkOrderDao_Impl.Companion;
        // Descending text order on itemType means that, of two type values, the one that compares
        // greater comes first; id ascending breaks ties within a type.
        QueryCursor cursor = sqlConnection.prepare("SELECT * FROM work_order_items WHERE workOrderId = ? ORDER BY itemType DESC, id ASC");
        try {
            cursor.bindLong(1, key);
            int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "workOrderId");
            int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "itemType");
            int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "productId");
            int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "productName");
            int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "productPrice");
            int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "productPurchasePrice");
            int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "quantity");
            int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "subtotal");
            int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "mechanicEmployeeId");
            int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "mechanicName");
            int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "estimatedDurationMinutes");
            int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "notes");
            int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "workDetails");
            int columnIndexOrThrow15 = StatementUtils.getColumnIndexOrThrow(cursor, "variantId");
            int columnIndexOrThrow16 = StatementUtils.getColumnIndexOrThrow(cursor, "variantName");
            int columnIndexOrThrow17 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
            // Empty when the work order has no items or does not exist; the two cases are not told
            // apart.
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                // estimatedDurationMinutes is narrowed to int and boxed, keeping null for items
                // without an estimate. The mapping also lets productId, mechanicEmployeeId and
                // variantId be null, so an item can be built without any of those references.
                arrayList.add(new WorkOrderItem(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getText(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4)), cursor.getText(columnIndexOrThrow5), cursor.getDouble(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), cursor.getDouble(columnIndexOrThrow8), cursor.getDouble(columnIndexOrThrow9), cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10)), cursor.isNull(columnIndexOrThrow11) ? null : cursor.getText(columnIndexOrThrow11), cursor.isNull(columnIndexOrThrow12) ? null : Integer.valueOf((int) cursor.getLong(columnIndexOrThrow12)), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getText(columnIndexOrThrow13), cursor.isNull(columnIndexOrThrow14) ? null : cursor.getText(columnIndexOrThrow14), cursor.isNull(columnIndexOrThrow15) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow15)), cursor.isNull(columnIndexOrThrow16) ? null : cursor.getText(columnIndexOrThrow16), cursor.getLong(columnIndexOrThrow17)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Narrows obj to SqlConnection inside each branch, so passing another type fails with
     * ClassCastException, which the catch passes through rethrow unchanged. Every branch returns,
     * and the result type varies by selector, so callers must cast the result to what their
     * selector produces.
     */
    @Override
    public Object invoke(Object obj) {
        try {
            // Selectors 0 to 4, 8, 9, 11 to 14, 16, 19 and 22 run their query inline. The rest
            // delegate to private finder methods that follow the same bind, read and close
            // pattern.
            switch (this.queryType) {
                // Selector 0: total quantity returned to suppliers from batch key. Only returns
                // whose status is APPROVED or COMPLETED count; returns in any other status, or
                // with a null status, do not reduce the figure.
                case 0: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    SupplierReturnItemDao_Impl.Companion companion = SupplierReturnItemDao_Impl.Companion;
                    // IFNULL turns the SUM over no rows, which is NULL, into 0.0. A batch with
                    // return items of 2.0 and 3.5 in approved returns gives 5.5, and a batch never
                    // returned gives 0.0.
                    QueryCursor cursor = sqlConnection.prepare("\n        SELECT IFNULL(SUM(sri.quantity), 0.0) FROM supplier_return_items sri\n        INNER JOIN supplier_returns sr ON sri.supplierReturnId = sr.id\n        WHERE sri.batchId = ?\n        AND sr.status IN ('APPROVED', 'COMPLETED')\n    ");
                    try {
                        cursor.bindLong(1, key);
                        // An aggregate without GROUP BY always produces one row, so the 0.0
                        // fallback applies only if the cursor yields none. The result is boxed to
                        // Double.
                        return Double.valueOf(cursor.moveToNext() ? cursor.getDouble(0) : 0.0d);
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 1: returned quantity per product and variant for goods receiving key,
                // excluding returns whose status is CANCELLED. Rows with a null status are also
                // excluded, because NULL != 'CANCELLED' is not true in SQL.
                case 1: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    SupplierReturnItemDao_Impl.Companion companion = SupplierReturnItemDao_Impl.Companion;
                    // GROUP BY collects all rows of a product with a null variantId into one
                    // group. A product returned without a variant twice, with 1.0 and 2.0,
                    // therefore produces a single line with variantId null and quantity 3.0.
                    QueryCursor cursor = sqlConnection.prepare("\n        SELECT sri.productId AS productId,\n               sri.variantId AS variantId,\n               IFNULL(SUM(sri.quantity), 0.0) AS returnedQuantity\n        FROM supplier_return_items sri\n        INNER JOIN supplier_returns sr ON sri.supplierReturnId = sr.id\n        WHERE sr.goodsReceivingId = ? AND sr.status != 'CANCELLED'\n        GROUP BY sri.productId, sri.variantId\n    ");
                    try {
                        cursor.bindLong(1, key);
                        ArrayList arrayList = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Positions 0 to 2 follow the select list: productId, the nullable
                            // variantId boxed to Long, and the summed quantity. Reordering the
                            // select list would shift these positional reads.
                            arrayList.add(new SupplierReturnItemDao.ReturnedLine(cursor.getLong(0), cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1)), cursor.getDouble(2)));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 2: batch usages recorded for transaction key, in ascending id order; a
                // transaction with no usages gives an empty list.
                case 2: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    TransactionBatchUsageDao_Impl.Companion companion = TransactionBatchUsageDao_Impl.Companion;
                    // Filtering on transactionId and ordering on id gives a fixed order even when
                    // several usages share a batch or product.
                    QueryCursor cursor = sqlConnection.prepare("SELECT * FROM transaction_batch_usages WHERE transactionId = ? ORDER BY id ASC");
                    try {
                        cursor.bindLong(1, key);
                        int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "transactionId");
                        int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "productId");
                        int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "variantId");
                        int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "batchId");
                        int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "batchNumber");
                        int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "quantityUsed");
                        int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "purchasePrice");
                        int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "expiryDate");
                        int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "receivedDate");
                        int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "batchInitialQuantity");
                        int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "supplierInfo");
                        int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
                        ArrayList arrayList = new ArrayList();
                        while (cursor.moveToNext()) {
                            // variantId, batchNumber, expiryDate, receivedDate,
                            // batchInitialQuantity and supplierInfo may be null and are boxed or
                            // left null. batchId, quantityUsed, purchasePrice and createdAt are
                            // read as required values.
                            arrayList.add(new TransactionBatchUsage(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4)), cursor.getLong(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getText(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), cursor.getDouble(columnIndexOrThrow8), cursor.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow9)), cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10)), cursor.isNull(columnIndexOrThrow11) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow11)), cursor.isNull(columnIndexOrThrow12) ? null : cursor.getText(columnIndexOrThrow12), cursor.getLong(columnIndexOrThrow13)));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 3: returns all transactions of shift key, newest createdAt first, with
                // the same 27-column Transaction mapping as the other transaction lists. An empty
                // list means the shift has none.
                case 3: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
                    // Transactions without a shiftId never match, since NULL does not equal the
                    // bound key.
                    QueryCursor cursor = sqlConnection.prepare("SELECT * FROM transactions WHERE shiftId = ? ORDER BY createdAt DESC");
                    try {
                        cursor.bindLong(1, key);
                        int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "totalAmount");
                        int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentMethodId");
                        int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentAmount");
                        int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "changeAmount");
                        int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "discountAmount");
                        int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "taxAmount");
                        int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "additionalFee");
                        int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "deliveryFee");
                        int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "roundingAmount");
                        int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "userId");
                        int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "customerId");
                        int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "customerName");
                        int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "debtAmount");
                        int columnIndexOrThrow15 = StatementUtils.getColumnIndexOrThrow(cursor, "originalDebtAmount");
                        int columnIndexOrThrow16 = StatementUtils.getColumnIndexOrThrow(cursor, "isPaid");
                        int columnIndexOrThrow17 = StatementUtils.getColumnIndexOrThrow(cursor, "orderType");
                        int columnIndexOrThrow18 = StatementUtils.getColumnIndexOrThrow(cursor, "shiftId");
                        int columnIndexOrThrow19 = StatementUtils.getColumnIndexOrThrow(cursor, "type");
                        int columnIndexOrThrow20 = StatementUtils.getColumnIndexOrThrow(cursor, "refundedTransactionId");
                        int columnIndexOrThrow21 = StatementUtils.getColumnIndexOrThrow(cursor, "refundReason");
                        int columnIndexOrThrow22 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
                        int columnIndexOrThrow23 = StatementUtils.getColumnIndexOrThrow(cursor, "notes");
                        int columnIndexOrThrow24 = StatementUtils.getColumnIndexOrThrow(cursor, "deviceId");
                        int columnIndexOrThrow25 = StatementUtils.getColumnIndexOrThrow(cursor, "documentNumber");
                        int columnIndexOrThrow26 = StatementUtils.getColumnIndexOrThrow(cursor, "isSplitPayment");
                        int columnIndexOrThrow27 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
                        ArrayList arrayList = new ArrayList();
                        while (cursor.moveToNext()) {
                            arrayList.add(new Transaction(cursor.getLong(columnIndexOrThrow), cursor.getDouble(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getDouble(columnIndexOrThrow4), cursor.getDouble(columnIndexOrThrow5), cursor.getDouble(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), cursor.getDouble(columnIndexOrThrow8), cursor.getDouble(columnIndexOrThrow9), cursor.getDouble(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11)), cursor.isNull(columnIndexOrThrow12) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow12)), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getText(columnIndexOrThrow13), cursor.getDouble(columnIndexOrThrow14), cursor.getDouble(columnIndexOrThrow15), (int) cursor.getLong(columnIndexOrThrow16) != 0, cursor.isNull(columnIndexOrThrow17) ? null : cursor.getText(columnIndexOrThrow17), cursor.isNull(columnIndexOrThrow18) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow18)), cursor.getText(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow20)), cursor.isNull(columnIndexOrThrow21) ? null : cursor.getText(columnIndexOrThrow21), cursor.getLong(columnIndexOrThrow22), cursor.isNull(columnIndexOrThrow23) ? null : cursor.getText(columnIndexOrThrow23), cursor.isNull(columnIndexOrThrow24) ? null : cursor.getText(columnIndexOrThrow24), cursor.isNull(columnIndexOrThrow25) ? null : cursor.getText(columnIndexOrThrow25), (int) cursor.getLong(columnIndexOrThrow26) != 0, cursor.getLong(columnIndexOrThrow27)));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 4: same statement and mapping as findTransactionsByCustomerId, written
                // inline here. It returns every transaction of customer key regardless of type,
                // newest first.
                case 4: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
                    QueryCursor cursor = sqlConnection.prepare("SELECT * FROM transactions WHERE customerId = ? ORDER BY createdAt DESC");
                    try {
                        cursor.bindLong(1, key);
                        int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursor, "totalAmount");
                        int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentMethodId");
                        int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursor, "paymentAmount");
                        int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursor, "changeAmount");
                        int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursor, "discountAmount");
                        int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursor, "taxAmount");
                        int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursor, "additionalFee");
                        int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursor, "deliveryFee");
                        int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursor, "roundingAmount");
                        int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(cursor, "userId");
                        int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(cursor, "customerId");
                        int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(cursor, "customerName");
                        int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(cursor, "debtAmount");
                        int columnIndexOrThrow15 = StatementUtils.getColumnIndexOrThrow(cursor, "originalDebtAmount");
                        int columnIndexOrThrow16 = StatementUtils.getColumnIndexOrThrow(cursor, "isPaid");
                        int columnIndexOrThrow17 = StatementUtils.getColumnIndexOrThrow(cursor, "orderType");
                        int columnIndexOrThrow18 = StatementUtils.getColumnIndexOrThrow(cursor, "shiftId");
                        int columnIndexOrThrow19 = StatementUtils.getColumnIndexOrThrow(cursor, "type");
                        int columnIndexOrThrow20 = StatementUtils.getColumnIndexOrThrow(cursor, "refundedTransactionId");
                        int columnIndexOrThrow21 = StatementUtils.getColumnIndexOrThrow(cursor, "refundReason");
                        int columnIndexOrThrow22 = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
                        int columnIndexOrThrow23 = StatementUtils.getColumnIndexOrThrow(cursor, "notes");
                        int columnIndexOrThrow24 = StatementUtils.getColumnIndexOrThrow(cursor, "deviceId");
                        int columnIndexOrThrow25 = StatementUtils.getColumnIndexOrThrow(cursor, "documentNumber");
                        int columnIndexOrThrow26 = StatementUtils.getColumnIndexOrThrow(cursor, "isSplitPayment");
                        int columnIndexOrThrow27 = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
                        ArrayList arrayList = new ArrayList();
                        while (cursor.moveToNext()) {
                            arrayList.add(new Transaction(cursor.getLong(columnIndexOrThrow), cursor.getDouble(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getDouble(columnIndexOrThrow4), cursor.getDouble(columnIndexOrThrow5), cursor.getDouble(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), cursor.getDouble(columnIndexOrThrow8), cursor.getDouble(columnIndexOrThrow9), cursor.getDouble(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11)), cursor.isNull(columnIndexOrThrow12) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow12)), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getText(columnIndexOrThrow13), cursor.getDouble(columnIndexOrThrow14), cursor.getDouble(columnIndexOrThrow15), (int) cursor.getLong(columnIndexOrThrow16) != 0, cursor.isNull(columnIndexOrThrow17) ? null : cursor.getText(columnIndexOrThrow17), cursor.isNull(columnIndexOrThrow18) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow18)), cursor.getText(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow20)), cursor.isNull(columnIndexOrThrow21) ? null : cursor.getText(columnIndexOrThrow21), cursor.getLong(columnIndexOrThrow22), cursor.isNull(columnIndexOrThrow23) ? null : cursor.getText(columnIndexOrThrow23), cursor.isNull(columnIndexOrThrow24) ? null : cursor.getText(columnIndexOrThrow24), cursor.isNull(columnIndexOrThrow25) ? null : cursor.getText(columnIndexOrThrow25), (int) cursor.getLong(columnIndexOrThrow26) != 0, cursor.getLong(columnIndexOrThrow27)));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 5 returns a List of transactions that reference key as
                // refundedTransactionId; selector 6 returns a Transaction or null; selector 7
                // returns a List of TransactionItem.
                case 5:
                    return findRefundedTransactions(obj);
                case 6:
                    return findTransaction(obj);
                case 7:
                    return findTransactionItemsList(obj);
                // Selector 8: counts every transaction of customer key with no type filter, so
                // non-sale types are included. Selector 14, by contrast, counts only sales and
                // null types.
                case 8: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
                    QueryCursor cursor = sqlConnection.prepare("SELECT COUNT(*) FROM transactions WHERE customerId = ?");
                    try {
                        cursor.bindLong(1, key);
                        // COUNT(*) is narrowed from long to int, and a missing row falls back to 0
                        // rather than null.
                        return Integer.valueOf(cursor.moveToNext() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 9: counts transaction lines that reference variant key. Lines are
                // counted rather than transactions, so one transaction with two lines of the same
                // variant adds 2.
                case 9: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
                    QueryCursor cursor = sqlConnection.prepare("\n        SELECT COUNT(*)\n        FROM transaction_items ti\n        WHERE ti.variantId = ?\n    ");
                    try {
                        cursor.bindLong(1, key);
                        return Integer.valueOf(cursor.moveToNext() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 10 returns the List of TransactionItem for transaction key.
                case 10:
                    return findTransactionItems(obj);
                // Selector 11: counts transactions recorded by user key, across all types. A
                // result of 0 also covers an unknown user.
                case 11: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
                    QueryCursor cursor = sqlConnection.prepare("SELECT COUNT(*) FROM transactions WHERE userId = ?");
                    try {
                        cursor.bindLong(1, key);
                        return Integer.valueOf(cursor.moveToNext() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 12: counts distinct transactions of sale type that contain product key.
                // DISTINCT makes a transaction with three lines of the product count once.
                // Transactions whose type is null are treated as sales, while any other type is
                // excluded.
                case 12: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
                    QueryCursor cursor = sqlConnection.prepare("\n        SELECT COUNT(DISTINCT ti.transactionId)\n        FROM transaction_items ti\n        INNER JOIN transactions t ON ti.transactionId = t.id\n        WHERE ti.productId = ?\n        AND (t.type IS NULL OR t.type = 'SALE')\n    ");
                    try {
                        cursor.bindLong(1, key);
                        return Integer.valueOf(cursor.moveToNext() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 13: reports whether any transaction has createdAt exactly equal to key,
                // so the key here is a timestamp, not an id. EXISTS yields 1 or 0, and the cast
                // and comparison turn 1 into true. A missing row also gives false.
                case 13: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
                    QueryCursor cursor = sqlConnection.prepare("\n        SELECT EXISTS(\n            SELECT 1 FROM transactions\n            WHERE createdAt = ?\n        )\n    ");
                    try {
                        cursor.bindLong(1, key);
                        return Boolean.valueOf(cursor.moveToNext() && ((int) cursor.getLong(0)) != 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 14: counts sale transactions of customer key, treating a null type as a
                // sale. Unlike the other counts, this branch returns null rather than 0 when no
                // row or a null value is read. COUNT never yields NULL, so null comes back only if
                // the cursor returns no row.
                case 14: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
                    QueryCursor cursor = sqlConnection.prepare("\n        SELECT COUNT(*)\n        FROM transactions\n        WHERE customerId = ? AND (type IS NULL OR type = 'SALE')\n    ");
                    try {
                        cursor.bindLong(1, key);
                        return cursor.moveToNext() && !cursor.isNull(0) ? Integer.valueOf((int) cursor.getLong(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 15 returns the per-customer purchase history rows for product key.
                case 15:
                    return findProductCustomerHistory(obj);
                // Selector 16: counts transactions created strictly after timestamp key. A row
                // with createdAt equal to key is not counted: with key 1000, a row at 1001 counts
                // and a row at 1000 does not.
                case 16: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
                    QueryCursor cursor = sqlConnection.prepare("SELECT COUNT(*) FROM transactions WHERE createdAt > ?");
                    try {
                        cursor.bindLong(1, key);
                        return Integer.valueOf(cursor.moveToNext() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 17 returns the customer's transactions as a List, the same result
                // selector 4 produces. Selector 18 returns one Transaction or null, as selector 6
                // does.
                case 17:
                    return findTransactionsByCustomerId(obj);
                case 18:
                    return findTransactionRecord(obj);
                // Selector 19: sums totalAmount over sale transactions of customer key, including
                // rows with a null type. COALESCE turns an empty sum into 0.0, so sales of 10.0
                // and 25.5 give 35.5 and a customer without sales gives 0.0. The null return is
                // reached only if the cursor yields no row.
                case 19: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
                    QueryCursor cursor = sqlConnection.prepare("\n        SELECT COALESCE(SUM(totalAmount), 0.0)\n        FROM transactions\n        WHERE customerId = ? AND (type IS NULL OR type = 'SALE')\n    ");
                    try {
                        cursor.bindLong(1, key);
                        return cursor.moveToNext() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                // Selector 20 returns employee assignments across all items of transaction key;
                // selector 21 returns its payments ordered by paymentOrder.
                case 20:
                    return findTransactionItemEmployees(obj);
                case 21:
                    return findTransactionPayments(obj);
                // Selector 22: counts the payment parts of transaction key, the same rows selector
                // 21 loads. The count is narrowed to int, and 0 is returned when no row is read.
                case 22: {
                    final long key = this.key;
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    TransactionPaymentDao_Impl.Companion companion = TransactionPaymentDao_Impl.Companion;
                    QueryCursor cursor = sqlConnection.prepare("SELECT COUNT(*) FROM transaction_payments WHERE transactionId = ?");
                    try {
                        cursor.bindLong(1, key);
                        return Integer.valueOf(cursor.moveToNext() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Selectors 23 and 24 both return a User or null for id key.
                case 23:
                    return findUser(obj);
                case 24:
                    return findUserRecord(obj);
                // Selectors 25 and 27 return one Vehicle or null by id, while selector 26 returns
                // the active vehicles of customer key.
                case 25:
                    return findVehicle(obj);
                case 26:
                    return findVehiclesByCustomerId(obj);
                case 27:
                    return findVehicleRecord(obj);
                // Selector 28 returns the WorkOrder linked to transaction key, or null.
                case 28:
                    return findWorkOrderByTransactionId(obj);
                // Every selector not matched above, including negative values and values above 28,
                // reaches the work-order items query. A mistyped selector therefore returns a list
                // instead of failing.
                default:
                    return findWorkOrderItems(obj);
            }
        } catch (Throwable e) {
            // The catch covers failures from the SQL layer, the column lookups and the casts
            // alike. rethrow lets checked exceptions leave invoke, which declares none. The throw
            // keyword applied to its result only satisfies the compiler, since rethrow never
            // returns normally.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails, and the original throwable
        // propagates with its own type and stack trace. At the call site T is inferred as
        // RuntimeException, which is why invoke needs no throws clause.
        throw (T) thrown;
    }
}
