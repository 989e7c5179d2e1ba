/*
 * Turns a single int code into one of thirty small operations behind one call(Object) entry point.
 * Most codes run a fixed SQL statement on the SqlConnection passed in and map each row into
 * Customer, CustomerWithStats, CustomerDebt, ConsignmentSettlement or ConsignmentSettlementItem
 * objects, or into a single count, sum or maximum. A few codes instead configure a
 * NavOptionsBuilder, build a key from a record's id, or pick a SettlementSuccess out of a
 * SettlementState. The code is fixed in the constructor and read on every call, so each instance
 * always runs the same branch. The caller must pass the argument type that the chosen branch casts
 * to.
 */
package unnamed;

import id.selberel.bengkel.data.dao.ConsignmentSettlementDao_Impl;
import id.selberel.bengkel.data.dao.ConsignmentSettlementItemDao_Impl;
import id.selberel.bengkel.data.dao.CustomerDao_Impl;
import id.selberel.bengkel.data.dao.CustomerDebtDao_Impl;
import id.selberel.bengkel.data.dao.CustomerWithStats;
import id.selberel.bengkel.data.entity.ConsignmentSettlement;
import id.selberel.bengkel.data.entity.ConsignmentSettlementItem;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.CustomerDebt;
import id.selberel.bengkel.data.entity.PurchaseOrder;

import androidx.navigation.NavOptionsBuilder;

import java.util.ArrayList;

/**
 * Every branch reads its input only from the call argument and keeps no state between calls apart
 * from the final kind code. Two calls on one instance therefore run the same statement
 * independently, and each call opens and closes its own cursor.
 */
public final class DaoQueryCallable implements Callback {
    /**
     * Branch selector for call. Codes 0 to 28 each have their own branch, and every other value,
     * negative or above 28, runs the default document-number query.
     */
    public final int kind;

    /**
     * Any int is accepted here. A code that matches no case is not rejected at construction; it
     * simply selects the default branch when call runs.
     */
    public DaoQueryCallable(int i) {
        this.kind = i;
    }

