/*
 * Runs one database operation on work orders, their line items, or the mechanics attached to those
 * items, picked by an integer kind and fed by a single long parameter. A caller builds an instance
 * with the parameter and the kind, then calls invoke with an open SqlConnection; invoke routes to
 * one private method that prepares the SQL, binds the parameter to the only placeholder, steps the
 * cursor, and closes it in a finally block. Read operations turn rows into WorkOrder,
 * WorkOrderItem or WorkOrderItemMechanic objects. Write operations return either a unit marker or
 * a count of changed rows. Instances hold no other state, so one instance can be invoked again
 * with the same effect on the same data.
 */
package unnamed;

import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.data.entity.WorkOrderItem;
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic;

import java.util.ArrayList;

/**
 * A callback object that carries one query request: the number in queryKind chooses which SQL
 * runs, and argument is the value bound to its single placeholder. Every query method returns
 * Object so that invoke can hand back a single WorkOrder, a list, an Integer or UnitValue.INSTANCE
 * through one signature. The caller has to know which kind it asked for in order to cast the
 * result correctly.
 */
public final class WorkOrderQueries implements Callback {
    /**
     * Bound to the first placeholder of whichever statement runs. Its meaning depends on
     * queryKind: a work order id for kinds 0, 1, 3, 4 and 5, a timestamp for kind 2, a vehicle id
     * for kind 6, a shift id for kind 7, and a work order item id for every other kind.
     */
    public final long argument;
    /**
     * Chooses the operation in invoke. Values 0 to 7 map to specific queries, and any other value,
     * including negative ones, falls to the default branch that deletes the mechanics of one item.
     */
    public final int queryKind;

    /**
     * Only stores the two values and runs no SQL. The database work happens when invoke is called,
     * so an instance can be created on one thread and run later wherever a connection is
     * available.
     */
    public WorkOrderQueries(long argument, int queryKind) {
        this.queryKind = queryKind;
        this.argument = argument;
    }

    /** Hapus semua item milik satu work order */
    private final Object deleteItems(SqlConnection _connection) throws Exception {
        // The placeholder takes a work order id, so every item row of that work order goes in one
        // statement. The statement touches only work_order_items. Mechanic rows are removed
        // separately, one item at a time, by the default kind. findMechanics locates mechanics
        // through a join on work_order_items, so it must run before this delete if the mechanics
        // of a work order are still needed.
        String sb = "DELETE FROM work_order_items WHERE workOrderId = ?";
        QueryCursor queryCursor = _connection.query(sb);
        try {
            long argument = this.argument;
            // Placeholder positions start at 1, not 0, which matches the single question mark in
            // the SQL above.
            queryCursor.bindLong(1, argument);
            // Stepping the cursor once is what executes the DELETE. The boolean it returns is
            // ignored because a delete produces no rows to read.
            queryCursor.next();
            // A delete reports no count here. The caller only gets a marker that the statement
            // finished without throwing.
            return UnitValue.INSTANCE;
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws. The exception then carries on to invoke, which rethrows it unchanged.
            queryCursor.close();
        }
    }

