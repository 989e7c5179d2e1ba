/*
 * Runs one of 29 numbered customer-data operations, or a default one, chosen by the integer given
 * at construction, through the single entry point call. Most branches treat the argument as a
 * DatabaseConnection: they prepare a fixed SQL string, step through the rows, copy each column by
 * position into a new entity or boxed scalar, and close the statement in a finally block. Delete
 * branches step once and return UnitValue.INSTANCE. Other branches cast the argument to an entity,
 * report row, wrapper or String and either return its key or id, or return UnitValue.INSTANCE. Two
 * branches hand off to private loaders built the same way, and every throwable from any branch is
 * rethrown as the same object.
 */
package unnamed;

import id.selberel.bengkel.data.dao.CustomerDebtDao_Impl;
import id.selberel.bengkel.data.dao.CustomerDebtPaymentDao_Impl;
import id.selberel.bengkel.data.dao.CustomerDebtReport;
import id.selberel.bengkel.data.dao.CustomerDebtReportFiltered;
import id.selberel.bengkel.data.dao.CustomerLoyaltyReport;
import id.selberel.bengkel.data.dao.CustomerOrderDao_Impl;
import id.selberel.bengkel.data.dao.CustomerOrderPaymentDao_Impl;
import id.selberel.bengkel.data.dao.CustomerPricingDao_Impl;
import id.selberel.bengkel.data.dao.CustomerWithStats;
import id.selberel.bengkel.data.dao.DebtPaymentWithCustomer;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.CustomerDebt;
import id.selberel.bengkel.data.entity.CustomerDebtPayment;
import id.selberel.bengkel.data.entity.CustomerOrder;
import id.selberel.bengkel.data.entity.CustomerOrderItem;
import id.selberel.bengkel.data.entity.CustomerOrderPayment;
import id.selberel.bengkel.data.entity.CustomerPricing;
import id.selberel.bengkel.data.entity.LoyaltyPointsHistory;

import java.util.ArrayList;

/**
 * Runs one of several customer-related queries or selectors, chosen by {@code taskId}.
 */
public final class DaoQueryCallable2 implements Callback {
    /**
     * Selects the branch that call runs and never changes after construction, so an instance
     * always does the same work. Values 0 through 28 have their own cases. Every other value,
     * negatives included, falls through to the customer_pricing query in the default branch.
     */
    public final int taskId;