    /**
     * Returns a new list with one CustomerWithStats per customer, including customers that have no
     * transactions, because of the LEFT JOIN. With an empty customers table the loop never runs
     * and an empty list is returned, not null.
     */
    private Object queryCustomerStats(SqlConnection _connection) throws Exception {
        CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
        // The customer columns omit totalPurchases and totalTransactions, so positions shift
        // against the plain customer query: lastTransactionDate is column 9 here, not 11. The
        // three calculated columns at 19 to 21 replace the stored totals. Only joined rows with a
        // real id and a type that is NULL or 'SALE' are counted. For example, transactions of 100
        // (SALE), 50 (NULL type) and 30 (any other type) give 150.0 in purchases and a count of 2.
        QueryCursor cursor = _connection.prepare("\n        SELECT\n            c.id, c.name, c.phone, c.email, c.address, c.companyName, c.taxNumber,\n            c.creditLimit, c.currentDebt, c.lastTransactionDate, c.isActive, c.notes,\n            c.createdAt, c.updatedAt, c.loyaltyPoints, c.totalPointsEarned, c.totalPointsRedeemed,\n            c.code, c.deviceId,\n            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.totalAmount ELSE 0 END), 0.0) as calculatedTotalPurchases,\n            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN 1 ELSE 0 END), 0) as calculatedTotalTransactions,\n            MAX(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.createdAt END) as calculatedLastTransactionDate\n        FROM customers c\n        LEFT JOIN transactions t ON t.customerId = c.id\n        GROUP BY c.id\n        ORDER BY c.name COLLATE NOCASE ASC\n    ");
        ArrayList<CustomerWithStats> list;
        try {
            list = new ArrayList<>();
            // step() advances one row per pass and returns false once the rows run out, so the
            // loop builds one object per grouped customer row.
            while (cursor.step()) {
                long customerId = cursor.getLong(0);
                String name = cursor.getText(1);
                // Nullable text columns are checked with isNull before they are read, so a SQL
                // NULL becomes a Java null. The name column at index 1 is read without that check
                // and is expected to hold a value.
                String phone = cursor.isNull(2) ? null : cursor.getText(2);
                String email = cursor.isNull(3) ? null : cursor.getText(3);
                String address = cursor.isNull(4) ? null : cursor.getText(4);
                String companyName = cursor.isNull(5) ? null : cursor.getText(5);
                String taxNumber = cursor.isNull(6) ? null : cursor.getText(6);
                double creditLimit = cursor.getDouble(7);
                double currentDebt = cursor.getDouble(8);
                // The stored lastTransactionDate is kept next to the calculated one at index 21,
                // so both values reach CustomerWithStats and can differ.
                Long lastTransactionDate = cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9));
                // isActive is stored as an integer, and any nonzero value maps to true.
                boolean isActive = ((int) cursor.getLong(10)) != 0;
                String notes = cursor.isNull(11) ? null : cursor.getText(11);
                long createdAt = cursor.getLong(12);
                long updatedAt = cursor.getLong(13);
                long loyaltyPoints = cursor.getLong(14);
                long totalPointsEarned = cursor.getLong(15);
                long totalPointsRedeemed = cursor.getLong(16);
                String code = cursor.isNull(17) ? null : cursor.getText(17);
                String deviceId = cursor.isNull(18) ? null : cursor.getText(18);
                // A customer with no matching transactions still yields one joined row in which
                // the CASE gives 0, so the SUM here is 0.0. COALESCE also covers a NULL sum.
                double calculatedTotalPurchases = cursor.getDouble(19);
                int calculatedTotalTransactions = (int) cursor.getLong(20);
                // MAX ignores the NULLs produced by the CASE for non-sale rows, so a customer with
                // no qualifying transaction gets null here, not 0.
                Long calculatedLastTransactionDate = cursor.isNull(21) ? null : Long.valueOf(cursor.getLong(21));
                // The constructor arguments follow the SELECT order, except that the three
                // calculated values come last. A column added to the query has to be read at its
                // new index and passed in the matching position.
                list.add(new CustomerWithStats(customerId, name, phone, email, address, companyName, taxNumber, creditLimit, currentDebt, lastTransactionDate, isActive, notes, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed, code, deviceId, calculatedTotalPurchases, calculatedTotalTransactions, calculatedLastTransactionDate));
            }
        } finally {
            // The cursor is closed in finally, so it is released even when a read or a constructor
            // throws partway through the rows.
            cursor.close();
        }
        // The list is built fresh on each call, so callers do not share it with one another.
        return list;
    }

    /**
     * Reads every customer, active or not, into Customer objects ordered by name without regard to
     * case. Case 24 calls this.
     */
    private Object queryAllCustomers(SqlConnection _connection) throws Exception {
        CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
        // The explicit column list fixes the positions read below (id at 0 through deviceId at
        // 20), independent of the table's physical column order. NOCASE folds ASCII letters only,
        // so "adi" sorts before "Budi".
        QueryCursor cursor = _connection.prepare("SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId` FROM customers ORDER BY name COLLATE NOCASE ASC");
        ArrayList<Customer> list;
        try {
            list = new ArrayList<>();
            while (cursor.step()) {
                long customerId = cursor.getLong(0);
                String name = cursor.getText(1);
                // deviceId starts as null and is replaced only when column 20 is non-null, which
                // has the same effect as the inline ternaries used for the other nullable columns.
                boolean phoneIsNull = cursor.isNull(2);
                String deviceId = null;
                String phone = phoneIsNull ? null : cursor.getText(2);
                String email = cursor.isNull(3) ? null : cursor.getText(3);
                String address = cursor.isNull(4) ? null : cursor.getText(4);
                String companyName = cursor.isNull(5) ? null : cursor.getText(5);
                String taxNumber = cursor.isNull(6) ? null : cursor.getText(6);
                double creditLimit = cursor.getDouble(7);
                double currentDebt = cursor.getDouble(8);
                double totalPurchases = cursor.getDouble(9);
                // totalTransactions is stored as an integer but is read as a long and narrowed to
                // int for the Customer constructor.
                int totalTransactions = (int) cursor.getLong(10);
                Long lastTransactionDate = cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11));
                boolean isActive = ((int) cursor.getLong(12)) != 0;
                String notes = cursor.isNull(13) ? null : cursor.getText(13);
                long createdAt = cursor.getLong(14);
                long updatedAt = cursor.getLong(15);
                long loyaltyPoints = cursor.getLong(16);
                long totalPointsEarned = cursor.getLong(17);
                long totalPointsRedeemed = cursor.getLong(18);
                String code = cursor.isNull(19) ? null : cursor.getText(19);
                // A NULL deviceId leaves the preset null in place.
                if (!cursor.isNull(20)) {
                    deviceId = cursor.getText(20);
                }
                list.add(new Customer(customerId, name, phone, email, address, companyName, taxNumber, creditLimit, currentDebt, totalPurchases, totalTransactions, lastTransactionDate, isActive, notes, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed, code, deviceId));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Uses the same statement and mapping as queryAllCustomers and returns an independent list.
     * Case 26 calls this.
     */
    private Object queryAllCustomersByName(SqlConnection _connection) throws Exception {
        CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
        // Uses the same column order as the query above, so the positional reads below line up
        // with it.
        QueryCursor cursor = _connection.prepare("SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId` FROM customers ORDER BY name COLLATE NOCASE ASC");
        ArrayList<Customer> list;
        try {
            list = new ArrayList<>();
            while (cursor.step()) {
                long customerId = cursor.getLong(0);
                String name = cursor.getText(1);
                boolean phoneIsNull = cursor.isNull(2);
                String deviceId = null;
                String phone = phoneIsNull ? null : cursor.getText(2);
                String email = cursor.isNull(3) ? null : cursor.getText(3);
                String address = cursor.isNull(4) ? null : cursor.getText(4);
                String companyName = cursor.isNull(5) ? null : cursor.getText(5);
                String taxNumber = cursor.isNull(6) ? null : cursor.getText(6);
                double creditLimit = cursor.getDouble(7);
                double currentDebt = cursor.getDouble(8);
                double totalPurchases = cursor.getDouble(9);
                int totalTransactions = (int) cursor.getLong(10);
                Long lastTransactionDate = cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11));
                boolean isActive = ((int) cursor.getLong(12)) != 0;
                String notes = cursor.isNull(13) ? null : cursor.getText(13);
                long createdAt = cursor.getLong(14);
                long updatedAt = cursor.getLong(15);
                long loyaltyPoints = cursor.getLong(16);
                long totalPointsEarned = cursor.getLong(17);
                long totalPointsRedeemed = cursor.getLong(18);
                String code = cursor.isNull(19) ? null : cursor.getText(19);
                if (!cursor.isNull(20)) {
                    deviceId = cursor.getText(20);
                }
                list.add(new Customer(customerId, name, phone, email, address, companyName, taxNumber, creditLimit, currentDebt, totalPurchases, totalTransactions, lastTransactionDate, isActive, notes, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed, code, deviceId));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Runs the same all-customers statistics query as queryCustomerStats, with the same mapping,
     * and returns its own list. Case 27 calls this.
     */
    private Object queryCustomerStatsByName(SqlConnection _connection) throws Exception {
        CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
        // There is no WHERE clause, so inactive customers are included. Case 20 is the variant
        // that keeps only rows with c.isActive = 1.
        QueryCursor cursor = _connection.prepare("\n        SELECT\n            c.id, c.name, c.phone, c.email, c.address, c.companyName, c.taxNumber,\n            c.creditLimit, c.currentDebt, c.lastTransactionDate, c.isActive, c.notes,\n            c.createdAt, c.updatedAt, c.loyaltyPoints, c.totalPointsEarned, c.totalPointsRedeemed,\n            c.code, c.deviceId,\n            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.totalAmount ELSE 0 END), 0.0) as calculatedTotalPurchases,\n            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN 1 ELSE 0 END), 0) as calculatedTotalTransactions,\n            MAX(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.createdAt END) as calculatedLastTransactionDate\n        FROM customers c\n        LEFT JOIN transactions t ON t.customerId = c.id\n        GROUP BY c.id\n        ORDER BY c.name COLLATE NOCASE ASC\n    ");
        ArrayList<CustomerWithStats> list;
        try {
            list = new ArrayList<>();
            while (cursor.step()) {
                long customerId = cursor.getLong(0);
                String name = cursor.getText(1);
                String phone = cursor.isNull(2) ? null : cursor.getText(2);
                String email = cursor.isNull(3) ? null : cursor.getText(3);
                String address = cursor.isNull(4) ? null : cursor.getText(4);
                String companyName = cursor.isNull(5) ? null : cursor.getText(5);
                String taxNumber = cursor.isNull(6) ? null : cursor.getText(6);
                double creditLimit = cursor.getDouble(7);
                double currentDebt = cursor.getDouble(8);
                Long lastTransactionDate = cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9));
                boolean isActive = ((int) cursor.getLong(10)) != 0;
                String notes = cursor.isNull(11) ? null : cursor.getText(11);
                long createdAt = cursor.getLong(12);
                long updatedAt = cursor.getLong(13);
                long loyaltyPoints = cursor.getLong(14);
                long totalPointsEarned = cursor.getLong(15);
                long totalPointsRedeemed = cursor.getLong(16);
                String code = cursor.isNull(17) ? null : cursor.getText(17);
                String deviceId = cursor.isNull(18) ? null : cursor.getText(18);
                double calculatedTotalPurchases = cursor.getDouble(19);
                int calculatedTotalTransactions = (int) cursor.getLong(20);
                Long calculatedLastTransactionDate = cursor.isNull(21) ? null : Long.valueOf(cursor.getLong(21));
                list.add(new CustomerWithStats(customerId, name, phone, email, address, companyName, taxNumber, creditLimit, currentDebt, lastTransactionDate, isActive, notes, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed, code, deviceId, calculatedTotalPurchases, calculatedTotalTransactions, calculatedLastTransactionDate));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Maps every row of customer_debts into a CustomerDebt, newest first by createdAt. An empty
     * table gives an empty list. Case 28 calls this.
     */
    private Object queryAllCustomerDebts(SqlConnection _connection) throws Exception {
        CustomerDebtDao_Impl.Companion companion = CustomerDebtDao_Impl.Companion;
        // The column positions read below run from id at 0 to documentNumber at 13 and must stay
        // in step with this SELECT list.
        QueryCursor cursor = _connection.prepare("SELECT `customer_debts`.`id` AS `id`, `customer_debts`.`customerId` AS `customerId`, `customer_debts`.`transactionId` AS `transactionId`, `customer_debts`.`debtAmount` AS `debtAmount`, `customer_debts`.`paidAmount` AS `paidAmount`, `customer_debts`.`remainingAmount` AS `remainingAmount`, `customer_debts`.`dueDate` AS `dueDate`, `customer_debts`.`isPaid` AS `isPaid`, `customer_debts`.`paidAt` AS `paidAt`, `customer_debts`.`notes` AS `notes`, `customer_debts`.`createdAt` AS `createdAt`, `customer_debts`.`updatedAt` AS `updatedAt`, `customer_debts`.`deviceId` AS `deviceId`, `customer_debts`.`documentNumber` AS `documentNumber` FROM customer_debts ORDER BY createdAt DESC");
        ArrayList<CustomerDebt> list;
        try {
            list = new ArrayList<>();
            while (cursor.step()) {
                long debtId = cursor.getLong(0);
                long customerId = cursor.getLong(1);
                // transactionId is nullable and becomes a boxed Long, so a debt with no
                // transaction carries null rather than 0.
                boolean transactionIdIsNull = cursor.isNull(2);
                String documentNumber = null;
                Long transactionId = transactionIdIsNull ? null : Long.valueOf(cursor.getLong(2));
                double debtAmount = cursor.getDouble(3);
                double paidAmount = cursor.getDouble(4);
                double remainingAmount = cursor.getDouble(5);
                Long dueDate = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
                // isPaid is an integer flag, and nonzero means paid. No check ties it to
                // remainingAmount, which is read independently from column 5.
                boolean isPaid = ((int) cursor.getLong(7)) != 0;
                Long paidAt = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                String notes = cursor.isNull(9) ? null : cursor.getText(9);
                long createdAt = cursor.getLong(10);
                long updatedAt = cursor.getLong(11);
                String deviceId = cursor.isNull(12) ? null : cursor.getText(12);
                // documentNumber starts as null and is set only when column 13 holds a value.
                if (!cursor.isNull(13)) {
                    documentNumber = cursor.getText(13);
                }
                list.add(new CustomerDebt(debtId, customerId, transactionId, debtAmount, paidAmount, remainingAmount, dueDate, isPaid, paidAt, notes, createdAt, updatedAt, deviceId, documentNumber));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Switches on kind, casts obj to the type that branch expects, and returns that branch's
     * value. A branch that writes or configures something returns UnitValue.INSTANCE. A wrong
     * argument type throws ClassCastException from the cast.
     */
    @Override
    public final Object call(Object obj) {
        try {
            // Shared default for the two counting branches (13 and 25), which return it unchanged,
            // boxed as 0, when the cursor yields no row.
            int count = 0;
            // Shared starting value for the branches that return a nullable scalar. It stays null
            // unless a row with a non-null first column is read, and case 11 returns it as its
            // null result.
            Object result = null;
            // The single value returned by branches that only have an effect, such as a DELETE or
            // the navigation setup. It is also returned from the popUpTo lambda.
            kotlin.Unit unitValue = UnitValue.INSTANCE;
            // Each case returns directly, so none of them fall through. Cases 23, 24 and 26 to 28
            // delegate to the private helpers above.
            switch (this.kind) {
                case 0: {
                    // Kind 0 expects the receiver of a navigation options block and returns Unit
                    // once popUpTo is configured.
                    NavOptionsBuilder _this = (NavOptionsBuilder) obj;
                    // popUpTo(0) { inclusive = true; saveState = false }
                    _this.popUpTo(0, popUpTo -> {
                        // inclusive set to true pops the target destination as well as everything
                        // above it on the back stack.
                        popUpTo.setInclusive(true);
                        // saveState set to false means the popped entries' state is not kept for a
                        // later restore.
                        popUpTo.setSaveState(false);
                        return unitValue;
                    });
                    return unitValue;
                }
                case 1: {
                    // Kind 1 expects a PurchaseOrder and returns its id boxed as a Long.
                    PurchaseOrder order = (PurchaseOrder) obj;
                    // The list item key: the order's id.
                    return Long.valueOf(order.getId());
                }
                case 2: {
                    // Kind 2 expects a KeyedRecord and reads the id of the record it holds.
                    KeyedRecord inspection = (KeyedRecord) obj;
                    // The returned value is whatever Checks.prefixed builds from the record id and
                    // the "ret_" prefix. Cases 6 and 9 use the same helper with other prefixes.
                    return Checks.prefixed(inspection.record.getId(), "ret_");
                }
                case 3: {
                    // Kind 3 returns all consignment settlements as a list ordered by id
                    // ascending. Kind 5 is the same query ordered by createdAt descending.
                    SqlConnection _connection = (SqlConnection) obj;
                    ConsignmentSettlementDao_Impl.Companion companion = ConsignmentSettlementDao_Impl.Companion;
                    // The SELECT list fixes the 17 positions read below, from id at 0 to updatedAt
                    // at 16, with updatedAt last in the query even though it follows deviceId.
                    QueryCursor cursor = _connection.prepare("SELECT `consignment_settlements`.`id` AS `id`, `consignment_settlements`.`settlementNumber` AS `settlementNumber`, `consignment_settlements`.`supplierId` AS `supplierId`, `consignment_settlements`.`purchaseOrderId` AS `purchaseOrderId`, `consignment_settlements`.`totalReceived` AS `totalReceived`, `consignment_settlements`.`totalSold` AS `totalSold`, `consignment_settlements`.`totalSoldAmount` AS `totalSoldAmount`, `consignment_settlements`.`totalReturned` AS `totalReturned`, `consignment_settlements`.`totalReturnedAmount` AS `totalReturnedAmount`, `consignment_settlements`.`totalRemaining` AS `totalRemaining`, `consignment_settlements`.`netPayableAmount` AS `netPayableAmount`, `consignment_settlements`.`status` AS `status`, `consignment_settlements`.`notes` AS `notes`, `consignment_settlements`.`createdAt` AS `createdAt`, `consignment_settlements`.`completedAt` AS `completedAt`, `consignment_settlements`.`deviceId` AS `deviceId`, `consignment_settlements`.`updatedAt` AS `updatedAt` FROM consignment_settlements ORDER BY id ASC");
                    ArrayList<ConsignmentSettlement> list;
                    try {
                        list = new ArrayList<>();
                        while (cursor.step()) {
                            // supplierId and purchaseOrderId are read as primitive longs with no
                            // null check, so these columns are expected to always hold values.
                            long settlementId = cursor.getLong(0);
                            String settlementNumber = cursor.getText(1);
                            long supplierId = cursor.getLong(2);
                            long purchaseOrderId = cursor.getLong(3);
                            double totalReceived = cursor.getDouble(4);
                            double totalSold = cursor.getDouble(5);
                            double totalSoldAmount = cursor.getDouble(6);
                            double totalReturned = cursor.getDouble(7);
                            double totalReturnedAmount = cursor.getDouble(8);
                            double totalRemaining = cursor.getDouble(9);
                            double netPayableAmount = cursor.getDouble(10);
                            // status is plain text read without a null check. No parsing or
                            // validation of its value happens here.
                            String status = cursor.getText(11);
                            String notes = cursor.isNull(12) ? null : cursor.getText(12);
                            long createdAt = cursor.getLong(13);
                            // completedAt is nullable, so a settlement without a completion time
                            // gets null rather than 0.
                            Long completedAt = cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14));
                            String deviceId = cursor.isNull(15) ? null : cursor.getText(15);
                            long updatedAt = cursor.getLong(16);
                            // The constructor arguments are in the same order as the SELECT
                            // columns.
                            list.add(new ConsignmentSettlement(settlementId, settlementNumber, supplierId, purchaseOrderId, totalReceived, totalSold, totalSoldAmount, totalReturned, totalReturnedAmount, totalRemaining, netPayableAmount, status, notes, createdAt, completedAt, deviceId, updatedAt));
                        }
                    } finally {
                        cursor.close();
                    }
                    // An empty table yields an empty list. The cursor has already been closed in
                    // finally before this return.
                    return list;
                }
                case 4: {
                    SqlConnection _connection = (SqlConnection) obj;
                    ConsignmentSettlementDao_Impl.Companion companion = ConsignmentSettlementDao_Impl.Companion;
                    // Kind 4 removes every consignment settlement row. There is no WHERE clause
                    // and no count of deleted rows is returned.
                    QueryCursor cursor = _connection.prepare("DELETE FROM consignment_settlements");
                    try {
                        // A single step() runs the DELETE, because the statement produces no rows
                        // to iterate.
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return unitValue;
                }
                case 5: {
                    SqlConnection _connection = (SqlConnection) obj;
                    ConsignmentSettlementDao_Impl.Companion companion = ConsignmentSettlementDao_Impl.Companion;
                    // Kind 5 reads the same columns as kind 3 but puts the newest createdAt first.
                    // The mapping below is identical, so changes to one branch need the same
                    // change in the other.
                    QueryCursor cursor = _connection.prepare("SELECT `consignment_settlements`.`id` AS `id`, `consignment_settlements`.`settlementNumber` AS `settlementNumber`, `consignment_settlements`.`supplierId` AS `supplierId`, `consignment_settlements`.`purchaseOrderId` AS `purchaseOrderId`, `consignment_settlements`.`totalReceived` AS `totalReceived`, `consignment_settlements`.`totalSold` AS `totalSold`, `consignment_settlements`.`totalSoldAmount` AS `totalSoldAmount`, `consignment_settlements`.`totalReturned` AS `totalReturned`, `consignment_settlements`.`totalReturnedAmount` AS `totalReturnedAmount`, `consignment_settlements`.`totalRemaining` AS `totalRemaining`, `consignment_settlements`.`netPayableAmount` AS `netPayableAmount`, `consignment_settlements`.`status` AS `status`, `consignment_settlements`.`notes` AS `notes`, `consignment_settlements`.`createdAt` AS `createdAt`, `consignment_settlements`.`completedAt` AS `completedAt`, `consignment_settlements`.`deviceId` AS `deviceId`, `consignment_settlements`.`updatedAt` AS `updatedAt` FROM consignment_settlements ORDER BY createdAt DESC");
                    ArrayList<ConsignmentSettlement> list;
                    try {
                        list = new ArrayList<>();
                        while (cursor.step()) {
                            long settlementId = cursor.getLong(0);
                            String settlementNumber = cursor.getText(1);
                            long supplierId = cursor.getLong(2);
                            long purchaseOrderId = cursor.getLong(3);
                            double totalReceived = cursor.getDouble(4);
                            double totalSold = cursor.getDouble(5);
                            double totalSoldAmount = cursor.getDouble(6);
                            double totalReturned = cursor.getDouble(7);
                            double totalReturnedAmount = cursor.getDouble(8);
                            double totalRemaining = cursor.getDouble(9);
                            double netPayableAmount = cursor.getDouble(10);
                            String status = cursor.getText(11);
                            String notes = cursor.isNull(12) ? null : cursor.getText(12);
                            long createdAt = cursor.getLong(13);
                            Long completedAt = cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14));
                            String deviceId = cursor.isNull(15) ? null : cursor.getText(15);
                            long updatedAt = cursor.getLong(16);
                            list.add(new ConsignmentSettlement(settlementId, settlementNumber, supplierId, purchaseOrderId, totalReceived, totalSold, totalSoldAmount, totalReturned, totalReturnedAmount, totalRemaining, netPayableAmount, status, notes, createdAt, completedAt, deviceId, updatedAt));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
                case 6: {
                    // Kind 6 expects a ConsignmentSettlementItem directly, unlike kinds 2 and 9,
                    // which unwrap a KeyedRecord.
                    ConsignmentSettlementItem item = (ConsignmentSettlementItem) obj;
                    // The key comes from Checks.prefixed with the item id and the "stl_item_"
                    // prefix.
                    return Checks.prefixed(item.getId(), "stl_item_");
                }
                case 7: {
                    // Kind 7 returns every consignment settlement item ordered by id ascending,
                    // with no filter by settlementId.
                    SqlConnection _connection = (SqlConnection) obj;
                    ConsignmentSettlementItemDao_Impl.Companion companion = ConsignmentSettlementItemDao_Impl.Companion;
                    // The positions read below run from id at 0 to updatedAt at 15 and depend on
                    // this SELECT order.
                    QueryCursor cursor = _connection.prepare("SELECT `consignment_settlement_items`.`id` AS `id`, `consignment_settlement_items`.`settlementId` AS `settlementId`, `consignment_settlement_items`.`goodsReceivingItemId` AS `goodsReceivingItemId`, `consignment_settlement_items`.`productId` AS `productId`, `consignment_settlement_items`.`productName` AS `productName`, `consignment_settlement_items`.`variantId` AS `variantId`, `consignment_settlement_items`.`variantName` AS `variantName`, `consignment_settlement_items`.`batchId` AS `batchId`, `consignment_settlement_items`.`quantityReceived` AS `quantityReceived`, `consignment_settlement_items`.`quantitySold` AS `quantitySold`, `consignment_settlement_items`.`quantityReturned` AS `quantityReturned`, `consignment_settlement_items`.`quantityRemaining` AS `quantityRemaining`, `consignment_settlement_items`.`unitPrice` AS `unitPrice`, `consignment_settlement_items`.`soldAmount` AS `soldAmount`, `consignment_settlement_items`.`returnedAmount` AS `returnedAmount`, `consignment_settlement_items`.`updatedAt` AS `updatedAt` FROM consignment_settlement_items ORDER BY id ASC");
                    ArrayList<ConsignmentSettlementItem> list;
                    try {
                        list = new ArrayList<>();
                        while (cursor.step()) {
                            long itemId = cursor.getLong(0);
                            long settlementId = cursor.getLong(1);
                            long goodsReceivingItemId = cursor.getLong(2);
                            long productId = cursor.getLong(3);
                            String productName = cursor.getText(4);
                            // variantId and batchId are nullable foreign values and become boxed
                            // Longs. variantName is nullable text.
                            Long variantId = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
                            String variantName = cursor.isNull(6) ? null : cursor.getText(6);
                            Long batchId = cursor.isNull(7) ? null : Long.valueOf(cursor.getLong(7));
                            // Quantities are read as doubles, so fractional amounts are carried
                            // through as stored.
                            double quantityReceived = cursor.getDouble(8);
                            double quantitySold = cursor.getDouble(9);
                            double quantityReturned = cursor.getDouble(10);
                            double quantityRemaining = cursor.getDouble(11);
                            double unitPrice = cursor.getDouble(12);
                            double soldAmount = cursor.getDouble(13);
                            double returnedAmount = cursor.getDouble(14);
                            // No relation between the quantities and amounts, such as sold times
                            // unitPrice, is checked or recomputed here. Each value is taken as
                            // stored.
                            long updatedAt = cursor.getLong(15);
                            list.add(new ConsignmentSettlementItem(itemId, settlementId, goodsReceivingItemId, productId, productName, variantId, variantName, batchId, quantityReceived, quantitySold, quantityReturned, quantityRemaining, unitPrice, soldAmount, returnedAmount, updatedAt));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
                case 8: {
                    SqlConnection _connection = (SqlConnection) obj;
                    ConsignmentSettlementItemDao_Impl.Companion companion = ConsignmentSettlementItemDao_Impl.Companion;
                    // Kind 8 deletes every settlement item row. One step() runs it and Unit is
                    // returned.
                    QueryCursor cursor = _connection.prepare("DELETE FROM consignment_settlement_items");
                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return unitValue;
                }
                case 9: {
                    // Kind 9 builds a key from the wrapped record's id with the "item_" prefix.
                    KeyedRecord settlement = (KeyedRecord) obj;
                    return Checks.prefixed(settlement.record.getId(), "item_");
                }
                case 10: {
                    Object _this = obj;
                    // The receiver (a scope whose type the code does not show) is not used. This
                    // case only returns UnitValue.INSTANCE.
                    return unitValue;
                }
                // Kind 11 narrows a SettlementState to a SettlementSuccess.
                case 11: {
                    SettlementState outcome = (SettlementState) obj;
                    // Anything that is not a SettlementSuccess, including a null argument, maps to
                    // null.
                    return outcome instanceof SettlementSuccess ? (SettlementSuccess) outcome : result;
                }
                case 12: {
                    String message = (String) obj;
                    return unitValue;
                }
                case 13: {
                    SqlConnection _connection = (SqlConnection) obj;
                    CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
                    // Kind 13 counts active customers and returns a boxed int.
                    QueryCursor cursor = _connection.prepare("SELECT COUNT(*) FROM customers WHERE isActive = 1");
                    try {
                        // COUNT(*) with no GROUP BY always produces exactly one row. The if keeps
                        // count at its default of 0 should step() report none.
                        if (cursor.step()) {
                            count = (int) cursor.getLong(0);
                        }
                    } finally {
                        cursor.close();
                    }
                    // Kind 21 runs the same statement but builds its Integer through the nullable
                    // result variable.
                    return Integer.valueOf(count);
                }
                case 14: {
                    SqlConnection _connection = (SqlConnection) obj;
                    CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
                    // Kind 14 returns the largest non-null customer code as a String, or null when
                    // no customer has a code. The codes are compared as SQLite text, character by
                    // character, so "C010" ranks above "C009" only because both have the same
                    // width.
                    QueryCursor cursor = _connection.prepare("SELECT MAX(code) FROM customers WHERE code IS NOT NULL");
                    try {
                        if (cursor.step()) {
                            if (!cursor.isNull(0)) {
                                // MAX over an empty set still returns one row whose value is NULL,
                                // so this isNull check is what leaves result as null.
                                result = cursor.getText(0);
                            }
                        }
                        // The return value is computed before finally runs, so the cursor closes
                        // after the value has been taken and the returned String is unaffected.
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 15: {
                    SqlConnection _connection = (SqlConnection) obj;
                    CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
                    // Kind 15 deletes every customer row.
                    QueryCursor cursor = _connection.prepare("DELETE FROM customers");
                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return unitValue;
                }
                case 16: {
                    SqlConnection _connection = (SqlConnection) obj;
                    CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
                    // Kind 16 lists active customers with a positive currentDebt, largest debt
                    // first. A debt of exactly 0 or a negative debt is excluded by the WHERE
                    // clause.
                    QueryCursor cursor = _connection.prepare("SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId` FROM customers WHERE currentDebt > 0 AND isActive = 1 ORDER BY currentDebt DESC");
                    ArrayList<Customer> list;
                    try {
                        list = new ArrayList<>();
                        while (cursor.step()) {
                            long customerId = cursor.getLong(0);
                            String name = cursor.getText(1);
                            // The positions match the plain customer column list: totalPurchases
                            // at 9, totalTransactions at 10 and deviceId at 20.
                            String phone = cursor.isNull(2) ? null : cursor.getText(2);
                            String email = cursor.isNull(3) ? null : cursor.getText(3);
                            String address = cursor.isNull(4) ? null : cursor.getText(4);
                            String companyName = cursor.isNull(5) ? null : cursor.getText(5);
                            String taxNumber = cursor.isNull(6) ? null : cursor.getText(6);
                            double creditLimit = cursor.getDouble(7);
                            double currentDebt = cursor.getDouble(8);
                            double totalPurchases = cursor.getDouble(9);
                            int totalTransactions = (int) cursor.getLong(10);
                            Long lastTransactionDate = cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11));
                            boolean isActive = ((int) cursor.getLong(12)) != 0;
                            String notes = cursor.isNull(13) ? null : cursor.getText(13);
                            long createdAt = cursor.getLong(14);
                            long updatedAt = cursor.getLong(15);
                            long loyaltyPoints = cursor.getLong(16);
                            long totalPointsEarned = cursor.getLong(17);
                            long totalPointsRedeemed = cursor.getLong(18);
                            String code = cursor.isNull(19) ? null : cursor.getText(19);
                            String deviceId = cursor.isNull(20) ? null : cursor.getText(20);
                            list.add(new Customer(customerId, name, phone, email, address, companyName, taxNumber, creditLimit, currentDebt, totalPurchases, totalTransactions, lastTransactionDate, isActive, notes, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed, code, deviceId));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
                case 17: {
                    // Kind 17 returns the total currentDebt of active customers as a Double.
                    SqlConnection _connection = (SqlConnection) obj;
                    CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
                    // SUM over no rows is NULL, and COALESCE turns it into 0. For active debts of
                    // 250.0 and 100.5 the result is 350.5, and with no active customers it is 0.
                    QueryCursor cursor = _connection.prepare("SELECT COALESCE(SUM(currentDebt), 0) FROM customers WHERE isActive = 1");
                    try {
                        if (cursor.step()) {
                            if (!cursor.isNull(0)) {
                                // Because of the COALESCE the column is not NULL here, so a Double
                                // is always set once a row is read.
                                result = Double.valueOf(cursor.getDouble(0));
                            }
                        }
                        // The cast to Double only narrows the static type. result is either null
                        // or the Double set above.
                        return (Double) result;
                    } finally {
                        cursor.close();
                    }
                }
                case 18: {
                    // Kind 18 lists only active customers, ordered by name without regard to case,
                    // using the same column positions as the all-customers query.
                    SqlConnection _connection = (SqlConnection) obj;
                    CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
                    QueryCursor cursor = _connection.prepare("SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId` FROM customers WHERE isActive = 1 ORDER BY name COLLATE NOCASE ASC");
                    ArrayList<Customer> list;
                    try {
                        list = new ArrayList<>();
                        while (cursor.step()) {
                            long customerId = cursor.getLong(0);
                            String name = cursor.getText(1);
                            String phone = cursor.isNull(2) ? null : cursor.getText(2);
                            String email = cursor.isNull(3) ? null : cursor.getText(3);
                            String address = cursor.isNull(4) ? null : cursor.getText(4);
                            String companyName = cursor.isNull(5) ? null : cursor.getText(5);
                            String taxNumber = cursor.isNull(6) ? null : cursor.getText(6);
                            double creditLimit = cursor.getDouble(7);
                            double currentDebt = cursor.getDouble(8);
                            double totalPurchases = cursor.getDouble(9);
                            int totalTransactions = (int) cursor.getLong(10);
                            Long lastTransactionDate = cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11));
                            boolean isActive = ((int) cursor.getLong(12)) != 0;
                            String notes = cursor.isNull(13) ? null : cursor.getText(13);
                            long createdAt = cursor.getLong(14);
                            long updatedAt = cursor.getLong(15);
                            long loyaltyPoints = cursor.getLong(16);
                            long totalPointsEarned = cursor.getLong(17);
                            long totalPointsRedeemed = cursor.getLong(18);
                            String code = cursor.isNull(19) ? null : cursor.getText(19);
                            String deviceId = cursor.isNull(20) ? null : cursor.getText(20);
                            list.add(new Customer(customerId, name, phone, email, address, companyName, taxNumber, creditLimit, currentDebt, totalPurchases, totalTransactions, lastTransactionDate, isActive, notes, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed, code, deviceId));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
                case 19: {
                    SqlConnection _connection = (SqlConnection) obj;
                    CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
                    // Kind 19 counts active customers with a positive debt and returns the count
                    // as an Integer.
                    QueryCursor cursor = _connection.prepare("SELECT COUNT(*) FROM customers WHERE currentDebt > 0 AND isActive = 1");
                    try {
                        if (cursor.step()) {
                            if (!cursor.isNull(0)) {
                                result = Integer.valueOf((int) cursor.getLong(0));
                            }
                        }
                        // COUNT never yields NULL, so the isNull branch above always sets result
                        // whenever a row is returned.
                        return (Integer) result;
                    } finally {
                        cursor.close();
                    }
                }
                case 20: {
                    // Kind 20 is the statistics query limited to rows where c.isActive = 1.
                    SqlConnection _connection = (SqlConnection) obj;
                    CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
                    // The WHERE clause is applied before the GROUP BY, so inactive customers never
                    // reach the aggregates. The aggregate and column positions are the same as in
                    // queryCustomerStats.
                    QueryCursor cursor = _connection.prepare("\n        SELECT\n            c.id, c.name, c.phone, c.email, c.address, c.companyName, c.taxNumber,\n            c.creditLimit, c.currentDebt, c.lastTransactionDate, c.isActive, c.notes,\n            c.createdAt, c.updatedAt, c.loyaltyPoints, c.totalPointsEarned, c.totalPointsRedeemed,\n            c.code, c.deviceId,\n            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.totalAmount ELSE 0 END), 0.0) as calculatedTotalPurchases,\n            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN 1 ELSE 0 END), 0) as calculatedTotalTransactions,\n            MAX(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.createdAt END) as calculatedLastTransactionDate\n        FROM customers c\n        LEFT JOIN transactions t ON t.customerId = c.id\n        WHERE c.isActive = 1\n        GROUP BY c.id\n        ORDER BY c.name COLLATE NOCASE ASC\n    ");
                    ArrayList<CustomerWithStats> list;
                    try {
                        list = new ArrayList<>();
                        while (cursor.step()) {
                            long customerId = cursor.getLong(0);
                            String name = cursor.getText(1);
                            String phone = cursor.isNull(2) ? null : cursor.getText(2);
                            String email = cursor.isNull(3) ? null : cursor.getText(3);
                            String address = cursor.isNull(4) ? null : cursor.getText(4);
                            String companyName = cursor.isNull(5) ? null : cursor.getText(5);
                            String taxNumber = cursor.isNull(6) ? null : cursor.getText(6);
                            double creditLimit = cursor.getDouble(7);
                            double currentDebt = cursor.getDouble(8);
                            Long lastTransactionDate = cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9));
                            boolean isActive = ((int) cursor.getLong(10)) != 0;
                            String notes = cursor.isNull(11) ? null : cursor.getText(11);
                            long createdAt = cursor.getLong(12);
                            long updatedAt = cursor.getLong(13);
                            long loyaltyPoints = cursor.getLong(14);
                            long totalPointsEarned = cursor.getLong(15);
                            long totalPointsRedeemed = cursor.getLong(16);
                            String code = cursor.isNull(17) ? null : cursor.getText(17);
                            String deviceId = cursor.isNull(18) ? null : cursor.getText(18);
                            // Columns 19 to 21 are the calculated totals: a sum that defaults to
                            // 0.0, a count that defaults to 0, and a nullable latest sale
                            // timestamp.
                            double calculatedTotalPurchases = cursor.getDouble(19);
                            int calculatedTotalTransactions = (int) cursor.getLong(20);
                            Long calculatedLastTransactionDate = cursor.isNull(21) ? null : Long.valueOf(cursor.getLong(21));
                            list.add(new CustomerWithStats(customerId, name, phone, email, address, companyName, taxNumber, creditLimit, currentDebt, lastTransactionDate, isActive, notes, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed, code, deviceId, calculatedTotalPurchases, calculatedTotalTransactions, calculatedLastTransactionDate));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
                case 21: {
                    SqlConnection _connection = (SqlConnection) obj;
                    CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
                    // Kind 21 counts active customers, the same count as kind 13, but returns it
                    // through the nullable result path.
                    QueryCursor cursor = _connection.prepare("SELECT COUNT(*) FROM customers WHERE isActive = 1");
                    try {
                        if (cursor.step()) {
                            if (!cursor.isNull(0)) {
                                result = Integer.valueOf((int) cursor.getLong(0));
                            }
                        }
                        return (Integer) result;
                    } finally {
                        cursor.close();
                    }
                }
                case 22: {
                    // Kind 22 returns up to ten active customers with the highest stored
                    // totalPurchases.
                    SqlConnection _connection = (SqlConnection) obj;
                    CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
                    // SELECT * leaves the column order to the table definition, so the indices are
                    // looked up by name below instead of being fixed positions.
                    QueryCursor cursor = _connection.prepare("SELECT * FROM customers WHERE isActive = 1 ORDER BY totalPurchases DESC LIMIT ?");
                    ArrayList<Customer> list;
                    try {
                        // the LIMIT placeholder is bound to a fixed top-10
                        cursor.bindLong(1, 10L);
                        // The name lookups happen once, before the row loop, and each row then
                        // reuses the same indices.
                        int idIndex = CursorColumns.columnIndex(cursor, "id");
                        int nameIndex = CursorColumns.columnIndex(cursor, "name");
                        int phoneIndex = CursorColumns.columnIndex(cursor, "phone");
                        int emailIndex = CursorColumns.columnIndex(cursor, "email");
                        int addressIndex = CursorColumns.columnIndex(cursor, "address");
                        int companyNameIndex = CursorColumns.columnIndex(cursor, "companyName");
                        int taxNumberIndex = CursorColumns.columnIndex(cursor, "taxNumber");
                        int creditLimitIndex = CursorColumns.columnIndex(cursor, "creditLimit");
                        int currentDebtIndex = CursorColumns.columnIndex(cursor, "currentDebt");
                        int totalPurchasesIndex = CursorColumns.columnIndex(cursor, "totalPurchases");
                        int totalTransactionsIndex = CursorColumns.columnIndex(cursor, "totalTransactions");
                        int lastTransactionDateIndex = CursorColumns.columnIndex(cursor, "lastTransactionDate");
                        int isActiveIndex = CursorColumns.columnIndex(cursor, "isActive");
                        int notesIndex = CursorColumns.columnIndex(cursor, "notes");
                        int createdAtIndex = CursorColumns.columnIndex(cursor, "createdAt");
                        int updatedAtIndex = CursorColumns.columnIndex(cursor, "updatedAt");
                        int loyaltyPointsIndex = CursorColumns.columnIndex(cursor, "loyaltyPoints");
                        int totalPointsEarnedIndex = CursorColumns.columnIndex(cursor, "totalPointsEarned");
                        int totalPointsRedeemedIndex = CursorColumns.columnIndex(cursor, "totalPointsRedeemed");
                        int codeIndex = CursorColumns.columnIndex(cursor, "code");
                        int deviceIdIndex = CursorColumns.columnIndex(cursor, "deviceId");
                        list = new ArrayList<>();
                        // The parameter is bound before the first step(), which is when the
                        // statement runs with LIMIT 10. A table with fewer qualifying rows returns
                        // just those rows.
                        while (cursor.step()) {
                            long customerId = cursor.getLong(idIndex);
                            String name = cursor.getText(nameIndex);
                            String phone = cursor.isNull(phoneIndex) ? null : cursor.getText(phoneIndex);
                            String email = cursor.isNull(emailIndex) ? null : cursor.getText(emailIndex);
                            String address = cursor.isNull(addressIndex) ? null : cursor.getText(addressIndex);
                            String companyName = cursor.isNull(companyNameIndex) ? null : cursor.getText(companyNameIndex);
                            String taxNumber = cursor.isNull(taxNumberIndex) ? null : cursor.getText(taxNumberIndex);
                            double creditLimit = cursor.getDouble(creditLimitIndex);
                            double currentDebt = cursor.getDouble(currentDebtIndex);
                            double totalPurchases = cursor.getDouble(totalPurchasesIndex);
                            int totalTransactions = (int) cursor.getLong(totalTransactionsIndex);
                            Long lastTransactionDate = cursor.isNull(lastTransactionDateIndex) ? null : Long.valueOf(cursor.getLong(lastTransactionDateIndex));
                            boolean isActive = ((int) cursor.getLong(isActiveIndex)) != 0;
                            String notes = cursor.isNull(notesIndex) ? null : cursor.getText(notesIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            long loyaltyPoints = cursor.getLong(loyaltyPointsIndex);
                            long totalPointsEarned = cursor.getLong(totalPointsEarnedIndex);
                            long totalPointsRedeemed = cursor.getLong(totalPointsRedeemedIndex);
                            String code = cursor.isNull(codeIndex) ? null : cursor.getText(codeIndex);
                            String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getText(deviceIdIndex);
                            list.add(new Customer(customerId, name, phone, email, address, companyName, taxNumber, creditLimit, currentDebt, totalPurchases, totalTransactions, lastTransactionDate, isActive, notes, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed, code, deviceId));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
                case 23:
                    // Kind 23 returns statistics for all customers, active or inactive.
                    return queryCustomerStats((SqlConnection) obj);
                case 24:
                    // Kind 24 returns all customers ordered by name.
                    return queryAllCustomers((SqlConnection) obj);
                case 25: {
                    // Kind 25 counts active customers with positive debt like kind 19, but returns
                    // the primitive count with its default of 0.
                    SqlConnection _connection = (SqlConnection) obj;
                    CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
                    QueryCursor cursor = _connection.prepare("SELECT COUNT(*) FROM customers WHERE currentDebt > 0 AND isActive = 1");
                    try {
                        if (cursor.step()) {
                            // count stays 0 only when step() yields no row, which COUNT(*) does
                            // not do.
                            count = (int) cursor.getLong(0);
                        }
                    } finally {
                        cursor.close();
                    }
                    return Integer.valueOf(count);
                }
                case 26:
                    // Kind 26 returns the same name-ordered list of all customers as kind 24.
                    return queryAllCustomersByName((SqlConnection) obj);
                case 27:
                    // Kind 27 returns the same statistics for all customers as kind 23.
                    return queryCustomerStatsByName((SqlConnection) obj);
                case 28:
                    // Kind 28 returns all customer debts, newest first.
                    return queryAllCustomerDebts((SqlConnection) obj);
                // Reached for kind 29 and for every code not listed above, so an unexpected kind
                // still expects a SqlConnection and runs this query.
                default: {
                    SqlConnection _connection = (SqlConnection) obj;
                    CustomerDebtDao_Impl.Companion companion = CustomerDebtDao_Impl.Companion;
                    // The document numbers are compared as SQLite text, so the maximum is the
                    // string that sorts last, not the largest number. For example, "9" ranks above
                    // "10".
                    QueryCursor cursor = _connection.prepare("SELECT MAX(documentNumber) FROM customer_debts WHERE documentNumber IS NOT NULL");
                    try {
                        if (cursor.step()) {
                            if (!cursor.isNull(0)) {
                                result = cursor.getText(0);
                            }
                        }
                        // Returns null when no debt has a document number, because MAX over no
                        // values is NULL and result is never set.
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown unchanged rather than wrapped, so callers see the
            // original exception type, including checked exceptions from prepare and the cursor.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the query helpers without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it performs no check, and the original throwable
        // object itself is what gets thrown.
        throw (T) thrown;
    }
}
