/*
 * Runs one of a fixed set of stock, submenu-permission, supplier and supplier-debt queries, or
 * reads one entity key, behind a single Callback whose branch is set by queryIndex at
 * construction. Each SQL branch follows one pattern: cast value to SqlConnection, prepare the
 * statement, step through the rows, map columns by position into an entity or a scalar, and close
 * the statement in a finally block. The key branches cast value to an entity and return its key,
 * and two of them pass it with a prefix string to Checks.prefixed through private helpers. The
 * fixed index is the only state an instance keeps, so one instance can be called again with a
 * fresh connection each time. Every failure reaches one catch and leaves through rethrow with its
 * original type.
 */
package unnamed;

import id.selberel.bengkel.data.dao.MenuPermissionDao_Impl;
import id.selberel.bengkel.data.dao.SubMenuPermissionDao_Impl;
import id.selberel.bengkel.data.dao.SupplierDebtReport;
import id.selberel.bengkel.data.entity.ConsignmentSettlement;
import id.selberel.bengkel.data.entity.PurchaseOrder;
import id.selberel.bengkel.data.entity.StockHistory;
import id.selberel.bengkel.data.entity.SubMenuPermission;
import id.selberel.bengkel.data.entity.Supplier;
import id.selberel.bengkel.data.entity.SupplierDebt;
import id.selberel.bengkel.data.entity.SupplierDebtPayment;
import id.selberel.bengkel.data.entity.UserRole;
import id.selberel.bengkel.util.DeviceLicense;

import java.util.ArrayList;
import java.util.List;

// Room DAO query bodies and entity key selectors, picked by index.
public final class DaoQueryRunner implements Callback {
    /**
     * Chooses the branch of call, and with it the type value must have; it is fixed for the
     * object's lifetime. Indexes 0-2 and 4-22 run SQL on a SqlConnection, and 3 and 23-28 read an
     * entity key or return a constant. Every other value, negative ones included, falls to the
     * PurchaseOrder branch.
     */
    public final int queryIndex;

    /**
     * Construction does no work and no validation. Nothing touches the database or casts value
     * until call runs, so a mismatch between the index and the argument only shows up then.
     */
    public DaoQueryRunner(int queryIndex) {
        this.queryIndex = queryIndex;
    }

    /**
     * Sets the same single field as the one-argument constructor, so two instances built with
     * equal indexes through either constructor take identical branches in call.
     */
    public DaoQueryRunner(SubMenuPermissionDao_Impl dao, int queryIndex) {
        this.queryIndex = queryIndex;
    }

    /**
     * Serves index 25. It casts, then returns getKey unchanged, which gives the same result as the
     * inline code of index 23 for the same payment.
     */
    private Object paymentKey(Object value) {
        final SupplierDebtPayment payment = (SupplierDebtPayment) value;
        return payment.getKey();
    }

    /**
     * Serves index 26. value must be a SupplierDebtReport, the type that index 17 builds; any
     * other type fails at the cast before getKey is reached.
     */
    private Object reportKey(Object value) {
        final SupplierDebtReport report = (SupplierDebtReport) value;
        return report.getKey();
    }

    /**
     * Serves index 27. The order's key and the literal prefix go to Checks.prefixed, and its
     * result is returned as is. A value that is not a PurchaseOrder fails at the cast, before
     * Checks is called.
     */
    private Object consignmentOrderKey(Object value) {
        final PurchaseOrder order = (PurchaseOrder) value;
        return Checks.prefixed(order.getKey(), "cons_po_");
    }

    /**
     * Serves index 28. The cast runs before getKey, so a value of the wrong type never reaches
     * Checks.prefixed.
     */
    private Object settlementKey(Object value) {
        final ConsignmentSettlement settlement = (ConsignmentSettlement) value;
        return Checks.prefixed(settlement.getKey(), "stl_");
    }