    /** Ambil satu work order berdasarkan id, atau null bila tidak ada */
    private final Object findById(SqlConnection _connection) throws Exception {
        // LIMIT 1 lets the database stop after the first match. With id as the key, at most one
        // row exists anyway.
        String sb = "SELECT * FROM work_orders WHERE id = ? LIMIT 1";
        QueryCursor queryCursor = _connection.query(sb);
        try {
            long argument = this.argument;
            queryCursor.bindLong(1, argument);
            // Every column position is looked up by name once, before any row is read. This means
            // the order of columns produced by SELECT * does not matter to the mapping below, as
            // long as each named column exists.
            int columnIndex = QueryCursors.columnIndex(queryCursor, "id");
            int columnIndex2 = QueryCursors.columnIndex(queryCursor, "woNumber");
            int columnIndex3 = QueryCursors.columnIndex(queryCursor, "customerId");
            int columnIndex4 = QueryCursors.columnIndex(queryCursor, "customerName");
            int columnIndex5 = QueryCursors.columnIndex(queryCursor, "customerPhone");
            int columnIndex6 = QueryCursors.columnIndex(queryCursor, "vehicleId");
            int columnIndex7 = QueryCursors.columnIndex(queryCursor, "plateNumber");
            int columnIndex8 = QueryCursors.columnIndex(queryCursor, "vehicleType");
            int columnIndex9 = QueryCursors.columnIndex(queryCursor, "vehicleBrand");
            int columnIndex10 = QueryCursors.columnIndex(queryCursor, "vehicleModel");
            int columnIndex11 = QueryCursors.columnIndex(queryCursor, "vehicleYear");
            int columnIndex12 = QueryCursors.columnIndex(queryCursor, "vehicleColor");
            int columnIndex13 = QueryCursors.columnIndex(queryCursor, "kmIn");
            int columnIndex14 = QueryCursors.columnIndex(queryCursor, "customerComplaint");
            int columnIndex15 = QueryCursors.columnIndex(queryCursor, "diagnosis");
            int columnIndex16 = QueryCursors.columnIndex(queryCursor, "serviceAdvisorEmployeeId");
            int columnIndex17 = QueryCursors.columnIndex(queryCursor, "serviceAdvisorName");
            int columnIndex18 = QueryCursors.columnIndex(queryCursor, "estimatedCompletionDate");
            int columnIndex19 = QueryCursors.columnIndex(queryCursor, "actualCompletionDate");
            int columnIndex20 = QueryCursors.columnIndex(queryCursor, "status");
            int columnIndex21 = QueryCursors.columnIndex(queryCursor, "isEstimateApproved");
            int columnIndex22 = QueryCursors.columnIndex(queryCursor, "approvedAt");
            int columnIndex23 = QueryCursors.columnIndex(queryCursor, "approvedBy");
            int columnIndex24 = QueryCursors.columnIndex(queryCursor, "subtotalAmount");
            int columnIndex25 = QueryCursors.columnIndex(queryCursor, "discountAmount");
            int columnIndex26 = QueryCursors.columnIndex(queryCursor, "taxAmount");
            int columnIndex27 = QueryCursors.columnIndex(queryCursor, "additionalFee");
            int columnIndex28 = QueryCursors.columnIndex(queryCursor, "totalAmount");
            int columnIndex29 = QueryCursors.columnIndex(queryCursor, "downPayment");
            int columnIndex30 = QueryCursors.columnIndex(queryCursor, "downPaymentMethodId");
            int columnIndex31 = QueryCursors.columnIndex(queryCursor, "downPaymentMethodName");
            int columnIndex32 = QueryCursors.columnIndex(queryCursor, "downPaymentPaidAt");
            int columnIndex33 = QueryCursors.columnIndex(queryCursor, "paidAmount");
            int columnIndex34 = QueryCursors.columnIndex(queryCursor, "remainingAmount");
            int columnIndex35 = QueryCursors.columnIndex(queryCursor, "paymentStatus");
            int columnIndex36 = QueryCursors.columnIndex(queryCursor, "transactionId");
            int columnIndex37 = QueryCursors.columnIndex(queryCursor, "shiftId");
            int columnIndex38 = QueryCursors.columnIndex(queryCursor, "notes");
            int columnIndex39 = QueryCursors.columnIndex(queryCursor, "nextServiceDate");
            int columnIndex40 = QueryCursors.columnIndex(queryCursor, "nextServiceKm");
            int columnIndex41 = QueryCursors.columnIndex(queryCursor, "reminderDismissed");
            int columnIndex42 = QueryCursors.columnIndex(queryCursor, "createdAt");
            int columnIndex43 = QueryCursors.columnIndex(queryCursor, "updatedAt");
            // Stays null when no row matches, so an unknown id gives null rather than an
            // exception. Callers must check for null before using the result.
            WorkOrder result = null;
            // An if, not a while: only the first row is read, which fits LIMIT 1.
            if (queryCursor.next()) {
                // Columns read with no isNull check are treated as always present. Columns that
                // may be SQL NULL are checked first and become a Java null, as on the next line,
                // where a null customerId gives null and 42 gives Long 42.
                long id = queryCursor.getLong(columnIndex);
                String woNumber = queryCursor.getText(columnIndex2);
                Long customerId = queryCursor.isNull(columnIndex3) ? null : Long.valueOf(queryCursor.getLong(columnIndex3));
                String customerName = queryCursor.getText(columnIndex4);
                String customerPhone = queryCursor.isNull(columnIndex5) ? null : queryCursor.getText(columnIndex5);
                Long vehicleId = queryCursor.isNull(columnIndex6) ? null : Long.valueOf(queryCursor.getLong(columnIndex6));
                String plateNumber = queryCursor.getText(columnIndex7);
                String vehicleType = queryCursor.getText(columnIndex8);
                String vehicleBrand = queryCursor.isNull(columnIndex9) ? null : queryCursor.getText(columnIndex9);
                String vehicleModel = queryCursor.isNull(columnIndex10) ? null : queryCursor.getText(columnIndex10);
                // The stored integer is narrowed to int, keeping its low 32 bits. A year such as
                // 2019 passes through unchanged.
                Integer vehicleYear = queryCursor.isNull(columnIndex11) ? null : Integer.valueOf((int) queryCursor.getLong(columnIndex11));
                String vehicleColor = queryCursor.isNull(columnIndex12) ? null : queryCursor.getText(columnIndex12);
                Long kmIn = queryCursor.isNull(columnIndex13) ? null : Long.valueOf(queryCursor.getLong(columnIndex13));
                String customerComplaint = queryCursor.isNull(columnIndex14) ? null : queryCursor.getText(columnIndex14);
                String diagnosis = queryCursor.isNull(columnIndex15) ? null : queryCursor.getText(columnIndex15);
                Long serviceAdvisorEmployeeId = queryCursor.isNull(columnIndex16) ? null : Long.valueOf(queryCursor.getLong(columnIndex16));
                String serviceAdvisorName = queryCursor.isNull(columnIndex17) ? null : queryCursor.getText(columnIndex17);
                Long estimatedCompletionDate = queryCursor.isNull(columnIndex18) ? null : Long.valueOf(queryCursor.getLong(columnIndex18));
                Long actualCompletionDate = queryCursor.isNull(columnIndex19) ? null : Long.valueOf(queryCursor.getLong(columnIndex19));
                String status = queryCursor.getText(columnIndex20);
                // Booleans are stored as integers: 0 gives false and any other value gives true,
                // so both 1 and 2 read as true.
                boolean isEstimateApproved = ((int) queryCursor.getLong(columnIndex21)) != 0;
                Long approvedAt = queryCursor.isNull(columnIndex22) ? null : Long.valueOf(queryCursor.getLong(columnIndex22));
                String approvedBy = queryCursor.isNull(columnIndex23) ? null : queryCursor.getText(columnIndex23);
                // Money columns are read as doubles with no null check. When these columns are
                // NULL, the result comes from the cursor's getDouble, not from this code.
                double subtotalAmount = queryCursor.getDouble(columnIndex24);
                double discountAmount = queryCursor.getDouble(columnIndex25);
                double taxAmount = queryCursor.getDouble(columnIndex26);
                double additionalFee = queryCursor.getDouble(columnIndex27);
                double totalAmount = queryCursor.getDouble(columnIndex28);
                double downPayment = queryCursor.getDouble(columnIndex29);
                Long downPaymentMethodId = queryCursor.isNull(columnIndex30) ? null : Long.valueOf(queryCursor.getLong(columnIndex30));
                String downPaymentMethodName = queryCursor.isNull(columnIndex31) ? null : queryCursor.getText(columnIndex31);
                Long downPaymentPaidAt = queryCursor.isNull(columnIndex32) ? null : Long.valueOf(queryCursor.getLong(columnIndex32));
                double paidAmount = queryCursor.getDouble(columnIndex33);
                double remainingAmount = queryCursor.getDouble(columnIndex34);
                String paymentStatus = queryCursor.getText(columnIndex35);
                Long transactionId = queryCursor.isNull(columnIndex36) ? null : Long.valueOf(queryCursor.getLong(columnIndex36));
                Long shiftId = queryCursor.isNull(columnIndex37) ? null : Long.valueOf(queryCursor.getLong(columnIndex37));
                String notes = queryCursor.isNull(columnIndex38) ? null : queryCursor.getText(columnIndex38);
                Long nextServiceDate = queryCursor.isNull(columnIndex39) ? null : Long.valueOf(queryCursor.getLong(columnIndex39));
                Long nextServiceKm = queryCursor.isNull(columnIndex40) ? null : Long.valueOf(queryCursor.getLong(columnIndex40));
                boolean reminderDismissed = ((int) queryCursor.getLong(columnIndex41)) != 0;
                long createdAt = queryCursor.getLong(columnIndex42);
                long updatedAt = queryCursor.getLong(columnIndex43);
                // The constructor arguments follow the same order as the column lookups above.
                // Adding a column means changing the lookup, the read and this argument list
                // together, and doing the same in findByVehicle and findDownPaymentsByShift, which
                // repeat this mapping.
                result = new WorkOrder(id, woNumber, customerId, customerName, customerPhone, vehicleId, plateNumber,
                        vehicleType, vehicleBrand, vehicleModel, vehicleYear, vehicleColor, kmIn, customerComplaint,
                        diagnosis, serviceAdvisorEmployeeId, serviceAdvisorName, estimatedCompletionDate,
                        actualCompletionDate, status, isEstimateApproved, approvedAt, approvedBy, subtotalAmount,
                        discountAmount, taxAmount, additionalFee, totalAmount, downPayment, downPaymentMethodId,
                        downPaymentMethodName, downPaymentPaidAt, paidAmount, remainingAmount, paymentStatus,
                        transactionId, shiftId, notes, nextServiceDate, nextServiceKm, reminderDismissed, createdAt,
                        updatedAt);
            }
            return result;
        } finally {
            queryCursor.close();
        }
    }

