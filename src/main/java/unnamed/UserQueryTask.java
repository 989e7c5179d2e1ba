/*
 * Runs one of many small jobs behind a single callback, picked by an integer fixed when the
 * instance is built. Most jobs prepare one SQL statement on the passed connection and then either
 * map every row into an entity or report object, read a single value, or delete every row of a
 * table. The rest set Compose semantics properties, rebuild a time-picker state from a saved list,
 * notify a seekable transition, step a statement, or read an employee name. Each SQL job reads
 * columns by fixed position and closes its statement in a finally block, so the result is complete
 * before the statement goes away. The only instance state is the final selector, so one instance
 * can serve repeated calls. Whatever a job throws leaves invoke as the same Throwable through
 * sneakyThrow, checked exceptions included.
 */
package unnamed;

import id.selberel.bengkel.data.dao.CustomerLoyaltyReport;
import id.selberel.bengkel.data.dao.TransactionBatchUsageDao_Impl;
import id.selberel.bengkel.data.dao.TransactionDao_Impl;
import id.selberel.bengkel.data.dao.TransactionItemCount;
import id.selberel.bengkel.data.dao.TransactionPaymentDao_Impl;
import id.selberel.bengkel.data.dao.UserDao_Impl;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.entity.TransactionBatchUsage;
import id.selberel.bengkel.data.entity.TransactionItem;
import id.selberel.bengkel.data.entity.TransactionPayment;
import id.selberel.bengkel.data.entity.User;
import id.selberel.bengkel.data.entity.UserRole;
import id.selberel.bengkel.data.model.CartItemEmployee;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * One Callback class serves many unrelated tasks. classId picks the branch in invoke, and each
 * branch casts the argument to its own expected type: a semantics receiver, a List, an SQL
 * connection or statement, a seekable transition state or a cart item.
 */
public final class UserQueryTask implements Callback {
    /**
     * Set once by a constructor and read only by the switch in invoke. Values 0 to 28 select a
     * listed case. Any other value, negative ones included, falls to the default branch, which
     * expects a CartItemEmployee argument.
     */
    public final int classId;

    /**
     * Only the selector is stored. The caller must choose the value whose branch casts to the type
     * of the argument it will later pass to invoke, or that call fails with a ClassCastException.
     */
    public UserQueryTask(int i) {
        this.classId = i;
    }

    // The DAO argument is not kept; only the case selector is stored.
    public UserQueryTask(UserDao_Impl dao, int i) {
        this.classId = i;
    }

