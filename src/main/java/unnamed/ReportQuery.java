/*
 * Runs one of several SQL queries or updates on the connection handed to p, chosen by queryKind,
 * and turns the result rows into report objects, lists, boxed numbers or m09.a. Every branch
 * passes firstArg and secondArg to positions 1 and 2 of its statement; in the report queries they
 * form an inclusive createdAt or nextServiceDate range, and in the two updates they are a new
 * timestamp and a row id. Each branch reads its result while the statement is open and closes it
 * in a finally block before the value leaves. The whole dispatch is wrapped so that any throwable,
 * checked or not, passes out of p unchanged through sneakyThrow.
 */
package unnamed;

import id.selberel.bengkel.data.dao.DailySalesReport;
import id.selberel.bengkel.data.dao.DetailedSalesTxSummary;
import id.selberel.bengkel.data.dao.ProductSalesReport;
import id.selberel.bengkel.data.dao.ProfitMarginReport;
import id.selberel.bengkel.data.dao.SoldAtLossItem;
import id.selberel.bengkel.data.dao.TransactionDao_Impl;
import id.selberel.bengkel.data.dao.TransactionPaymentDao_Impl;
import id.selberel.bengkel.data.dao.UserDao_Impl;
import id.selberel.bengkel.data.dao.VariantSalesReport;
import id.selberel.bengkel.data.dao.WorkOrderDao_Impl;
import id.selberel.bengkel.data.entity.TransactionPayment;
import id.selberel.bengkel.data.entity.WorkOrder;

import java.util.ArrayList;

/**
 * Holds no state beyond the three final fields set once in the constructor, so an instance
 * describes exactly one statement run and can be handed to p more than once with the same outcome
 * for the same data.
 */
public final class ReportQuery implements p94 {
    // Selects which query is run; both values are bound as the two statement parameters.
    public final int queryKind;
    /**
     * Value for the first ? of the chosen statement: the lower bound of the range for the report
     * branches, the lastLoginAt value in case 10 and the updatedAt value in case 11.
     */
    public final long firstArg;
    /**
     * Value for the second ? of the chosen statement: the upper bound of the range for the report
     * branches, the user id in case 10 and the work order id in case 11.
     */
    public final long secondArg;

    /**
     * The parameter order differs from the field order: the first long becomes firstArg, the int
     * in the middle becomes queryKind and the last long becomes secondArg, so new ReportQuery(a,
     * 9, b) runs case 9 with a as lower and b as upper bound.
     */
    public ReportQuery(long j, int i, long j2) {
        this.queryKind = i;
        this.firstArg = j;
        this.secondArg = j2;
    }