    /** Ambil semua item untuk satu work order */
    private final Object findItems(SqlConnection _connection) throws Exception {
        // Rows are sorted by itemType in descending text order, then by id in ascending order, so
        // items of one type stay together and keep the order they were inserted in. For example,
        // types B and A with ids 3 (A), 1 (B) and 2 (B) come back as 1, 2, 3.
        String sb = "SELECT * FROM work_order_items WHERE workOrderId = ? ORDER BY itemType DESC, id ASC";
        QueryCursor queryCursor = _connection.query(sb);
        try {
            long argument = this.argument;
            queryCursor.bindLong(1, argument);
            int columnIndex = QueryCursors.columnIndex(queryCursor, "id");
            int columnIndex2 = QueryCursors.columnIndex(queryCursor, "workOrderId");
            int columnIndex3 = QueryCursors.columnIndex(queryCursor, "itemType");
            int columnIndex4 = QueryCursors.columnIndex(queryCursor, "productId");
            int columnIndex5 = QueryCursors.columnIndex(queryCursor, "productName");
            int columnIndex6 = QueryCursors.columnIndex(queryCursor, "productPrice");
            int columnIndex7 = QueryCursors.columnIndex(queryCursor, "productPurchasePrice");
            int columnIndex8 = QueryCursors.columnIndex(queryCursor, "quantity");
            int columnIndex9 = QueryCursors.columnIndex(queryCursor, "subtotal");
            int columnIndex10 = QueryCursors.columnIndex(queryCursor, "mechanicEmployeeId");
            int columnIndex11 = QueryCursors.columnIndex(queryCursor, "mechanicName");
            int columnIndex12 = QueryCursors.columnIndex(queryCursor, "estimatedDurationMinutes");
            int columnIndex13 = QueryCursors.columnIndex(queryCursor, "notes");
            int columnIndex14 = QueryCursors.columnIndex(queryCursor, "workDetails");
            int columnIndex15 = QueryCursors.columnIndex(queryCursor, "variantId");
            int columnIndex16 = QueryCursors.columnIndex(queryCursor, "variantName");
            int columnIndex17 = QueryCursors.columnIndex(queryCursor, "updatedAt");
            // A fresh list for every call. It stays empty when the work order has no items or does
            // not exist, so the two cases look the same to the caller.
            ArrayList arrayList = new ArrayList();
            while (queryCursor.next()) {
                String variantName;
                long id = queryCursor.getLong(columnIndex);
                long workOrderId = queryCursor.getLong(columnIndex2);
                String itemType = queryCursor.getText(columnIndex3);
                Long productId = queryCursor.isNull(columnIndex4) ? null : Long.valueOf(queryCursor.getLong(columnIndex4));
                String productName = queryCursor.getText(columnIndex5);
                double productPrice = queryCursor.getDouble(columnIndex6);
                double productPurchasePrice = queryCursor.getDouble(columnIndex7);
                double quantity = queryCursor.getDouble(columnIndex8);
                double subtotal = queryCursor.getDouble(columnIndex9);
                Long mechanicEmployeeId = queryCursor.isNull(columnIndex10) ? null : Long.valueOf(queryCursor.getLong(columnIndex10));
                String mechanicName = queryCursor.isNull(columnIndex11) ? null : queryCursor.getText(columnIndex11);
                // Duration is narrowed from the stored long to an Integer the same way as
                // vehicleYear in findById. A null column gives a null Integer, not zero.
                Integer estimatedDurationMinutes = queryCursor.isNull(columnIndex12) ? null : Integer.valueOf((int) queryCursor.getLong(columnIndex12));
                String notes = queryCursor.isNull(columnIndex13) ? null : queryCursor.getText(columnIndex13);
                String workDetails = queryCursor.isNull(columnIndex14) ? null : queryCursor.getText(columnIndex14);
                Long variantId = queryCursor.isNull(columnIndex15) ? null : Long.valueOf(queryCursor.getLong(columnIndex15));
                // The same null check as the one-line conditionals above, written as an if/else. A
                // NULL variant name becomes Java null.
                if (queryCursor.isNull(columnIndex16)) {
                    variantName = null;
                } else {
                    variantName = queryCursor.getText(columnIndex16);
                }
                // updatedAt is read straight into the constructor call and treated as always
                // present.
                arrayList.add(new WorkOrderItem(id, workOrderId, itemType, productId, productName, productPrice, productPurchasePrice, quantity, subtotal, mechanicEmployeeId, mechanicName, estimatedDurationMinutes, notes, workDetails, variantId, variantName, queryCursor.getLong(columnIndex17)));
            }
            return arrayList;
        } finally {
            queryCursor.close();
        }
    }