    /**
     * Reached from case 26. It returns every user as a User in an ArrayList, sorted by role text
     * and then by username, and the list is empty when the table has no rows. The argument must be
     * an SqlConnection.
     */
    private final Object loadUsersOrderedByRole(Object _connection) throws Exception {
        SqlConnection _connection_1 = (SqlConnection) _connection;
        // Both sort keys are compared as stored values, so roles come out in the order of their
        // stored text, not in the declaration order of UserRole. Ties on role are broken by
        // username.
        String _sql = "SELECT `users`.`id` AS `id`, `users`.`username` AS `username`, `users`.`pinHash` AS `pinHash`, `users`.`pinSalt` AS `pinSalt`, `users`.`role` AS `role`, `users`.`fullName` AS `fullName`, `users`.`photoPath` AS `photoPath`, `users`.`phoneNumber` AS `phoneNumber`, `users`.`isActive` AS `isActive`, `users`.`createdAt` AS `createdAt`, `users`.`lastLoginAt` AS `lastLoginAt`, `users`.`updatedAt` AS `updatedAt` FROM users ORDER BY role ASC, username ASC";
        // Reading the static Companion field makes sure UserDao_Impl is initialized before the
        // query runs. The getClass result is discarded.
        UserDao_Impl.Companion.getClass();
        // The statement is prepared outside the try. If prepare throws, no statement exists yet,
        // so there is nothing for the finally block to close.
        SqlStatement _stmt = _connection_1.prepare(_sql);
        try {
            // These positions must follow the order of the SELECT list above. For example, role is
            // the fifth selected column, so its index is 4. Inserting a column into that list
            // shifts every later index.
            int _columnIndexOfId = 0;
            int _columnIndexOfUsername = 1;
            int _columnIndexOfPinHash = 2;
            int _columnIndexOfPinSalt = 3;
            int _columnIndexOfRole = 4;
            int _columnIndexOfFullName = 5;
            int _columnIndexOfPhotoPath = 6;
            int _columnIndexOfPhoneNumber = 7;
            int _columnIndexOfIsActive = 8;
            int _columnIndexOfCreatedAt = 9;
            int _columnIndexOfLastLoginAt = 10;
            int _columnIndexOfUpdatedAt = 11;
            ArrayList _result = new ArrayList();
            // Rows are read while step returns true. A table with no matching rows leaves the loop
            // at once, and the empty list is returned.
            while (_stmt.step()) {
                long _tmpId = _stmt.getLong(_columnIndexOfId);
                String _tmpUsername = _stmt.getText(_columnIndexOfUsername);
                String _tmpPinHash = _stmt.getText(_columnIndexOfPinHash);
                String _tmpPinSalt = _stmt.getText(_columnIndexOfPinSalt);
                // The stored role text is turned into a UserRole by the DAO's converter. What
                // happens with text that matches no role depends on that converter.
                UserRole _tmpRole = UserDao_Impl.toUserRole(_stmt.getText(_columnIndexOfRole));
                String _tmpFullName = _stmt.getText(_columnIndexOfFullName);
                // Nullable columns are checked with isNull before they are read, so SQL NULL
                // becomes Java null rather than a default value. Columns read without the check
                // are treated as always present.
                String _tmpPhotoPath = _stmt.isNull(_columnIndexOfPhotoPath) ? null : _stmt.getText(_columnIndexOfPhotoPath);
                String _tmpPhoneNumber = _stmt.isNull(_columnIndexOfPhoneNumber) ? null : _stmt.getText(_columnIndexOfPhoneNumber);
                // The flag is stored as a number. The long is narrowed to int before the test, so
                // 1 reads as true and 0 as false.
                boolean _tmpIsActive = ((int) _stmt.getLong(_columnIndexOfIsActive)) != 0;
                long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                // The login time is boxed only when present, so a user who never logged in carries
                // null here rather than 0.
                Long _tmpLastLoginAt = _stmt.isNull(_columnIndexOfLastLoginAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLastLoginAt));
                long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                // The arguments must follow the parameter order of the User constructor. The types
                // match by position, not by name.
                _result.add(new User(_tmpId, _tmpUsername, _tmpPinHash, _tmpPinSalt, _tmpRole, _tmpFullName, _tmpPhotoPath, _tmpPhoneNumber, _tmpIsActive, _tmpCreatedAt, _tmpLastLoginAt, _tmpUpdatedAt));
            }
            return _result;
        } finally {
            // The finally block runs after the return value has been computed, so the statement is
            // closed on success and on any exception from step, a getter or the mapping.
            _stmt.close();
        }
    }

    /**
     * Reached from case 24. It uses the same SQL, column positions and mapping as
     * loadUsersOrderedByRole, so it gives the same list for the same table contents.
     */
    private final Object loadUsersOrderedByRoleCopy(Object _connection) throws Exception {
        SqlConnection _connection_1 = (SqlConnection) _connection;
        // The same column list appears in loadUsersOrderedByRole, loadCashierUsers and case 23. A
        // change to the users table needs the same edit to the SQL, indices and constructor call
        // in all four places.
        String _sql = "SELECT `users`.`id` AS `id`, `users`.`username` AS `username`, `users`.`pinHash` AS `pinHash`, `users`.`pinSalt` AS `pinSalt`, `users`.`role` AS `role`, `users`.`fullName` AS `fullName`, `users`.`photoPath` AS `photoPath`, `users`.`phoneNumber` AS `phoneNumber`, `users`.`isActive` AS `isActive`, `users`.`createdAt` AS `createdAt`, `users`.`lastLoginAt` AS `lastLoginAt`, `users`.`updatedAt` AS `updatedAt` FROM users ORDER BY role ASC, username ASC";
        UserDao_Impl.Companion.getClass();
        SqlStatement _stmt = _connection_1.prepare(_sql);
        try {
            int _columnIndexOfId = 0;
            int _columnIndexOfUsername = 1;
            int _columnIndexOfPinHash = 2;
            int _columnIndexOfPinSalt = 3;
            int _columnIndexOfRole = 4;
            int _columnIndexOfFullName = 5;
            int _columnIndexOfPhotoPath = 6;
            int _columnIndexOfPhoneNumber = 7;
            int _columnIndexOfIsActive = 8;
            int _columnIndexOfCreatedAt = 9;
            int _columnIndexOfLastLoginAt = 10;
            int _columnIndexOfUpdatedAt = 11;
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                long _tmpId = _stmt.getLong(_columnIndexOfId);
                String _tmpUsername = _stmt.getText(_columnIndexOfUsername);
                String _tmpPinHash = _stmt.getText(_columnIndexOfPinHash);
                String _tmpPinSalt = _stmt.getText(_columnIndexOfPinSalt);
                UserRole _tmpRole = UserDao_Impl.toUserRole(_stmt.getText(_columnIndexOfRole));
                String _tmpFullName = _stmt.getText(_columnIndexOfFullName);
                String _tmpPhotoPath = _stmt.isNull(_columnIndexOfPhotoPath) ? null : _stmt.getText(_columnIndexOfPhotoPath);
                String _tmpPhoneNumber = _stmt.isNull(_columnIndexOfPhoneNumber) ? null : _stmt.getText(_columnIndexOfPhoneNumber);
                boolean _tmpIsActive = ((int) _stmt.getLong(_columnIndexOfIsActive)) != 0;
                long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                Long _tmpLastLoginAt = _stmt.isNull(_columnIndexOfLastLoginAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLastLoginAt));
                long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                _result.add(new User(_tmpId, _tmpUsername, _tmpPinHash, _tmpPinSalt, _tmpRole, _tmpFullName, _tmpPhotoPath, _tmpPhoneNumber, _tmpIsActive, _tmpCreatedAt, _tmpLastLoginAt, _tmpUpdatedAt));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reached from case 27. It returns only the users whose stored role text is exactly 'KASIR',
     * sorted by username. The list is empty when no row matches.
     */
    private final Object loadCashierUsers(Object _connection) throws Exception {
        SqlConnection _connection_1 = (SqlConnection) _connection;
        // Under SQLite's default comparison, = is an exact, case-sensitive match. The literal must
        // therefore equal the text that the role converter stores for that role.
        String _sql = "SELECT `users`.`id` AS `id`, `users`.`username` AS `username`, `users`.`pinHash` AS `pinHash`, `users`.`pinSalt` AS `pinSalt`, `users`.`role` AS `role`, `users`.`fullName` AS `fullName`, `users`.`photoPath` AS `photoPath`, `users`.`phoneNumber` AS `phoneNumber`, `users`.`isActive` AS `isActive`, `users`.`createdAt` AS `createdAt`, `users`.`lastLoginAt` AS `lastLoginAt`, `users`.`updatedAt` AS `updatedAt` FROM users WHERE role = 'KASIR' ORDER BY username ASC";
        UserDao_Impl.Companion.getClass();
        SqlStatement _stmt = _connection_1.prepare(_sql);
        try {
            int _columnIndexOfId = 0;
            int _columnIndexOfUsername = 1;
            int _columnIndexOfPinHash = 2;
            int _columnIndexOfPinSalt = 3;
            int _columnIndexOfRole = 4;
            int _columnIndexOfFullName = 5;
            int _columnIndexOfPhotoPath = 6;
            int _columnIndexOfPhoneNumber = 7;
            int _columnIndexOfIsActive = 8;
            int _columnIndexOfCreatedAt = 9;
            int _columnIndexOfLastLoginAt = 10;
            int _columnIndexOfUpdatedAt = 11;
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                long _tmpId = _stmt.getLong(_columnIndexOfId);
                String _tmpUsername = _stmt.getText(_columnIndexOfUsername);
                String _tmpPinHash = _stmt.getText(_columnIndexOfPinHash);
                String _tmpPinSalt = _stmt.getText(_columnIndexOfPinSalt);
                UserRole _tmpRole = UserDao_Impl.toUserRole(_stmt.getText(_columnIndexOfRole));
                String _tmpFullName = _stmt.getText(_columnIndexOfFullName);
                String _tmpPhotoPath = _stmt.isNull(_columnIndexOfPhotoPath) ? null : _stmt.getText(_columnIndexOfPhotoPath);
                String _tmpPhoneNumber = _stmt.isNull(_columnIndexOfPhoneNumber) ? null : _stmt.getText(_columnIndexOfPhoneNumber);
                // Narrowed to int before the test, so only nonzero values in int range read as
                // true.
                boolean _tmpIsActive = ((int) _stmt.getLong(_columnIndexOfIsActive)) != 0;
                long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                Long _tmpLastLoginAt = _stmt.isNull(_columnIndexOfLastLoginAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLastLoginAt));
                long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                _result.add(new User(_tmpId, _tmpUsername, _tmpPinHash, _tmpPinSalt, _tmpRole, _tmpFullName, _tmpPhotoPath, _tmpPhoneNumber, _tmpIsActive, _tmpCreatedAt, _tmpLastLoginAt, _tmpUpdatedAt));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * The only entry point. It switches on classId, and each case casts the argument to the type
     * it needs. A mismatched argument ends in a ClassCastException thrown from inside the try,
     * which the catch passes on unchanged.
     */
    @Override
    public final Object invoke(Object _connection) {
        // Checked exceptions from the statement API are rethrown unchanged.
        try {
            // Every case returns or throws, so control never runs past the switch.
            switch (this.classId) {
                case 0:
                    // Cases 0 to 5 except 1 are semantics { } blocks. The compiled code does not
                    // name the Unit-valued property that case 0 sets; it is taken as Heading
                    // (heading()).
                    ((SemanticsPropertyReceiver) _connection).set(SemanticsProperties.INSTANCE.getHeading(), UnitValue.INSTANCE);
                    // Unit is returned, as a semantics block gives no other value.
                    return UnitValue.INSTANCE;
                case 1:
                    // The argument's type is not known (the compiled lambda only casts it).
                    Object it = _connection;
                    return Boolean.TRUE;
                case 2:
                    SemanticsPropertyReceiver beginStructure = (SemanticsPropertyReceiver) _connection;
                    return UnitValue.INSTANCE;
                case 3:
                    // The no-argument setter that cases 3 and 4 call is not named in the compiled
                    // code; it is taken as selectableGroup(), which two library lambdas call alone.
                    SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) _connection);
                    return UnitValue.INSTANCE;
                // The same call as case 3, reached through a different selector value.
                case 4:
                    SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) _connection);
                    return UnitValue.INSTANCE;
                case 5:
                    // A SemanticsPropertiesKt setter inlined here (the compiled code still reads
                    // that class's delegated-property array first); the property it sets is not
                    // named, and it is taken as IsPopup (popup(), which Compose's Popup calls).
                    SemanticsPropertyReceiver beginStructure2 = (SemanticsPropertyReceiver) _connection;
                    beginStructure2.set(SemanticsProperties.INSTANCE.getIsPopup(), UnitValue.INSTANCE);
                    return UnitValue.INSTANCE;
                case 6:
                    // The list must hold at least three elements: an Integer, an Integer and a
                    // Boolean, in that order. A shorter list throws IndexOutOfBoundsException, a
                    // wrong element type throws ClassCastException, and a null element throws
                    // NullPointerException when it is unboxed.
                    List values = (List) _connection;
                    Object obj = values.get(0);
                    // The element is unboxed straight to int. For example, a list of 14, 30 and
                    // false passes 14 and 30 here and false as the third argument.
                    int firstValue = ((Integer) obj).intValue();
                    Object obj2 = values.get(1);
                    int secondValue = ((Integer) obj2).intValue();
                    Object obj3 = values.get(2);
                    // The restore of Material3's TimePickerState Saver: hour, minute, is24Hour.
                    return TimePickerKt.TimePickerState(firstValue, secondValue, ((Boolean) obj3).booleanValue());
                // Returns every row of transaction_batch_usages as a TransactionBatchUsage. The
                // query has no ORDER BY, so the list order is whatever SQLite yields and must not
                // be relied on.
                case 7:
                    SqlConnection _connection2 = (SqlConnection) _connection;
                    String _sql = "SELECT `transaction_batch_usages`.`id` AS `id`, `transaction_batch_usages`.`transactionId` AS `transactionId`, `transaction_batch_usages`.`productId` AS `productId`, `transaction_batch_usages`.`variantId` AS `variantId`, `transaction_batch_usages`.`batchId` AS `batchId`, `transaction_batch_usages`.`batchNumber` AS `batchNumber`, `transaction_batch_usages`.`quantityUsed` AS `quantityUsed`, `transaction_batch_usages`.`purchasePrice` AS `purchasePrice`, `transaction_batch_usages`.`expiryDate` AS `expiryDate`, `transaction_batch_usages`.`receivedDate` AS `receivedDate`, `transaction_batch_usages`.`batchInitialQuantity` AS `batchInitialQuantity`, `transaction_batch_usages`.`supplierInfo` AS `supplierInfo`, `transaction_batch_usages`.`createdAt` AS `createdAt` FROM transaction_batch_usages";
                    TransactionBatchUsageDao_Impl.Companion.getClass();
                    // As in the other branches, prepare runs before the try so that only a
                    // statement that exists is closed.
                    SqlStatement _stmt = _connection2.prepare(_sql);
                    try {
                        // Thirteen positions, 0 to 12, follow the SELECT list. A new column in the
                        // middle of that list shifts every later index.
                        int _columnIndexOfId = 0;
                        int _columnIndexOfTransactionId = 1;
                        int _columnIndexOfProductId = 2;
                        int _columnIndexOfVariantId = 3;
                        int _columnIndexOfBatchId = 4;
                        int _columnIndexOfBatchNumber = 5;
                        int _columnIndexOfQuantityUsed = 6;
                        int _columnIndexOfPurchasePrice = 7;
                        int _columnIndexOfExpiryDate = 8;
                        int _columnIndexOfReceivedDate = 9;
                        int _columnIndexOfBatchInitialQuantity = 10;
                        int _columnIndexOfSupplierInfo = 11;
                        int _columnIndexOfCreatedAt = 12;
                        ArrayList _result = new ArrayList();
                        while (_stmt.step()) {
                            long _tmpId = _stmt.getLong(_columnIndexOfId);
                            long _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId);
                            long _tmpProductId = _stmt.getLong(_columnIndexOfProductId);
                            // variantId, expiryDate and receivedDate are nullable ids or times.
                            // They are boxed to Long only when present, so an absent value is null
                            // and not 0.
                            Long _tmpVariantId = _stmt.isNull(_columnIndexOfVariantId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfVariantId));
                            long _tmpBatchId = _stmt.getLong(_columnIndexOfBatchId);
                            String _tmpBatchNumber = _stmt.isNull(_columnIndexOfBatchNumber) ? null : _stmt.getText(_columnIndexOfBatchNumber);
                            // Quantity and price come back as doubles. A fractional quantity such
                            // as 1.5 keeps its fraction here.
                            double _tmpQuantityUsed = _stmt.getDouble(_columnIndexOfQuantityUsed);
                            double _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice);
                            Long _tmpExpiryDate = _stmt.isNull(_columnIndexOfExpiryDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfExpiryDate));
                            Long _tmpReceivedDate = _stmt.isNull(_columnIndexOfReceivedDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReceivedDate));
                            // The initial batch quantity is nullable, so it is boxed as a Double
                            // and stays null when the column is NULL.
                            Double _tmpBatchInitialQuantity = _stmt.isNull(_columnIndexOfBatchInitialQuantity) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfBatchInitialQuantity));
                            String _tmpSupplierInfo = _stmt.isNull(_columnIndexOfSupplierInfo) ? null : _stmt.getText(_columnIndexOfSupplierInfo);
                            long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            // The constructor arguments must follow the TransactionBatchUsage
                            // parameter order, which matches the column order above.
                            _result.add(new TransactionBatchUsage(_tmpId, _tmpTransactionId, _tmpProductId, _tmpVariantId, _tmpBatchId, _tmpBatchNumber, _tmpQuantityUsed, _tmpPurchasePrice, _tmpExpiryDate, _tmpReceivedDate, _tmpBatchInitialQuantity, _tmpSupplierInfo, _tmpCreatedAt));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Removes every row of transaction_batch_usages. There is no WHERE clause, so
                // nothing survives.
                case 8:
                    SqlConnection _connection3 = (SqlConnection) _connection;
                    String _sql2 = "DELETE FROM transaction_batch_usages";
                    TransactionBatchUsageDao_Impl.Companion.getClass();
                    SqlStatement _stmt2 = _connection3.prepare(_sql2);
                    try {
                        // A single step runs the DELETE. It yields no row, so the boolean that
                        // step returns is not used, and Unit is returned.
                        _stmt2.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        _stmt2.close();
                    }
                case 9:
                    SqlConnection _connection4 = (SqlConnection) _connection;
                    // Returns every row of transaction_items as a TransactionItem, with no filter
                    // and no ORDER BY.
                    String _sql3 = "SELECT `transaction_items`.`id` AS `id`, `transaction_items`.`transactionId` AS `transactionId`, `transaction_items`.`productId` AS `productId`, `transaction_items`.`productName` AS `productName`, `transaction_items`.`productPrice` AS `productPrice`, `transaction_items`.`productPurchasePrice` AS `productPurchasePrice`, `transaction_items`.`quantity` AS `quantity`, `transaction_items`.`subtotal` AS `subtotal`, `transaction_items`.`productPhotoPath` AS `productPhotoPath`, `transaction_items`.`productUnitId` AS `productUnitId`, `transaction_items`.`unitName` AS `unitName`, `transaction_items`.`unitQuantity` AS `unitQuantity`, `transaction_items`.`baseQuantity` AS `baseQuantity`, `transaction_items`.`unitPrice` AS `unitPrice`, `transaction_items`.`variantId` AS `variantId`, `transaction_items`.`variantName` AS `variantName`, `transaction_items`.`useCreditPrice` AS `useCreditPrice`, `transaction_items`.`isUsingTieredPrice` AS `isUsingTieredPrice`, `transaction_items`.`discountId` AS `discountId`, `transaction_items`.`discountName` AS `discountName`, `transaction_items`.`discountType` AS `discountType`, `transaction_items`.`discountValue` AS `discountValue`, `transaction_items`.`discountAmountPerUnit` AS `discountAmountPerUnit`, `transaction_items`.`originalUnitPrice` AS `originalUnitPrice`, `transaction_items`.`isRedemptionItem` AS `isRedemptionItem`, `transaction_items`.`isFreePromoItem` AS `isFreePromoItem`, `transaction_items`.`itemDiscountType` AS `itemDiscountType`, `transaction_items`.`itemDiscountValue` AS `itemDiscountValue`, `transaction_items`.`itemDiscountAmount` AS `itemDiscountAmount`, `transaction_items`.`employeeId` AS `employeeId`, `transaction_items`.`employeeName` AS `employeeName`, `transaction_items`.`commissionOverrideType` AS `commissionOverrideType`, `transaction_items`.`commissionOverrideValue` AS `commissionOverrideValue`, `transaction_items`.`dayDiscountId` AS `dayDiscountId`, `transaction_items`.`dayDiscountName` AS `dayDiscountName`, `transaction_items`.`allocatedTransactionDiscount` AS `allocatedTransactionDiscount`, `transaction_items`.`workDetails` AS `workDetails`, `transaction_items`.`updatedAt` AS `updatedAt` FROM transaction_items";
                    TransactionDao_Impl.Companion.getClass();
                    SqlStatement _stmt3 = _connection4.prepare(_sql3);
                    try {
                        // Thirty-eight positions, 0 to 37, follow the SELECT list. For example,
                        // workDetails is the thirty-seventh selected column and therefore uses
                        // index 36.
                        int _columnIndexOfId2 = 0;
                        int _columnIndexOfTransactionId2 = 1;
                        int _columnIndexOfProductId2 = 2;
                        int _columnIndexOfProductName = 3;
                        int _columnIndexOfProductPrice = 4;
                        int _columnIndexOfProductPurchasePrice = 5;
                        int _columnIndexOfQuantity = 6;
                        int _columnIndexOfSubtotal = 7;
                        int _columnIndexOfProductPhotoPath = 8;
                        int _columnIndexOfProductUnitId = 9;
                        int _columnIndexOfUnitName = 10;
                        int _columnIndexOfUnitQuantity = 11;
                        int _columnIndexOfBaseQuantity = 12;
                        int _columnIndexOfUnitPrice = 13;
                        int _columnIndexOfVariantId2 = 14;
                        int _columnIndexOfVariantName = 15;
                        int _columnIndexOfUseCreditPrice = 16;
                        int _columnIndexOfIsUsingTieredPrice = 17;
                        int _columnIndexOfDiscountId = 18;
                        int _columnIndexOfDiscountName = 19;
                        int _columnIndexOfDiscountType = 20;
                        int _columnIndexOfDiscountValue = 21;
                        int _columnIndexOfDiscountAmountPerUnit = 22;
                        int _columnIndexOfOriginalUnitPrice = 23;
                        int _columnIndexOfIsRedemptionItem = 24;
                        int _columnIndexOfIsFreePromoItem = 25;
                        int _columnIndexOfItemDiscountType = 26;
                        int _columnIndexOfItemDiscountValue = 27;
                        int _columnIndexOfItemDiscountAmount = 28;
                        int _columnIndexOfEmployeeId = 29;
                        int _columnIndexOfEmployeeName = 30;
                        int _columnIndexOfCommissionOverrideType = 31;
                        int _columnIndexOfCommissionOverrideValue = 32;
                        int _columnIndexOfDayDiscountId = 33;
                        int _columnIndexOfDayDiscountName = 34;
                        int _columnIndexOfAllocatedTransactionDiscount = 35;
                        int _columnIndexOfWorkDetails = 36;
                        int _columnIndexOfUpdatedAt2 = 37;
                        ArrayList _result2 = new ArrayList();
                        while (_stmt3.step()) {
                            long _tmpId2 = _stmt3.getLong(_columnIndexOfId2);
                            long _tmpTransactionId2 = _stmt3.getLong(_columnIndexOfTransactionId2);
                            long _tmpProductId2 = _stmt3.getLong(_columnIndexOfProductId2);
                            String _tmpProductName = _stmt3.getText(_columnIndexOfProductName);
                            double _tmpProductPrice = _stmt3.getDouble(_columnIndexOfProductPrice);
                            double _tmpProductPurchasePrice = _stmt3.getDouble(_columnIndexOfProductPurchasePrice);
                            double _tmpQuantity = _stmt3.getDouble(_columnIndexOfQuantity);
                            double _tmpSubtotal = _stmt3.getDouble(_columnIndexOfSubtotal);
                            String _tmpProductPhotoPath = _stmt3.isNull(_columnIndexOfProductPhotoPath) ? null : _stmt3.getText(_columnIndexOfProductPhotoPath);
                            // The unit, variant, discount, employee and commission columns are
                            // optional. Each is checked with isNull and stays null when absent.
                            Long _tmpProductUnitId = _stmt3.isNull(_columnIndexOfProductUnitId) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfProductUnitId));
                            String _tmpUnitName = _stmt3.isNull(_columnIndexOfUnitName) ? null : _stmt3.getText(_columnIndexOfUnitName);
                            Double _tmpUnitQuantity = _stmt3.isNull(_columnIndexOfUnitQuantity) ? null : Double.valueOf(_stmt3.getDouble(_columnIndexOfUnitQuantity));
                            Double _tmpBaseQuantity = _stmt3.isNull(_columnIndexOfBaseQuantity) ? null : Double.valueOf(_stmt3.getDouble(_columnIndexOfBaseQuantity));
                            Double _tmpUnitPrice = _stmt3.isNull(_columnIndexOfUnitPrice) ? null : Double.valueOf(_stmt3.getDouble(_columnIndexOfUnitPrice));
                            Long _tmpVariantId2 = _stmt3.isNull(_columnIndexOfVariantId2) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfVariantId2));
                            String _tmpVariantName = _stmt3.isNull(_columnIndexOfVariantName) ? null : _stmt3.getText(_columnIndexOfVariantName);
                            // The pricing and promotion flags are stored as numbers and read as
                            // nonzero-means-true after narrowing to int.
                            boolean _tmpUseCreditPrice = ((int) _stmt3.getLong(_columnIndexOfUseCreditPrice)) != 0;
                            boolean _tmpIsUsingTieredPrice = ((int) _stmt3.getLong(_columnIndexOfIsUsingTieredPrice)) != 0;
                            Long _tmpDiscountId = _stmt3.isNull(_columnIndexOfDiscountId) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfDiscountId));
                            String _tmpDiscountName = _stmt3.isNull(_columnIndexOfDiscountName) ? null : _stmt3.getText(_columnIndexOfDiscountName);
                            String _tmpDiscountType = _stmt3.isNull(_columnIndexOfDiscountType) ? null : _stmt3.getText(_columnIndexOfDiscountType);
                            Double _tmpDiscountValue = _stmt3.isNull(_columnIndexOfDiscountValue) ? null : Double.valueOf(_stmt3.getDouble(_columnIndexOfDiscountValue));
                            // discountAmountPerUnit, itemDiscountValue, itemDiscountAmount and
                            // allocatedTransactionDiscount are read without an isNull check. They
                            // are treated as always present numbers.
                            double _tmpDiscountAmountPerUnit = _stmt3.getDouble(_columnIndexOfDiscountAmountPerUnit);
                            Double _tmpOriginalUnitPrice = _stmt3.isNull(_columnIndexOfOriginalUnitPrice) ? null : Double.valueOf(_stmt3.getDouble(_columnIndexOfOriginalUnitPrice));
                            boolean _tmpIsRedemptionItem = ((int) _stmt3.getLong(_columnIndexOfIsRedemptionItem)) != 0;
                            boolean _tmpIsFreePromoItem = ((int) _stmt3.getLong(_columnIndexOfIsFreePromoItem)) != 0;
                            // itemDiscountType is read as text without an isNull check, unlike
                            // discountType above it.
                            String _tmpItemDiscountType = _stmt3.getText(_columnIndexOfItemDiscountType);
                            double _tmpItemDiscountValue = _stmt3.getDouble(_columnIndexOfItemDiscountValue);
                            double _tmpItemDiscountAmount = _stmt3.getDouble(_columnIndexOfItemDiscountAmount);
                            Long _tmpEmployeeId = _stmt3.isNull(_columnIndexOfEmployeeId) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfEmployeeId));
                            String _tmpEmployeeName = _stmt3.isNull(_columnIndexOfEmployeeName) ? null : _stmt3.getText(_columnIndexOfEmployeeName);
                            String _tmpCommissionOverrideType = _stmt3.isNull(_columnIndexOfCommissionOverrideType) ? null : _stmt3.getText(_columnIndexOfCommissionOverrideType);
                            Double _tmpCommissionOverrideValue = _stmt3.isNull(_columnIndexOfCommissionOverrideValue) ? null : Double.valueOf(_stmt3.getDouble(_columnIndexOfCommissionOverrideValue));
                            Long _tmpDayDiscountId = _stmt3.isNull(_columnIndexOfDayDiscountId) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfDayDiscountId));
                            String _tmpDayDiscountName = _stmt3.isNull(_columnIndexOfDayDiscountName) ? null : _stmt3.getText(_columnIndexOfDayDiscountName);
                            double _tmpAllocatedTransactionDiscount = _stmt3.getDouble(_columnIndexOfAllocatedTransactionDiscount);
                            String _tmpWorkDetails = _stmt3.isNull(_columnIndexOfWorkDetails) ? null : _stmt3.getText(_columnIndexOfWorkDetails);
                            long _tmpUpdatedAt2 = _stmt3.getLong(_columnIndexOfUpdatedAt2);
                            // The argument order must match the TransactionItem constructor
                            // exactly. With this many doubles and Longs next to each other, a swap
                            // of two same-typed arguments would still compile.
                            _result2.add(new TransactionItem(_tmpId2, _tmpTransactionId2, _tmpProductId2, _tmpProductName, _tmpProductPrice, _tmpProductPurchasePrice, _tmpQuantity, _tmpSubtotal, _tmpProductPhotoPath, _tmpProductUnitId, _tmpUnitName, _tmpUnitQuantity, _tmpBaseQuantity, _tmpUnitPrice, _tmpVariantId2, _tmpVariantName, _tmpUseCreditPrice, _tmpIsUsingTieredPrice, _tmpDiscountId, _tmpDiscountName, _tmpDiscountType, _tmpDiscountValue, _tmpDiscountAmountPerUnit, _tmpOriginalUnitPrice, _tmpIsRedemptionItem, _tmpIsFreePromoItem, _tmpItemDiscountType, _tmpItemDiscountValue, _tmpItemDiscountAmount, _tmpEmployeeId, _tmpEmployeeName, _tmpCommissionOverrideType, _tmpCommissionOverrideValue, _tmpDayDiscountId, _tmpDayDiscountName, _tmpAllocatedTransactionDiscount, _tmpWorkDetails, _tmpUpdatedAt2));
                        }
                        return _result2;
                    } finally {
                        _stmt3.close();
                    }
                // Returns one TransactionItemCount per transaction that has items. A transaction
                // with no item rows has no group and so no entry.
                case 10:
                    SqlConnection _connection5 = (SqlConnection) _connection;
                    // productCount counts item rows. itemCount adds up baseQuantity, or quantity
                    // where baseQuantity is NULL, then turns a NULL sum into 0 and casts it to an
                    // integer, which drops any fraction. For example, rows with baseQuantity NULL
                    // and quantity 2, and with baseQuantity 12 and quantity 1, give productCount 2
                    // and itemCount 14. A sum of 2.5 would give 2.
                    String _sql4 = "\n        SELECT transactionId,\n               COUNT(*) as productCount,\n               CAST(IFNULL(SUM(COALESCE(baseQuantity, quantity)), 0) AS INTEGER) as itemCount\n        FROM transaction_items\n        GROUP BY transactionId\n    ";
                    TransactionDao_Impl.Companion.getClass();
                    SqlStatement _stmt4 = _connection5.prepare(_sql4);
                    try {
                        int _columnIndexOfTransactionId3 = 0;
                        int _columnIndexOfProductCount = 1;
                        int _columnIndexOfItemCount = 2;
                        ArrayList _result3 = new ArrayList();
                        while (_stmt4.step()) {
                            // Both counts are narrowed from long to int. Values beyond the int
                            // range would wrap.
                            TransactionItemCount transactionItemCount = new TransactionItemCount(_stmt4.getLong(_columnIndexOfTransactionId3), (int) _stmt4.getLong(_columnIndexOfProductCount), (int) _stmt4.getLong(_columnIndexOfItemCount));
                            _result3.add(transactionItemCount);
                        }
                        return _result3;
                    } finally {
                        _stmt4.close();
                    }
                // Returns every transaction, newest first by createdAt, using the customerName
                // stored on the transaction row itself. Case 15 returns the same shape with a
                // resolved name.
                case 11:
                    SqlConnection _connection6 = (SqlConnection) _connection;
                    // Descending createdAt puts the largest stored time first. Rows with equal
                    // times come back in an unspecified order.
                    String _sql5 = "SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions ORDER BY createdAt DESC";
                    TransactionDao_Impl.Companion.getClass();
                    SqlStatement _stmt5 = _connection6.prepare(_sql5);
                    try {
                        int _columnIndexOfId3 = 0;
                        int _columnIndexOfTotalAmount = 1;
                        int _columnIndexOfPaymentMethodId = 2;
                        int _columnIndexOfPaymentAmount = 3;
                        int _columnIndexOfChangeAmount = 4;
                        int _columnIndexOfDiscountAmount = 5;
                        int _columnIndexOfTaxAmount = 6;
                        int _columnIndexOfAdditionalFee = 7;
                        int _columnIndexOfDeliveryFee = 8;
                        int _columnIndexOfRoundingAmount = 9;
                        int _columnIndexOfUserId = 10;
                        int _columnIndexOfCustomerId = 11;
                        int _columnIndexOfCustomerName = 12;
                        int _columnIndexOfDebtAmount = 13;
                        int _columnIndexOfOriginalDebtAmount = 14;
                        int _columnIndexOfIsPaid = 15;
                        int _columnIndexOfOrderType = 16;
                        int _columnIndexOfShiftId = 17;
                        int _columnIndexOfType = 18;
                        int _columnIndexOfRefundedTransactionId = 19;
                        int _columnIndexOfRefundReason = 20;
                        int _columnIndexOfCreatedAt2 = 21;
                        int _columnIndexOfNotes = 22;
                        int _columnIndexOfDeviceId = 23;
                        int _columnIndexOfDocumentNumber = 24;
                        int _columnIndexOfIsSplitPayment = 25;
                        int _columnIndexOfUpdatedAt3 = 26;
                        ArrayList _result4 = new ArrayList();
                        while (_stmt5.step()) {
                            long _tmpId3 = _stmt5.getLong(_columnIndexOfId3);
                            double _tmpTotalAmount = _stmt5.getDouble(_columnIndexOfTotalAmount);
                            // paymentMethodId is read as a plain long here, while the payments
                            // table in case 17 allows it to be NULL.
                            long _tmpPaymentMethodId = _stmt5.getLong(_columnIndexOfPaymentMethodId);
                            double _tmpPaymentAmount = _stmt5.getDouble(_columnIndexOfPaymentAmount);
                            double _tmpChangeAmount = _stmt5.getDouble(_columnIndexOfChangeAmount);
                            double _tmpDiscountAmount = _stmt5.getDouble(_columnIndexOfDiscountAmount);
                            double _tmpTaxAmount = _stmt5.getDouble(_columnIndexOfTaxAmount);
                            double _tmpAdditionalFee = _stmt5.getDouble(_columnIndexOfAdditionalFee);
                            double _tmpDeliveryFee = _stmt5.getDouble(_columnIndexOfDeliveryFee);
                            double _tmpRoundingAmount = _stmt5.getDouble(_columnIndexOfRoundingAmount);
                            Long _tmpUserId = _stmt5.isNull(_columnIndexOfUserId) ? null : Long.valueOf(_stmt5.getLong(_columnIndexOfUserId));
                            Long _tmpCustomerId = _stmt5.isNull(_columnIndexOfCustomerId) ? null : Long.valueOf(_stmt5.getLong(_columnIndexOfCustomerId));
                            String _tmpCustomerName = _stmt5.isNull(_columnIndexOfCustomerName) ? null : _stmt5.getText(_columnIndexOfCustomerName);
                            double _tmpDebtAmount = _stmt5.getDouble(_columnIndexOfDebtAmount);
                            double _tmpOriginalDebtAmount = _stmt5.getDouble(_columnIndexOfOriginalDebtAmount);
                            // The paid and split-payment flags use the same narrowing nonzero test
                            // as the other boolean columns.
                            boolean _tmpIsPaid = ((int) _stmt5.getLong(_columnIndexOfIsPaid)) != 0;
                            String _tmpOrderType = _stmt5.isNull(_columnIndexOfOrderType) ? null : _stmt5.getText(_columnIndexOfOrderType);
                            Long _tmpShiftId = _stmt5.isNull(_columnIndexOfShiftId) ? null : Long.valueOf(_stmt5.getLong(_columnIndexOfShiftId));
                            String _tmpType = _stmt5.getText(_columnIndexOfType);
                            Long _tmpRefundedTransactionId = _stmt5.isNull(_columnIndexOfRefundedTransactionId) ? null : Long.valueOf(_stmt5.getLong(_columnIndexOfRefundedTransactionId));
                            String _tmpRefundReason = _stmt5.isNull(_columnIndexOfRefundReason) ? null : _stmt5.getText(_columnIndexOfRefundReason);
                            long _tmpCreatedAt2 = _stmt5.getLong(_columnIndexOfCreatedAt2);
                            String _tmpNotes = _stmt5.isNull(_columnIndexOfNotes) ? null : _stmt5.getText(_columnIndexOfNotes);
                            String _tmpDeviceId = _stmt5.isNull(_columnIndexOfDeviceId) ? null : _stmt5.getText(_columnIndexOfDeviceId);
                            String _tmpDocumentNumber = _stmt5.isNull(_columnIndexOfDocumentNumber) ? null : _stmt5.getText(_columnIndexOfDocumentNumber);
                            boolean _tmpIsSplitPayment = ((int) _stmt5.getLong(_columnIndexOfIsSplitPayment)) != 0;
                            long _tmpUpdatedAt3 = _stmt5.getLong(_columnIndexOfUpdatedAt3);
                            // The twenty-seven arguments must follow the Transaction constructor
                            // order. customerName sits between customerId and debtAmount, and case
                            // 15 relies on that position too.
                            _result4.add(new Transaction(_tmpId3, _tmpTotalAmount, _tmpPaymentMethodId, _tmpPaymentAmount, _tmpChangeAmount, _tmpDiscountAmount, _tmpTaxAmount, _tmpAdditionalFee, _tmpDeliveryFee, _tmpRoundingAmount, _tmpUserId, _tmpCustomerId, _tmpCustomerName, _tmpDebtAmount, _tmpOriginalDebtAmount, _tmpIsPaid, _tmpOrderType, _tmpShiftId, _tmpType, _tmpRefundedTransactionId, _tmpRefundReason, _tmpCreatedAt2, _tmpNotes, _tmpDeviceId, _tmpDocumentNumber, _tmpIsSplitPayment, _tmpUpdatedAt3));
                        }
                        return _result4;
                    } finally {
                        _stmt5.close();
                    }
                // Removes every row of the transactions table. Rows in transaction_items,
                // transaction_payments and transaction_batch_usages are cleared by their own
                // cases, 14, 18 and 8.
                case 12:
                    SqlConnection _connection7 = (SqlConnection) _connection;
                    String _sql6 = "DELETE FROM transactions";
                    TransactionDao_Impl.Companion.getClass();
                    SqlStatement _stmt6 = _connection7.prepare(_sql6);
                    try {
                        _stmt6.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        _stmt6.close();
                    }
                // Returns the largest stored document number as a String, or null when no
                // transaction has one.
                case 13:
                    SqlConnection _connection8 = (SqlConnection) _connection;
                    // When the values are stored as text, MAX compares them character by
                    // character, so 'A-9' ranks above 'A-10'. Values that differ only in length
                    // order correctly only if they are padded to the same width.
                    String _sql7 = "SELECT MAX(documentNumber) FROM transactions WHERE documentNumber IS NOT NULL";
                    TransactionDao_Impl.Companion.getClass();
                    SqlStatement _stmt7 = _connection8.prepare(_sql7);
                    try {
                        // The aggregate always produces one row. When every documentNumber is
                        // NULL, or the table is empty, that row holds NULL, and the isNull test
                        // turns it into null. The step-false branch also yields null.
                        return _stmt7.step() ? _stmt7.isNull(0) ? null : _stmt7.getText(0) : null;
                    } finally {
                        _stmt7.close();
                    }
                // Removes every row of transaction_items. A single step runs the statement, and
                // Unit is returned.
                case 14:
                    SqlConnection _connection9 = (SqlConnection) _connection;
                    String _sql8 = "DELETE FROM transaction_items";
                    TransactionDao_Impl.Companion.getClass();
                    SqlStatement _stmt8 = _connection9.prepare(_sql8);
                    try {
                        _stmt8.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        _stmt8.close();
                    }
                // Returns every transaction, newest first, with customerName resolved through a
                // LEFT JOIN to customers. Transactions with no matching customer are kept.
                case 15:
                    SqlConnection _connection10 = (SqlConnection) _connection;
                    // COALESCE picks the first value that is not NULL: the company name, then the
                    // customer's name, then the name stored on the transaction. With no matching
                    // customer, both c columns are NULL, so the stored name is used. A customer
                    // with companyName NULL and name 'X' yields 'X'.
                    String _sql9 = "\n        SELECT `t`.`id`, `t`.`totalAmount`, `t`.`paymentMethodId`, `t`.`paymentAmount`, `t`.`changeAmount`, `t`.`discountAmount`, `t`.`taxAmount`, `t`.`additionalFee`, `t`.`deliveryFee`, `t`.`roundingAmount`, `t`.`userId`, `t`.`customerId`, `t`.`debtAmount`, `t`.`originalDebtAmount`, `t`.`isPaid`, `t`.`orderType`, `t`.`shiftId`, `t`.`type`, `t`.`refundedTransactionId`, `t`.`refundReason`, `t`.`createdAt`, `t`.`notes`, `t`.`deviceId`, `t`.`documentNumber`, `t`.`isSplitPayment`, `t`.`updatedAt`,\n            COALESCE(c.companyName, c.name, t.customerName) as customerName\n        FROM transactions t\n        LEFT JOIN customers c ON t.customerId = c.id\n        ORDER BY t.createdAt DESC\n    ";
                    TransactionDao_Impl.Companion.getClass();
                    SqlStatement _stmt9 = _connection10.prepare(_sql9);
                    try {
                        ArrayList _result5 = new ArrayList();
                        while (_stmt9.step()) {
                            // Positions follow this SELECT, not case 11. The twenty-six t columns
                            // fill 0 to 25 and omit t.customerName, and the resolved name is at
                            // 26. It is passed third after customerId, which is why the arguments
                            // jump from 11 to 26 and then back to 12 for debtAmount.
                            Transaction transaction = new Transaction(_stmt9.getLong(0), _stmt9.getDouble(1), _stmt9.getLong(2), _stmt9.getDouble(3), _stmt9.getDouble(4), _stmt9.getDouble(5), _stmt9.getDouble(6), _stmt9.getDouble(7), _stmt9.getDouble(8), _stmt9.getDouble(9), _stmt9.isNull(10) ? null : Long.valueOf(_stmt9.getLong(10)), _stmt9.isNull(11) ? null : Long.valueOf(_stmt9.getLong(11)), _stmt9.isNull(26) ? null : _stmt9.getText(26), _stmt9.getDouble(12), _stmt9.getDouble(13), ((int) _stmt9.getLong(14)) != 0, _stmt9.isNull(15) ? null : _stmt9.getText(15), _stmt9.isNull(16) ? null : Long.valueOf(_stmt9.getLong(16)), _stmt9.getText(17), _stmt9.isNull(18) ? null : Long.valueOf(_stmt9.getLong(18)), _stmt9.isNull(19) ? null : _stmt9.getText(19), _stmt9.getLong(20), _stmt9.isNull(21) ? null : _stmt9.getText(21), _stmt9.isNull(22) ? null : _stmt9.getText(22), _stmt9.isNull(23) ? null : _stmt9.getText(23), ((int) _stmt9.getLong(24)) != 0, _stmt9.getLong(25));
                            _result5.add(transaction);
                        }
                        return _result5;
                    } finally {
                        _stmt9.close();
                    }
                // Builds a CustomerLoyaltyReport for each active customer with at least one sale,
                // ordered by lifetime spend, highest first.
                case 16:
                    SqlConnection _connection11 = (SqlConnection) _connection;
                    // The INNER JOIN drops customers with no qualifying transaction, and rows
                    // whose type is neither NULL nor 'SALE' are left out. createdAt is divided by
                    // 1000 before 'unixepoch', so it is taken as milliseconds. Day counts are cast
                    // to integers, which drops fractions: a last sale 36 hours ago gives 1.5 days
                    // and then 1. A single sale gives a customer age of 0. Tiers test the summed
                    // total from the top down, so 7,500,000 falls to Gold.
                    String _sql10 = "\n        SELECT c.id, c.name, c.phone, c.companyName,\n               COUNT(t.id) as totalTransactions,\n               IFNULL(SUM(t.totalAmount), 0.0) as lifetimeValue,\n               IFNULL(AVG(t.totalAmount), 0.0) as avgOrderValue,\n               MAX(t.createdAt) as lastPurchaseDate,\n               MIN(t.createdAt) as firstPurchaseDate,\n               CAST((julianday('now') - julianday(MAX(t.createdAt) / 1000, 'unixepoch')) AS INTEGER) as daysSinceLastPurchase,\n               CAST((julianday(MAX(t.createdAt) / 1000, 'unixepoch') - julianday(MIN(t.createdAt) / 1000, 'unixepoch')) AS INTEGER) as customerAgeInDays,\n               CASE\n                   WHEN IFNULL(SUM(t.totalAmount), 0.0) >= 10000000 THEN 'VIP'\n                   WHEN IFNULL(SUM(t.totalAmount), 0.0) >= 5000000 THEN 'Gold'\n                   WHEN IFNULL(SUM(t.totalAmount), 0.0) >= 1000000 THEN 'Silver'\n                   ELSE 'Bronze'\n               END as loyaltyTier,\n               c.loyaltyPoints as loyaltyPoints,\n               c.totalPointsEarned as totalPointsEarned,\n               c.totalPointsRedeemed as totalPointsRedeemed\n        FROM customers c\n        INNER JOIN transactions t ON c.id = t.customerId\n        WHERE c.isActive = 1\n        AND (t.type IS NULL OR t.type = 'SALE')\n        GROUP BY c.id, c.name, c.phone, c.companyName, c.loyaltyPoints, c.totalPointsEarned, c.totalPointsRedeemed\n        ORDER BY lifetimeValue DESC\n    ";
                    TransactionDao_Impl.Companion.getClass();
                    SqlStatement _stmt10 = _connection11.prepare(_sql10);
                    try {
                        ArrayList _result6 = new ArrayList();
                        while (_stmt10.step()) {
                            // Index order: 0 id, 1 name, 2 phone and 3 companyName (both
                            // nullable), 4 count, 5 and 6 sums as doubles, 7 and 8 first and last
                            // times, 9 and 10 day counts, 11 tier text, 12 to 14 point totals. The
                            // counts and day values are narrowed to int.
                            CustomerLoyaltyReport customerLoyaltyReport = new CustomerLoyaltyReport(_stmt10.getLong(0), _stmt10.getText(1), _stmt10.isNull(2) ? null : _stmt10.getText(2), _stmt10.isNull(3) ? null : _stmt10.getText(3), (int) _stmt10.getLong(4), _stmt10.getDouble(5), _stmt10.getDouble(6), _stmt10.getLong(7), _stmt10.getLong(8), (int) _stmt10.getLong(9), (int) _stmt10.getLong(10), _stmt10.getText(11), _stmt10.getLong(12), _stmt10.getLong(13), _stmt10.getLong(14));
                            _result6.add(customerLoyaltyReport);
                        }
                        return _result6;
                    } finally {
                        _stmt10.close();
                    }
                // Returns every payment row, grouped by transaction and ordered within each
                // transaction by paymentOrder. A split payment's parts therefore come out next to
                // each other, in sequence.
                case 17:
                    SqlConnection _connection12 = (SqlConnection) _connection;
                    // Sorting on transactionId first and then paymentOrder means a consumer can
                    // walk the list once and cut it where transactionId changes.
                    String _sql11 = "SELECT `transaction_payments`.`id` AS `id`, `transaction_payments`.`transactionId` AS `transactionId`, `transaction_payments`.`paymentMethodId` AS `paymentMethodId`, `transaction_payments`.`paymentMethodName` AS `paymentMethodName`, `transaction_payments`.`amount` AS `amount`, `transaction_payments`.`paidAmount` AS `paidAmount`, `transaction_payments`.`changeAmount` AS `changeAmount`, `transaction_payments`.`paymentOrder` AS `paymentOrder`, `transaction_payments`.`createdAt` AS `createdAt`, `transaction_payments`.`updatedAt` AS `updatedAt` FROM transaction_payments ORDER BY transactionId, paymentOrder";
                    TransactionPaymentDao_Impl.Companion.getClass();
                    SqlStatement _stmt11 = _connection12.prepare(_sql11);
                    try {
                        int _columnIndexOfId4 = 0;
                        int _columnIndexOfTransactionId4 = 1;
                        int _columnIndexOfPaymentMethodId2 = 2;
                        int _columnIndexOfPaymentMethodName = 3;
                        int _columnIndexOfAmount = 4;
                        int _columnIndexOfPaidAmount = 5;
                        int _columnIndexOfChangeAmount2 = 6;
                        int _columnIndexOfPaymentOrder = 7;
                        int _columnIndexOfCreatedAt3 = 8;
                        int _columnIndexOfUpdatedAt4 = 9;
                        ArrayList _result7 = new ArrayList();
                        while (_stmt11.step()) {
                            long _tmpId4 = _stmt11.getLong(_columnIndexOfId4);
                            long _tmpTransactionId3 = _stmt11.getLong(_columnIndexOfTransactionId4);
                            // The payment method id may be NULL here, while paymentMethodName is
                            // read as always present.
                            Long _tmpPaymentMethodId2 = _stmt11.isNull(_columnIndexOfPaymentMethodId2) ? null : Long.valueOf(_stmt11.getLong(_columnIndexOfPaymentMethodId2));
                            String _tmpPaymentMethodName = _stmt11.getText(_columnIndexOfPaymentMethodName);
                            double _tmpAmount = _stmt11.getDouble(_columnIndexOfAmount);
                            double _tmpPaidAmount = _stmt11.getDouble(_columnIndexOfPaidAmount);
                            double _tmpChangeAmount2 = _stmt11.getDouble(_columnIndexOfChangeAmount2);
                            // paymentOrder is narrowed from long to int.
                            int _tmpPaymentOrder = (int) _stmt11.getLong(_columnIndexOfPaymentOrder);
                            long _tmpCreatedAt3 = _stmt11.getLong(_columnIndexOfCreatedAt3);
                            long _tmpUpdatedAt4 = _stmt11.getLong(_columnIndexOfUpdatedAt4);
                            // The arguments must follow the TransactionPayment constructor order.
                            _result7.add(new TransactionPayment(_tmpId4, _tmpTransactionId3, _tmpPaymentMethodId2, _tmpPaymentMethodName, _tmpAmount, _tmpPaidAmount, _tmpChangeAmount2, _tmpPaymentOrder, _tmpCreatedAt3, _tmpUpdatedAt4));
                        }
                        return _result7;
                    } finally {
                        _stmt11.close();
                    }
                // Removes every row of transaction_payments. A single step runs the statement, and
                // Unit is returned.
                case 18:
                    SqlConnection _connection13 = (SqlConnection) _connection;
                    String _sql12 = "DELETE FROM transaction_payments";
                    TransactionPaymentDao_Impl.Companion.getClass();
                    SqlStatement _stmt12 = _connection13.prepare(_sql12);
                    try {
                        _stmt12.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        _stmt12.close();
                    }
                // Advances the given statement by one row and reports whether a row was produced,
                // boxed as a Boolean. The statement's owner keeps the job of closing it.
                case 19:
                    SqlStatement it3 = (SqlStatement) _connection;
                    return Boolean.valueOf(it3.step());
                case 20:
                    // SeekableTransitionStateTotalDurationChanged: the state's
                    // onTotalDurationChanged, which the compiled code had inlined.
                    ((SeekableTransitionState) _connection).onTotalDurationChanged$animation_core_release();
                    return UnitValue.INSTANCE;
                case 21:
                    SqlStatement stmt = (SqlStatement) _connection;
                    // Case 21 takes the first column of every remaining row, narrowed to int, into
                    // a set (buildSet), so duplicates are kept once.
                    Set result = SetsKt.createSetBuilder();
                    // The statement here is supplied and owned by the caller, so this branch
                    // neither prepares nor closes it.
                    while (stmt.step()) {
                        result.add((int) stmt.getLong(0));
                    }
                    // With no rows, the set is empty. Because it is a set, two rows with the same
                    // first-column value add one element.
                    return SetsKt.build(result);
                // Returns the employee name of the cart item unchanged. A null argument throws
                // NullPointerException when the getter is called.
                case 22:
                    CartItemEmployee it4 = (CartItemEmployee) _connection;
                    return it4.getEmployeeName();
                // Like loadUsersOrderedByRole but restricted to rows whose isActive equals 1, so
                // inactive users are excluded, still sorted by role then username.
                case 23:
                    SqlConnection _connection14 = (SqlConnection) _connection;
                    // The filter compares with 1 exactly. Any other stored nonzero value would
                    // read as active in the mapping below but is excluded here.
                    String _sql13 = "SELECT `users`.`id` AS `id`, `users`.`username` AS `username`, `users`.`pinHash` AS `pinHash`, `users`.`pinSalt` AS `pinSalt`, `users`.`role` AS `role`, `users`.`fullName` AS `fullName`, `users`.`photoPath` AS `photoPath`, `users`.`phoneNumber` AS `phoneNumber`, `users`.`isActive` AS `isActive`, `users`.`createdAt` AS `createdAt`, `users`.`lastLoginAt` AS `lastLoginAt`, `users`.`updatedAt` AS `updatedAt` FROM users WHERE isActive = 1 ORDER BY role ASC, username ASC";
                    UserDao_Impl.Companion.getClass();
                    SqlStatement _stmt13 = _connection14.prepare(_sql13);
                    try {
                        int _columnIndexOfId5 = 0;
                        int _columnIndexOfUsername2 = 1;
                        int _columnIndexOfPinHash2 = 2;
                        int _columnIndexOfPinSalt2 = 3;
                        int _columnIndexOfRole2 = 4;
                        int _columnIndexOfFullName2 = 5;
                        int _columnIndexOfPhotoPath2 = 6;
                        int _columnIndexOfPhoneNumber2 = 7;
                        int _columnIndexOfIsActive2 = 8;
                        int _columnIndexOfCreatedAt4 = 9;
                        int _columnIndexOfLastLoginAt2 = 10;
                        int _columnIndexOfUpdatedAt5 = 11;
                        ArrayList _result8 = new ArrayList();
                        while (_stmt13.step()) {
                            long _tmpId5 = _stmt13.getLong(_columnIndexOfId5);
                            String _tmpUsername2 = _stmt13.getText(_columnIndexOfUsername2);
                            String _tmpPinHash2 = _stmt13.getText(_columnIndexOfPinHash2);
                            String _tmpPinSalt2 = _stmt13.getText(_columnIndexOfPinSalt2);
                            UserRole _tmpRole2 = UserDao_Impl.toUserRole(_stmt13.getText(_columnIndexOfRole2));
                            String _tmpFullName2 = _stmt13.getText(_columnIndexOfFullName2);
                            String _tmpPhotoPath2 = _stmt13.isNull(_columnIndexOfPhotoPath2) ? null : _stmt13.getText(_columnIndexOfPhotoPath2);
                            String _tmpPhoneNumber2 = _stmt13.isNull(_columnIndexOfPhoneNumber2) ? null : _stmt13.getText(_columnIndexOfPhoneNumber2);
                            boolean _tmpIsActive2 = ((int) _stmt13.getLong(_columnIndexOfIsActive2)) != 0;
                            long _tmpCreatedAt4 = _stmt13.getLong(_columnIndexOfCreatedAt4);
                            Long _tmpLastLoginAt2 = _stmt13.isNull(_columnIndexOfLastLoginAt2) ? null : Long.valueOf(_stmt13.getLong(_columnIndexOfLastLoginAt2));
                            long _tmpUpdatedAt5 = _stmt13.getLong(_columnIndexOfUpdatedAt5);
                            _result8.add(new User(_tmpId5, _tmpUsername2, _tmpPinHash2, _tmpPinSalt2, _tmpRole2, _tmpFullName2, _tmpPhotoPath2, _tmpPhoneNumber2, _tmpIsActive2, _tmpCreatedAt4, _tmpLastLoginAt2, _tmpUpdatedAt5));
                        }
                        return _result8;
                    } finally {
                        _stmt13.close();
                    }
                // Delegates to loadUsersOrderedByRoleCopy, which returns every user sorted by role
                // then username.
                case 24:
                    return loadUsersOrderedByRoleCopy(_connection);
                // Returns the number of users as an Integer.
                case 25:
                    SqlConnection _connection15 = (SqlConnection) _connection;
                    String _sql14 = "SELECT COUNT(*) FROM users";
                    UserDao_Impl.Companion.getClass();
                    SqlStatement _stmt14 = _connection15.prepare(_sql14);
                    try {
                        // COUNT always yields one row, so step returns true and column 0 holds the
                        // count. The 0 fallback covers a step that produces no row, and the long
                        // is narrowed to int.
                        return _stmt14.step() ? (int) _stmt14.getLong(0) : 0;
                    } finally {
                        _stmt14.close();
                    }
                // Delegates to loadUsersOrderedByRole, the same query and mapping that case 24
                // reaches.
                case 26:
                    return loadUsersOrderedByRole(_connection);
                // Delegates to loadCashierUsers, which returns only users whose role text is
                // 'KASIR'.
                case 27:
                    return loadCashierUsers(_connection);
                case 28:
                    String msg = (String) _connection;
                    return UnitValue.INSTANCE;
                // Every selector not listed above lands here, so a mistyped value from a
                // constructor call will try to cast its argument to CartItemEmployee.
                default:
                    CartItemEmployee it5 = (CartItemEmployee) _connection;
                    return it5.getEmployeeName();
            }
        } catch (Throwable thrown) {
            // Catching Throwable means errors and runtime exceptions pass through as well.
            // sneakyThrow never returns, and the throw keyword lets Java's flow rules treat this
            // path as ending.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so it checks nothing and the original Throwable is
     * thrown as is, without invoke having to declare checked exceptions. The RuntimeException
     * return type exists only so that callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