    /**
     * Does the same work as the default branch of p: it lists work orders whose next service date
     * falls in [firstArg, secondArg] and that are the newest live order for their vehicle or
     * customer, as WorkOrder objects in ascending nextServiceDate order. Any failure is thrown as
     * declared; p rethrows it unwrapped.
     */
    private final Object loadServiceDueOrders(Object _connectionUsed) throws Exception {
        // Copies of the two bounds; the range is inclusive at both ends because the SQL uses
        // BETWEEN.
        long startTime = this.firstArg;
        long endTime = this.secondArg;

        ArrayList<WorkOrder> rows = new ArrayList<>();

        ek7 _conn = (ek7) _connectionUsed;
        WorkOrderDao_Impl.Companion companion = WorkOrderDao_Impl.Companion;
        // The inner query finds, per key, the latest createdAt among orders not CANCELLED or
        // REFUNDED, where the key is the vehicleId, else the negated customerId, else 0; negating
        // keeps customer keys apart from positive vehicle ids, while orders with neither all share
        // key 0. Example: vehicle 7 has live orders created at 100 and 200; only the one at 200
        // can appear, and if it is dismissed or its next service date lies outside the range,
        // nothing is listed for vehicle 7. If the order at 200 were CANCELLED, the order at 100
        // would become the newest and could qualify.
        String sql = "\n        SELECT wo.* FROM work_orders wo\n        WHERE wo.nextServiceDate IS NOT NULL\n          AND wo.nextServiceDate BETWEEN ? AND ?\n          AND wo.reminderDismissed = 0\n          AND wo.status NOT IN ('CANCELLED', 'REFUNDED')\n          AND wo.createdAt = (\n              SELECT MAX(wo2.createdAt) FROM work_orders wo2\n              WHERE wo2.status NOT IN ('CANCELLED', 'REFUNDED')\n                AND COALESCE(wo2.vehicleId, -wo2.customerId, 0) =\n                    COALESCE(wo.vehicleId, -wo.customerId, 0)\n          )\n        ORDER BY wo.nextServiceDate ASC\n    ";
        kk7 _stmt = _conn.B(sql);
        try {
            // startTime and endTime go with positions 1 and 2, in the order the two ? placeholders
            // appear in the BETWEEN clause; swapping them gives a range where the lower bound
            // exceeds the upper and so no rows.
            _stmt.b(1, startTime);
            _stmt.b(2, endTime);
            // The indexes are looked up by column name once before the loop because the query
            // selects wo.*, whose column order the SQL text does not fix.
            int _columnIndexOfId = d8a.c(_stmt, "id");
            int _columnIndexOfWoNumber = d8a.c(_stmt, "woNumber");
            int _columnIndexOfCustomerId = d8a.c(_stmt, "customerId");
            int _columnIndexOfCustomerName = d8a.c(_stmt, "customerName");
            int _columnIndexOfCustomerPhone = d8a.c(_stmt, "customerPhone");
            int _columnIndexOfVehicleId = d8a.c(_stmt, "vehicleId");
            int _columnIndexOfPlateNumber = d8a.c(_stmt, "plateNumber");
            int _columnIndexOfVehicleType = d8a.c(_stmt, "vehicleType");
            int _columnIndexOfVehicleBrand = d8a.c(_stmt, "vehicleBrand");
            int _columnIndexOfVehicleModel = d8a.c(_stmt, "vehicleModel");
            int _columnIndexOfVehicleYear = d8a.c(_stmt, "vehicleYear");
            int _columnIndexOfVehicleColor = d8a.c(_stmt, "vehicleColor");
            int _columnIndexOfKmIn = d8a.c(_stmt, "kmIn");
            int _columnIndexOfCustomerComplaint = d8a.c(_stmt, "customerComplaint");
            int _columnIndexOfDiagnosis = d8a.c(_stmt, "diagnosis");
            int _columnIndexOfServiceAdvisorEmployeeId = d8a.c(_stmt, "serviceAdvisorEmployeeId");
            int _columnIndexOfServiceAdvisorName = d8a.c(_stmt, "serviceAdvisorName");
            int _columnIndexOfEstimatedCompletionDate = d8a.c(_stmt, "estimatedCompletionDate");
            int _columnIndexOfActualCompletionDate = d8a.c(_stmt, "actualCompletionDate");
            int _columnIndexOfStatus = d8a.c(_stmt, "status");
            int _columnIndexOfIsEstimateApproved = d8a.c(_stmt, "isEstimateApproved");
            int _columnIndexOfApprovedAt = d8a.c(_stmt, "approvedAt");
            int _columnIndexOfApprovedBy = d8a.c(_stmt, "approvedBy");
            int _columnIndexOfSubtotalAmount = d8a.c(_stmt, "subtotalAmount");
            int _columnIndexOfDiscountAmount = d8a.c(_stmt, "discountAmount");
            int _columnIndexOfTaxAmount = d8a.c(_stmt, "taxAmount");
            int _columnIndexOfAdditionalFee = d8a.c(_stmt, "additionalFee");
            int _columnIndexOfTotalAmount = d8a.c(_stmt, "totalAmount");
            int _columnIndexOfDownPayment = d8a.c(_stmt, "downPayment");
            int _columnIndexOfDownPaymentMethodId = d8a.c(_stmt, "downPaymentMethodId");
            int _columnIndexOfDownPaymentMethodName = d8a.c(_stmt, "downPaymentMethodName");
            int _columnIndexOfDownPaymentPaidAt = d8a.c(_stmt, "downPaymentPaidAt");
            int _columnIndexOfPaidAmount = d8a.c(_stmt, "paidAmount");
            int _columnIndexOfRemainingAmount = d8a.c(_stmt, "remainingAmount");
            int _columnIndexOfPaymentStatus = d8a.c(_stmt, "paymentStatus");
            int _columnIndexOfTransactionId = d8a.c(_stmt, "transactionId");
            int _columnIndexOfShiftId = d8a.c(_stmt, "shiftId");
            int _columnIndexOfNotes = d8a.c(_stmt, "notes");
            int _columnIndexOfNextServiceDate = d8a.c(_stmt, "nextServiceDate");
            int _columnIndexOfNextServiceKm = d8a.c(_stmt, "nextServiceKm");
            int _columnIndexOfReminderDismissed = d8a.c(_stmt, "reminderDismissed");
            int _columnIndexOfCreatedAt = d8a.c(_stmt, "createdAt");
            int _columnIndexOfUpdatedAt = d8a.c(_stmt, "updatedAt");
            // Builds one WorkOrder per result row; if no order matches, the loop body never runs
            // and an empty list is returned, not null.
            while (_stmt.z()) {
                long _tmpId = _stmt.getLong(_columnIndexOfId);
                String _tmpWoNumber = _stmt.getText(_columnIndexOfWoNumber);
                // Nullable columns are checked with isNull first and become Java null; reading
                // them directly would turn a SQL NULL into a number or text instead.
                Long _tmpCustomerId = _stmt.isNull(_columnIndexOfCustomerId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCustomerId));
                String _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
                String _tmpCustomerPhone = _stmt.isNull(_columnIndexOfCustomerPhone) ? null : _stmt.getText(_columnIndexOfCustomerPhone);
                Long _tmpVehicleId = _stmt.isNull(_columnIndexOfVehicleId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfVehicleId));
                String _tmpPlateNumber = _stmt.getText(_columnIndexOfPlateNumber);
                String _tmpVehicleType = _stmt.getText(_columnIndexOfVehicleType);
                String _tmpVehicleBrand = _stmt.isNull(_columnIndexOfVehicleBrand) ? null : _stmt.getText(_columnIndexOfVehicleBrand);
                String _tmpVehicleModel = _stmt.isNull(_columnIndexOfVehicleModel) ? null : _stmt.getText(_columnIndexOfVehicleModel);
                // The year is read as a long and narrowed to int before boxing, so it stays null
                // when the column is NULL.
                Integer _tmpVehicleYear = _stmt.isNull(_columnIndexOfVehicleYear) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfVehicleYear));
                String _tmpVehicleColor = _stmt.isNull(_columnIndexOfVehicleColor) ? null : _stmt.getText(_columnIndexOfVehicleColor);
                Long _tmpKmIn = _stmt.isNull(_columnIndexOfKmIn) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfKmIn));
                String _tmpCustomerComplaint = _stmt.isNull(_columnIndexOfCustomerComplaint) ? null : _stmt.getText(_columnIndexOfCustomerComplaint);
                String _tmpDiagnosis = _stmt.isNull(_columnIndexOfDiagnosis) ? null : _stmt.getText(_columnIndexOfDiagnosis);
                Long _tmpServiceAdvisorEmployeeId = _stmt.isNull(_columnIndexOfServiceAdvisorEmployeeId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfServiceAdvisorEmployeeId));
                String _tmpServiceAdvisorName = _stmt.isNull(_columnIndexOfServiceAdvisorName) ? null : _stmt.getText(_columnIndexOfServiceAdvisorName);
                Long _tmpEstimatedCompletionDate = _stmt.isNull(_columnIndexOfEstimatedCompletionDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEstimatedCompletionDate));
                Long _tmpActualCompletionDate = _stmt.isNull(_columnIndexOfActualCompletionDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfActualCompletionDate));
                String _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                // Stored flags are integers; any non-zero value reads as true.
                boolean _tmpIsEstimateApproved = ((int) _stmt.getLong(_columnIndexOfIsEstimateApproved)) != 0;
                Long _tmpApprovedAt = _stmt.isNull(_columnIndexOfApprovedAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfApprovedAt));
                String _tmpApprovedBy = _stmt.isNull(_columnIndexOfApprovedBy) ? null : _stmt.getText(_columnIndexOfApprovedBy);
                // Money columns are read as primitive doubles without a null check, so these
                // columns are handled as always set.
                double _tmpSubtotalAmount = _stmt.getDouble(_columnIndexOfSubtotalAmount);
                double _tmpDiscountAmount = _stmt.getDouble(_columnIndexOfDiscountAmount);
                double _tmpTaxAmount = _stmt.getDouble(_columnIndexOfTaxAmount);
                double _tmpAdditionalFee = _stmt.getDouble(_columnIndexOfAdditionalFee);
                double _tmpTotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount);
                double _tmpDownPayment = _stmt.getDouble(_columnIndexOfDownPayment);
                Long _tmpDownPaymentMethodId = _stmt.isNull(_columnIndexOfDownPaymentMethodId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDownPaymentMethodId));
                String _tmpDownPaymentMethodName = _stmt.isNull(_columnIndexOfDownPaymentMethodName) ? null : _stmt.getText(_columnIndexOfDownPaymentMethodName);
                Long _tmpDownPaymentPaidAt = _stmt.isNull(_columnIndexOfDownPaymentPaidAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDownPaymentPaidAt));
                double _tmpPaidAmount = _stmt.getDouble(_columnIndexOfPaidAmount);
                double _tmpRemainingAmount = _stmt.getDouble(_columnIndexOfRemainingAmount);
                String _tmpPaymentStatus = _stmt.getText(_columnIndexOfPaymentStatus);
                Long _tmpTransactionId = _stmt.isNull(_columnIndexOfTransactionId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTransactionId));
                Long _tmpShiftId = _stmt.isNull(_columnIndexOfShiftId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfShiftId));
                String _tmpNotes = _stmt.isNull(_columnIndexOfNotes) ? null : _stmt.getText(_columnIndexOfNotes);
                Long _tmpNextServiceDate = _stmt.isNull(_columnIndexOfNextServiceDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfNextServiceDate));
                Long _tmpNextServiceKm = _stmt.isNull(_columnIndexOfNextServiceKm) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfNextServiceKm));
                boolean _tmpReminderDismissed = ((int) _stmt.getLong(_columnIndexOfReminderDismissed)) != 0;
                long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                // Arguments are positional and must keep the order of the WorkOrder constructor;
                // swapping two values of the same type, such as two Long dates, would compile and
                // silently mix up fields.
                WorkOrder _item = new WorkOrder(_tmpId, _tmpWoNumber, _tmpCustomerId, _tmpCustomerName, _tmpCustomerPhone, _tmpVehicleId, _tmpPlateNumber, _tmpVehicleType, _tmpVehicleBrand, _tmpVehicleModel, _tmpVehicleYear, _tmpVehicleColor, _tmpKmIn, _tmpCustomerComplaint, _tmpDiagnosis, _tmpServiceAdvisorEmployeeId, _tmpServiceAdvisorName, _tmpEstimatedCompletionDate, _tmpActualCompletionDate, _tmpStatus, _tmpIsEstimateApproved, _tmpApprovedAt, _tmpApprovedBy, _tmpSubtotalAmount, _tmpDiscountAmount, _tmpTaxAmount, _tmpAdditionalFee, _tmpTotalAmount, _tmpDownPayment, _tmpDownPaymentMethodId, _tmpDownPaymentMethodName, _tmpDownPaymentPaidAt, _tmpPaidAmount, _tmpRemainingAmount, _tmpPaymentStatus, _tmpTransactionId, _tmpShiftId, _tmpNotes, _tmpNextServiceDate, _tmpNextServiceKm, _tmpReminderDismissed, _tmpCreatedAt, _tmpUpdatedAt);
                rows.add(_item);
            }
            return rows;
        } finally {
            // Closing in finally releases the statement whether the loop finishes, a read fails or
            // the constructor throws.
            _stmt.close();
        }
    }

    /**
     * Runs the branch picked by queryKind on _connectionUsed, cast to ek7; each branch prepares
     * its SQL, passes the two stored values, reads the outcome and closes the statement before
     * returning. Cases 0 and 8 return one report object or null, cases 1, 2, 3, 6, 9, 12 and the
     * default return lists, case 4 an Integer, cases 5 and 7 a Double, and cases 10 and 11 return
     * m09.a after running an update.
     */
    @Override
    public final Object p(Object _connectionUsed) {
        try {
            // Any queryKind other than 0 to 12, including negative values, falls to the default
            // branch.
            switch (this.queryKind) {
                case 0:
                    ek7 _conn = (ek7) _connectionUsed;
                    TransactionDao_Impl.Companion companion = TransactionDao_Impl.Companion;
                    // Sums six money columns over SALE, REFUND and untyped transactions in the
                    // range, with refunds negated so they reduce each total. Example: a sale with
                    // totalAmount 100 and a refund with totalAmount 30 give totalAmount 70, while
                    // COUNT(*) counts both and gives 2. IFNULL turns the sums to 0.0 when no rows
                    // match. Other transaction types are excluded by the WHERE clause and add
                    // neither to sums nor to the count.
                    String sql = "\n        SELECT\n            IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.discountAmount ELSE t.discountAmount END), 0.0) as discountAmount,\n            IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.taxAmount ELSE t.taxAmount END), 0.0) as taxAmount,\n            IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.additionalFee ELSE t.additionalFee END), 0.0) as additionalFee,\n            IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.deliveryFee ELSE t.deliveryFee END), 0.0) as deliveryFee,\n            IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.roundingAmount ELSE t.roundingAmount END), 0.0) as roundingAmount,\n            IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.totalAmount ELSE t.totalAmount END), 0.0) as totalAmount,\n            COUNT(*) as transactionCount\n        FROM transactions t\n        WHERE t.createdAt BETWEEN ? AND ?\n        AND (t.type = 'SALE' OR t.type IS NULL OR t.type = 'REFUND')\n    ";
                    kk7 _stmt = _conn.B(sql);
                    DetailedSalesTxSummary detailedSalesTxSummary = null;
                    try {
                        // Both bounds are compared with t.createdAt; BETWEEN includes rows created
                        // exactly at either bound.
                        _stmt.b(1, this.firstArg);
                        _stmt.b(2, this.secondArg);
                        // An aggregate without GROUP BY yields one row in SQL even when no
                        // transaction matches, so the result then holds zero sums and a count of
                        // 0; the null return is only reached when no row comes back at all.
                        if (_stmt.z()) {
                            // Columns are read by position, in the order of the SELECT list: 0
                            // discount, 1 tax, 2 additional fee, 3 delivery fee, 4 rounding, 5
                            // total, 6 count.
                            double _tmpDiscountAmount = _stmt.getDouble(0);
                            double _tmpTaxAmount = _stmt.getDouble(1);
                            double _tmpAdditionalFee = _stmt.getDouble(2);
                            double _tmpDeliveryFee = _stmt.getDouble(3);
                            double _tmpRoundingAmount = _stmt.getDouble(4);
                            double _tmpTotalAmount = _stmt.getDouble(5);
                            // COUNT(*) arrives as a long and is narrowed to int for the report.
                            int _tmpTransactionCount = (int) _stmt.getLong(6);
                            detailedSalesTxSummary = new DetailedSalesTxSummary(_tmpDiscountAmount, _tmpTaxAmount, _tmpAdditionalFee, _tmpDeliveryFee, _tmpRoundingAmount, _tmpTotalAmount, _tmpTransactionCount);
                        }
                        return detailedSalesTxSummary;
                    } finally {
                        _stmt.close();
                    }
                case 1:
                    ek7 _conn2 = (ek7) _connectionUsed;
                    TransactionDao_Impl.Companion companion2 = TransactionDao_Impl.Companion;
                    // Per product with at least one item in a transaction in the range, nets sold
                    // minus refunded quantity, revenue and profit, using baseQuantity where set
                    // and quantity otherwise; untyped transactions count as sales. Profit per item
                    // is subtotal minus allocated discount minus recorded purchase price times
                    // quantity. Example: subtotal 100, discount 10, purchase price 30, quantity 2
                    // give profit 30 and margin 30 / 100 * 100 = 30.00. NULLIF makes a zero net
                    // revenue divide to NULL, which IFNULL turns into 0.0. HAVING drops products
                    // whose refunds equal or exceed sales, such as 3 sold and 3 refunded.
                    String sql2 = "\n        SELECT p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name as categoryName,\n               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -\n               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,\n               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -\n               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,\n               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -\n               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit,\n               IFNULL(ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -\n                             IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0)) /\n                            NULLIF(IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -\n                                   IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0), 0) * 100, 2), 0.0) as profitMarginPercentage\n        FROM products p\n        LEFT JOIN categories c ON p.categoryId = c.id\n        INNER JOIN transaction_items ti ON p.id = ti.productId\n        INNER JOIN transactions t ON ti.transactionId = t.id AND t.createdAt BETWEEN ? AND ?\n        GROUP BY p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name\n        HAVING totalQuantity > 0\n        ORDER BY totalProfit DESC\n    ";
                    // The range test sits in the join to transactions; for an inner join this
                    // filters the same rows a WHERE clause would.
                    kk7 _stmt2 = _conn2.B(sql2);
                    try {
                        _stmt2.b(1, this.firstArg);
                        _stmt2.b(2, this.secondArg);
                        ArrayList _result = new ArrayList();
                        // Rows come ordered by totalProfit, highest first; products with no items
                        // in the range never appear because the join to transaction_items is
                        // inner.
                        while (_stmt2.z()) {
                            long _tmpProductId = _stmt2.getLong(0);
                            String _tmpProductName = _stmt2.getText(1);
                            // price and purchasePrice here are the product's current values from
                            // the products table, while profit uses the purchase price stored on
                            // each transaction item.
                            double _tmpPrice = _stmt2.getDouble(2);
                            double _tmpPurchasePrice = _stmt2.getDouble(3);
                            // categoryId and categoryName may be NULL: the product may have no
                            // category, and the LEFT JOIN keeps it with a NULL name.
                            Long _tmpCategoryId = _stmt2.isNull(4) ? null : Long.valueOf(_stmt2.getLong(4));
                            String _tmpCategoryName = _stmt2.isNull(5) ? null : _stmt2.getText(5);
                            // Quantity is read as a double since summed quantities need not be
                            // whole.
                            double _tmpTotalQuantity = _stmt2.getDouble(6);
                            double _tmpTotalRevenue = _stmt2.getDouble(7);
                            double _tmpTotalProfit = _stmt2.getDouble(8);
                            // The margin is already rounded to two decimals by the SQL ROUND, so
                            // no rounding happens in Java.
                            double _tmpProfitMarginPercentage = _stmt2.getDouble(9);
                            ProfitMarginReport _item = new ProfitMarginReport(_tmpProductId, _tmpProductName, _tmpPrice, _tmpPurchasePrice, _tmpCategoryId, _tmpCategoryName, _tmpTotalQuantity, _tmpTotalRevenue, _tmpTotalProfit, _tmpProfitMarginPercentage);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt2.close();
                    }
                case 2:
                    ek7 _conn3 = (ek7) _connectionUsed;
                    TransactionDao_Impl.Companion companion3 = TransactionDao_Impl.Companion;
                    // Lists sale items in the range whose net revenue, subtotal minus allocated
                    // discount, is below cost, purchase price times quantity, grouped per product
                    // and variant. Items with a purchase price of 0 or less are left out, so items
                    // with no recorded cost never count as losses. Example: subtotal 50, discount
                    // 5, purchase price 25, quantity 2 give revenue 45 below cost 50, a loss of 5.
                    // Groups are sorted by total cost minus total revenue, largest loss first.
                    // Refunds are not netted here, because only SALE and untyped transactions pass
                    // the filter.
                    String sql3 = "\n        SELECT ti.productId AS productId, ti.variantId AS variantId,\n               ti.productName AS productName, ti.variantName AS variantName,\n               COALESCE(ti.unitName, p.unit, 'pcs') AS unit,\n               c.name AS categoryName,\n               SUM(COALESCE(ti.baseQuantity, ti.quantity)) AS qty,\n               SUM(ti.subtotal - ti.allocatedTransactionDiscount) AS revenue,\n               SUM(ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) AS cost,\n               COUNT(DISTINCT ti.transactionId) AS trxCount\n        FROM transaction_items ti\n        INNER JOIN transactions t ON ti.transactionId = t.id\n        LEFT JOIN products p ON ti.productId = p.id\n        LEFT JOIN categories c ON p.categoryId = c.id\n        WHERE t.createdAt BETWEEN ? AND ?\n          AND (t.type = 'SALE' OR t.type IS NULL)\n          AND ti.productPurchasePrice > 0\n          AND (ti.subtotal - ti.allocatedTransactionDiscount) <\n              ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)\n        GROUP BY ti.productId, ti.variantId\n        ORDER BY (SUM(ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))\n                  - SUM(ti.subtotal - ti.allocatedTransactionDiscount)) DESC\n    ";
                    kk7 _stmt3 = _conn3.B(sql3);
                    try {
                        _stmt3.b(1, this.firstArg);
                        _stmt3.b(2, this.secondArg);
                        ArrayList _result2 = new ArrayList();
                        while (_stmt3.z()) {
                            long _tmpProductId2 = _stmt3.getLong(0);
                            // variantId is NULL for items sold without a variant, and such items
                            // of one product form a single group.
                            Long _tmpVariantId = _stmt3.isNull(1) ? null : Long.valueOf(_stmt3.getLong(1));
                            String _tmpProductName2 = _stmt3.getText(2);
                            String _tmpVariantName = _stmt3.isNull(3) ? null : _stmt3.getText(3);
                            // The unit comes from the item, else the product, else the literal
                            // 'pcs', so the column is not NULL and is read without an isNull
                            // check.
                            String _tmpUnit = _stmt3.getText(4);
                            // The product and category are LEFT JOINed, so an item whose product
                            // or category row is missing still appears, with a NULL category name.
                            String _tmpCategoryName2 = _stmt3.isNull(5) ? null : _stmt3.getText(5);
                            double _tmpQty = _stmt3.getDouble(6);
                            double _tmpRevenue = _stmt3.getDouble(7);
                            double _tmpCost = _stmt3.getDouble(8);
                            // trxCount counts distinct transactions in the group, so one
                            // transaction with two losing lines of the same product and variant
                            // counts once.
                            int _tmpTrxCount = (int) _stmt3.getLong(9);
                            SoldAtLossItem _item2 = new SoldAtLossItem(_tmpProductId2, _tmpVariantId, _tmpProductName2, _tmpVariantName, _tmpUnit, _tmpCategoryName2, _tmpQty, _tmpRevenue, _tmpCost, _tmpTrxCount);
                            _result2.add(_item2);
                        }
                        return _result2;
                    } finally {
                        _stmt3.close();
                    }
                case 3:
                    ek7 _conn4 = (ek7) _connectionUsed;
                    TransactionDao_Impl.Companion companion4 = TransactionDao_Impl.Companion;
                    // Reports sales per variant: only items linked to a variant row through
                    // ti.variantId are joined, so items without a variant are left out. Quantity,
                    // revenue and profit are net of refunds as in case 1, while transactionCount
                    // counts distinct sale or untyped transactions only. avgQuantityPerTransaction
                    // divides the net quantity by that count and is 0.0 when there are none: 10
                    // sold and 2 refunded over 4 sale transactions give 8 / 4 = 2.00. Grouping
                    // includes the item's variantName, so one variant sold under two names yields
                    // two rows. Rows are sorted by net revenue, highest first.
                    String sql4 = "\n        SELECT pv.id as variantId, pv.productId, p.name as productName,\n               ti.variantName, pv.price, p.categoryId, c.name as categoryName,\n               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -\n               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,\n               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -\n               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,\n               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) as transactionCount,\n               CASE\n                   WHEN COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) > 0\n                   THEN ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -\n                               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0)) /\n                              COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END), 2)\n                   ELSE 0.0\n               END as avgQuantityPerTransaction,\n               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -\n               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit\n        FROM product_variants pv\n        INNER JOIN products p ON pv.productId = p.id\n        INNER JOIN transaction_items ti ON pv.id = ti.variantId\n        INNER JOIN transactions t ON ti.transactionId = t.id\n        LEFT JOIN categories c ON p.categoryId = c.id\n        WHERE t.createdAt BETWEEN ? AND ?\n        GROUP BY pv.id, pv.productId, p.name, ti.variantName, pv.price, p.categoryId, c.name\n        ORDER BY totalRevenue DESC\n    ";
                    kk7 _stmt4 = _conn4.B(sql4);
                    try {
                        _stmt4.b(1, this.firstArg);
                        _stmt4.b(2, this.secondArg);
                        ArrayList _result3 = new ArrayList();
                        while (_stmt4.z()) {
                            long _tmpVariantId2 = _stmt4.getLong(0);
                            long _tmpProductId3 = _stmt4.getLong(1);
                            String _tmpProductName3 = _stmt4.getText(2);
                            String _tmpVariantName2 = _stmt4.getText(3);
                            double _tmpPrice2 = _stmt4.getDouble(4);
                            // The category may be missing since categories is LEFT JOINed; the
                            // product itself is inner-joined and always present for a row.
                            Long _tmpCategoryId2 = _stmt4.isNull(5) ? null : Long.valueOf(_stmt4.getLong(5));
                            String _tmpCategoryName3 = _stmt4.isNull(6) ? null : _stmt4.getText(6);
                            double _tmpTotalQuantity2 = _stmt4.getDouble(7);
                            double _tmpTotalRevenue2 = _stmt4.getDouble(8);
                            int _tmpTransactionCount2 = (int) _stmt4.getLong(9);
                            // The SQL CASE already returns 0.0 when the variant had no sale
                            // transactions, such as a variant only refunded in the range, so no
                            // division by zero reaches Java.
                            double _tmpAvgQuantityPerTransaction = _stmt4.getDouble(10);
                            double _tmpTotalProfit2 = _stmt4.getDouble(11);
                            VariantSalesReport _item3 = new VariantSalesReport(_tmpVariantId2, _tmpProductId3, _tmpProductName3, _tmpVariantName2, _tmpPrice2, _tmpCategoryId2, _tmpCategoryName3, _tmpTotalQuantity2, _tmpTotalRevenue2, _tmpTransactionCount2, _tmpAvgQuantityPerTransaction, _tmpTotalProfit2);
                            _result3.add(_item3);
                        }
                        return _result3;
                    } finally {
                        _stmt4.close();
                    }
                case 4:
                    ek7 _conn5 = (ek7) _connectionUsed;
                    TransactionDao_Impl.Companion companion5 = TransactionDao_Impl.Companion;
                    // Counts the groups that case 2 would list for the same range: the filters and
                    // the productId, variantId grouping are the same, and case 2's extra LEFT
                    // JOINs drop no rows. COUNT(*) over the derived table yields 0 rather than no
                    // row when nothing was sold at a loss.
                    String sql5 = "\n        SELECT COUNT(*) FROM (\n            SELECT ti.productId\n            FROM transaction_items ti\n            INNER JOIN transactions t ON ti.transactionId = t.id\n            WHERE t.createdAt BETWEEN ? AND ?\n              AND (t.type = 'SALE' OR t.type IS NULL)\n              AND ti.productPurchasePrice > 0\n              AND (ti.subtotal - ti.allocatedTransactionDiscount) <\n                  ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)\n            GROUP BY ti.productId, ti.variantId\n        )\n    ";
                    kk7 _stmt5 = _conn5.B(sql5);
                    try {
                        _stmt5.b(1, this.firstArg);
                        _stmt5.b(2, this.secondArg);
                        // A count arrives as a long and is narrowed to int; null is returned only
                        // when no row or a NULL value comes back.
                        if (_stmt5.z() && !_stmt5.isNull(0)) {
                            return Integer.valueOf((int) _stmt5.getLong(0));
                        }
                        return null;
                    } finally {
                        _stmt5.close();
                    }
                case 5:
                    ek7 _conn6 = (ek7) _connectionUsed;
                    TransactionDao_Impl.Companion companion6 = TransactionDao_Impl.Companion;
                    // Gives the net additional fee in the range: fees of SALE and untyped
                    // transactions minus fees of refunds. Transactions of other types are not
                    // excluded by WHERE but add 0 through the CASE. Example: fees 20 and 15 on
                    // sales and 5 on a refund give 30. IFNULL keeps both halves at 0.0 when
                    // nothing matches.
                    String sql6 = "\n        SELECT\n            IFNULL(SUM(CASE WHEN type = 'SALE' OR type IS NULL THEN additionalFee ELSE 0 END), 0.0) -\n            IFNULL(SUM(CASE WHEN type = 'REFUND' THEN additionalFee ELSE 0 END), 0.0)\n        FROM transactions WHERE createdAt BETWEEN ? AND ?\n    ";
                    kk7 _stmt6 = _conn6.B(sql6);
                    try {
                        _stmt6.b(1, this.firstArg);
                        _stmt6.b(2, this.secondArg);
                        // Returns the net fee boxed as a Double, or null when no row or a NULL
                        // value comes back.
                        if (_stmt6.z() && !_stmt6.isNull(0)) {
                            return Double.valueOf(_stmt6.getDouble(0));
                        }
                        return null;
                    } finally {
                        _stmt6.close();
                    }
                case 6:
                    ek7 _conn7 = (ek7) _connectionUsed;
                    TransactionDao_Impl.Companion companion7 = TransactionDao_Impl.Companion;
                    // Reports sales per product, grouped also by ti.isRedemptionItem, so a product
                    // sold both as a redemption item and normally gives two rows, one with the
                    // flag set and one without. Net quantity, revenue, profit and average quantity
                    // per sale transaction are worked out as in case 3, but over all items of the
                    // product whether or not they carry a variant. The two subqueries give the
                    // lowest and highest price among the product's variants. Rows are sorted by
                    // net revenue, highest first.
                    String sql7 = "\n        SELECT p.id, p.name, p.price, p.hasVariants, p.categoryId, c.name as categoryName,\n               (SELECT MIN(pv.price) FROM product_variants pv WHERE pv.productId = p.id) as minVariantPrice,\n               (SELECT MAX(pv.price) FROM product_variants pv WHERE pv.productId = p.id) as maxVariantPrice,\n               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -\n               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,\n               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -\n               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,\n               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) as transactionCount,\n               CASE\n                   WHEN COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) > 0\n                   THEN ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -\n                               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0)) /\n                              COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END), 2)\n                   ELSE 0.0\n               END as avgQuantityPerTransaction,\n               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -\n               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit,\n               ti.isRedemptionItem\n        FROM products p\n        INNER JOIN transaction_items ti ON p.id = ti.productId\n        INNER JOIN transactions t ON ti.transactionId = t.id\n        LEFT JOIN categories c ON p.categoryId = c.id\n        WHERE t.createdAt BETWEEN ? AND ?\n        GROUP BY p.id, p.name, p.price, p.hasVariants, p.categoryId, c.name, ti.isRedemptionItem\n        ORDER BY totalRevenue DESC\n    ";
                    kk7 _stmt7 = _conn7.B(sql7);
                    try {
                        _stmt7.b(1, this.firstArg);
                        _stmt7.b(2, this.secondArg);
                        ArrayList _result4 = new ArrayList();
                        while (_stmt7.z()) {
                            long _tmpProductId4 = _stmt7.getLong(0);
                            String _tmpProductName4 = _stmt7.getText(1);
                            double _tmpProductPrice = _stmt7.getDouble(2);
                            // hasVariants and isRedemptionItem are stored as integers; non-zero
                            // reads as true.
                            boolean _tmpHasVariants = ((int) _stmt7.getLong(3)) != 0;
                            Long _tmpCategoryId3 = _stmt7.isNull(4) ? null : Long.valueOf(_stmt7.getLong(4));
                            String _tmpCategoryName4 = _stmt7.isNull(5) ? null : _stmt7.getText(5);
                            // MIN and MAX over a product with no variant rows give NULL, kept here
                            // as a null Double instead of 0.0.
                            Double _tmpMinVariantPrice = _stmt7.isNull(6) ? null : Double.valueOf(_stmt7.getDouble(6));
                            Double _tmpMaxVariantPrice = _stmt7.isNull(7) ? null : Double.valueOf(_stmt7.getDouble(7));
                            double _tmpTotalQuantity3 = _stmt7.getDouble(8);
                            double _tmpTotalRevenue3 = _stmt7.getDouble(9);
                            int _tmpTransactionCount3 = (int) _stmt7.getLong(10);
                            double _tmpAvgQuantityPerTransaction2 = _stmt7.getDouble(11);
                            double _tmpTotalProfit3 = _stmt7.getDouble(12);
                            boolean _tmpIsRedemptionItem = ((int) _stmt7.getLong(13)) != 0;
                            ProductSalesReport _item4 = new ProductSalesReport(_tmpProductId4, _tmpProductName4, _tmpProductPrice, _tmpHasVariants, _tmpCategoryId3, _tmpCategoryName4, _tmpMinVariantPrice, _tmpMaxVariantPrice, _tmpTotalQuantity3, _tmpTotalRevenue3, _tmpTransactionCount3, _tmpAvgQuantityPerTransaction2, _tmpTotalProfit3, _tmpIsRedemptionItem);
                            _result4.add(_item4);
                        }
                        return _result4;
                    } finally {
                        _stmt7.close();
                    }
                case 7:
                    ek7 _conn8 = (ek7) _connectionUsed;
                    TransactionDao_Impl.Companion companion8 = TransactionDao_Impl.Companion;
                    // Type 'SALE' and transactions with a null type are added here, as cases 5
                    // and 8 count them as sales.
                    String sql8 = "\n        SELECT\n            IFNULL(SUM(CASE WHEN type = 'SALE' OR type IS NULL THEN totalAmount ELSE 0 END), 0.0) -\n            IFNULL(SUM(CASE WHEN type = 'REFUND' THEN totalAmount ELSE 0 END), 0.0)\n        FROM transactions\n        WHERE createdAt BETWEEN ? AND ?\n    ";
                    kk7 _stmt8 = _conn8.B(sql8);
                    try {
                        _stmt8.b(1, this.firstArg);
                        _stmt8.b(2, this.secondArg);
                        // An aggregate without GROUP BY still returns one row when nothing
                        // matches, and IFNULL makes both halves 0.0, so an empty range gives 0.0;
                        // sales totaling 500 with a refund of 120 give 380.
                        if (_stmt8.z() && !_stmt8.isNull(0)) {
                            return Double.valueOf(_stmt8.getDouble(0));
                        }
                        return null;
                    } finally {
                        _stmt8.close();
                    }
                case 8:
                    ek7 _conn9 = (ek7) _connectionUsed;
                    TransactionDao_Impl.Companion companion9 = TransactionDao_Impl.Companion;
                    // Finds the single local calendar day in the range with the highest net sales.
                    // createdAt is divided by 1000 before DATE with 'unixepoch', so it is stored
                    // in milliseconds, and 'localtime' groups by the device's local day. Example:
                    // one day with three sales totaling 300 and a 60 refund gives totalSales 240
                    // and avgTransactionValue 240 / 3 = 80; a day with only refunds has count 0
                    // and average 0.0. When two days tie, the SQL gives no ordering rule between
                    // them.
                    String sql9 = "\n        SELECT DATE(t.createdAt / 1000, 'unixepoch', 'localtime') as date,\n               SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) as transactionCount,\n               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN t.totalAmount ELSE 0 END), 0.0) -\n               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END), 0.0) as totalSales,\n               CASE\n                   WHEN SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) > 0\n                   THEN (IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN t.totalAmount ELSE 0 END), 0.0) -\n                         IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END), 0.0)) /\n                         SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END)\n                   ELSE 0.0\n               END as avgTransactionValue\n        FROM transactions t\n        WHERE t.createdAt BETWEEN ? AND ?\n        GROUP BY DATE(t.createdAt / 1000, 'unixepoch', 'localtime')\n        ORDER BY totalSales DESC\n        LIMIT 1\n    ";
                    kk7 _stmt9 = _conn9.B(sql9);
                    DailySalesReport dailySalesReport = null;
                    try {
                        _stmt9.b(1, this.firstArg);
                        _stmt9.b(2, this.secondArg);
                        // With GROUP BY, an empty range yields no row at all, so this branch
                        // returns null rather than a zero-valued report.
                        if (_stmt9.z()) {
                            // The day is text in the YYYY-MM-DD form that SQL DATE returns.
                            String _tmpDate = _stmt9.getText(0);
                            int _tmpTransactionCount4 = (int) _stmt9.getLong(1);
                            double _tmpTotalSales = _stmt9.getDouble(2);
                            double _tmpAvgTransactionValue = _stmt9.getDouble(3);
                            dailySalesReport = new DailySalesReport(_tmpDate, _tmpTransactionCount4, _tmpTotalSales, _tmpAvgTransactionValue);
                        }
                        return dailySalesReport;
                    } finally {
                        _stmt9.close();
                    }
                case 9:
                    ek7 _conn10 = (ek7) _connectionUsed;
                    TransactionPaymentDao_Impl.Companion companion10 = TransactionPaymentDao_Impl.Companion;
                    // Lists every payment row of the transactions created in the range, grouped by
                    // transaction through the ordering and, within one transaction, in
                    // paymentOrder order, so split payments stay in the order recorded.
                    String sql10 = "\n        SELECT tp.* FROM transaction_payments tp\n        INNER JOIN transactions t ON tp.transactionId = t.id\n        WHERE t.createdAt BETWEEN ? AND ?\n        ORDER BY tp.transactionId, tp.paymentOrder\n    ";
                    kk7 _stmt10 = _conn10.B(sql10);
                    try {
                        _stmt10.b(1, this.firstArg);
                        _stmt10.b(2, this.secondArg);
                        // Column indexes are looked up by name since the query selects tp.*.
                        int _columnIndexOfId = d8a.c(_stmt10, "id");
                        int _columnIndexOfTransactionId = d8a.c(_stmt10, "transactionId");
                        int _columnIndexOfPaymentMethodId = d8a.c(_stmt10, "paymentMethodId");
                        int _columnIndexOfPaymentMethodName = d8a.c(_stmt10, "paymentMethodName");
                        int _columnIndexOfAmount = d8a.c(_stmt10, "amount");
                        int _columnIndexOfPaidAmount2 = d8a.c(_stmt10, "paidAmount");
                        int _columnIndexOfChangeAmount = d8a.c(_stmt10, "changeAmount");
                        int _columnIndexOfPaymentOrder = d8a.c(_stmt10, "paymentOrder");
                        int _columnIndexOfCreatedAt = d8a.c(_stmt10, "createdAt");
                        int _columnIndexOfUpdatedAt = d8a.c(_stmt10, "updatedAt");
                        ArrayList _result5 = new ArrayList();
                        while (_stmt10.z()) {
                            long _tmpId = _stmt10.getLong(_columnIndexOfId);
                            long _tmpTransactionId = _stmt10.getLong(_columnIndexOfTransactionId);
                            // paymentMethodId may be NULL and becomes null; the method name,
                            // amounts and order are read as always set.
                            Long _tmpPaymentMethodId = _stmt10.isNull(_columnIndexOfPaymentMethodId) ? null : Long.valueOf(_stmt10.getLong(_columnIndexOfPaymentMethodId));
                            String _tmpPaymentMethodName = _stmt10.getText(_columnIndexOfPaymentMethodName);
                            double _tmpAmount = _stmt10.getDouble(_columnIndexOfAmount);
                            double _tmpPaidAmount3 = _stmt10.getDouble(_columnIndexOfPaidAmount2);
                            double _tmpChangeAmount = _stmt10.getDouble(_columnIndexOfChangeAmount);
                            // paymentOrder is narrowed from the stored long to int.
                            int _tmpPaymentOrder = (int) _stmt10.getLong(_columnIndexOfPaymentOrder);
                            long _tmpCreatedAt = _stmt10.getLong(_columnIndexOfCreatedAt);
                            long _tmpUpdatedAt = _stmt10.getLong(_columnIndexOfUpdatedAt);
                            TransactionPayment _item5 = new TransactionPayment(_tmpId, _tmpTransactionId, _tmpPaymentMethodId, _tmpPaymentMethodName, _tmpAmount, _tmpPaidAmount3, _tmpChangeAmount, _tmpPaymentOrder, _tmpCreatedAt, _tmpUpdatedAt);
                            _result5.add(_item5);
                        }
                        return _result5;
                    } finally {
                        _stmt10.close();
                    }
                case 10:
                    ek7 _connection = (ek7) _connectionUsed;
                    UserDao_Impl.Companion companion11 = UserDao_Impl.Companion;
                    // Sets lastLoginAt of one user: firstArg is the timestamp written and
                    // secondArg is the id of the user row. If no user has that id, no row changes
                    // and this branch still returns normally.
                    String sql11 = "UPDATE users SET lastLoginAt = ? WHERE id = ?";
                    kk7 _stmt11 = _connection.B(sql11);
                    try {
                        _stmt11.b(1, this.firstArg);
                        _stmt11.b(2, this.secondArg);
                        // The return value of z is not used here; the update's effect is the only
                        // outcome, and m09.a is returned in place of a row result.
                        _stmt11.z();
                        return m09.a;
                    } finally {
                        _stmt11.close();
                    }
                case 11:
                    ek7 _connection2 = (ek7) _connectionUsed;
                    WorkOrderDao_Impl.Companion companion12 = WorkOrderDao_Impl.Companion;
                    // Marks one work order's reminder as dismissed and stamps updatedAt with
                    // firstArg; secondArg is the work order id. Once reminderDismissed is 1, the
                    // order no longer passes the reminderDismissed = 0 filter of case 12 and the
                    // default branch.
                    String sql12 = "UPDATE work_orders SET reminderDismissed = 1, updatedAt = ? WHERE id = ?";
                    kk7 _stmt12 = _connection2.B(sql12);
                    try {
                        _stmt12.b(1, this.firstArg);
                        _stmt12.b(2, this.secondArg);
                        _stmt12.z();
                        return m09.a;
                    } finally {
                        _stmt12.close();
                    }
                case 12:
                    // The service-due query runs in its own method; see loadServiceDueOrders for
                    // the selection rule.
                    return loadServiceDueOrders(_connectionUsed);
                default:
                    // Runs the same SQL and row mapping as loadServiceDueOrders, returning work
                    // orders due for service in the range, newest live order per vehicle or
                    // customer, in ascending nextServiceDate order.
                    ek7 _conn11 = (ek7) _connectionUsed;
                    WorkOrderDao_Impl.Companion companion13 = WorkOrderDao_Impl.Companion;
                    String sql13 = "\n        SELECT wo.* FROM work_orders wo\n        WHERE wo.nextServiceDate IS NOT NULL\n          AND wo.nextServiceDate BETWEEN ? AND ?\n          AND wo.reminderDismissed = 0\n          AND wo.status NOT IN ('CANCELLED', 'REFUNDED')\n          AND wo.createdAt = (\n              SELECT MAX(wo2.createdAt) FROM work_orders wo2\n              WHERE wo2.status NOT IN ('CANCELLED', 'REFUNDED')\n                AND COALESCE(wo2.vehicleId, -wo2.customerId, 0) =\n                    COALESCE(wo.vehicleId, -wo.customerId, 0)\n          )\n        ORDER BY wo.nextServiceDate ASC\n    ";
                    kk7 _stmt13 = _conn11.B(sql13);
                    try {
                        _stmt13.b(1, this.firstArg);
                        _stmt13.b(2, this.secondArg);
                        int _columnIndexOfId2 = d8a.c(_stmt13, "id");
                        int _columnIndexOfWoNumber2 = d8a.c(_stmt13, "woNumber");
                        int _columnIndexOfCustomerId2 = d8a.c(_stmt13, "customerId");
                        int _columnIndexOfCustomerName2 = d8a.c(_stmt13, "customerName");
                        int _columnIndexOfCustomerPhone2 = d8a.c(_stmt13, "customerPhone");
                        int _columnIndexOfVehicleId2 = d8a.c(_stmt13, "vehicleId");
                        int _columnIndexOfPlateNumber2 = d8a.c(_stmt13, "plateNumber");
                        int _columnIndexOfVehicleType2 = d8a.c(_stmt13, "vehicleType");
                        int _columnIndexOfVehicleBrand2 = d8a.c(_stmt13, "vehicleBrand");
                        int _columnIndexOfVehicleModel2 = d8a.c(_stmt13, "vehicleModel");
                        int _columnIndexOfVehicleYear2 = d8a.c(_stmt13, "vehicleYear");
                        int _columnIndexOfVehicleColor2 = d8a.c(_stmt13, "vehicleColor");
                        int _columnIndexOfKmIn2 = d8a.c(_stmt13, "kmIn");
                        int _columnIndexOfCustomerComplaint2 = d8a.c(_stmt13, "customerComplaint");
                        int _columnIndexOfDiagnosis2 = d8a.c(_stmt13, "diagnosis");
                        int _columnIndexOfServiceAdvisorEmployeeId2 = d8a.c(_stmt13, "serviceAdvisorEmployeeId");
                        int _columnIndexOfServiceAdvisorName2 = d8a.c(_stmt13, "serviceAdvisorName");
                        int _columnIndexOfEstimatedCompletionDate2 = d8a.c(_stmt13, "estimatedCompletionDate");
                        int _columnIndexOfActualCompletionDate2 = d8a.c(_stmt13, "actualCompletionDate");
                        int _columnIndexOfStatus2 = d8a.c(_stmt13, "status");
                        int _columnIndexOfIsEstimateApproved2 = d8a.c(_stmt13, "isEstimateApproved");
                        int _columnIndexOfApprovedAt2 = d8a.c(_stmt13, "approvedAt");
                        int _columnIndexOfApprovedBy2 = d8a.c(_stmt13, "approvedBy");
                        int _columnIndexOfSubtotalAmount2 = d8a.c(_stmt13, "subtotalAmount");
                        int _columnIndexOfDiscountAmount2 = d8a.c(_stmt13, "discountAmount");
                        int _columnIndexOfTaxAmount2 = d8a.c(_stmt13, "taxAmount");
                        int _columnIndexOfAdditionalFee2 = d8a.c(_stmt13, "additionalFee");
                        int _columnIndexOfTotalAmount2 = d8a.c(_stmt13, "totalAmount");
                        int _columnIndexOfDownPayment2 = d8a.c(_stmt13, "downPayment");
                        int _columnIndexOfDownPaymentMethodId2 = d8a.c(_stmt13, "downPaymentMethodId");
                        int _columnIndexOfDownPaymentMethodName2 = d8a.c(_stmt13, "downPaymentMethodName");
                        int _columnIndexOfDownPaymentPaidAt2 = d8a.c(_stmt13, "downPaymentPaidAt");
                        int _columnIndexOfPaidAmount4 = d8a.c(_stmt13, "paidAmount");
                        int _columnIndexOfRemainingAmount2 = d8a.c(_stmt13, "remainingAmount");
                        int _columnIndexOfPaymentStatus2 = d8a.c(_stmt13, "paymentStatus");
                        int _columnIndexOfTransactionId2 = d8a.c(_stmt13, "transactionId");
                        int _columnIndexOfShiftId2 = d8a.c(_stmt13, "shiftId");
                        int _columnIndexOfNotes2 = d8a.c(_stmt13, "notes");
                        int _columnIndexOfNextServiceDate2 = d8a.c(_stmt13, "nextServiceDate");
                        int _columnIndexOfNextServiceKm2 = d8a.c(_stmt13, "nextServiceKm");
                        int _columnIndexOfReminderDismissed2 = d8a.c(_stmt13, "reminderDismissed");
                        int _columnIndexOfCreatedAt2 = d8a.c(_stmt13, "createdAt");
                        int _columnIndexOfUpdatedAt2 = d8a.c(_stmt13, "updatedAt");
                        // Stays empty, not null, when no work order is due in the range.
                        ArrayList _result6 = new ArrayList();
                        while (_stmt13.z()) {
                            long _tmpId2 = _stmt13.getLong(_columnIndexOfId2);
                            String _tmpWoNumber2 = _stmt13.getText(_columnIndexOfWoNumber2);
                            Long _tmpCustomerId2 = _stmt13.isNull(_columnIndexOfCustomerId2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfCustomerId2));
                            String _tmpCustomerName2 = _stmt13.getText(_columnIndexOfCustomerName2);
                            String _tmpCustomerPhone2 = _stmt13.isNull(_columnIndexOfCustomerPhone2) ? null : _stmt13.getText(_columnIndexOfCustomerPhone2);
                            Long _tmpVehicleId2 = _stmt13.isNull(_columnIndexOfVehicleId2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfVehicleId2));
                            String _tmpPlateNumber2 = _stmt13.getText(_columnIndexOfPlateNumber2);
                            String _tmpVehicleType2 = _stmt13.getText(_columnIndexOfVehicleType2);
                            String _tmpVehicleBrand2 = _stmt13.isNull(_columnIndexOfVehicleBrand2) ? null : _stmt13.getText(_columnIndexOfVehicleBrand2);
                            String _tmpVehicleModel2 = _stmt13.isNull(_columnIndexOfVehicleModel2) ? null : _stmt13.getText(_columnIndexOfVehicleModel2);
                            Integer _tmpVehicleYear2 = _stmt13.isNull(_columnIndexOfVehicleYear2) ? null : Integer.valueOf((int) _stmt13.getLong(_columnIndexOfVehicleYear2));
                            String _tmpVehicleColor2 = _stmt13.isNull(_columnIndexOfVehicleColor2) ? null : _stmt13.getText(_columnIndexOfVehicleColor2);
                            Long _tmpKmIn2 = _stmt13.isNull(_columnIndexOfKmIn2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfKmIn2));
                            String _tmpCustomerComplaint2 = _stmt13.isNull(_columnIndexOfCustomerComplaint2) ? null : _stmt13.getText(_columnIndexOfCustomerComplaint2);
                            String _tmpDiagnosis2 = _stmt13.isNull(_columnIndexOfDiagnosis2) ? null : _stmt13.getText(_columnIndexOfDiagnosis2);
                            Long _tmpServiceAdvisorEmployeeId2 = _stmt13.isNull(_columnIndexOfServiceAdvisorEmployeeId2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfServiceAdvisorEmployeeId2));
                            String _tmpServiceAdvisorName2 = _stmt13.isNull(_columnIndexOfServiceAdvisorName2) ? null : _stmt13.getText(_columnIndexOfServiceAdvisorName2);
                            Long _tmpEstimatedCompletionDate2 = _stmt13.isNull(_columnIndexOfEstimatedCompletionDate2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfEstimatedCompletionDate2));
                            Long _tmpActualCompletionDate2 = _stmt13.isNull(_columnIndexOfActualCompletionDate2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfActualCompletionDate2));
                            String _tmpStatus2 = _stmt13.getText(_columnIndexOfStatus2);
                            boolean _tmpIsEstimateApproved2 = ((int) _stmt13.getLong(_columnIndexOfIsEstimateApproved2)) != 0;
                            Long _tmpApprovedAt2 = _stmt13.isNull(_columnIndexOfApprovedAt2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfApprovedAt2));
                            String _tmpApprovedBy2 = _stmt13.isNull(_columnIndexOfApprovedBy2) ? null : _stmt13.getText(_columnIndexOfApprovedBy2);
                            double _tmpSubtotalAmount2 = _stmt13.getDouble(_columnIndexOfSubtotalAmount2);
                            double _tmpDiscountAmount2 = _stmt13.getDouble(_columnIndexOfDiscountAmount2);
                            double _tmpTaxAmount2 = _stmt13.getDouble(_columnIndexOfTaxAmount2);
                            double _tmpAdditionalFee2 = _stmt13.getDouble(_columnIndexOfAdditionalFee2);
                            double _tmpTotalAmount2 = _stmt13.getDouble(_columnIndexOfTotalAmount2);
                            double _tmpDownPayment2 = _stmt13.getDouble(_columnIndexOfDownPayment2);
                            Long _tmpDownPaymentMethodId2 = _stmt13.isNull(_columnIndexOfDownPaymentMethodId2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfDownPaymentMethodId2));
                            String _tmpDownPaymentMethodName2 = _stmt13.isNull(_columnIndexOfDownPaymentMethodName2) ? null : _stmt13.getText(_columnIndexOfDownPaymentMethodName2);
                            Long _tmpDownPaymentPaidAt2 = _stmt13.isNull(_columnIndexOfDownPaymentPaidAt2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfDownPaymentPaidAt2));
                            double _tmpPaidAmount5 = _stmt13.getDouble(_columnIndexOfPaidAmount4);
                            double _tmpRemainingAmount2 = _stmt13.getDouble(_columnIndexOfRemainingAmount2);
                            String _tmpPaymentStatus2 = _stmt13.getText(_columnIndexOfPaymentStatus2);
                            Long _tmpTransactionId2 = _stmt13.isNull(_columnIndexOfTransactionId2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfTransactionId2));
                            Long _tmpShiftId2 = _stmt13.isNull(_columnIndexOfShiftId2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfShiftId2));
                            String _tmpNotes2 = _stmt13.isNull(_columnIndexOfNotes2) ? null : _stmt13.getText(_columnIndexOfNotes2);
                            Long _tmpNextServiceDate2 = _stmt13.isNull(_columnIndexOfNextServiceDate2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfNextServiceDate2));
                            Long _tmpNextServiceKm2 = _stmt13.isNull(_columnIndexOfNextServiceKm2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfNextServiceKm2));
                            boolean _tmpReminderDismissed2 = ((int) _stmt13.getLong(_columnIndexOfReminderDismissed2)) != 0;
                            long _tmpCreatedAt3 = _stmt13.getLong(_columnIndexOfCreatedAt2);
                            long _tmpUpdatedAt2 = _stmt13.getLong(_columnIndexOfUpdatedAt2);
                            WorkOrder _item6 = new WorkOrder(_tmpId2, _tmpWoNumber2, _tmpCustomerId2, _tmpCustomerName2, _tmpCustomerPhone2, _tmpVehicleId2, _tmpPlateNumber2, _tmpVehicleType2, _tmpVehicleBrand2, _tmpVehicleModel2, _tmpVehicleYear2, _tmpVehicleColor2, _tmpKmIn2, _tmpCustomerComplaint2, _tmpDiagnosis2, _tmpServiceAdvisorEmployeeId2, _tmpServiceAdvisorName2, _tmpEstimatedCompletionDate2, _tmpActualCompletionDate2, _tmpStatus2, _tmpIsEstimateApproved2, _tmpApprovedAt2, _tmpApprovedBy2, _tmpSubtotalAmount2, _tmpDiscountAmount2, _tmpTaxAmount2, _tmpAdditionalFee2, _tmpTotalAmount2, _tmpDownPayment2, _tmpDownPaymentMethodId2, _tmpDownPaymentMethodName2, _tmpDownPaymentPaidAt2, _tmpPaidAmount5, _tmpRemainingAmount2, _tmpPaymentStatus2, _tmpTransactionId2, _tmpShiftId2, _tmpNotes2, _tmpNextServiceDate2, _tmpNextServiceKm2, _tmpReminderDismissed2, _tmpCreatedAt3, _tmpUpdatedAt2);
                            _result6.add(_item6);
                        }
                        return _result6;
                    } finally {
                        _stmt13.close();
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the Exception declared by loadServiceDueOrders, leave p
            // unwrapped and with their original type even though p declares none. The throw
            // keyword only satisfies the compiler, since sneakyThrow always throws before
            // returning.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
