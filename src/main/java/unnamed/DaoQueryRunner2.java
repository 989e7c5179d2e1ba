/*
 * Runs one of thirty unrelated single-argument functions, picked by a caseIndex fixed at
 * construction. They include SQL reads and deletes on the expenses and employees tables, name
 * getters for products, categories and sales items, batch names passed to Checks.withPrefix,
 * navigation pop-up options, a byte-to-hex formatter, a pager-state restore, a fade-in transition,
 * and handlers that ignore their argument. Each branch casts the argument to the type it needs, so
 * whoever creates an instance must pass invoke the matching type. The SQL branches open a cursor,
 * map rows by column position and close the cursor in a finally block. Any Throwable leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavOptionsBuilder;

import id.selberel.bengkel.data.dao.DetailedSalesItem;
import id.selberel.bengkel.data.dao.EmployeeDao_Impl;
import id.selberel.bengkel.data.dao.ExpenseDao_Impl;
import id.selberel.bengkel.data.dao.ProductBatchDao;
import id.selberel.bengkel.data.entity.Category;
import id.selberel.bengkel.data.entity.Employee;
import id.selberel.bengkel.data.entity.Expense;
import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.util.DeviceLicenseManager;
import id.selberel.bengkel.util.ExcelExporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An instance carries no state besides caseIndex, so one instance gives the same behaviour on
 * every call.
 */
public final class DaoQueryRunner2 implements Callback {
    /**
     * Cases 0 to 28 each have their own branch; every other value, negatives included, runs the
     * default branch.
     */
    public final int caseIndex;