    /** Ambil semua mekanik item untuk satu work order (via join) */
    private final Object findMechanics(SqlConnection _connection) throws Exception {
        // The filter is on the parent item's workOrderId, so the argument here is a work order id
        // even though mechanic rows only store workOrderItemId. With no ORDER BY, row order is
        // whatever the database returns, and callers that need grouping by item must do it
        // themselves.
        String sb = "\n        SELECT wim.* FROM work_order_item_mechanics wim\n        INNER JOIN work_order_items wi ON wim.workOrderItemId = wi.id\n        WHERE wi.workOrderId = ?\n    ";
        QueryCursor queryCursor = _connection.query(sb);
        try {
            long argument = this.argument;
            // This binds the work order id to the placeholder in the WHERE clause of the join.
            queryCursor.bindLong(1, argument);
            int columnIndex = QueryCursors.columnIndex(queryCursor, "id");
            int columnIndex2 = QueryCursors.columnIndex(queryCursor, "workOrderItemId");
            int columnIndex3 = QueryCursors.columnIndex(queryCursor, "employeeId");
            int columnIndex4 = QueryCursors.columnIndex(queryCursor, "employeeName");
            int columnIndex5 = QueryCursors.columnIndex(queryCursor, "shareType");
            int columnIndex6 = QueryCursors.columnIndex(queryCursor, "shareValue");
            int columnIndex7 = QueryCursors.columnIndex(queryCursor, "updatedAt");
            // Empty when the work order has no items or its items have no mechanics. It is also
            // empty after deleteItems has run for this work order, because the join then finds no
            // parent rows.
            ArrayList arrayList = new ArrayList();
            while (queryCursor.next()) {
                String text;
                long id = queryCursor.getLong(columnIndex);
                long workOrderItemId = queryCursor.getLong(columnIndex2);
                long employeeId = queryCursor.getLong(columnIndex3);
                if (queryCursor.isNull(columnIndex4)) {
                    text = null;
                } else {
                    text = queryCursor.getText(columnIndex4);
                }
                // shareType and shareValue are read without null checks, so they are treated as
                // always present. Only employeeName, checked above, may come back null.
                arrayList.add(new WorkOrderItemMechanic(id, workOrderItemId, employeeId, text, queryCursor.getText(columnIndex5), queryCursor.getDouble(columnIndex6), queryCursor.getLong(columnIndex7)));
            }
            return arrayList;
        } finally {
            queryCursor.close();
        }
    }

    /** Tandai work order DELIVERED yang transaksinya sudah di-refund sebagai REFUNDED; hasilnya jumlah baris yang berubah */
    private final Object markRefunded(SqlConnection _connection) throws Exception {
        // Moves work orders from DELIVERED to REFUNDED when their transactionId appears as
        // refundedTransactionId on a REFUND transaction. Rows with a null transactionId never
        // match IN. Rows already marked REFUNDED fail the status test, so running this twice in a
        // row changes nothing the second time and returns 0.
        String sb = "\n        UPDATE work_orders SET status = 'REFUNDED', updatedAt = ?\n        WHERE status = 'DELIVERED'\n          AND transactionId IN (\n              SELECT refundedTransactionId FROM transactions\n              WHERE type = 'REFUND' AND refundedTransactionId IS NOT NULL\n          )\n    ";
        QueryCursor queryCursor = _connection.query(sb);
        int i = -1;
        try {
            long argument = this.argument;
            // Here the argument is the time written into updatedAt on every changed row, not an
            // id. Every row changed in one call gets the same value.
            queryCursor.bindLong(1, argument);
            // A single step executes the UPDATE. The returned boolean is ignored since an update
            // returns no rows.
            queryCursor.next();
            // The changed-row count is read on the same connection right after the step and before
            // the cursor closes, so no other statement can run between them and change the figure.
            // For example, if three DELIVERED orders have refunded transactions, the result is 3.
            i = SqlConnections.changes(_connection);
            return Integer.valueOf(i);
        } finally {
            queryCursor.close();
        }
    }