    /**
     * Any int is accepted without checking; an out-of-range value such as 29 or -1 is not an error
     * and simply selects the default branch when call runs.
     */
    public DaoQueryCallable2(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Reached from case 20. Returns an ArrayList of CustomerOrder holding every row of
     * customer_orders with no status filter, ordered by pickupDate ascending and, for equal pickup
     * dates, by createdAt descending. For example, two orders with pickupDate 100 created at 5 and
     * 9 come out as the one created at 9, then the one created at 5. An empty table gives an empty
     * list, not null.
     */
    private final Object loadOrdersByPickupDate(Object connection) throws Exception {
        // The cast throws ClassCastException when the argument is not a DatabaseConnection; call
        // catches that and rethrows the same exception unchanged.
        final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
        CustomerOrderDao_Impl.Companion _brokerCompanion = CustomerOrderDao_Impl.Companion;
        // Calling getClass on a null reference throws NullPointerException, so a null connection
        // fails here, before any statement is prepared.
        _brokerArg.getClass();
        // The column order in this SELECT fixes the positions 0 to 23 read below. Adding, removing
        // or reordering a column means shifting every later index, or values land in the wrong
        // fields.
        final String _sql = "SELECT `customer_orders`.`id` AS `id`, `customer_orders`.`orderNumber` AS `orderNumber`, `customer_orders`.`customerId` AS `customerId`, `customer_orders`.`customerName` AS `customerName`, `customer_orders`.`customerPhone` AS `customerPhone`, `customer_orders`.`pickupDate` AS `pickupDate`, `customer_orders`.`status` AS `status`, `customer_orders`.`subtotalAmount` AS `subtotalAmount`, `customer_orders`.`discountAmount` AS `discountAmount`, `customer_orders`.`taxAmount` AS `taxAmount`, `customer_orders`.`additionalFee` AS `additionalFee`, `customer_orders`.`deliveryFee` AS `deliveryFee`, `customer_orders`.`totalAmount` AS `totalAmount`, `customer_orders`.`paidAmount` AS `paidAmount`, `customer_orders`.`remainingAmount` AS `remainingAmount`, `customer_orders`.`paymentStatus` AS `paymentStatus`, `customer_orders`.`paymentMethodId` AS `paymentMethodId`, `customer_orders`.`paymentMethodName` AS `paymentMethodName`, `customer_orders`.`notes` AS `notes`, `customer_orders`.`reminderSent` AS `reminderSent`, `customer_orders`.`createdAt` AS `createdAt`, `customer_orders`.`updatedAt` AS `updatedAt`, `customer_orders`.`completedAt` AS `completedAt`, `customer_orders`.`transactionId` AS `transactionId` FROM customer_orders ORDER BY pickupDate ASC, createdAt DESC";
        // The statement is prepared before the try, so if prepare itself throws there is nothing
        // to close. Once it exists, the finally below closes it whether the mapping succeeds or
        // throws part way through.
        DatabaseStatement _stmt = _brokerArg.prepare(_sql);
        try {
            final ArrayList<CustomerOrder> _result = new ArrayList<>();
            // Each step advances one row and returns false after the last one. A table with zero
            // rows skips the loop entirely and returns the empty list.
            while (_stmt.step()) {
                final long id;
                // Values are read by column position, not by name, so the aliases in the SQL only
                // document the mapping.
                id = (long) (_stmt.getLong(0));
                final String orderNumber;
                // Columns read without an isNull check, such as orderNumber, customerName, status
                // and paymentStatus, are treated as always present. Columns that may be NULL are
                // checked first.
                orderNumber = (String) (_stmt.getText(1));
                final Long customerId;
                // customerId is nullable, so it is held in a boxed Long and a SQL NULL stays null
                // instead of becoming the getter's numeric default.
                if (_stmt.isNull(2)) {
                    customerId = null;
                } else {
                    customerId = (long) (_stmt.getLong(2));
                }
                final String customerName;
                customerName = (String) (_stmt.getText(3));
                final String customerPhone;
                // A NULL customerPhone maps to a Java null here rather than to any text value.
                if (_stmt.isNull(4)) {
                    customerPhone = null;
                } else {
                    customerPhone = (String) (_stmt.getText(4));
                }
                final long pickupDate;
                // pickupDate is a non-null long; its ascending order is the primary sort key of
                // this query.
                pickupDate = (long) (_stmt.getLong(5));
                final String status;
                status = (String) (_stmt.getText(6));
                final double subtotalAmount;
                // The money columns from subtotalAmount through remainingAmount are read as plain
                // doubles. Nothing here checks that they add up; each is copied as stored.
                subtotalAmount = (double) (_stmt.getDouble(7));
                final double discountAmount;
                discountAmount = (double) (_stmt.getDouble(8));
                final double taxAmount;
                taxAmount = (double) (_stmt.getDouble(9));
                final double additionalFee;
                additionalFee = (double) (_stmt.getDouble(10));
                final double deliveryFee;
                deliveryFee = (double) (_stmt.getDouble(11));
                final double totalAmount;
                totalAmount = (double) (_stmt.getDouble(12));
                final double paidAmount;
                paidAmount = (double) (_stmt.getDouble(13));
                final double remainingAmount;
                remainingAmount = (double) (_stmt.getDouble(14));
                final String paymentStatus;
                paymentStatus = (String) (_stmt.getText(15));
                final Long paymentMethodId;
                if (_stmt.isNull(16)) {
                    paymentMethodId = null;
                } else {
                    paymentMethodId = (long) (_stmt.getLong(16));
                }
                final String paymentMethodName;
                if (_stmt.isNull(17)) {
                    paymentMethodName = null;
                } else {
                    paymentMethodName = (String) (_stmt.getText(17));
                }
                final String _tmpNotes;
                if (_stmt.isNull(18)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = (String) (_stmt.getText(18));
                }
                final boolean reminderSent;
                // reminderSent is stored as an integer. Any nonzero value means true: 1 and 2 both
                // decode to true and 0 to false. The long is narrowed to int first, so only its
                // low 32 bits decide; 4294967296 narrows to 0 and reads as false.
                final int _tmp = (int) (_stmt.getLong(19));
                reminderSent = _tmp != 0;
                final long createdAt;
                createdAt = (long) (_stmt.getLong(20));
                final long updatedAt;
                updatedAt = (long) (_stmt.getLong(21));
                final Long completedAt;
                // completedAt and transactionId are optional links or timestamps, so both use the
                // same isNull guard and boxed Long.
                if (_stmt.isNull(22)) {
                    completedAt = null;
                } else {
                    completedAt = (long) (_stmt.getLong(22));
                }
                final Long transactionId;
                if (_stmt.isNull(23)) {
                    transactionId = null;
                } else {
                    transactionId = (long) (_stmt.getLong(23));
                }
                // Arguments are passed by position, so their order must match the CustomerOrder
                // constructor's parameter list exactly, including notes before reminderSent.
                _result.add(new CustomerOrder(id, orderNumber, customerId, customerName, customerPhone, pickupDate, status, subtotalAmount, discountAmount, taxAmount, additionalFee, deliveryFee, totalAmount, paidAmount, remainingAmount, paymentStatus, paymentMethodId, paymentMethodName, _tmpNotes, reminderSent, createdAt, updatedAt, completedAt, transactionId));
            }
            // The return value is computed inside the try; the finally then closes the statement
            // before the caller receives the list, so the list holds plain entities that no longer
            // depend on the statement.
            return _result;
        } finally {
            // Runs on every path out of the try, including a getter or constructor throwing
            // mid-loop, so a failed read never leaves the statement open.
            _stmt.close();
        }
    }

    /**
     * Reached from case 24. Returns every row of customer_order_payments, oldest createdAt first,
     * as an ArrayList of CustomerOrderPayment. It uses the same prepare, step, map and close
     * sequence as the order loader, and an empty table gives an empty list.
     */
    private final Object loadOrderPayments(Object connection) throws Exception {
        final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
        CustomerOrderPaymentDao_Impl.Companion _brokerCompanion = CustomerOrderPaymentDao_Impl.Companion;
        _brokerArg.getClass();
        // Eleven columns map to positions 0 to 10. shiftId sits at 9 before updatedAt at 10, and
        // the constructor call below receives them in that same order.
        final String _sql = "SELECT `customer_order_payments`.`id` AS `id`, `customer_order_payments`.`orderId` AS `orderId`, `customer_order_payments`.`amount` AS `amount`, `customer_order_payments`.`changeAmount` AS `changeAmount`, `customer_order_payments`.`paymentMethodId` AS `paymentMethodId`, `customer_order_payments`.`paymentMethodName` AS `paymentMethodName`, `customer_order_payments`.`notes` AS `notes`, `customer_order_payments`.`transactionId` AS `transactionId`, `customer_order_payments`.`createdAt` AS `createdAt`, `customer_order_payments`.`shiftId` AS `shiftId`, `customer_order_payments`.`updatedAt` AS `updatedAt` FROM customer_order_payments ORDER BY createdAt ASC";
        DatabaseStatement _stmt = _brokerArg.prepare(_sql);
        try {
            final ArrayList<CustomerOrderPayment> _result = new ArrayList<>();
            while (_stmt.step()) {
                final long id;
                id = (long) (_stmt.getLong(0));
                final long orderId;
                // orderId is read as a non-null long, so every payment row is taken to belong to
                // some order. No check here confirms that the order exists.
                orderId = (long) (_stmt.getLong(1));
                final double amount;
                amount = (double) (_stmt.getDouble(2));
                final double changeAmount;
                // changeAmount is copied as stored next to amount; no arithmetic between them
                // happens in this method.
                changeAmount = (double) (_stmt.getDouble(3));
                final Long paymentMethodId;
                if (_stmt.isNull(4)) {
                    paymentMethodId = null;
                } else {
                    paymentMethodId = (long) (_stmt.getLong(4));
                }
                final String paymentMethodName;
                if (_stmt.isNull(5)) {
                    paymentMethodName = null;
                } else {
                    paymentMethodName = (String) (_stmt.getText(5));
                }
                final String _tmpNotes;
                if (_stmt.isNull(6)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = (String) (_stmt.getText(6));
                }
                final Long transactionId;
                if (_stmt.isNull(7)) {
                    transactionId = null;
                } else {
                    transactionId = (long) (_stmt.getLong(7));
                }
                final long createdAt;
                createdAt = (long) (_stmt.getLong(8));
                final Long shiftId;
                // shiftId is optional, so a NULL stays null in the boxed Long rather than turning
                // into 0.
                if (_stmt.isNull(9)) {
                    shiftId = null;
                } else {
                    shiftId = (long) (_stmt.getLong(9));
                }
                final long updatedAt;
                updatedAt = (long) (_stmt.getLong(10));
                // Positional arguments again: the sequence must match the CustomerOrderPayment
                // constructor, with createdAt before shiftId and updatedAt last.
                _result.add(new CustomerOrderPayment(id, orderId, amount, changeAmount, paymentMethodId, paymentMethodName, _tmpNotes, transactionId, createdAt, shiftId, updatedAt));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * The parameter named connection holds a different type in each branch: a DatabaseConnection,
     * an entity, a report row, a String or an EntityWrapper. The caller must pass the type the
     * chosen taskId expects. A mismatch surfaces as a ClassCastException, and a null surfaces as a
     * NullPointerException from the getClass check.
     */
    @Override
    public final Object call(Object connection) {
        // One try covers the whole switch, so every exception from any branch, checked or not,
        // passes through sneakyThrow and reaches the caller as the same object.
        try {
            switch (taskId) {
                // Deletes every row of customer_debts, because the statement has no WHERE clause,
                // then returns UnitValue.INSTANCE.
                case 0: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerDebtDao_Impl.Companion _brokerCompanion = CustomerDebtDao_Impl.Companion;
                    // A null argument fails here with NullPointerException; getClass is used only
                    // for this effect and its result is discarded.
                    _brokerArg.getClass();
                    final String _sql = "DELETE FROM customer_debts";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        // A DELETE produces no result rows, so the boolean from step is ignored.
                        // The single call is what executes the statement.
                        _stmt.step();
                        // UnitValue.INSTANCE is returned as a non-null marker of completion; the
                        // finally still closes the statement after this return value is fixed.
                        return UnitValue.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                // Returns the unpaid debts, those with isPaid = 0, as an ArrayList of
                // CustomerDebt. Rows with a dueDate come first in ascending order and rows without
                // one come last. For example, due dates 300, NULL and 100 come out as 100, 300,
                // NULL. SQL fixes no order among the NULL-dated rows.
                case 1: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerDebtDao_Impl.Companion _brokerCompanion = CustomerDebtDao_Impl.Companion;
                    _brokerArg.getClass();
                    // The CASE expression yields 0 for dated rows and 1 for undated ones, so
                    // sorting on it first pushes every NULL dueDate after all real dates. The
                    // surrounding newlines and indentation are only whitespace for the SQL parser.
                    final String _sql = "\n        SELECT `customer_debts`.`id` AS `id`, `customer_debts`.`customerId` AS `customerId`, `customer_debts`.`transactionId` AS `transactionId`, `customer_debts`.`debtAmount` AS `debtAmount`, `customer_debts`.`paidAmount` AS `paidAmount`, `customer_debts`.`remainingAmount` AS `remainingAmount`, `customer_debts`.`dueDate` AS `dueDate`, `customer_debts`.`isPaid` AS `isPaid`, `customer_debts`.`paidAt` AS `paidAt`, `customer_debts`.`notes` AS `notes`, `customer_debts`.`createdAt` AS `createdAt`, `customer_debts`.`updatedAt` AS `updatedAt`, `customer_debts`.`deviceId` AS `deviceId`, `customer_debts`.`documentNumber` AS `documentNumber` FROM customer_debts\n        WHERE isPaid = 0\n        ORDER BY\n            CASE WHEN dueDate IS NULL THEN 1 ELSE 0 END,\n            dueDate ASC\n    ";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        final ArrayList<CustomerDebt> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final long id;
                            id = (long) (_stmt.getLong(0));
                            final long customerId;
                            // customerId is a non-null long for debts, unlike the nullable
                            // customerId on orders.
                            customerId = (long) (_stmt.getLong(1));
                            final Long transactionId;
                            if (_stmt.isNull(2)) {
                                transactionId = null;
                            } else {
                                transactionId = (long) (_stmt.getLong(2));
                            }
                            final double debtAmount;
                            debtAmount = (double) (_stmt.getDouble(3));
                            final double paidAmount;
                            paidAmount = (double) (_stmt.getDouble(4));
                            final double remainingAmount;
                            remainingAmount = (double) (_stmt.getDouble(5));
                            final Long dueDate;
                            // dueDate stays null when unset; this matches the CASE ordering above,
                            // which is the only reason undated debts sort last.
                            if (_stmt.isNull(6)) {
                                dueDate = null;
                            } else {
                                dueDate = (long) (_stmt.getLong(6));
                            }
                            final boolean isPaid;
                            // Because the WHERE keeps only isPaid = 0, this decodes to false for
                            // every row this query returns.
                            final int _tmp = (int) (_stmt.getLong(7));
                            isPaid = _tmp != 0;
                            final Long paidAt;
                            if (_stmt.isNull(8)) {
                                paidAt = null;
                            } else {
                                paidAt = (long) (_stmt.getLong(8));
                            }
                            final String _tmpNotes;
                            if (_stmt.isNull(9)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = (String) (_stmt.getText(9));
                            }
                            final long createdAt;
                            createdAt = (long) (_stmt.getLong(10));
                            final long updatedAt;
                            updatedAt = (long) (_stmt.getLong(11));
                            final String _tmpDeviceId;
                            // deviceId and documentNumber are optional text columns, each guarded
                            // by isNull so that a SQL NULL stays a Java null.
                            if (_stmt.isNull(12)) {
                                _tmpDeviceId = null;
                            } else {
                                _tmpDeviceId = (String) (_stmt.getText(12));
                            }
                            final String _tmpDocumentNumber;
                            if (_stmt.isNull(13)) {
                                _tmpDocumentNumber = null;
                            } else {
                                _tmpDocumentNumber = (String) (_stmt.getText(13));
                            }
                            // Fourteen positional arguments must follow the CustomerDebt
                            // constructor order, ending with deviceId and then documentNumber.
                            _result.add(new CustomerDebt(id, customerId, transactionId, debtAmount, paidAmount, remainingAmount, dueDate, isPaid, paidAt, _tmpNotes, createdAt, updatedAt, _tmpDeviceId, _tmpDocumentNumber));
                        }
                        // With no unpaid debts the loop never runs and an empty list is returned,
                        // not null.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Runs the same SQL and the same column mapping as case 1 and returns an equal
                // list for the same data. The two branches share no code, so an edit to one leaves
                // the other unchanged.
                case 2: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerDebtDao_Impl.Companion _brokerCompanion = CustomerDebtDao_Impl.Companion;
                    _brokerArg.getClass();
                    // The ordering again places dated debts first, earliest due date first, and
                    // undated debts after them.
                    final String _sql = "\n        SELECT `customer_debts`.`id` AS `id`, `customer_debts`.`customerId` AS `customerId`, `customer_debts`.`transactionId` AS `transactionId`, `customer_debts`.`debtAmount` AS `debtAmount`, `customer_debts`.`paidAmount` AS `paidAmount`, `customer_debts`.`remainingAmount` AS `remainingAmount`, `customer_debts`.`dueDate` AS `dueDate`, `customer_debts`.`isPaid` AS `isPaid`, `customer_debts`.`paidAt` AS `paidAt`, `customer_debts`.`notes` AS `notes`, `customer_debts`.`createdAt` AS `createdAt`, `customer_debts`.`updatedAt` AS `updatedAt`, `customer_debts`.`deviceId` AS `deviceId`, `customer_debts`.`documentNumber` AS `documentNumber` FROM customer_debts\n        WHERE isPaid = 0\n        ORDER BY\n            CASE WHEN dueDate IS NULL THEN 1 ELSE 0 END,\n            dueDate ASC\n    ";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        final ArrayList<CustomerDebt> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final long id;
                            id = (long) (_stmt.getLong(0));
                            final long customerId;
                            customerId = (long) (_stmt.getLong(1));
                            final Long transactionId;
                            if (_stmt.isNull(2)) {
                                transactionId = null;
                            } else {
                                transactionId = (long) (_stmt.getLong(2));
                            }
                            final double debtAmount;
                            debtAmount = (double) (_stmt.getDouble(3));
                            final double paidAmount;
                            paidAmount = (double) (_stmt.getDouble(4));
                            final double remainingAmount;
                            remainingAmount = (double) (_stmt.getDouble(5));
                            final Long dueDate;
                            if (_stmt.isNull(6)) {
                                dueDate = null;
                            } else {
                                dueDate = (long) (_stmt.getLong(6));
                            }
                            final boolean isPaid;
                            final int _tmp = (int) (_stmt.getLong(7));
                            isPaid = _tmp != 0;
                            final Long paidAt;
                            if (_stmt.isNull(8)) {
                                paidAt = null;
                            } else {
                                paidAt = (long) (_stmt.getLong(8));
                            }
                            final String _tmpNotes;
                            if (_stmt.isNull(9)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = (String) (_stmt.getText(9));
                            }
                            final long createdAt;
                            createdAt = (long) (_stmt.getLong(10));
                            final long updatedAt;
                            updatedAt = (long) (_stmt.getLong(11));
                            final String _tmpDeviceId;
                            if (_stmt.isNull(12)) {
                                _tmpDeviceId = null;
                            } else {
                                _tmpDeviceId = (String) (_stmt.getText(12));
                            }
                            final String _tmpDocumentNumber;
                            if (_stmt.isNull(13)) {
                                _tmpDocumentNumber = null;
                            } else {
                                _tmpDocumentNumber = (String) (_stmt.getText(13));
                            }
                            // Builds each CustomerDebt with the same argument order as case 1.
                            _result.add(new CustomerDebt(id, customerId, transactionId, debtAmount, paidAmount, remainingAmount, dueDate, isPaid, paidAt, _tmpNotes, createdAt, updatedAt, _tmpDeviceId, _tmpDocumentNumber));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Does not touch the database. It casts the argument to CustomerDebtReport and
                // returns whatever its getKey yields; a null argument throws NullPointerException
                // and a different type throws ClassCastException.
                case 3: {
                    final CustomerDebtReport _brokerArg = (CustomerDebtReport) connection;
                    _brokerArg.getClass();
                    return _brokerArg.getKey();
                }
                // Returns every row of customer_debt_payments as an ArrayList of
                // CustomerDebtPayment, newest paymentDate first. For example, payment dates 10, 30
                // and 20 come out as 30, 20, 10.
                case 4: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerDebtPaymentDao_Impl.Companion _brokerCompanion = CustomerDebtPaymentDao_Impl.Companion;
                    _brokerArg.getClass();
                    // Twelve columns map to positions 0 to 11, ending with deviceId, shiftId and
                    // updatedAt; the constructor below takes them in that order.
                    final String _sql = "SELECT `customer_debt_payments`.`id` AS `id`, `customer_debt_payments`.`debtId` AS `debtId`, `customer_debt_payments`.`amount` AS `amount`, `customer_debt_payments`.`paymentDate` AS `paymentDate`, `customer_debt_payments`.`paymentMethod` AS `paymentMethod`, `customer_debt_payments`.`paymentMethodId` AS `paymentMethodId`, `customer_debt_payments`.`notes` AS `notes`, `customer_debt_payments`.`recordedBy` AS `recordedBy`, `customer_debt_payments`.`createdAt` AS `createdAt`, `customer_debt_payments`.`deviceId` AS `deviceId`, `customer_debt_payments`.`shiftId` AS `shiftId`, `customer_debt_payments`.`updatedAt` AS `updatedAt` FROM customer_debt_payments ORDER BY paymentDate DESC";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        final ArrayList<CustomerDebtPayment> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final long id;
                            id = (long) (_stmt.getLong(0));
                            final long debtId;
                            // debtId is a non-null long tying each payment to a debt row, but this
                            // query does not join to customer_debts, so a payment is returned even
                            // if its debt row is absent.
                            debtId = (long) (_stmt.getLong(1));
                            final double amount;
                            amount = (double) (_stmt.getDouble(2));
                            final long paymentDate;
                            paymentDate = (long) (_stmt.getLong(3));
                            final String _tmpPaymentMethod;
                            // paymentMethod text and paymentMethodId are both optional and read
                            // independently, so either can be null while the other is set.
                            if (_stmt.isNull(4)) {
                                _tmpPaymentMethod = null;
                            } else {
                                _tmpPaymentMethod = (String) (_stmt.getText(4));
                            }
                            final Long paymentMethodId;
                            if (_stmt.isNull(5)) {
                                paymentMethodId = null;
                            } else {
                                paymentMethodId = (long) (_stmt.getLong(5));
                            }
                            final String _tmpNotes;
                            if (_stmt.isNull(6)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = (String) (_stmt.getText(6));
                            }
                            final Long recordedBy;
                            // recordedBy is an optional numeric reference; NULL stays null.
                            if (_stmt.isNull(7)) {
                                recordedBy = null;
                            } else {
                                recordedBy = (long) (_stmt.getLong(7));
                            }
                            final long createdAt;
                            createdAt = (long) (_stmt.getLong(8));
                            final String _tmpDeviceId;
                            if (_stmt.isNull(9)) {
                                _tmpDeviceId = null;
                            } else {
                                _tmpDeviceId = (String) (_stmt.getText(9));
                            }
                            final Long shiftId;
                            if (_stmt.isNull(10)) {
                                shiftId = null;
                            } else {
                                shiftId = (long) (_stmt.getLong(10));
                            }
                            final long updatedAt;
                            updatedAt = (long) (_stmt.getLong(11));
                            // Positional construction again; paymentDate comes before the optional
                            // fields and createdAt before deviceId.
                            _result.add(new CustomerDebtPayment(id, debtId, amount, paymentDate, _tmpPaymentMethod, paymentMethodId, _tmpNotes, recordedBy, createdAt, _tmpDeviceId, shiftId, updatedAt));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Joins each debt payment to its debt and that debt's customer, returning an
                // ArrayList of DebtPaymentWithCustomer, newest paymentDate first. The INNER JOINs
                // drop any payment whose debt row is missing, and any debt whose customer row is
                // missing, so this list can be shorter than the one from case 4 on the same data.
                case 5: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerDebtPaymentDao_Impl.Companion _brokerCompanion = CustomerDebtPaymentDao_Impl.Companion;
                    _brokerArg.getClass();
                    // The ten payment columns come first at positions 0 to 9. The debt columns
                    // customerId, debtAmount and remainingAmount follow at 10 to 12, and the
                    // customer name and phone at 13 and 14. shiftId and updatedAt from the payment
                    // table are not selected.
                    final String _sql = "\n        SELECT\n            `p`.`id`, `p`.`debtId`, `p`.`amount`, `p`.`paymentDate`, `p`.`paymentMethod`, `p`.`paymentMethodId`, `p`.`notes`, `p`.`recordedBy`, `p`.`createdAt`, `p`.`deviceId`,\n            d.customerId,\n            d.debtAmount,\n            d.remainingAmount,\n            c.name as customerName,\n            c.phone as customerPhone\n        FROM customer_debt_payments p\n        INNER JOIN customer_debts d ON p.debtId = d.id\n        INNER JOIN customers c ON d.customerId = c.id\n        ORDER BY p.paymentDate DESC\n    ";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        final ArrayList<DebtPaymentWithCustomer> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final long id;
                            // The p columns carry no aliases; that is harmless because every value
                            // is read by position.
                            id = (long) (_stmt.getLong(0));
                            final long debtId;
                            debtId = (long) (_stmt.getLong(1));
                            final double amount;
                            amount = (double) (_stmt.getDouble(2));
                            final long paymentDate;
                            paymentDate = (long) (_stmt.getLong(3));
                            final String _tmpPaymentMethod;
                            if (_stmt.isNull(4)) {
                                _tmpPaymentMethod = null;
                            } else {
                                _tmpPaymentMethod = (String) (_stmt.getText(4));
                            }
                            final Long paymentMethodId;
                            if (_stmt.isNull(5)) {
                                paymentMethodId = null;
                            } else {
                                paymentMethodId = (long) (_stmt.getLong(5));
                            }
                            final String _tmpNotes;
                            if (_stmt.isNull(6)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = (String) (_stmt.getText(6));
                            }
                            final Long recordedBy;
                            if (_stmt.isNull(7)) {
                                recordedBy = null;
                            } else {
                                recordedBy = (long) (_stmt.getLong(7));
                            }
                            final long createdAt;
                            createdAt = (long) (_stmt.getLong(8));
                            final String _tmpDeviceId;
                            if (_stmt.isNull(9)) {
                                _tmpDeviceId = null;
                            } else {
                                _tmpDeviceId = (String) (_stmt.getText(9));
                            }
                            final long customerId;
                            // customerId comes from the joined debt row, not from the payment row,
                            // which has no such column in this query.
                            customerId = (long) (_stmt.getLong(10));
                            final double debtAmount;
                            debtAmount = (double) (_stmt.getDouble(11));
                            final double remainingAmount;
                            // debtAmount and remainingAmount are the debt's current values at
                            // query time, not values recorded with the payment.
                            remainingAmount = (double) (_stmt.getDouble(12));
                            final String customerName;
                            // customerName and customerPhone are guarded for NULL, so a customer
                            // row without a name still yields a result with a null name rather
                            // than failing.
                            if (_stmt.isNull(13)) {
                                customerName = null;
                            } else {
                                customerName = (String) (_stmt.getText(13));
                            }
                            final String customerPhone;
                            if (_stmt.isNull(14)) {
                                customerPhone = null;
                            } else {
                                customerPhone = (String) (_stmt.getText(14));
                            }
                            // Fifteen positional arguments: the ten payment fields, then the three
                            // debt fields, then the two customer fields, matching the SELECT
                            // order.
                            _result.add(new DebtPaymentWithCustomer(id, debtId, amount, paymentDate, _tmpPaymentMethod, paymentMethodId, _tmpNotes, recordedBy, createdAt, _tmpDeviceId, customerId, debtAmount, remainingAmount, customerName, customerPhone));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Deletes every row of customer_debt_payments, with no filter, and returns
                // UnitValue.INSTANCE once the single step has run.
                case 6: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerDebtPaymentDao_Impl.Companion _brokerCompanion = CustomerDebtPaymentDao_Impl.Companion;
                    _brokerArg.getClass();
                    final String _sql = "DELETE FROM customer_debt_payments";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        _stmt.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                // Casts the argument to CustomerDebtPayment and returns its getKey; null or a
                // different type fails as in the other key branches, without database access.
                case 7: {
                    final CustomerDebtPayment _brokerArg = (CustomerDebtPayment) connection;
                    _brokerArg.getClass();
                    return _brokerArg.getKey();
                }
                // Same shape as case 3, for a CustomerDebtReportFiltered argument: it returns that
                // object's getKey.
                case 8: {
                    final CustomerDebtReportFiltered _brokerArg = (CustomerDebtReportFiltered) connection;
                    _brokerArg.getClass();
                    return _brokerArg.getKey();
                }
                // Same shape, for a CustomerWithStats argument: a null check through getClass,
                // then getKey.
                case 9: {
                    final CustomerWithStats _brokerArg = (CustomerWithStats) connection;
                    _brokerArg.getClass();
                    return _brokerArg.getKey();
                }
                // Same shape, for a CustomerLoyaltyReport argument, returning its getKey.
                case 10: {
                    final CustomerLoyaltyReport _brokerArg = (CustomerLoyaltyReport) connection;
                    _brokerArg.getClass();
                    return _brokerArg.getKey();
                }
                // Returns every row of customer_order_items as an ArrayList of CustomerOrderItem,
                // sorted by orderId and then id. Items of one order are therefore adjacent and in
                // id order: rows (order 2, id 7), (order 1, id 9) and (order 1, id 3) come out as
                // (1, 3), (1, 9), (2, 7).
                case 11: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerOrderDao_Impl.Companion _brokerCompanion = CustomerOrderDao_Impl.Companion;
                    _brokerArg.getClass();
                    // Nineteen columns map to positions 0 to 18; the discount triple sits at 15 to
                    // 17 and updatedAt at 18.
                    final String _sql = "SELECT `customer_order_items`.`id` AS `id`, `customer_order_items`.`orderId` AS `orderId`, `customer_order_items`.`productId` AS `productId`, `customer_order_items`.`productName` AS `productName`, `customer_order_items`.`productPrice` AS `productPrice`, `customer_order_items`.`productPurchasePrice` AS `productPurchasePrice`, `customer_order_items`.`variantId` AS `variantId`, `customer_order_items`.`variantName` AS `variantName`, `customer_order_items`.`quantity` AS `quantity`, `customer_order_items`.`subtotal` AS `subtotal`, `customer_order_items`.`notes` AS `notes`, `customer_order_items`.`unit` AS `unit`, `customer_order_items`.`unitId` AS `unitId`, `customer_order_items`.`unitName` AS `unitName`, `customer_order_items`.`baseQuantity` AS `baseQuantity`, `customer_order_items`.`itemDiscountType` AS `itemDiscountType`, `customer_order_items`.`itemDiscountValue` AS `itemDiscountValue`, `customer_order_items`.`itemDiscountAmount` AS `itemDiscountAmount`, `customer_order_items`.`updatedAt` AS `updatedAt` FROM customer_order_items ORDER BY orderId, id";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        final ArrayList<CustomerOrderItem> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final long id;
                            id = (long) (_stmt.getLong(0));
                            final long orderId;
                            orderId = (long) (_stmt.getLong(1));
                            final Long productId;
                            // productId and variantId are optional references; each keeps NULL as
                            // null instead of 0.
                            if (_stmt.isNull(2)) {
                                productId = null;
                            } else {
                                productId = (long) (_stmt.getLong(2));
                            }
                            final String productName;
                            // productName, productPrice and productPurchasePrice are read without
                            // null checks and treated as always present.
                            productName = (String) (_stmt.getText(3));
                            final double productPrice;
                            productPrice = (double) (_stmt.getDouble(4));
                            final double productPurchasePrice;
                            productPurchasePrice = (double) (_stmt.getDouble(5));
                            final Long variantId;
                            if (_stmt.isNull(6)) {
                                variantId = null;
                            } else {
                                variantId = (long) (_stmt.getLong(6));
                            }
                            final String variantName;
                            if (_stmt.isNull(7)) {
                                variantName = null;
                            } else {
                                variantName = (String) (_stmt.getText(7));
                            }
                            final double quantity;
                            // quantity and subtotal are copied as stored; nothing here recomputes
                            // subtotal from price and quantity.
                            quantity = (double) (_stmt.getDouble(8));
                            final double subtotal;
                            subtotal = (double) (_stmt.getDouble(9));
                            final String _tmpNotes;
                            if (_stmt.isNull(10)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = (String) (_stmt.getText(10));
                            }
                            final String _tmpUnit;
                            // unit text, unitId and unitName are three independent optional
                            // columns, each guarded on its own.
                            if (_stmt.isNull(11)) {
                                _tmpUnit = null;
                            } else {
                                _tmpUnit = (String) (_stmt.getText(11));
                            }
                            final Long unitId;
                            if (_stmt.isNull(12)) {
                                unitId = null;
                            } else {
                                unitId = (long) (_stmt.getLong(12));
                            }
                            final String unitName;
                            if (_stmt.isNull(13)) {
                                unitName = null;
                            } else {
                                unitName = (String) (_stmt.getText(13));
                            }
                            final Double baseQuantity;
                            // baseQuantity is a boxed Double so that an unset value stays null
                            // rather than reading as 0.0.
                            if (_stmt.isNull(14)) {
                                baseQuantity = null;
                            } else {
                                baseQuantity = (double) (_stmt.getDouble(14));
                            }
                            final String itemDiscountType;
                            // itemDiscountType is read without an isNull check, alongside the two
                            // non-null discount doubles that follow it.
                            itemDiscountType = (String) (_stmt.getText(15));
                            final double itemDiscountValue;
                            itemDiscountValue = (double) (_stmt.getDouble(16));
                            final double itemDiscountAmount;
                            itemDiscountAmount = (double) (_stmt.getDouble(17));
                            final long updatedAt;
                            updatedAt = (long) (_stmt.getLong(18));
                            // Positional construction must follow the CustomerOrderItem
                            // constructor order exactly, from id through updatedAt.
                            _result.add(new CustomerOrderItem(id, orderId, productId, productName, productPrice, productPurchasePrice, variantId, variantName, quantity, subtotal, _tmpNotes, _tmpUnit, unitId, unitName, baseQuantity, itemDiscountType, itemDiscountValue, itemDiscountAmount, updatedAt));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Returns only orders whose status equals the literal 'PENDING', as an ArrayList
                // of CustomerOrder, with the same ordering as loadOrdersByPickupDate: earliest
                // pickupDate first, newest createdAt first among ties.
                case 12: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerOrderDao_Impl.Companion _brokerCompanion = CustomerOrderDao_Impl.Companion;
                    _brokerArg.getClass();
                    // The SELECT lists the same 24 columns in the same order as the other order
                    // queries, so the indices below match theirs.
                    final String _sql = "SELECT `customer_orders`.`id` AS `id`, `customer_orders`.`orderNumber` AS `orderNumber`, `customer_orders`.`customerId` AS `customerId`, `customer_orders`.`customerName` AS `customerName`, `customer_orders`.`customerPhone` AS `customerPhone`, `customer_orders`.`pickupDate` AS `pickupDate`, `customer_orders`.`status` AS `status`, `customer_orders`.`subtotalAmount` AS `subtotalAmount`, `customer_orders`.`discountAmount` AS `discountAmount`, `customer_orders`.`taxAmount` AS `taxAmount`, `customer_orders`.`additionalFee` AS `additionalFee`, `customer_orders`.`deliveryFee` AS `deliveryFee`, `customer_orders`.`totalAmount` AS `totalAmount`, `customer_orders`.`paidAmount` AS `paidAmount`, `customer_orders`.`remainingAmount` AS `remainingAmount`, `customer_orders`.`paymentStatus` AS `paymentStatus`, `customer_orders`.`paymentMethodId` AS `paymentMethodId`, `customer_orders`.`paymentMethodName` AS `paymentMethodName`, `customer_orders`.`notes` AS `notes`, `customer_orders`.`reminderSent` AS `reminderSent`, `customer_orders`.`createdAt` AS `createdAt`, `customer_orders`.`updatedAt` AS `updatedAt`, `customer_orders`.`completedAt` AS `completedAt`, `customer_orders`.`transactionId` AS `transactionId` FROM customer_orders WHERE status = 'PENDING' ORDER BY pickupDate ASC, createdAt DESC";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        final ArrayList<CustomerOrder> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            // _item is assigned once per row after all 24 columns are read, then
                            // appended; the result is the same as building the order directly
                            // inside add.
                            final CustomerOrder _item;
                            final long id;
                            id = (long) (_stmt.getLong(0));
                            final String orderNumber;
                            orderNumber = (String) (_stmt.getText(1));
                            final Long customerId;
                            if (_stmt.isNull(2)) {
                                customerId = null;
                            } else {
                                customerId = (long) (_stmt.getLong(2));
                            }
                            final String customerName;
                            customerName = (String) (_stmt.getText(3));
                            final String customerPhone;
                            if (_stmt.isNull(4)) {
                                customerPhone = null;
                            } else {
                                customerPhone = (String) (_stmt.getText(4));
                            }
                            final long pickupDate;
                            pickupDate = (long) (_stmt.getLong(5));
                            final String status;
                            status = (String) (_stmt.getText(6));
                            final double subtotalAmount;
                            subtotalAmount = (double) (_stmt.getDouble(7));
                            final double discountAmount;
                            discountAmount = (double) (_stmt.getDouble(8));
                            final double taxAmount;
                            taxAmount = (double) (_stmt.getDouble(9));
                            final double additionalFee;
                            additionalFee = (double) (_stmt.getDouble(10));
                            final double deliveryFee;
                            deliveryFee = (double) (_stmt.getDouble(11));
                            final double totalAmount;
                            totalAmount = (double) (_stmt.getDouble(12));
                            final double paidAmount;
                            paidAmount = (double) (_stmt.getDouble(13));
                            final double remainingAmount;
                            remainingAmount = (double) (_stmt.getDouble(14));
                            final String paymentStatus;
                            paymentStatus = (String) (_stmt.getText(15));
                            final Long paymentMethodId;
                            if (_stmt.isNull(16)) {
                                paymentMethodId = null;
                            } else {
                                paymentMethodId = (long) (_stmt.getLong(16));
                            }
                            final String paymentMethodName;
                            if (_stmt.isNull(17)) {
                                paymentMethodName = null;
                            } else {
                                paymentMethodName = (String) (_stmt.getText(17));
                            }
                            final String _tmpNotes;
                            if (_stmt.isNull(18)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = (String) (_stmt.getText(18));
                            }
                            final boolean reminderSent;
                            // Decodes reminderSent the same way as the other order branches: the
                            // long is narrowed to int and any nonzero value reads as true.
                            final int _tmp = (int) (_stmt.getLong(19));
                            reminderSent = _tmp != 0;
                            final long createdAt;
                            createdAt = (long) (_stmt.getLong(20));
                            final long updatedAt;
                            updatedAt = (long) (_stmt.getLong(21));
                            final Long completedAt;
                            if (_stmt.isNull(22)) {
                                completedAt = null;
                            } else {
                                completedAt = (long) (_stmt.getLong(22));
                            }
                            final Long transactionId;
                            if (_stmt.isNull(23)) {
                                transactionId = null;
                            } else {
                                transactionId = (long) (_stmt.getLong(23));
                            }
                            // Same 24-argument positional order as the other CustomerOrder
                            // constructions; a change to the entity's constructor must be mirrored
                            // in all of them.
                            _item = new CustomerOrder(id, orderNumber, customerId, customerName, customerPhone, pickupDate, status, subtotalAmount, discountAmount, taxAmount, additionalFee, deliveryFee, totalAmount, paidAmount, remainingAmount, paymentStatus, paymentMethodId, paymentMethodName, _tmpNotes, reminderSent, createdAt, updatedAt, completedAt, transactionId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Counts the orders whose status is 'PENDING' and returns the count as a boxed
                // Integer.
                case 13: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerOrderDao_Impl.Companion _brokerCompanion = CustomerOrderDao_Impl.Companion;
                    _brokerArg.getClass();
                    // COUNT(*) always yields exactly one row and never NULL, so in practice step
                    // returns true and the isNull branch is not taken; the null paths below only
                    // cover a result with no row or a NULL value.
                    final String _sql = "SELECT COUNT(*) FROM customer_orders WHERE status = 'PENDING'";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        final Integer _result;
                        if (_stmt.step()) {
                            final Integer _tmp;
                            if (_stmt.isNull(0)) {
                                _tmp = null;
                            } else {
                                final long _tmp_1;
                                _tmp_1 = _stmt.getLong(0);
                                // The long count is narrowed to int; counts above
                                // Integer.MAX_VALUE would wrap, while any realistic order count
                                // fits.
                                _tmp = (int) _tmp_1;
                            }
                            _result = _tmp;
                        } else {
                            _result = null;
                        }
                        // With no pending orders the query returns one row holding 0, so the
                        // result is 0 rather than null.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Sums totalAmount over pending orders and returns a boxed Double.
                case 14: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerOrderDao_Impl.Companion _brokerCompanion = CustomerOrderDao_Impl.Companion;
                    _brokerArg.getClass();
                    // SUM over zero rows gives NULL, and IFNULL turns that into 0.0. Pending
                    // totals of 120.0 and 30.5 return 150.5, and no pending orders return 0.0
                    // rather than null.
                    final String _sql = "SELECT IFNULL(SUM(totalAmount), 0.0) FROM customer_orders WHERE status = 'PENDING'";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        final Double _result;
                        if (_stmt.step()) {
                            final Double _tmp;
                            if (_stmt.isNull(0)) {
                                _tmp = null;
                            } else {
                                // getDouble returns a primitive that is autoboxed into the Double
                                // result.
                                _tmp = _stmt.getDouble(0);
                            }
                            _result = _tmp;
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Deletes every row of customer_order_items and returns UnitValue.INSTANCE; orders
                // and order payments are left untouched by this branch.
                case 15: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerOrderDao_Impl.Companion _brokerCompanion = CustomerOrderDao_Impl.Companion;
                    _brokerArg.getClass();
                    final String _sql = "DELETE FROM customer_order_items";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        _stmt.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                // Deletes every row of customer_orders and returns UnitValue.INSTANCE. Items and
                // payments are removed only by their own branches, 15 and 25.
                case 16: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerOrderDao_Impl.Companion _brokerCompanion = CustomerOrderDao_Impl.Companion;
                    _brokerArg.getClass();
                    final String _sql = "DELETE FROM customer_orders";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        _stmt.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                // Returns every order, with no status filter, newest createdAt first, as an
                // ArrayList of CustomerOrder. This differs from case 20, which sorts by pickupDate
                // first.
                case 17: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerOrderDao_Impl.Companion _brokerCompanion = CustomerOrderDao_Impl.Companion;
                    _brokerArg.getClass();
                    // The same 24 columns as the other order queries; only the ORDER BY clause
                    // differs, so the mapping below is identical.
                    final String _sql = "SELECT `customer_orders`.`id` AS `id`, `customer_orders`.`orderNumber` AS `orderNumber`, `customer_orders`.`customerId` AS `customerId`, `customer_orders`.`customerName` AS `customerName`, `customer_orders`.`customerPhone` AS `customerPhone`, `customer_orders`.`pickupDate` AS `pickupDate`, `customer_orders`.`status` AS `status`, `customer_orders`.`subtotalAmount` AS `subtotalAmount`, `customer_orders`.`discountAmount` AS `discountAmount`, `customer_orders`.`taxAmount` AS `taxAmount`, `customer_orders`.`additionalFee` AS `additionalFee`, `customer_orders`.`deliveryFee` AS `deliveryFee`, `customer_orders`.`totalAmount` AS `totalAmount`, `customer_orders`.`paidAmount` AS `paidAmount`, `customer_orders`.`remainingAmount` AS `remainingAmount`, `customer_orders`.`paymentStatus` AS `paymentStatus`, `customer_orders`.`paymentMethodId` AS `paymentMethodId`, `customer_orders`.`paymentMethodName` AS `paymentMethodName`, `customer_orders`.`notes` AS `notes`, `customer_orders`.`reminderSent` AS `reminderSent`, `customer_orders`.`createdAt` AS `createdAt`, `customer_orders`.`updatedAt` AS `updatedAt`, `customer_orders`.`completedAt` AS `completedAt`, `customer_orders`.`transactionId` AS `transactionId` FROM customer_orders ORDER BY createdAt DESC";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        final ArrayList<CustomerOrder> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final long id;
                            id = (long) (_stmt.getLong(0));
                            final String orderNumber;
                            orderNumber = (String) (_stmt.getText(1));
                            final Long customerId;
                            if (_stmt.isNull(2)) {
                                customerId = null;
                            } else {
                                customerId = (long) (_stmt.getLong(2));
                            }
                            final String customerName;
                            customerName = (String) (_stmt.getText(3));
                            final String customerPhone;
                            if (_stmt.isNull(4)) {
                                customerPhone = null;
                            } else {
                                customerPhone = (String) (_stmt.getText(4));
                            }
                            final long pickupDate;
                            pickupDate = (long) (_stmt.getLong(5));
                            final String status;
                            status = (String) (_stmt.getText(6));
                            final double subtotalAmount;
                            subtotalAmount = (double) (_stmt.getDouble(7));
                            final double discountAmount;
                            discountAmount = (double) (_stmt.getDouble(8));
                            final double taxAmount;
                            taxAmount = (double) (_stmt.getDouble(9));
                            final double additionalFee;
                            additionalFee = (double) (_stmt.getDouble(10));
                            final double deliveryFee;
                            deliveryFee = (double) (_stmt.getDouble(11));
                            final double totalAmount;
                            totalAmount = (double) (_stmt.getDouble(12));
                            final double paidAmount;
                            paidAmount = (double) (_stmt.getDouble(13));
                            final double remainingAmount;
                            remainingAmount = (double) (_stmt.getDouble(14));
                            final String paymentStatus;
                            paymentStatus = (String) (_stmt.getText(15));
                            final Long paymentMethodId;
                            if (_stmt.isNull(16)) {
                                paymentMethodId = null;
                            } else {
                                paymentMethodId = (long) (_stmt.getLong(16));
                            }
                            final String paymentMethodName;
                            if (_stmt.isNull(17)) {
                                paymentMethodName = null;
                            } else {
                                paymentMethodName = (String) (_stmt.getText(17));
                            }
                            final String _tmpNotes;
                            if (_stmt.isNull(18)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = (String) (_stmt.getText(18));
                            }
                            final boolean reminderSent;
                            final int _tmp = (int) (_stmt.getLong(19));
                            // reminderSent decodes as true for any nonzero stored value, after
                            // narrowing to int.
                            reminderSent = _tmp != 0;
                            final long createdAt;
                            createdAt = (long) (_stmt.getLong(20));
                            final long updatedAt;
                            updatedAt = (long) (_stmt.getLong(21));
                            final Long completedAt;
                            if (_stmt.isNull(22)) {
                                completedAt = null;
                            } else {
                                completedAt = (long) (_stmt.getLong(22));
                            }
                            final Long transactionId;
                            if (_stmt.isNull(23)) {
                                transactionId = null;
                            } else {
                                transactionId = (long) (_stmt.getLong(23));
                            }
                            // Positional construction in the shared CustomerOrder argument order.
                            _result.add(new CustomerOrder(id, orderNumber, customerId, customerName, customerPhone, pickupDate, status, subtotalAmount, discountAmount, taxAmount, additionalFee, deliveryFee, totalAmount, paidAmount, remainingAmount, paymentStatus, paymentMethodId, paymentMethodName, _tmpNotes, reminderSent, createdAt, updatedAt, completedAt, transactionId));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Returns the greatest orderNumber among rows where it is not NULL, as a String,
                // or null when there is no such row.
                case 18: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerOrderDao_Impl.Companion _brokerCompanion = CustomerOrderDao_Impl.Companion;
                    _brokerArg.getClass();
                    // MAX is compared by the column's stored values, not parsed as numbers. With
                    // no qualifying rows the aggregate still yields one row holding NULL, which
                    // maps to a null result rather than an exception.
                    final String _sql = "SELECT MAX(orderNumber) FROM customer_orders WHERE orderNumber IS NOT NULL";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        final String _result;
                        if (_stmt.step()) {
                            final String _tmp;
                            if (_stmt.isNull(0)) {
                                _tmp = null;
                            } else {
                                // The aggregate value is read as text at position 0, the only
                                // column in this result.
                                _tmp = (String) (_stmt.getText(0));
                            }
                            _result = _tmp;
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Sums remainingAmount over pending orders; pending remainders of 60.0 and 25.0
                // return 85.0, and none return 0.0 through IFNULL.
                case 19: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerOrderDao_Impl.Companion _brokerCompanion = CustomerOrderDao_Impl.Companion;
                    _brokerArg.getClass();
                    final String _sql = "SELECT IFNULL(SUM(remainingAmount), 0.0) FROM customer_orders WHERE status = 'PENDING'";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        final Double _result;
                        if (_stmt.step()) {
                            final Double _tmp;
                            // As in case 14, IFNULL keeps this column non-NULL, so in practice the
                            // result is a Double and the null paths are only defensive.
                            if (_stmt.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getDouble(0);
                            }
                            _result = _tmp;
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Delegates to loadOrdersByPickupDate, which needs a DatabaseConnection argument
                // and shares the same failure behavior.
                case 20: {
                    return this.loadOrdersByPickupDate(connection);
                }
                // Only casts the argument to String and null-checks it through getClass. A null
                // throws NullPointerException, a non-String throws ClassCastException, and
                // anything else returns UnitValue.INSTANCE without touching the database.
                case 21: {
                    final String _brokerArg = (String) connection;
                    _brokerArg.getClass();
                    return UnitValue.INSTANCE;
                }
                // Behaves exactly as case 21: String cast, null check, then UnitValue.INSTANCE.
                case 22: {
                    final String _brokerArg = (String) connection;
                    _brokerArg.getClass();
                    return UnitValue.INSTANCE;
                }
                // Casts to CustomerOrder and returns its getKey; the null and type checks come
                // before the key is read.
                case 23: {
                    final CustomerOrder _brokerArg = (CustomerOrder) connection;
                    _brokerArg.getClass();
                    return _brokerArg.getKey();
                }
                // Delegates to loadOrderPayments, so the argument must be a DatabaseConnection.
                case 24: {
                    return this.loadOrderPayments(connection);
                }
                // Deletes every row of customer_order_payments, with no filter, and returns
                // UnitValue.INSTANCE.
                case 25: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerOrderPaymentDao_Impl.Companion _brokerCompanion = CustomerOrderPaymentDao_Impl.Companion;
                    _brokerArg.getClass();
                    final String _sql = "DELETE FROM customer_order_payments";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        _stmt.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                // Unlike the neighbouring entity branches, this one returns getId rather than
                // getKey, for a LoyaltyPointsHistory argument.
                case 26: {
                    final LoyaltyPointsHistory _brokerArg = (LoyaltyPointsHistory) connection;
                    _brokerArg.getClass();
                    return _brokerArg.getId();
                }
                // Casts to Customer and returns its getKey.
                case 27: {
                    final Customer _brokerArg = (Customer) connection;
                    _brokerArg.getClass();
                    return _brokerArg.getKey();
                }
                // Reads the public entity field of the wrapper and returns that object's getKey. A
                // null wrapper fails at getClass; a null entity field fails with
                // NullPointerException at the getKey call.
                case 28: {
                    final EntityWrapper _brokerArg = (EntityWrapper) connection;
                    _brokerArg.getClass();
                    return _brokerArg.entity.getKey();
                }
                // Reached for any taskId other than 0 to 28, for example 29 or -1. It returns
                // every row of customer_pricing, newest createdAt first, as an ArrayList of
                // CustomerPricing.
                default: {
                    final DatabaseConnection _brokerArg = (DatabaseConnection) connection;
                    CustomerPricingDao_Impl.Companion _brokerCompanion = CustomerPricingDao_Impl.Companion;
                    _brokerArg.getClass();
                    // Ten columns map to positions 0 to 9, with the validity window effectiveFrom
                    // and effectiveTo at 5 and 6.
                    final String _sql = "SELECT `customer_pricing`.`id` AS `id`, `customer_pricing`.`customerId` AS `customerId`, `customer_pricing`.`productId` AS `productId`, `customer_pricing`.`customPrice` AS `customPrice`, `customer_pricing`.`discountPercentage` AS `discountPercentage`, `customer_pricing`.`effectiveFrom` AS `effectiveFrom`, `customer_pricing`.`effectiveTo` AS `effectiveTo`, `customer_pricing`.`isActive` AS `isActive`, `customer_pricing`.`createdAt` AS `createdAt`, `customer_pricing`.`updatedAt` AS `updatedAt` FROM customer_pricing ORDER BY createdAt DESC";
                    DatabaseStatement _stmt = _brokerArg.prepare(_sql);
                    try {
                        final ArrayList<CustomerPricing> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final long id;
                            id = (long) (_stmt.getLong(0));
                            final long customerId;
                            customerId = (long) (_stmt.getLong(1));
                            final long productId;
                            // customerId and productId are non-null longs, while customPrice and
                            // discountPercentage below are boxed Doubles that keep NULL as null,
                            // so a row can carry either, both or neither.
                            productId = (long) (_stmt.getLong(2));
                            final Double customPrice;
                            if (_stmt.isNull(3)) {
                                customPrice = null;
                            } else {
                                customPrice = (double) (_stmt.getDouble(3));
                            }
                            final Double discountPercentage;
                            if (_stmt.isNull(4)) {
                                discountPercentage = null;
                            } else {
                                discountPercentage = (double) (_stmt.getDouble(4));
                            }
                            final Long effectiveFrom;
                            // effectiveFrom and effectiveTo are optional bounds; this query
                            // returns every row without checking whether the current time falls
                            // inside them.
                            if (_stmt.isNull(5)) {
                                effectiveFrom = null;
                            } else {
                                effectiveFrom = (long) (_stmt.getLong(5));
                            }
                            final Long effectiveTo;
                            if (_stmt.isNull(6)) {
                                effectiveTo = null;
                            } else {
                                effectiveTo = (long) (_stmt.getLong(6));
                            }
                            final boolean isActive;
                            // isActive decodes like the other integer flags: narrowed to int,
                            // nonzero means true, 0 means false. This query does not filter on it,
                            // so inactive rows are returned too.
                            final int _tmp = (int) (_stmt.getLong(7));
                            isActive = _tmp != 0;
                            final long createdAt;
                            createdAt = (long) (_stmt.getLong(8));
                            final long updatedAt;
                            updatedAt = (long) (_stmt.getLong(9));
                            // Positional arguments must follow the CustomerPricing constructor
                            // order from id through updatedAt.
                            _result.add(new CustomerPricing(id, customerId, productId, customPrice, discountPercentage, effectiveFrom, effectiveTo, isActive, createdAt, updatedAt));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable t) {
            // sneakyThrow never returns normally. Writing throw before it tells the compiler this
            // path ends, and the object that propagates is t itself, not a wrapper.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions need no throws
        // clause. The cast to T is erased and unchecked, so no conversion happens at run time and
        // the original object, with its stack trace, is thrown.
        throw (T) thrown;
    }
}