    public DaoQueryRunner2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The argument's required type depends on caseIndex: a SqlConnection for the SQL cases, an
     * entity for the name cases, a NavOptionsBuilder for 5 to 8 and 10, and so on. A mismatched
     * argument fails with ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            int selected = this.caseIndex;
            // Returned by every branch that acts only through side effects or ignores its
            // argument.
            Unit unitValue = UnitValue.INSTANCE;
            switch (selected) {
                case 28: {
                    ProductBatchDao.BatchWithProductInfo batchWithProductInfo = (ProductBatchDao.BatchWithProductInfo) object;
                    // getClass() here and in the similar lines below only makes a null argument
                    // throw NullPointerException at once, before any field is read.
                    batchWithProductInfo.getClass();
                    // The batch name and the fixed string "expired_" are passed to
                    // Checks.withPrefix, and its result is returned as is; the default branch does
                    // the same with "nearing_".
                    return Checks.withPrefix(batchWithProductInfo.getName(), "expired_");
                }
                case 27: {
                    SqlConnection sqlConnection = (SqlConnection) object;
                    ExpenseDao_Impl.Companion companion = ExpenseDao_Impl.Companion;
                    sqlConnection.getClass();
                    // The column indexes read below follow this SELECT list, from 0 for id to 14
                    // for updatedAt, so reordering or adding columns here means renumbering every
                    // getter in the loop. Rows come newest date first, with createdAt breaking
                    // ties.
                    QueryCursor stringQuery = sqlConnection.query("SELECT `expenses`.`id` AS `id`, `expenses`.`date` AS `date`, `expenses`.`name` AS `name`, `expenses`.`notes` AS `notes`, `expenses`.`amount` AS `amount`, `expenses`.`categoryId` AS `categoryId`, `expenses`.`userId` AS `userId`, `expenses`.`createdAt` AS `createdAt`, `expenses`.`deviceId` AS `deviceId`, `expenses`.`documentNumber` AS `documentNumber`, `expenses`.`isNonCash` AS `isNonCash`, `expenses`.`receiptPath` AS `receiptPath`, `expenses`.`paymentMethodId` AS `paymentMethodId`, `expenses`.`shiftId` AS `shiftId`, `expenses`.`updatedAt` AS `updatedAt` FROM expenses ORDER BY date DESC, createdAt DESC");
                    try {
                        ArrayList<Expense> expenses = new ArrayList<Expense>();
                        while (stringQuery.moveToNext()) {
                            // Nullable columns 5, 6, 8, 9 and 11 to 13 are checked with isNull
                            // first and become null; the others are read directly. isNonCash is
                            // read as an integer, and any nonzero value becomes true: 1 gives
                            // true, 0 gives false.
                            Expense expense = new Expense(stringQuery.getLong(0), stringQuery.getLong(1), stringQuery.getText(2), stringQuery.getText(3), stringQuery.getDouble(4), stringQuery.isNull(5) ? null : Long.valueOf(stringQuery.getLong(5)), stringQuery.isNull(6) ? null : Long.valueOf(stringQuery.getLong(6)), stringQuery.getLong(7), stringQuery.isNull(8) ? null : stringQuery.getText(8), stringQuery.isNull(9) ? null : stringQuery.getText(9), (int) stringQuery.getLong(10) != 0, stringQuery.isNull(11) ? null : stringQuery.getText(11), stringQuery.isNull(12) ? null : Long.valueOf(stringQuery.getLong(12)), stringQuery.isNull(13) ? null : Long.valueOf(stringQuery.getLong(13)), stringQuery.getLong(14));
                            expenses.add(expense);
                        }
                        // An empty table yields an empty list, never null.
                        return expenses;
                    }
                    finally {
                        // Runs on every exit, including an exception thrown while an Expense is
                        // being built, so the cursor is released either way.
                        stringQuery.close();
                    }
                }
                case 26: {
                    SqlConnection sqlConnection = (SqlConnection) object;
                    ExpenseDao_Impl.Companion companion = ExpenseDao_Impl.Companion;
                    sqlConnection.getClass();
                    // Same query, column mapping and ordering as case 27, so the two indexes give
                    // identical results.
                    QueryCursor stringQuery = sqlConnection.query("SELECT `expenses`.`id` AS `id`, `expenses`.`date` AS `date`, `expenses`.`name` AS `name`, `expenses`.`notes` AS `notes`, `expenses`.`amount` AS `amount`, `expenses`.`categoryId` AS `categoryId`, `expenses`.`userId` AS `userId`, `expenses`.`createdAt` AS `createdAt`, `expenses`.`deviceId` AS `deviceId`, `expenses`.`documentNumber` AS `documentNumber`, `expenses`.`isNonCash` AS `isNonCash`, `expenses`.`receiptPath` AS `receiptPath`, `expenses`.`paymentMethodId` AS `paymentMethodId`, `expenses`.`shiftId` AS `shiftId`, `expenses`.`updatedAt` AS `updatedAt` FROM expenses ORDER BY date DESC, createdAt DESC");
                    try {
                        ArrayList<Expense> expenses = new ArrayList<Expense>();
                        while (stringQuery.moveToNext()) {
                            Expense expense = new Expense(stringQuery.getLong(0), stringQuery.getLong(1), stringQuery.getText(2), stringQuery.getText(3), stringQuery.getDouble(4), stringQuery.isNull(5) ? null : Long.valueOf(stringQuery.getLong(5)), stringQuery.isNull(6) ? null : Long.valueOf(stringQuery.getLong(6)), stringQuery.getLong(7), stringQuery.isNull(8) ? null : stringQuery.getText(8), stringQuery.isNull(9) ? null : stringQuery.getText(9), (int) stringQuery.getLong(10) != 0, stringQuery.isNull(11) ? null : stringQuery.getText(11), stringQuery.isNull(12) ? null : Long.valueOf(stringQuery.getLong(12)), stringQuery.isNull(13) ? null : Long.valueOf(stringQuery.getLong(13)), stringQuery.getLong(14));
                            expenses.add(expense);
                        }
                        return expenses;
                    }
                    finally {
                        stringQuery.close();
                    }
                }
                case 25: {
                    SqlConnection sqlConnection = (SqlConnection) object;
                    ExpenseDao_Impl.Companion companion = ExpenseDao_Impl.Companion;
                    sqlConnection.getClass();
                    QueryCursor stringQuery = sqlConnection.query("DELETE FROM expenses");
                    try {
                        // No row is read: the statement is stepped once, the result of
                        // moveToNext() is ignored, and Unit is returned.
                        stringQuery.moveToNext();
                        return unitValue;
                    }
                    finally {
                        stringQuery.close();
                    }
                }
                case 24: {
                    SqlConnection sqlConnection = (SqlConnection) object;
                    ExpenseDao_Impl.Companion companion = ExpenseDao_Impl.Companion;
                    sqlConnection.getClass();
                    // MAX over no matching rows still returns one row holding NULL. If the stored
                    // values are text, SQLite compares them as strings, so "E-9" ranks above
                    // "E-10".
                    QueryCursor stringQuery = sqlConnection.query("SELECT MAX(documentNumber) FROM expenses WHERE documentNumber IS NOT NULL");
                    try {
                        // Gives null both when the cursor has no row and when MAX yields NULL, for
                        // example on an empty table or one where every documentNumber is null.
                        String documentNumber = stringQuery.moveToNext() && !stringQuery.isNull(0) ? stringQuery.getText(0) : null;
                        return documentNumber;
                    }
                    finally {
                        stringQuery.close();
                    }
                }
                case 23: {
                    Product product = (Product) object;
                    ExcelExporter excelExporter = ExcelExporter.INSTANCE;
                    product.getClass();
                    // Returns the product's name unchanged.
                    return product.getName();
                }
                case 22: {
                    // The receiver (a scope whose type the code does not show) is not used.
                    Object eventSink = object;
                    return unitValue;
                }
                case 21: {
                    SqlConnection sqlConnection = (SqlConnection) object;
                    EmployeeDao_Impl.Companion companion = EmployeeDao_Impl.Companion;
                    sqlConnection.getClass();
                    // COUNT(*) always returns one row, so zero active employees gives 0, not null;
                    // the long count is narrowed to int.
                    QueryCursor stringQuery = sqlConnection.query("SELECT COUNT(*) FROM employees WHERE isActive = 1");
                    try {
                        Integer count = stringQuery.moveToNext() && !stringQuery.isNull(0) ? Integer.valueOf((int) stringQuery.getLong(0)) : null;
                        return count;
                    }
                    finally {
                        stringQuery.close();
                    }
                }
                case 20: {
                    SqlConnection sqlConnection = (SqlConnection) object;
                    EmployeeDao_Impl.Companion companion = EmployeeDao_Impl.Companion;
                    sqlConnection.getClass();
                    // Only active employees whose role is MECHANIC or BOTH, sorted by name. An
                    // employee with role BOTH also appears in case 16's SERVICE_ADVISOR list.
                    QueryCursor stringQuery = sqlConnection.query("SELECT `employees`.`id` AS `id`, `employees`.`name` AS `name`, `employees`.`phone` AS `phone`, `employees`.`role` AS `role`, `employees`.`commissionType` AS `commissionType`, `employees`.`commissionValue` AS `commissionValue`, `employees`.`photoPath` AS `photoPath`, `employees`.`isActive` AS `isActive`, `employees`.`notes` AS `notes`, `employees`.`createdAt` AS `createdAt`, `employees`.`updatedAt` AS `updatedAt` FROM employees WHERE isActive = 1 AND role IN ('MECHANIC', 'BOTH') ORDER BY name ASC");
                    try {
                        ArrayList<Employee> employees = new ArrayList<Employee>();
                        while (stringQuery.moveToNext()) {
                            // Indexes follow the SELECT list: phone (2), photoPath (6) and notes
                            // (8) may be null, and isActive (7) becomes true for any nonzero
                            // value. Cases 15 to 17 and 19 repeat this same mapping.
                            Employee employee = new Employee(stringQuery.getLong(0), stringQuery.getText(1), stringQuery.isNull(2) ? null : stringQuery.getText(2), stringQuery.getText(3), stringQuery.getText(4), stringQuery.getDouble(5), stringQuery.isNull(6) ? null : stringQuery.getText(6), (int) stringQuery.getLong(7) != 0, stringQuery.isNull(8) ? null : stringQuery.getText(8), stringQuery.getLong(9), stringQuery.getLong(10));
                            employees.add(employee);
                        }
                        return employees;
                    }
                    finally {
                        stringQuery.close();
                    }
                }
                case 19: {
                    SqlConnection sqlConnection = (SqlConnection) object;
                    EmployeeDao_Impl.Companion companion = EmployeeDao_Impl.Companion;
                    sqlConnection.getClass();
                    // Every employee, active or not, sorted by name; case 15 runs the identical
                    // query.
                    QueryCursor stringQuery = sqlConnection.query("SELECT `employees`.`id` AS `id`, `employees`.`name` AS `name`, `employees`.`phone` AS `phone`, `employees`.`role` AS `role`, `employees`.`commissionType` AS `commissionType`, `employees`.`commissionValue` AS `commissionValue`, `employees`.`photoPath` AS `photoPath`, `employees`.`isActive` AS `isActive`, `employees`.`notes` AS `notes`, `employees`.`createdAt` AS `createdAt`, `employees`.`updatedAt` AS `updatedAt` FROM employees ORDER BY name ASC");
                    try {
                        ArrayList<Employee> employees = new ArrayList<Employee>();
                        while (stringQuery.moveToNext()) {
                            Employee employee = new Employee(stringQuery.getLong(0), stringQuery.getText(1), stringQuery.isNull(2) ? null : stringQuery.getText(2), stringQuery.getText(3), stringQuery.getText(4), stringQuery.getDouble(5), stringQuery.isNull(6) ? null : stringQuery.getText(6), (int) stringQuery.getLong(7) != 0, stringQuery.isNull(8) ? null : stringQuery.getText(8), stringQuery.getLong(9), stringQuery.getLong(10));
                            employees.add(employee);
                        }
                        return employees;
                    }
                    finally {
                        stringQuery.close();
                    }
                }
                case 18: {
                    SqlConnection sqlConnection = (SqlConnection) object;
                    EmployeeDao_Impl.Companion companion = EmployeeDao_Impl.Companion;
                    sqlConnection.getClass();
                    QueryCursor stringQuery = sqlConnection.query("DELETE FROM employees");
                    try {
                        // Stepped once, with no row read, and Unit is returned whatever
                        // moveToNext() reports.
                        stringQuery.moveToNext();
                        return unitValue;
                    }
                    finally {
                        stringQuery.close();
                    }
                }
                case 17: {
                    SqlConnection sqlConnection = (SqlConnection) object;
                    EmployeeDao_Impl.Companion companion = EmployeeDao_Impl.Companion;
                    sqlConnection.getClass();
                    // Active employees of any role, sorted by name.
                    QueryCursor stringQuery = sqlConnection.query("SELECT `employees`.`id` AS `id`, `employees`.`name` AS `name`, `employees`.`phone` AS `phone`, `employees`.`role` AS `role`, `employees`.`commissionType` AS `commissionType`, `employees`.`commissionValue` AS `commissionValue`, `employees`.`photoPath` AS `photoPath`, `employees`.`isActive` AS `isActive`, `employees`.`notes` AS `notes`, `employees`.`createdAt` AS `createdAt`, `employees`.`updatedAt` AS `updatedAt` FROM employees WHERE isActive = 1 ORDER BY name ASC");
                    try {
                        ArrayList<Employee> employees = new ArrayList<Employee>();
                        while (stringQuery.moveToNext()) {
                            Employee employee = new Employee(stringQuery.getLong(0), stringQuery.getText(1), stringQuery.isNull(2) ? null : stringQuery.getText(2), stringQuery.getText(3), stringQuery.getText(4), stringQuery.getDouble(5), stringQuery.isNull(6) ? null : stringQuery.getText(6), (int) stringQuery.getLong(7) != 0, stringQuery.isNull(8) ? null : stringQuery.getText(8), stringQuery.getLong(9), stringQuery.getLong(10));
                            employees.add(employee);
                        }
                        return employees;
                    }
                    finally {
                        stringQuery.close();
                    }
                }
                case 16: {
                    SqlConnection sqlConnection = (SqlConnection) object;
                    EmployeeDao_Impl.Companion companion = EmployeeDao_Impl.Companion;
                    sqlConnection.getClass();
                    // Only active employees whose role is SERVICE_ADVISOR or BOTH, sorted by name.
                    QueryCursor stringQuery = sqlConnection.query("SELECT `employees`.`id` AS `id`, `employees`.`name` AS `name`, `employees`.`phone` AS `phone`, `employees`.`role` AS `role`, `employees`.`commissionType` AS `commissionType`, `employees`.`commissionValue` AS `commissionValue`, `employees`.`photoPath` AS `photoPath`, `employees`.`isActive` AS `isActive`, `employees`.`notes` AS `notes`, `employees`.`createdAt` AS `createdAt`, `employees`.`updatedAt` AS `updatedAt` FROM employees WHERE isActive = 1 AND role IN ('SERVICE_ADVISOR', 'BOTH') ORDER BY name ASC");
                    try {
                        ArrayList<Employee> employees = new ArrayList<Employee>();
                        while (stringQuery.moveToNext()) {
                            Employee employee = new Employee(stringQuery.getLong(0), stringQuery.getText(1), stringQuery.isNull(2) ? null : stringQuery.getText(2), stringQuery.getText(3), stringQuery.getText(4), stringQuery.getDouble(5), stringQuery.isNull(6) ? null : stringQuery.getText(6), (int) stringQuery.getLong(7) != 0, stringQuery.isNull(8) ? null : stringQuery.getText(8), stringQuery.getLong(9), stringQuery.getLong(10));
                            employees.add(employee);
                        }
                        return employees;
                    }
                    finally {
                        stringQuery.close();
                    }
                }
                case 15: {
                    SqlConnection sqlConnection = (SqlConnection) object;
                    EmployeeDao_Impl.Companion companion = EmployeeDao_Impl.Companion;
                    sqlConnection.getClass();
                    QueryCursor stringQuery = sqlConnection.query("SELECT `employees`.`id` AS `id`, `employees`.`name` AS `name`, `employees`.`phone` AS `phone`, `employees`.`role` AS `role`, `employees`.`commissionType` AS `commissionType`, `employees`.`commissionValue` AS `commissionValue`, `employees`.`photoPath` AS `photoPath`, `employees`.`isActive` AS `isActive`, `employees`.`notes` AS `notes`, `employees`.`createdAt` AS `createdAt`, `employees`.`updatedAt` AS `updatedAt` FROM employees ORDER BY name ASC");
                    try {
                        ArrayList<Employee> employees = new ArrayList<Employee>();
                        while (stringQuery.moveToNext()) {
                            Employee employee = new Employee(stringQuery.getLong(0), stringQuery.getText(1), stringQuery.isNull(2) ? null : stringQuery.getText(2), stringQuery.getText(3), stringQuery.getText(4), stringQuery.getDouble(5), stringQuery.isNull(6) ? null : stringQuery.getText(6), (int) stringQuery.getLong(7) != 0, stringQuery.isNull(8) ? null : stringQuery.getText(8), stringQuery.getLong(9), stringQuery.getLong(10));
                            employees.add(employee);
                        }
                        return employees;
                    }
                    finally {
                        stringQuery.close();
                    }
                }
                case 14: {
                    StateHolder stateHolder = (StateHolder) object;
                    // The StateHolder is ignored, and TRUE is returned for every input.
                    return Boolean.TRUE;
                }
                case 13: {
                    Offset dimension = (Offset) object;
                    // The Offset is ignored; cases 12 and 13 both do nothing and return Unit.
                    return unitValue;
                }
                case 12: {
                    Offset dimension = (Offset) object;
                    return unitValue;
                }
                case 11: {
                    String text = (String) object;
                    // Only rejects a null string, then returns Unit.
                    text.getClass();
                    return unitValue;
                }
                case 10: {
                    NavOptionsBuilder setupOwner = (NavOptionsBuilder) object;
                    // A null builder throws NullPointerException here, before popUpTo is
                    // configured.
                    setupOwner.getClass();
                    // Unlike cases 5 to 8, this case pops up to destination id 0 rather than to a
                    // route, also inclusive and with saveState false.
                    setupOwner.popUpTo(0, popUpTo -> { popUpTo.setInclusive(true); return unitValue; });
                    return unitValue;
                }
                case 9: {
                    Byte value = (Byte) object;
                    value.byteValue();
                    DeviceLicenseManager deviceLicenseManager = DeviceLicenseManager.INSTANCE;
                    // Formats the byte as two lowercase hex digits. Formatter treats a negative
                    // Byte as unsigned by adding 256, so 10 gives "0a" and -1 gives "ff", and no
                    // byte yields more than two characters.
                    return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                }
                case 8: {
                    NavOptionsBuilder setupOwner = (NavOptionsBuilder) object;
                    // Cases 5 to 8 are identical: popUpTo("activation") { inclusive = true }, with
                    // saveState left at its default, false.
                    setupOwner.popUpTo("activation", popUpTo -> { popUpTo.setInclusive(true); return unitValue; });
                    return unitValue;
                }
                case 7: {
                    NavOptionsBuilder setupOwner = (NavOptionsBuilder) object;
                    setupOwner.popUpTo("activation", popUpTo -> { popUpTo.setInclusive(true); return unitValue; });
                    return unitValue;
                }
                case 6: {
                    NavOptionsBuilder setupOwner = (NavOptionsBuilder) object;
                    setupOwner.popUpTo("activation", popUpTo -> { popUpTo.setInclusive(true); return unitValue; });
                    return unitValue;
                }
                case 5: {
                    NavOptionsBuilder setupOwner = (NavOptionsBuilder) object;
                    setupOwner.popUpTo("activation", popUpTo -> { popUpTo.setInclusive(true); return unitValue; });
                    return unitValue;
                }
                case 4: {
                    DetailedSalesItem detailedSalesItem = (DetailedSalesItem) object;
                    detailedSalesItem.getClass();
                    // Returns the sales item's name unchanged.
                    return detailedSalesItem.getName();
                }
                case 3: {
                    Category category = (Category) object;
                    category.getClass();
                    // Returns the category's name unchanged.
                    return category.getName();
                }
                case 2: {
                    // semantics { heading() }: the decompiled call names no property, and heading()
                    // is assumed among the no-argument SemanticsPropertyReceiver setters.
                    SemanticsPropertyReceiver writer = (SemanticsPropertyReceiver) object;
                    SemanticsPropertiesKt.heading(writer);
                    return unitValue;
                }
                case 1: {
                    // The list must hold an Integer at index 0 and a Float at index 1. A shorter
                    // list throws IndexOutOfBoundsException, and other element types throw
                    // ClassCastException.
                    // This is the restore of the pager state's Saver; the page count lambda
                    // reads the Integer at index 2 when it is called.
                    List list = (List) object;
                    Object firstItem = list.get(0);
                    firstItem.getClass();
                    // Both values are unboxed immediately, so a wrong or missing page or offset
                    // fails here rather than inside the pager.
                    int index = (Integer) firstItem;
                    Object secondItem = list.get(1);
                    secondItem.getClass();
                    float offset = (Float) secondItem;
                    // The lambda captures the whole list, so a two-element list restores without
                    // error and throws IndexOutOfBoundsException only when the page count is first
                    // requested.
                    Function0<Integer> restore = () -> (Integer) list.get(2);
                    // Example: the saved list [3, 0.25f, 10] restores a pager on page 3, a quarter
                    // of a page past its start, with 10 pages.
                    PagerState scrollSource = PagerStateKt.PagerState(index, offset, restore);
                    return scrollSource;
                }
                case 0: {
                    AnimatedContentTransitionScope args = (AnimatedContentTransitionScope) object;
                    // The argument is ignored, and the same transition is built again on every
                    // call: NavHost's default fadeIn(tween(700)). The exit default,
                    // fadeOut(tween(700)), compiles to the same shape.
                    return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                }
                default: {
                    ProductBatchDao.BatchWithProductInfo batchWithProductInfo = (ProductBatchDao.BatchWithProductInfo) object;
                    batchWithProductInfo.getClass();
                    // Reached for any caseIndex outside 0 to 28.
                    return Checks.withPrefix(batchWithProductInfo.getName(), "nearing_");
                }
            }
        } catch (Throwable thrown) {
            // The caught Throwable is thrown again as itself, not wrapped, so callers see its
            // original type and stack trace.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing a cursor) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original Throwable unchanged. No
        // RuntimeException is ever returned; the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