    /**
     * The entry point the caller uses. The connection comes in as Object and is cast to
     * SqlConnection in every branch, so passing anything else throws ClassCastException, which is
     * then rethrown as is.
     */
    @Override
    public final Object invoke(Object _connection) {
        try {
            // Kind to operation: 0 finds one order by id, 1 finds the mechanics of one order, 2
            // marks refunded orders, 3 deletes the items of one order, 4 finds one order by id, 5
            // finds the items of one order, 6 finds the orders of one vehicle, and 7 finds down
            // payments in one shift.
            switch (this.queryKind) {
                case 0: return findById((SqlConnection) _connection);
                case 1: return findMechanics((SqlConnection) _connection);
                case 2: return markRefunded((SqlConnection) _connection);
                case 3: return deleteItems((SqlConnection) _connection);
                // Runs the same method as kind 0, so kinds 0 and 4 give the same result for the
                // same id.
                case 4: return findById((SqlConnection) _connection);
                case 5: return findItems((SqlConnection) _connection);
                case 6: return findByVehicle((SqlConnection) _connection);
                case 7: return findDownPaymentsByShift((SqlConnection) _connection);
                // Reached for every value outside 0 to 7. An unexpected kind therefore deletes
                // mechanic rows, with argument read as a work order item id.
                default: return deleteMechanics((SqlConnection) _connection);
            }
        } catch (Throwable t) {
            // invoke declares no checked exceptions, so the caught Throwable is passed to
            // sneakyThrow, which throws it unchanged and never returns. The throw keyword here
            // only tells the compiler this branch ends.
            throw sneakyThrow(t);
        }
    }