    /**
     * value must be a SqlConnection for the SQL branches and the matching entity for the key
     * branches. A wrong type throws ClassCastException, which leaves through rethrow. The SQL
     * branches close their statement in finally on both success and failure.
     */
    @Override
    public Object call(Object value) {
        // One try covers every branch, so a failure from prepare, step, a column read, an entity
        // constructor or a cast all reach the same catch at the end.
        try {
            // The switch reads the final field, so a given instance takes the same branch on every
            // call. Running a different query needs a different instance.
            switch (queryIndex) {
                // Loads the whole stock history, newest first by createdAt. Rows with equal
                // createdAt come back in whatever order SQLite yields, because no second sort key
                // is given.
                case 0: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT `stock_history`.`id` AS `id`, `stock_history`.`productId` AS `productId`, `stock_history`.`variantId` AS `variantId`, `stock_history`.`variantName` AS `variantName`, `stock_history`.`productName` AS `productName`, `stock_history`.`productUnit` AS `productUnit`, `stock_history`.`quantityAdded` AS `quantityAdded`, `stock_history`.`previousStock` AS `previousStock`, `stock_history`.`newStock` AS `newStock`, `stock_history`.`notes` AS `notes`, `stock_history`.`createdAt` AS `createdAt`, `stock_history`.`batchId` AS `batchId`, `stock_history`.`batchNumber` AS `batchNumber`, `stock_history`.`deviceId` AS `deviceId`, `stock_history`.`updatedAt` AS `updatedAt` FROM stock_history ORDER BY createdAt DESC";
                    // The statement is prepared outside the try, so if prepare itself fails there
                    // is nothing to close, and the finally below is never entered.
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final List<StockHistory> _result = new ArrayList<StockHistory>();
                        // step advances one row and returns false after the last one. On an empty
                        // table the loop body never runs, and an empty list is returned rather
                        // than null.
                        while (_stmt.step()) {
                            final StockHistory _item;
                            final long _tmpId;
                            // Columns are read by position, so each getter index must match the
                            // order of the SELECT list: 0 is id and 14 is updatedAt. Reordering
                            // the SELECT without renumbering these reads would put values into the
                            // wrong constructor arguments.
                            _tmpId = _stmt.getLong(0);
                            final long _tmpProductId;
                            _tmpProductId = _stmt.getLong(1);
                            final Long _tmpVariantId;
                            // Nullable columns are tested with isNull before reading, so a SQL
                            // NULL becomes a Java null instead of a primitive default such as 0.
                            // That is why variantId is a boxed Long.
                            if (_stmt.isNull(2)) {
                                _tmpVariantId = null;
                            } else {
                                _tmpVariantId = _stmt.getLong(2);
                            }
                            final String _tmpVariantName;
                            if (_stmt.isNull(3)) {
                                _tmpVariantName = null;
                            } else {
                                _tmpVariantName = _stmt.getText(3);
                            }
                            final String _tmpProductName;
                            // productName is read with no isNull test, so this column is taken to
                            // always hold text. The same holds for notes at position 9.
                            _tmpProductName = _stmt.getText(4);
                            final String _tmpProductUnit;
                            if (_stmt.isNull(5)) {
                                _tmpProductUnit = null;
                            } else {
                                _tmpProductUnit = _stmt.getText(5);
                            }
                            final double _tmpQuantityAdded;
                            // The three stock quantities are doubles, so fractional amounts
                            // survive. quantityAdded can be negative, and the pre-order query at
                            // index 2 selects exactly those rows.
                            _tmpQuantityAdded = _stmt.getDouble(6);
                            final double _tmpPreviousStock;
                            _tmpPreviousStock = _stmt.getDouble(7);
                            final double _tmpNewStock;
                            _tmpNewStock = _stmt.getDouble(8);
                            final String _tmpNotes;
                            _tmpNotes = _stmt.getText(9);
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(10);
                            final Long _tmpBatchId;
                            if (_stmt.isNull(11)) {
                                _tmpBatchId = null;
                            } else {
                                _tmpBatchId = _stmt.getLong(11);
                            }
                            final String _tmpBatchNumber;
                            if (_stmt.isNull(12)) {
                                _tmpBatchNumber = null;
                            } else {
                                _tmpBatchNumber = _stmt.getText(12);
                            }
                            final String _tmpDeviceId;
                            if (_stmt.isNull(13)) {
                                _tmpDeviceId = null;
                            } else {
                                _tmpDeviceId = _stmt.getText(13);
                            }
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _stmt.getLong(14);
                            // The constructor arguments follow column positions 0 to 14 one for
                            // one, so StockHistory's parameter order has to keep matching that
                            // sequence.
                            _item = new StockHistory(_tmpId,_tmpProductId,_tmpVariantId,_tmpVariantName,_tmpProductName,_tmpProductUnit,_tmpQuantityAdded,_tmpPreviousStock,_tmpNewStock,_tmpNotes,_tmpCreatedAt,_tmpBatchId,_tmpBatchNumber,_tmpDeviceId,_tmpUpdatedAt);
                            _result.add(_item);
                        }
                        // Returning inside the try still runs the finally block. The statement is
                        // closed after the list is built and before the caller receives it.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Deletes every stock_history row. A single step executes the DELETE, and its
                // boolean result is ignored because a DELETE yields no rows.
                case 1: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "DELETE FROM stock_history";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    // The shared UnitValue.INSTANCE is returned only after close has run. If step
                    // throws, close still runs and the exception goes on to the outer catch.
                    return UnitValue.INSTANCE;
                }
                // Selects negative stock movements whose notes start with 'Pre-Order: ' and that
                // have no batch. For example, a row with notes 'Pre-Order: x', batchId NULL and
                // quantityAdded -3.0 is returned. The same row with quantityAdded 0 or with
                // batchId 7 is not.
                case 2: {
                    final SqlConnection _connection = (SqlConnection) value;
                    // In SQLite, LIKE ignores case for ASCII letters by default, so 'pre-order: x'
                    // also matches. The % accepts any tail, including an empty one.
                    final String _sql = "SELECT `stock_history`.`id` AS `id`, `stock_history`.`productId` AS `productId`, `stock_history`.`variantId` AS `variantId`, `stock_history`.`variantName` AS `variantName`, `stock_history`.`productName` AS `productName`, `stock_history`.`productUnit` AS `productUnit`, `stock_history`.`quantityAdded` AS `quantityAdded`, `stock_history`.`previousStock` AS `previousStock`, `stock_history`.`newStock` AS `newStock`, `stock_history`.`notes` AS `notes`, `stock_history`.`createdAt` AS `createdAt`, `stock_history`.`batchId` AS `batchId`, `stock_history`.`batchNumber` AS `batchNumber`, `stock_history`.`deviceId` AS `deviceId`, `stock_history`.`updatedAt` AS `updatedAt` FROM stock_history WHERE notes LIKE 'Pre-Order: %' AND batchId IS NULL AND quantityAdded < 0";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final List<StockHistory> _result = new ArrayList<StockHistory>();
                        // The row mapping below is the same as in index 0, column for column. A
                        // change to the StockHistory columns has to be made in both branches.
                        while (_stmt.step()) {
                            final StockHistory _item;
                            final long _tmpId;
                            _tmpId = _stmt.getLong(0);
                            final long _tmpProductId;
                            _tmpProductId = _stmt.getLong(1);
                            final Long _tmpVariantId;
                            if (_stmt.isNull(2)) {
                                _tmpVariantId = null;
                            } else {
                                _tmpVariantId = _stmt.getLong(2);
                            }
                            final String _tmpVariantName;
                            if (_stmt.isNull(3)) {
                                _tmpVariantName = null;
                            } else {
                                _tmpVariantName = _stmt.getText(3);
                            }
                            final String _tmpProductName;
                            _tmpProductName = _stmt.getText(4);
                            final String _tmpProductUnit;
                            if (_stmt.isNull(5)) {
                                _tmpProductUnit = null;
                            } else {
                                _tmpProductUnit = _stmt.getText(5);
                            }
                            final double _tmpQuantityAdded;
                            _tmpQuantityAdded = _stmt.getDouble(6);
                            final double _tmpPreviousStock;
                            _tmpPreviousStock = _stmt.getDouble(7);
                            final double _tmpNewStock;
                            _tmpNewStock = _stmt.getDouble(8);
                            final String _tmpNotes;
                            // notes is read without isNull. A NULL notes value never satisfies the
                            // LIKE test in the WHERE clause, so every row reaching here has notes
                            // text.
                            _tmpNotes = _stmt.getText(9);
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(10);
                            final Long _tmpBatchId;
                            // Because the WHERE clause requires batchId IS NULL, this test is true
                            // for every row here, and _tmpBatchId is always null in this branch's
                            // results.
                            if (_stmt.isNull(11)) {
                                _tmpBatchId = null;
                            } else {
                                _tmpBatchId = _stmt.getLong(11);
                            }
                            final String _tmpBatchNumber;
                            if (_stmt.isNull(12)) {
                                _tmpBatchNumber = null;
                            } else {
                                _tmpBatchNumber = _stmt.getText(12);
                            }
                            final String _tmpDeviceId;
                            if (_stmt.isNull(13)) {
                                _tmpDeviceId = null;
                            } else {
                                _tmpDeviceId = _stmt.getText(13);
                            }
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _stmt.getLong(14);
                            _item = new StockHistory(_tmpId,_tmpProductId,_tmpVariantId,_tmpVariantName,_tmpProductName,_tmpProductUnit,_tmpQuantityAdded,_tmpPreviousStock,_tmpNewStock,_tmpNotes,_tmpCreatedAt,_tmpBatchId,_tmpBatchNumber,_tmpDeviceId,_tmpUpdatedAt);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Makes no database access. value must be a DeviceLicense, and its code is
                // returned. A null value passes the cast, then fails with NullPointerException at
                // getCode and leaves through the outer catch.
                case 3: {
                    final DeviceLicense license = (DeviceLicense) value;
                    return license.getCode();
                }
                // Lists every submenu permission in ascending id order, for all roles.
                case 4: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT `sub_menu_permissions`.`id` AS `id`, `sub_menu_permissions`.`parentMenuRoute` AS `parentMenuRoute`, `sub_menu_permissions`.`subMenuKey` AS `subMenuKey`, `sub_menu_permissions`.`subMenuName` AS `subMenuName`, `sub_menu_permissions`.`role` AS `role`, `sub_menu_permissions`.`canAccess` AS `canAccess`, `sub_menu_permissions`.`updatedAt` AS `updatedAt` FROM sub_menu_permissions ORDER BY id ASC";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final List<SubMenuPermission> _result = new ArrayList<SubMenuPermission>();
                        while (_stmt.step()) {
                            final SubMenuPermission _item;
                            final long _tmpId;
                            _tmpId = _stmt.getLong(0);
                            final String _tmpParentMenuRoute;
                            _tmpParentMenuRoute = _stmt.getText(1);
                            final String _tmpSubMenuKey;
                            _tmpSubMenuKey = _stmt.getText(2);
                            final String _tmpSubMenuName;
                            _tmpSubMenuName = _stmt.getText(3);
                            final UserRole _tmpRole;
                            final String _tmp;
                            _tmp = _stmt.getText(4);
                            // The role is stored as text and converted to UserRole by the static
                            // MenuPermissionDao_Impl.toUserRole. Indexes 4 and 6 both use it, so
                            // the two queries map roles the same way.
                            _tmpRole = MenuPermissionDao_Impl.toUserRole(_tmp);
                            final boolean _tmpCanAccess;
                            final int _tmp_1;
                            // canAccess is an integer flag: the long is narrowed to int, and any
                            // non-zero result means true. A stored 1 gives true and 0 gives false.
                            // The int cast keeps only the low 32 bits, so a stored 4294967296
                            // would also read as false.
                            _tmp_1 = (int) (_stmt.getLong(5));
                            _tmpCanAccess = _tmp_1 != 0;
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _stmt.getLong(6);
                            // The seven arguments follow column positions 0 to 6.
                            _item = new SubMenuPermission(_tmpId,_tmpParentMenuRoute,_tmpSubMenuKey,_tmpSubMenuName,_tmpRole,_tmpCanAccess,_tmpUpdatedAt);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Removes all submenu permission rows. There is no WHERE clause, so rows for every
                // role and parent route are removed.
                case 5: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "DELETE FROM sub_menu_permissions";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return UnitValue.INSTANCE;
                }
                // Uses the same mapping as index 4, but sorts by parentMenuRoute, then role, then
                // subMenuKey. The role sort runs on the stored text, so roles order by their
                // stored strings, not by UserRole declaration order.
                case 6: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT `sub_menu_permissions`.`id` AS `id`, `sub_menu_permissions`.`parentMenuRoute` AS `parentMenuRoute`, `sub_menu_permissions`.`subMenuKey` AS `subMenuKey`, `sub_menu_permissions`.`subMenuName` AS `subMenuName`, `sub_menu_permissions`.`role` AS `role`, `sub_menu_permissions`.`canAccess` AS `canAccess`, `sub_menu_permissions`.`updatedAt` AS `updatedAt` FROM sub_menu_permissions ORDER BY parentMenuRoute ASC, role ASC, subMenuKey ASC";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final List<SubMenuPermission> _result = new ArrayList<SubMenuPermission>();
                        while (_stmt.step()) {
                            final SubMenuPermission _item;
                            final long _tmpId;
                            _tmpId = _stmt.getLong(0);
                            final String _tmpParentMenuRoute;
                            _tmpParentMenuRoute = _stmt.getText(1);
                            final String _tmpSubMenuKey;
                            _tmpSubMenuKey = _stmt.getText(2);
                            final String _tmpSubMenuName;
                            _tmpSubMenuName = _stmt.getText(3);
                            final UserRole _tmpRole;
                            final String _tmp;
                            _tmp = _stmt.getText(4);
                            _tmpRole = MenuPermissionDao_Impl.toUserRole(_tmp);
                            final boolean _tmpCanAccess;
                            final int _tmp_1;
                            _tmp_1 = (int) (_stmt.getLong(5));
                            _tmpCanAccess = _tmp_1 != 0;
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _stmt.getLong(6);
                            _item = new SubMenuPermission(_tmpId,_tmpParentMenuRoute,_tmpSubMenuKey,_tmpSubMenuName,_tmpRole,_tmpCanAccess,_tmpUpdatedAt);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Returns active suppliers whose currentDebt is above zero, largest debt first. A
                // supplier with currentDebt 0 or below is left out, as is any row whose isActive
                // is not exactly 1.
                case 7: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT `suppliers`.`id` AS `id`, `suppliers`.`name` AS `name`, `suppliers`.`phone` AS `phone`, `suppliers`.`email` AS `email`, `suppliers`.`address` AS `address`, `suppliers`.`contactPerson` AS `contactPerson`, `suppliers`.`notes` AS `notes`, `suppliers`.`currentDebt` AS `currentDebt`, `suppliers`.`isActive` AS `isActive`, `suppliers`.`createdAt` AS `createdAt`, `suppliers`.`updatedAt` AS `updatedAt`, `suppliers`.`code` AS `code`, `suppliers`.`deviceId` AS `deviceId` FROM suppliers WHERE isActive = 1 AND currentDebt > 0 ORDER BY currentDebt DESC";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final List<Supplier> _result = new ArrayList<Supplier>();
                        while (_stmt.step()) {
                            final Supplier _item;
                            final long _tmpId;
                            _tmpId = _stmt.getLong(0);
                            final String _tmpName;
                            _tmpName = _stmt.getText(1);
                            final String _tmpPhone;
                            // phone, email, address, contactPerson, notes, code and deviceId are
                            // optional, and each is checked with isNull so a missing value stays
                            // null. name at position 1 is read directly.
                            if (_stmt.isNull(2)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _stmt.getText(2);
                            }
                            final String _tmpEmail;
                            if (_stmt.isNull(3)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _stmt.getText(3);
                            }
                            final String _tmpAddress;
                            if (_stmt.isNull(4)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _stmt.getText(4);
                            }
                            final String _tmpContactPerson;
                            if (_stmt.isNull(5)) {
                                _tmpContactPerson = null;
                            } else {
                                _tmpContactPerson = _stmt.getText(5);
                            }
                            final String _tmpNotes;
                            if (_stmt.isNull(6)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = _stmt.getText(6);
                            }
                            final double _tmpCurrentDebt;
                            // currentDebt is the same double column that the ORDER BY sorts on.
                            _tmpCurrentDebt = _stmt.getDouble(7);
                            final boolean _tmpIsActive;
                            final int _tmp;
                            // isActive follows the same non-zero-is-true rule as canAccess. In
                            // this branch the WHERE clause means every row has isActive 1, so the
                            // flag is always true here.
                            _tmp = (int) (_stmt.getLong(8));
                            _tmpIsActive = _tmp != 0;
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(9);
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _stmt.getLong(10);
                            final String _tmpCode;
                            if (_stmt.isNull(11)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _stmt.getText(11);
                            }
                            final String _tmpDeviceId;
                            if (_stmt.isNull(12)) {
                                _tmpDeviceId = null;
                            } else {
                                _tmpDeviceId = _stmt.getText(12);
                            }
                            // The thirteen arguments follow column order 0 to 12. The same
                            // Supplier mapping is repeated in indexes 9, 13 and 14.
                            _item = new Supplier(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpAddress,_tmpContactPerson,_tmpNotes,_tmpCurrentDebt,_tmpIsActive,_tmpCreatedAt,_tmpUpdatedAt,_tmpCode,_tmpDeviceId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Sums the debt of active suppliers. In SQL, SUM over no rows is NULL, and IFNULL
                // turns that into 0.0, so an empty or all-inactive table gives 0.0. For example,
                // active suppliers owing 150.0 and 50.0, plus an inactive one owing 80.0, give
                // 200.0.
                case 8: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT IFNULL(SUM(currentDebt), 0.0) FROM suppliers WHERE isActive = 1";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final Double _result;
                        // An aggregate query without GROUP BY returns exactly one row, so the
                        // first step yields it. With IFNULL in place, the column read here holds a
                        // number.
                        if (_stmt.step()) {
                            if (_stmt.isNull(0)) {
                                _result = null;
                            } else {
                                // The value is already a double, so the cast changes nothing; the
                                // assignment boxes it into the Double that is returned.
                                _result = (double) (_stmt.getDouble(0));
                            }
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Returns active suppliers in name order. The mapping matches index 7; only the
                // WHERE and ORDER BY clauses differ.
                case 9: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT `suppliers`.`id` AS `id`, `suppliers`.`name` AS `name`, `suppliers`.`phone` AS `phone`, `suppliers`.`email` AS `email`, `suppliers`.`address` AS `address`, `suppliers`.`contactPerson` AS `contactPerson`, `suppliers`.`notes` AS `notes`, `suppliers`.`currentDebt` AS `currentDebt`, `suppliers`.`isActive` AS `isActive`, `suppliers`.`createdAt` AS `createdAt`, `suppliers`.`updatedAt` AS `updatedAt`, `suppliers`.`code` AS `code`, `suppliers`.`deviceId` AS `deviceId` FROM suppliers WHERE isActive = 1 ORDER BY name ASC";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final List<Supplier> _result = new ArrayList<Supplier>();
                        while (_stmt.step()) {
                            final Supplier _item;
                            final long _tmpId;
                            _tmpId = _stmt.getLong(0);
                            final String _tmpName;
                            _tmpName = _stmt.getText(1);
                            final String _tmpPhone;
                            if (_stmt.isNull(2)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _stmt.getText(2);
                            }
                            final String _tmpEmail;
                            if (_stmt.isNull(3)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _stmt.getText(3);
                            }
                            final String _tmpAddress;
                            if (_stmt.isNull(4)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _stmt.getText(4);
                            }
                            final String _tmpContactPerson;
                            if (_stmt.isNull(5)) {
                                _tmpContactPerson = null;
                            } else {
                                _tmpContactPerson = _stmt.getText(5);
                            }
                            final String _tmpNotes;
                            if (_stmt.isNull(6)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = _stmt.getText(6);
                            }
                            final double _tmpCurrentDebt;
                            _tmpCurrentDebt = _stmt.getDouble(7);
                            final boolean _tmpIsActive;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(8));
                            _tmpIsActive = _tmp != 0;
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(9);
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _stmt.getLong(10);
                            final String _tmpCode;
                            if (_stmt.isNull(11)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _stmt.getText(11);
                            }
                            final String _tmpDeviceId;
                            if (_stmt.isNull(12)) {
                                _tmpDeviceId = null;
                            } else {
                                _tmpDeviceId = _stmt.getText(12);
                            }
                            _item = new Supplier(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpAddress,_tmpContactPerson,_tmpNotes,_tmpCurrentDebt,_tmpIsActive,_tmpCreatedAt,_tmpUpdatedAt,_tmpCode,_tmpDeviceId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Counts active suppliers. COUNT(*) is never NULL and gives 0 on an empty table,
                // so this returns 0 in that case, not null.
                case 10: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT COUNT(*) FROM suppliers WHERE isActive = 1";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final Integer _result;
                        if (_stmt.step()) {
                            if (_stmt.isNull(0)) {
                                _result = null;
                            } else {
                                // The long count is narrowed to int, so three active suppliers
                                // give the Integer 3.
                                _result = (int) (_stmt.getLong(0));
                            }
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Counts the same rows that index 7 lists: active, with currentDebt above 0. On
                // unchanged data this count equals the size of that list.
                case 11: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT COUNT(*) FROM suppliers WHERE isActive = 1 AND currentDebt > 0";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final Integer _result;
                        if (_stmt.step()) {
                            if (_stmt.isNull(0)) {
                                _result = null;
                            } else {
                                _result = (int) (_stmt.getLong(0));
                            }
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Counts every supplier, whatever its isActive value, so on the same data it is at
                // least the count from index 10.
                case 12: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT COUNT(*) FROM suppliers";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final Integer _result;
                        if (_stmt.step()) {
                            if (_stmt.isNull(0)) {
                                _result = null;
                            } else {
                                _result = (int) (_stmt.getLong(0));
                            }
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Returns all suppliers, active or not, in name order, with the same mapping as
                // index 7.
                case 13: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT `suppliers`.`id` AS `id`, `suppliers`.`name` AS `name`, `suppliers`.`phone` AS `phone`, `suppliers`.`email` AS `email`, `suppliers`.`address` AS `address`, `suppliers`.`contactPerson` AS `contactPerson`, `suppliers`.`notes` AS `notes`, `suppliers`.`currentDebt` AS `currentDebt`, `suppliers`.`isActive` AS `isActive`, `suppliers`.`createdAt` AS `createdAt`, `suppliers`.`updatedAt` AS `updatedAt`, `suppliers`.`code` AS `code`, `suppliers`.`deviceId` AS `deviceId` FROM suppliers ORDER BY name ASC";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final List<Supplier> _result = new ArrayList<Supplier>();
                        while (_stmt.step()) {
                            final Supplier _item;
                            final long _tmpId;
                            _tmpId = _stmt.getLong(0);
                            final String _tmpName;
                            _tmpName = _stmt.getText(1);
                            final String _tmpPhone;
                            if (_stmt.isNull(2)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _stmt.getText(2);
                            }
                            final String _tmpEmail;
                            if (_stmt.isNull(3)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _stmt.getText(3);
                            }
                            final String _tmpAddress;
                            if (_stmt.isNull(4)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _stmt.getText(4);
                            }
                            final String _tmpContactPerson;
                            if (_stmt.isNull(5)) {
                                _tmpContactPerson = null;
                            } else {
                                _tmpContactPerson = _stmt.getText(5);
                            }
                            final String _tmpNotes;
                            if (_stmt.isNull(6)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = _stmt.getText(6);
                            }
                            final double _tmpCurrentDebt;
                            _tmpCurrentDebt = _stmt.getDouble(7);
                            final boolean _tmpIsActive;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(8));
                            _tmpIsActive = _tmp != 0;
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(9);
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _stmt.getLong(10);
                            final String _tmpCode;
                            if (_stmt.isNull(11)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _stmt.getText(11);
                            }
                            final String _tmpDeviceId;
                            if (_stmt.isNull(12)) {
                                _tmpDeviceId = null;
                            } else {
                                _tmpDeviceId = _stmt.getText(12);
                            }
                            _item = new Supplier(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpAddress,_tmpContactPerson,_tmpNotes,_tmpCurrentDebt,_tmpIsActive,_tmpCreatedAt,_tmpUpdatedAt,_tmpCode,_tmpDeviceId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Returns all suppliers, active or not, in ascending id order, with the same
                // mapping as index 13.
                case 14: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT `suppliers`.`id` AS `id`, `suppliers`.`name` AS `name`, `suppliers`.`phone` AS `phone`, `suppliers`.`email` AS `email`, `suppliers`.`address` AS `address`, `suppliers`.`contactPerson` AS `contactPerson`, `suppliers`.`notes` AS `notes`, `suppliers`.`currentDebt` AS `currentDebt`, `suppliers`.`isActive` AS `isActive`, `suppliers`.`createdAt` AS `createdAt`, `suppliers`.`updatedAt` AS `updatedAt`, `suppliers`.`code` AS `code`, `suppliers`.`deviceId` AS `deviceId` FROM suppliers ORDER BY id ASC";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final List<Supplier> _result = new ArrayList<Supplier>();
                        while (_stmt.step()) {
                            final Supplier _item;
                            final long _tmpId;
                            _tmpId = _stmt.getLong(0);
                            final String _tmpName;
                            _tmpName = _stmt.getText(1);
                            final String _tmpPhone;
                            if (_stmt.isNull(2)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _stmt.getText(2);
                            }
                            final String _tmpEmail;
                            if (_stmt.isNull(3)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _stmt.getText(3);
                            }
                            final String _tmpAddress;
                            if (_stmt.isNull(4)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _stmt.getText(4);
                            }
                            final String _tmpContactPerson;
                            if (_stmt.isNull(5)) {
                                _tmpContactPerson = null;
                            } else {
                                _tmpContactPerson = _stmt.getText(5);
                            }
                            final String _tmpNotes;
                            if (_stmt.isNull(6)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = _stmt.getText(6);
                            }
                            final double _tmpCurrentDebt;
                            _tmpCurrentDebt = _stmt.getDouble(7);
                            final boolean _tmpIsActive;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(8));
                            _tmpIsActive = _tmp != 0;
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(9);
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _stmt.getLong(10);
                            final String _tmpCode;
                            if (_stmt.isNull(11)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _stmt.getText(11);
                            }
                            final String _tmpDeviceId;
                            if (_stmt.isNull(12)) {
                                _tmpDeviceId = null;
                            } else {
                                _tmpDeviceId = _stmt.getText(12);
                            }
                            _item = new Supplier(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpAddress,_tmpContactPerson,_tmpNotes,_tmpCurrentDebt,_tmpIsActive,_tmpCreatedAt,_tmpUpdatedAt,_tmpCode,_tmpDeviceId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Returns the greatest supplier code, or null when no supplier has one, because
                // MAX over no rows is NULL and nothing wraps it in IFNULL here. If code is stored
                // as text, values compare as text rather than as numbers, so 'S9' counts as
                // greater than 'S10'.
                case 15: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT MAX(code) FROM suppliers WHERE code IS NOT NULL";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final String _result;
                        if (_stmt.step()) {
                            if (_stmt.isNull(0)) {
                                _result = null;
                            } else {
                                // Reached when a code exists; it is read as text whatever its
                                // stored form.
                                _result = _stmt.getText(0);
                            }
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Deletes every supplier row, active or not. supplier_debts and
                // supplier_debt_payments are cleared by their own indexes, 20 and 21.
                case 16: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "DELETE FROM suppliers";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return UnitValue.INSTANCE;
                }
                // Builds one report row per active supplier that has at least one unpaid debt. The
                // INNER JOIN drops suppliers with no debt rows, HAVING drops suppliers whose debts
                // are all paid, and rows run from the largest outstanding total down.
                case 17: {
                    final SqlConnection _connection = (SqlConnection) value;
                    // A CASE without ELSE yields NULL, and COUNT skips NULLs, so each COUNT counts
                    // only the matching debts. For example, debts (unpaid, remaining 300), (paid,
                    // debtAmount 500) and (unpaid, remaining 200) give unpaidDebtCount 2,
                    // paidDebtCount 1, totalOutstanding 500 and totalPaid 500.
                    final String _sql = "\n        SELECT\n            s.id,\n            s.name,\n            s.phone,\n            COUNT(CASE WHEN sd.isPaid = 0 THEN 1 END) as unpaidDebtCount,\n            COUNT(CASE WHEN sd.isPaid = 1 THEN 1 END) as paidDebtCount,\n            COALESCE(SUM(CASE WHEN sd.isPaid = 0 THEN sd.remainingAmount ELSE 0 END), 0) as totalOutstanding,\n            COALESCE(SUM(CASE WHEN sd.isPaid = 1 THEN sd.debtAmount ELSE 0 END), 0) as totalPaid\n        FROM suppliers s\n        INNER JOIN supplier_debts sd ON s.id = sd.supplierId\n        WHERE s.isActive = 1\n        GROUP BY s.id, s.name, s.phone\n        HAVING unpaidDebtCount > 0\n        ORDER BY totalOutstanding DESC\n    ";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final List<SupplierDebtReport> _result = new ArrayList<SupplierDebtReport>();
                        while (_stmt.step()) {
                            final SupplierDebtReport _item;
                            final long _tmpSupplierId;
                            // The first three SQL columns have no aliases, but reads go by
                            // position, so s.id, s.name and s.phone land in supplierId,
                            // supplierName and supplierPhone.
                            _tmpSupplierId = _stmt.getLong(0);
                            final String _tmpSupplierName;
                            _tmpSupplierName = _stmt.getText(1);
                            final String _tmpSupplierPhone;
                            if (_stmt.isNull(2)) {
                                _tmpSupplierPhone = null;
                            } else {
                                _tmpSupplierPhone = _stmt.getText(2);
                            }
                            final int _tmpUnpaidDebtCount;
                            // Both counts come back as long and are narrowed to int.
                            _tmpUnpaidDebtCount = (int) (_stmt.getLong(3));
                            final int _tmpPaidDebtCount;
                            _tmpPaidDebtCount = (int) (_stmt.getLong(4));
                            final double _tmpTotalOutstanding;
                            // Each group holds at least one joined debt, and the CASE sums fall
                            // back to 0, so both totals are numbers and are read without isNull.
                            _tmpTotalOutstanding = _stmt.getDouble(5);
                            final double _tmpTotalPaid;
                            _tmpTotalPaid = _stmt.getDouble(6);
                            _item = new SupplierDebtReport(_tmpSupplierId,_tmpSupplierName,_tmpSupplierPhone,_tmpUnpaidDebtCount,_tmpPaidDebtCount,_tmpTotalOutstanding,_tmpTotalPaid);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Sums remainingAmount over all unpaid debts. supplier_debts is not joined to
                // suppliers here, so debts of inactive suppliers count too. The result can
                // therefore exceed the sum of totalOutstanding from index 17, which covers only
                // active suppliers.
                case 18: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT IFNULL(SUM(remainingAmount), 0.0) FROM supplier_debts WHERE isPaid = 0";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final Double _result;
                        if (_stmt.step()) {
                            if (_stmt.isNull(0)) {
                                _result = null;
                            } else {
                                // IFNULL makes an empty set read as 0.0 here rather than null.
                                _result = (double) (_stmt.getDouble(0));
                            }
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Lists every supplier debt in ascending id order, paid or not.
                case 19: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT `supplier_debts`.`id` AS `id`, `supplier_debts`.`supplierId` AS `supplierId`, `supplier_debts`.`goodsReceivingId` AS `goodsReceivingId`, `supplier_debts`.`purchaseOrderId` AS `purchaseOrderId`, `supplier_debts`.`debtAmount` AS `debtAmount`, `supplier_debts`.`paidAmount` AS `paidAmount`, `supplier_debts`.`remainingAmount` AS `remainingAmount`, `supplier_debts`.`dueDate` AS `dueDate`, `supplier_debts`.`isPaid` AS `isPaid`, `supplier_debts`.`paidAt` AS `paidAt`, `supplier_debts`.`notes` AS `notes`, `supplier_debts`.`createdAt` AS `createdAt`, `supplier_debts`.`updatedAt` AS `updatedAt`, `supplier_debts`.`deviceId` AS `deviceId` FROM supplier_debts ORDER BY id ASC";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final List<SupplierDebt> _result = new ArrayList<SupplierDebt>();
                        while (_stmt.step()) {
                            final SupplierDebt _item;
                            final long _tmpId;
                            _tmpId = _stmt.getLong(0);
                            final long _tmpSupplierId;
                            _tmpSupplierId = _stmt.getLong(1);
                            // goodsReceivingId and purchaseOrderId are both nullable. As far as
                            // this mapping goes, a debt may carry either one, both or neither.
                            final Long _tmpGoodsReceivingId;
                            if (_stmt.isNull(2)) {
                                _tmpGoodsReceivingId = null;
                            } else {
                                _tmpGoodsReceivingId = _stmt.getLong(2);
                            }
                            final Long _tmpPurchaseOrderId;
                            if (_stmt.isNull(3)) {
                                _tmpPurchaseOrderId = null;
                            } else {
                                _tmpPurchaseOrderId = _stmt.getLong(3);
                            }
                            final double _tmpDebtAmount;
                            _tmpDebtAmount = _stmt.getDouble(4);
                            final double _tmpPaidAmount;
                            _tmpPaidAmount = _stmt.getDouble(5);
                            final double _tmpRemainingAmount;
                            _tmpRemainingAmount = _stmt.getDouble(6);
                            // dueDate and paidAt are nullable longs, so a NULL stays null rather
                            // than becoming 0.
                            final Long _tmpDueDate;
                            if (_stmt.isNull(7)) {
                                _tmpDueDate = null;
                            } else {
                                _tmpDueDate = _stmt.getLong(7);
                            }
                            final boolean _tmpIsPaid;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(8));
                            // isPaid uses the non-zero-is-true rule. It is the same flag that
                            // indexes 17 and 18 filter on with the values 0 and 1.
                            _tmpIsPaid = _tmp != 0;
                            final Long _tmpPaidAt;
                            if (_stmt.isNull(9)) {
                                _tmpPaidAt = null;
                            } else {
                                _tmpPaidAt = _stmt.getLong(9);
                            }
                            final String _tmpNotes;
                            if (_stmt.isNull(10)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = _stmt.getText(10);
                            }
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(11);
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _stmt.getLong(12);
                            final String _tmpDeviceId;
                            if (_stmt.isNull(13)) {
                                _tmpDeviceId = null;
                            } else {
                                _tmpDeviceId = _stmt.getText(13);
                            }
                            // The fourteen arguments follow column order 0 to 13.
                            _item = new SupplierDebt(_tmpId,_tmpSupplierId,_tmpGoodsReceivingId,_tmpPurchaseOrderId,_tmpDebtAmount,_tmpPaidAmount,_tmpRemainingAmount,_tmpDueDate,_tmpIsPaid,_tmpPaidAt,_tmpNotes,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeviceId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Empties supplier_debts. Payment rows are left alone; index 21 clears them.
                case 20: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "DELETE FROM supplier_debts";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return UnitValue.INSTANCE;
                }
                // Empties supplier_debt_payments. The two debt deletes are separate indexes, so a
                // caller who wants both must run both. Nothing in this class groups them into one
                // transaction.
                case 21: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "DELETE FROM supplier_debt_payments";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return UnitValue.INSTANCE;
                }
                // Lists every supplier debt payment in ascending id order.
                case 22: {
                    final SqlConnection _connection = (SqlConnection) value;
                    final String _sql = "SELECT `supplier_debt_payments`.`id` AS `id`, `supplier_debt_payments`.`debtId` AS `debtId`, `supplier_debt_payments`.`amount` AS `amount`, `supplier_debt_payments`.`paymentDate` AS `paymentDate`, `supplier_debt_payments`.`paymentMethod` AS `paymentMethod`, `supplier_debt_payments`.`paymentMethodId` AS `paymentMethodId`, `supplier_debt_payments`.`notes` AS `notes`, `supplier_debt_payments`.`recordedBy` AS `recordedBy`, `supplier_debt_payments`.`createdAt` AS `createdAt`, `supplier_debt_payments`.`deviceId` AS `deviceId`, `supplier_debt_payments`.`shiftId` AS `shiftId`, `supplier_debt_payments`.`updatedAt` AS `updatedAt` FROM supplier_debt_payments ORDER BY id ASC";
                    final SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        final List<SupplierDebtPayment> _result = new ArrayList<SupplierDebtPayment>();
                        while (_stmt.step()) {
                            final SupplierDebtPayment _item;
                            final long _tmpId;
                            _tmpId = _stmt.getLong(0);
                            final long _tmpDebtId;
                            // debtId and paymentDate are read as plain longs and taken to be
                            // non-null. paymentMethodId, recordedBy and shiftId are nullable
                            // Longs.
                            _tmpDebtId = _stmt.getLong(1);
                            final double _tmpAmount;
                            _tmpAmount = _stmt.getDouble(2);
                            final long _tmpPaymentDate;
                            _tmpPaymentDate = _stmt.getLong(3);
                            final String _tmpPaymentMethod;
                            if (_stmt.isNull(4)) {
                                _tmpPaymentMethod = null;
                            } else {
                                _tmpPaymentMethod = _stmt.getText(4);
                            }
                            final Long _tmpPaymentMethodId;
                            if (_stmt.isNull(5)) {
                                _tmpPaymentMethodId = null;
                            } else {
                                _tmpPaymentMethodId = _stmt.getLong(5);
                            }
                            final String _tmpNotes;
                            if (_stmt.isNull(6)) {
                                _tmpNotes = null;
                            } else {
                                _tmpNotes = _stmt.getText(6);
                            }
                            final Long _tmpRecordedBy;
                            if (_stmt.isNull(7)) {
                                _tmpRecordedBy = null;
                            } else {
                                _tmpRecordedBy = _stmt.getLong(7);
                            }
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(8);
                            final String _tmpDeviceId;
                            if (_stmt.isNull(9)) {
                                _tmpDeviceId = null;
                            } else {
                                _tmpDeviceId = _stmt.getText(9);
                            }
                            final Long _tmpShiftId;
                            if (_stmt.isNull(10)) {
                                _tmpShiftId = null;
                            } else {
                                _tmpShiftId = _stmt.getLong(10);
                            }
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _stmt.getLong(11);
                            // The twelve arguments follow column order 0 to 11.
                            _item = new SupplierDebtPayment(_tmpId,_tmpDebtId,_tmpAmount,_tmpPaymentDate,_tmpPaymentMethod,_tmpPaymentMethodId,_tmpNotes,_tmpRecordedBy,_tmpCreatedAt,_tmpDeviceId,_tmpShiftId,_tmpUpdatedAt);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Reads the key of a SupplierDebtPayment inline. Index 25 returns the same value
                // through paymentKey.
                case 23: {
                    final SupplierDebtPayment payment = (SupplierDebtPayment) value;
                    return payment.getKey();
                }
                // Returns the constant without looking at value, so any argument, null included,
                // is accepted and nothing is cast.
                case 24:
                    return UnitValue.INSTANCE;
                // Delegates to paymentKey and gives the same result as index 23 for the same
                // payment.
                case 25:
                    return paymentKey(value);
                // Delegates to reportKey. A null value passes the cast there and then fails at
                // getKey.
                case 26:
                    return reportKey(value);
                case 27:
                    // Unlike the default branch, which returns the bare PurchaseOrder key, this
                    // one passes the key through Checks.prefixed with "cons_po_".
                    return consignmentOrderKey(value);
                case 28:
                    // Settlement keys go through Checks.prefixed with "stl_".
                    return settlementKey(value);
                // Takes every index not listed above: negatives and 29 upward. value must be a
                // PurchaseOrder, and its key is returned without a prefix.
                default: {
                    final PurchaseOrder order = (PurchaseOrder) value;
                    return order.getKey();
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached. It only tells the compiler
            // that this path ends. Any exception from a query or a cast, checked or not, leaves
            // call unwrapped, with its original type and stack trace.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and any Throwable passes
        // through. At the call site T is inferred as RuntimeException, which is why call needs
        // no throws clause.
        throw (T) thrown;
    }
}