    // Lempar ulang exception aslinya tanpa dibungkus
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails. The original
        // exception object, checked or not, leaves the method with its own type and stack trace.
        throw (T) thrown;
    }

    /** Ambil semua work order untuk satu kendaraan, terbaru lebih dulu */
    private final Object findByVehicle(SqlConnection _connection) throws Exception {
        // Orders are returned newest first by createdAt. Orders with the same createdAt have no
        // defined order among themselves, since there is no second sort key.
        String sb = "SELECT * FROM work_orders WHERE vehicleId = ? ORDER BY createdAt DESC";
        QueryCursor queryCursor = _connection.query(sb);
        try {
            long argument = this.argument;
            // The argument is a vehicle id here. Orders whose vehicleId is NULL can never match,
            // because NULL never equals a bound value.
            queryCursor.bindLong(1, argument);
            int columnIndex = QueryCursors.columnIndex(queryCursor, "id");
            int columnIndex2 = QueryCursors.columnIndex(queryCursor, "woNumber");
            int columnIndex3 = QueryCursors.columnIndex(queryCursor, "customerId");
            int columnIndex4 = QueryCursors.columnIndex(queryCursor, "customerName");
            int columnIndex5 = QueryCursors.columnIndex(queryCursor, "customerPhone");
            int columnIndex6 = QueryCursors.columnIndex(queryCursor, "vehicleId");
            int columnIndex7 = QueryCursors.columnIndex(queryCursor, "plateNumber");
            int columnIndex8 = QueryCursors.columnIndex(queryCursor, "vehicleType");
            int columnIndex9 = QueryCursors.columnIndex(queryCursor, "vehicleBrand");
            int columnIndex10 = QueryCursors.columnIndex(queryCursor, "vehicleModel");
            int columnIndex11 = QueryCursors.columnIndex(queryCursor, "vehicleYear");
            int columnIndex12 = QueryCursors.columnIndex(queryCursor, "vehicleColor");
            int columnIndex13 = QueryCursors.columnIndex(queryCursor, "kmIn");
            int columnIndex14 = QueryCursors.columnIndex(queryCursor, "customerComplaint");
            int columnIndex15 = QueryCursors.columnIndex(queryCursor, "diagnosis");
            int columnIndex16 = QueryCursors.columnIndex(queryCursor, "serviceAdvisorEmployeeId");
            int columnIndex17 = QueryCursors.columnIndex(queryCursor, "serviceAdvisorName");
            int columnIndex18 = QueryCursors.columnIndex(queryCursor, "estimatedCompletionDate");
            int columnIndex19 = QueryCursors.columnIndex(queryCursor, "actualCompletionDate");
            int columnIndex20 = QueryCursors.columnIndex(queryCursor, "status");
            int columnIndex21 = QueryCursors.columnIndex(queryCursor, "isEstimateApproved");
            int columnIndex22 = QueryCursors.columnIndex(queryCursor, "approvedAt");
            int columnIndex23 = QueryCursors.columnIndex(queryCursor, "approvedBy");
            int columnIndex24 = QueryCursors.columnIndex(queryCursor, "subtotalAmount");
            int columnIndex25 = QueryCursors.columnIndex(queryCursor, "discountAmount");
            int columnIndex26 = QueryCursors.columnIndex(queryCursor, "taxAmount");
            int columnIndex27 = QueryCursors.columnIndex(queryCursor, "additionalFee");
            int columnIndex28 = QueryCursors.columnIndex(queryCursor, "totalAmount");
            int columnIndex29 = QueryCursors.columnIndex(queryCursor, "downPayment");
            int columnIndex30 = QueryCursors.columnIndex(queryCursor, "downPaymentMethodId");
            int columnIndex31 = QueryCursors.columnIndex(queryCursor, "downPaymentMethodName");
            int columnIndex32 = QueryCursors.columnIndex(queryCursor, "downPaymentPaidAt");
            int columnIndex33 = QueryCursors.columnIndex(queryCursor, "paidAmount");
            int columnIndex34 = QueryCursors.columnIndex(queryCursor, "remainingAmount");
            int columnIndex35 = QueryCursors.columnIndex(queryCursor, "paymentStatus");
            int columnIndex36 = QueryCursors.columnIndex(queryCursor, "transactionId");
            int columnIndex37 = QueryCursors.columnIndex(queryCursor, "shiftId");
            int columnIndex38 = QueryCursors.columnIndex(queryCursor, "notes");
            int columnIndex39 = QueryCursors.columnIndex(queryCursor, "nextServiceDate");
            int columnIndex40 = QueryCursors.columnIndex(queryCursor, "nextServiceKm");
            int columnIndex41 = QueryCursors.columnIndex(queryCursor, "reminderDismissed");
            int columnIndex42 = QueryCursors.columnIndex(queryCursor, "createdAt");
            int columnIndex43 = QueryCursors.columnIndex(queryCursor, "updatedAt");
            // Empty when the vehicle has no work orders, so an unknown vehicle id and a vehicle
            // with no history look the same.
            ArrayList arrayList = new ArrayList();
            while (queryCursor.next()) {
                long id = queryCursor.getLong(columnIndex);
                String woNumber = queryCursor.getText(columnIndex2);
                Long customerId = queryCursor.isNull(columnIndex3) ? null : Long.valueOf(queryCursor.getLong(columnIndex3));
                String customerName = queryCursor.getText(columnIndex4);
                String customerPhone = queryCursor.isNull(columnIndex5) ? null : queryCursor.getText(columnIndex5);
                Long vehicleId = queryCursor.isNull(columnIndex6) ? null : Long.valueOf(queryCursor.getLong(columnIndex6));
                String plateNumber = queryCursor.getText(columnIndex7);
                String vehicleType = queryCursor.getText(columnIndex8);
                String vehicleBrand = queryCursor.isNull(columnIndex9) ? null : queryCursor.getText(columnIndex9);
                String vehicleModel = queryCursor.isNull(columnIndex10) ? null : queryCursor.getText(columnIndex10);
                // Boxing to Long and calling intValue gives the same narrowing as the plain cast
                // in findById, keeping the low 32 bits of the stored value.
                Integer vehicleYear = queryCursor.isNull(columnIndex11) ? null : Integer.valueOf(Long.valueOf(queryCursor.getLong(columnIndex11)).intValue());
                String vehicleColor = queryCursor.isNull(columnIndex12) ? null : queryCursor.getText(columnIndex12);
                Long kmIn = queryCursor.isNull(columnIndex13) ? null : Long.valueOf(queryCursor.getLong(columnIndex13));
                String customerComplaint = queryCursor.isNull(columnIndex14) ? null : queryCursor.getText(columnIndex14);
                String diagnosis = queryCursor.isNull(columnIndex15) ? null : queryCursor.getText(columnIndex15);
                Long serviceAdvisorEmployeeId = queryCursor.isNull(columnIndex16) ? null : Long.valueOf(queryCursor.getLong(columnIndex16));
                String serviceAdvisorName = queryCursor.isNull(columnIndex17) ? null : queryCursor.getText(columnIndex17);
                Long estimatedCompletionDate = queryCursor.isNull(columnIndex18) ? null : Long.valueOf(queryCursor.getLong(columnIndex18));
                Long actualCompletionDate = queryCursor.isNull(columnIndex19) ? null : Long.valueOf(queryCursor.getLong(columnIndex19));
                String status = queryCursor.getText(columnIndex20);
                boolean isEstimateApproved = ((int) queryCursor.getLong(columnIndex21)) != 0;
                Long approvedAt = queryCursor.isNull(columnIndex22) ? null : Long.valueOf(queryCursor.getLong(columnIndex22));
                String approvedBy = queryCursor.isNull(columnIndex23) ? null : queryCursor.getText(columnIndex23);
                double subtotalAmount = queryCursor.getDouble(columnIndex24);
                double discountAmount = queryCursor.getDouble(columnIndex25);
                double taxAmount = queryCursor.getDouble(columnIndex26);
                double additionalFee = queryCursor.getDouble(columnIndex27);
                double totalAmount = queryCursor.getDouble(columnIndex28);
                double downPayment = queryCursor.getDouble(columnIndex29);
                Long downPaymentMethodId = queryCursor.isNull(columnIndex30) ? null : Long.valueOf(queryCursor.getLong(columnIndex30));
                String downPaymentMethodName = queryCursor.isNull(columnIndex31) ? null : queryCursor.getText(columnIndex31);
                Long downPaymentPaidAt = queryCursor.isNull(columnIndex32) ? null : Long.valueOf(queryCursor.getLong(columnIndex32));
                double paidAmount = queryCursor.getDouble(columnIndex33);
                double remainingAmount = queryCursor.getDouble(columnIndex34);
                String paymentStatus = queryCursor.getText(columnIndex35);
                Long transactionId = queryCursor.isNull(columnIndex36) ? null : Long.valueOf(queryCursor.getLong(columnIndex36));
                Long shiftId = queryCursor.isNull(columnIndex37) ? null : Long.valueOf(queryCursor.getLong(columnIndex37));
                String notes = queryCursor.isNull(columnIndex38) ? null : queryCursor.getText(columnIndex38);
                Long nextServiceDate = queryCursor.isNull(columnIndex39) ? null : Long.valueOf(queryCursor.getLong(columnIndex39));
                Long nextServiceKm = queryCursor.isNull(columnIndex40) ? null : Long.valueOf(queryCursor.getLong(columnIndex40));
                boolean reminderDismissed = ((int) queryCursor.getLong(columnIndex41)) != 0;
                long createdAt = queryCursor.getLong(columnIndex42);
                long updatedAt = queryCursor.getLong(columnIndex43);
                // The WorkOrder arguments match the order used in findById, one object per row,
                // added in the sorted order of the query.
                arrayList.add(new WorkOrder(id, woNumber, customerId, customerName, customerPhone, vehicleId, plateNumber,
                        vehicleType, vehicleBrand, vehicleModel, vehicleYear, vehicleColor, kmIn, customerComplaint,
                        diagnosis, serviceAdvisorEmployeeId, serviceAdvisorName, estimatedCompletionDate,
                        actualCompletionDate, status, isEstimateApproved, approvedAt, approvedBy, subtotalAmount,
                        discountAmount, taxAmount, additionalFee, totalAmount, downPayment, downPaymentMethodId,
                        downPaymentMethodName, downPaymentPaidAt, paidAmount, remainingAmount, paymentStatus,
                        transactionId, shiftId, notes, nextServiceDate, nextServiceKm, reminderDismissed, createdAt,
                        updatedAt));
            }
            return arrayList;
        } finally {
            queryCursor.close();
        }
    }

    /** Ambil semua work order dengan downpayment yang dicatat dalam shift tertentu */
    private final Object findDownPaymentsByShift(SqlConnection _connection) throws Exception {
        // Selects work orders of one shift whose downPayment is strictly greater than zero, so
        // orders with 0 or a negative value are left out. There is no ORDER BY, so the row order
        // is not defined.
        String sb = "\n        SELECT * FROM work_orders\n        WHERE shiftId = ? AND downPayment > 0\n    ";
        QueryCursor queryCursor = _connection.query(sb);
        try {
            long argument = this.argument;
            // The argument is a shift id. Work orders with a NULL shiftId never match.
            queryCursor.bindLong(1, argument);
            int columnIndex = QueryCursors.columnIndex(queryCursor, "id");
            int columnIndex2 = QueryCursors.columnIndex(queryCursor, "woNumber");
            int columnIndex3 = QueryCursors.columnIndex(queryCursor, "customerId");
            int columnIndex4 = QueryCursors.columnIndex(queryCursor, "customerName");
            int columnIndex5 = QueryCursors.columnIndex(queryCursor, "customerPhone");
            int columnIndex6 = QueryCursors.columnIndex(queryCursor, "vehicleId");
            int columnIndex7 = QueryCursors.columnIndex(queryCursor, "plateNumber");
            int columnIndex8 = QueryCursors.columnIndex(queryCursor, "vehicleType");
            int columnIndex9 = QueryCursors.columnIndex(queryCursor, "vehicleBrand");
            int columnIndex10 = QueryCursors.columnIndex(queryCursor, "vehicleModel");
            int columnIndex11 = QueryCursors.columnIndex(queryCursor, "vehicleYear");
            int columnIndex12 = QueryCursors.columnIndex(queryCursor, "vehicleColor");
            int columnIndex13 = QueryCursors.columnIndex(queryCursor, "kmIn");
            int columnIndex14 = QueryCursors.columnIndex(queryCursor, "customerComplaint");
            int columnIndex15 = QueryCursors.columnIndex(queryCursor, "diagnosis");
            int columnIndex16 = QueryCursors.columnIndex(queryCursor, "serviceAdvisorEmployeeId");
            int columnIndex17 = QueryCursors.columnIndex(queryCursor, "serviceAdvisorName");
            int columnIndex18 = QueryCursors.columnIndex(queryCursor, "estimatedCompletionDate");
            int columnIndex19 = QueryCursors.columnIndex(queryCursor, "actualCompletionDate");
            int columnIndex20 = QueryCursors.columnIndex(queryCursor, "status");
            int columnIndex21 = QueryCursors.columnIndex(queryCursor, "isEstimateApproved");
            int columnIndex22 = QueryCursors.columnIndex(queryCursor, "approvedAt");
            int columnIndex23 = QueryCursors.columnIndex(queryCursor, "approvedBy");
            int columnIndex24 = QueryCursors.columnIndex(queryCursor, "subtotalAmount");
            int columnIndex25 = QueryCursors.columnIndex(queryCursor, "discountAmount");
            int columnIndex26 = QueryCursors.columnIndex(queryCursor, "taxAmount");
            int columnIndex27 = QueryCursors.columnIndex(queryCursor, "additionalFee");
            int columnIndex28 = QueryCursors.columnIndex(queryCursor, "totalAmount");
            int columnIndex29 = QueryCursors.columnIndex(queryCursor, "downPayment");
            int columnIndex30 = QueryCursors.columnIndex(queryCursor, "downPaymentMethodId");
            int columnIndex31 = QueryCursors.columnIndex(queryCursor, "downPaymentMethodName");
            int columnIndex32 = QueryCursors.columnIndex(queryCursor, "downPaymentPaidAt");
            int columnIndex33 = QueryCursors.columnIndex(queryCursor, "paidAmount");
            int columnIndex34 = QueryCursors.columnIndex(queryCursor, "remainingAmount");
            int columnIndex35 = QueryCursors.columnIndex(queryCursor, "paymentStatus");
            int columnIndex36 = QueryCursors.columnIndex(queryCursor, "transactionId");
            int columnIndex37 = QueryCursors.columnIndex(queryCursor, "shiftId");
            int columnIndex38 = QueryCursors.columnIndex(queryCursor, "notes");
            int columnIndex39 = QueryCursors.columnIndex(queryCursor, "nextServiceDate");
            int columnIndex40 = QueryCursors.columnIndex(queryCursor, "nextServiceKm");
            int columnIndex41 = QueryCursors.columnIndex(queryCursor, "reminderDismissed");
            int columnIndex42 = QueryCursors.columnIndex(queryCursor, "createdAt");
            int columnIndex43 = QueryCursors.columnIndex(queryCursor, "updatedAt");
            // Collects every matching row. It is empty when the shift recorded no positive down
            // payments.
            ArrayList arrayList = new ArrayList();
            while (queryCursor.next()) {
                long id = queryCursor.getLong(columnIndex);
                String woNumber = queryCursor.getText(columnIndex2);
                Long customerId = queryCursor.isNull(columnIndex3) ? null : Long.valueOf(queryCursor.getLong(columnIndex3));
                String customerName = queryCursor.getText(columnIndex4);
                String customerPhone = queryCursor.isNull(columnIndex5) ? null : queryCursor.getText(columnIndex5);
                Long vehicleId = queryCursor.isNull(columnIndex6) ? null : Long.valueOf(queryCursor.getLong(columnIndex6));
                String plateNumber = queryCursor.getText(columnIndex7);
                String vehicleType = queryCursor.getText(columnIndex8);
                String vehicleBrand = queryCursor.isNull(columnIndex9) ? null : queryCursor.getText(columnIndex9);
                String vehicleModel = queryCursor.isNull(columnIndex10) ? null : queryCursor.getText(columnIndex10);
                Integer vehicleYear = queryCursor.isNull(columnIndex11) ? null : Integer.valueOf(Long.valueOf(queryCursor.getLong(columnIndex11)).intValue());
                String vehicleColor = queryCursor.isNull(columnIndex12) ? null : queryCursor.getText(columnIndex12);
                Long kmIn = queryCursor.isNull(columnIndex13) ? null : Long.valueOf(queryCursor.getLong(columnIndex13));
                String customerComplaint = queryCursor.isNull(columnIndex14) ? null : queryCursor.getText(columnIndex14);
                String diagnosis = queryCursor.isNull(columnIndex15) ? null : queryCursor.getText(columnIndex15);
                Long serviceAdvisorEmployeeId = queryCursor.isNull(columnIndex16) ? null : Long.valueOf(queryCursor.getLong(columnIndex16));
                String serviceAdvisorName = queryCursor.isNull(columnIndex17) ? null : queryCursor.getText(columnIndex17);
                Long estimatedCompletionDate = queryCursor.isNull(columnIndex18) ? null : Long.valueOf(queryCursor.getLong(columnIndex18));
                Long actualCompletionDate = queryCursor.isNull(columnIndex19) ? null : Long.valueOf(queryCursor.getLong(columnIndex19));
                String status = queryCursor.getText(columnIndex20);
                boolean isEstimateApproved = ((int) queryCursor.getLong(columnIndex21)) != 0;
                Long approvedAt = queryCursor.isNull(columnIndex22) ? null : Long.valueOf(queryCursor.getLong(columnIndex22));
                String approvedBy = queryCursor.isNull(columnIndex23) ? null : queryCursor.getText(columnIndex23);
                double subtotalAmount = queryCursor.getDouble(columnIndex24);
                double discountAmount = queryCursor.getDouble(columnIndex25);
                double taxAmount = queryCursor.getDouble(columnIndex26);
                double additionalFee = queryCursor.getDouble(columnIndex27);
                double totalAmount = queryCursor.getDouble(columnIndex28);
                double downPayment = queryCursor.getDouble(columnIndex29);
                Long downPaymentMethodId = queryCursor.isNull(columnIndex30) ? null : Long.valueOf(queryCursor.getLong(columnIndex30));
                String downPaymentMethodName = queryCursor.isNull(columnIndex31) ? null : queryCursor.getText(columnIndex31);
                Long downPaymentPaidAt = queryCursor.isNull(columnIndex32) ? null : Long.valueOf(queryCursor.getLong(columnIndex32));
                double paidAmount = queryCursor.getDouble(columnIndex33);
                double remainingAmount = queryCursor.getDouble(columnIndex34);
                String paymentStatus = queryCursor.getText(columnIndex35);
                Long transactionId = queryCursor.isNull(columnIndex36) ? null : Long.valueOf(queryCursor.getLong(columnIndex36));
                Long shiftId = queryCursor.isNull(columnIndex37) ? null : Long.valueOf(queryCursor.getLong(columnIndex37));
                String notes = queryCursor.isNull(columnIndex38) ? null : queryCursor.getText(columnIndex38);
                Long nextServiceDate = queryCursor.isNull(columnIndex39) ? null : Long.valueOf(queryCursor.getLong(columnIndex39));
                Long nextServiceKm = queryCursor.isNull(columnIndex40) ? null : Long.valueOf(queryCursor.getLong(columnIndex40));
                boolean reminderDismissed = ((int) queryCursor.getLong(columnIndex41)) != 0;
                long createdAt = queryCursor.getLong(columnIndex42);
                long updatedAt = queryCursor.getLong(columnIndex43);
                arrayList.add(new WorkOrder(id, woNumber, customerId, customerName, customerPhone, vehicleId, plateNumber,
                        vehicleType, vehicleBrand, vehicleModel, vehicleYear, vehicleColor, kmIn, customerComplaint,
                        diagnosis, serviceAdvisorEmployeeId, serviceAdvisorName, estimatedCompletionDate,
                        actualCompletionDate, status, isEstimateApproved, approvedAt, approvedBy, subtotalAmount,
                        discountAmount, taxAmount, additionalFee, totalAmount, downPayment, downPaymentMethodId,
                        downPaymentMethodName, downPaymentPaidAt, paidAmount, remainingAmount, paymentStatus,
                        transactionId, shiftId, notes, nextServiceDate, nextServiceKm, reminderDismissed, createdAt,
                        updatedAt));
            }
            return arrayList;
        } finally {
            queryCursor.close();
        }
    }

    /** Hapus semua mekanik milik satu item work order */
    private final Object deleteMechanics(SqlConnection _connection) throws Exception {
        // The argument is a work order item id, not a work order id. Removing all mechanics of a
        // work order takes one call per item, and findMechanics can list those items only while
        // they still exist.
        String sb = "DELETE FROM work_order_item_mechanics WHERE workOrderItemId = ?";
        QueryCursor queryCursor = _connection.query(sb);
        try {
            long argument = this.argument;
            // Binds the item id to the single placeholder at position 1.
            queryCursor.bindLong(1, argument);
            // One step executes the DELETE, and its boolean result is ignored as in deleteItems.
            queryCursor.next();
            // As in deleteItems, no row count is returned, only the unit marker once the statement
            // has run without throwing.
            return UnitValue.INSTANCE;
        } finally {
            queryCursor.close();
        }
    }
}
