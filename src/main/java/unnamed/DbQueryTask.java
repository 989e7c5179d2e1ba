/*
 * Runs one of many small callback bodies chosen by an integer kind fixed at construction, so a
 * single class can stand in for many separate lambdas. Most kinds take a database connection,
 * prepare one SQL statement, step through its rows and either map each row into an entity (shifts,
 * stamp promos, stock history) or run a bulk delete; every such statement is closed in a finally
 * block. The other kinds set Compose semantics, convert between a packed Offset and an
 * AnimationVector2D, configure a navigation pop, test for null, copy a list, or read an id. Any
 * throwable raised by a body is rethrown unchanged, without being wrapped.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavOptionsBuilder;

import id.selberel.bengkel.data.dao.ShiftDao_Impl;
import id.selberel.bengkel.data.dao.StampHistoryDao_Impl;
import id.selberel.bengkel.data.dao.StampPromoDao_Impl;
import id.selberel.bengkel.data.dao.StampPromoFilterItemDao_Impl;
import id.selberel.bengkel.data.dao.StampPromoRewardDao_Impl;
import id.selberel.bengkel.data.dao.StockHistoryDao_Impl;
import id.selberel.bengkel.data.entity.Shift;
import id.selberel.bengkel.data.entity.StampPromo;
import id.selberel.bengkel.data.entity.StockHistory;
import id.selberel.bengkel.data.model.ProductWithCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The argument of call is cast to whatever type the chosen kind expects, so passing the wrong type
 * for a kind fails with a ClassCastException. That exception is rethrown as it is.
 */
public final class DbQueryTask implements Callback {
    // Selects which of the bundled callback bodies this instance runs.
    public final int kind;

    /**
     * Returns every stamp promo as a list, mapping each result row into a StampPromo by column
     * position.
     */
    private final Object loadAllStampPromos(Object obj) throws Exception {
        StampPromoDao_Impl.Companion companion = StampPromoDao_Impl.Companion;
        SqlConnection connection = (SqlConnection) obj;
        // Ordering by isActive DESC puts active promos (1) ahead of inactive ones (0); within each
        // group the most recently updated comes first.
        SqlStatement statement = connection.prepare("SELECT `stamp_promos`.`id` AS `id`, `stamp_promos`.`name` AS `name`, `stamp_promos`.`description` AS `description`, `stamp_promos`.`ruleType` AS `ruleType`, `stamp_promos`.`qualifyingProductId` AS `qualifyingProductId`, `stamp_promos`.`qualifyingCategoryId` AS `qualifyingCategoryId`, `stamp_promos`.`minPurchaseAmount` AS `minPurchaseAmount`, `stamp_promos`.`stampsRequired` AS `stampsRequired`, `stamp_promos`.`rewardType` AS `rewardType`, `stamp_promos`.`rewardProductId` AS `rewardProductId`, `stamp_promos`.`rewardValue` AS `rewardValue`, `stamp_promos`.`rewardMode` AS `rewardMode`, `stamp_promos`.`redemptionMode` AS `redemptionMode`, `stamp_promos`.`expiryMode` AS `expiryMode`, `stamp_promos`.`expiryDays` AS `expiryDays`, `stamp_promos`.`effectiveFrom` AS `effectiveFrom`, `stamp_promos`.`effectiveTo` AS `effectiveTo`, `stamp_promos`.`isActive` AS `isActive`, `stamp_promos`.`createdAt` AS `createdAt`, `stamp_promos`.`updatedAt` AS `updatedAt` FROM stamp_promos ORDER BY isActive DESC, updatedAt DESC");
        try {
            // Stays empty when the table has no rows, so callers get an empty list rather than
            // null.
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // Column indexes follow the SELECT list exactly, so adding or reordering a
                // selected column means shifting every index after it. Columns 2, 4, 5, 9 and 14
                // to 16 are read only after an isNull check and become null. Column 7 is narrowed
                // to int, and isActive (17) becomes true for any non-zero value, so a stored 2
                // also reads as active.
                arrayList.add(new StampPromo(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.getText(3), statement.isNull(4) ? null : Long.valueOf(statement.getLong(4)), statement.isNull(5) ? null : Long.valueOf(statement.getLong(5)), statement.getDouble(6), (int) statement.getLong(7), statement.getText(8), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), statement.getDouble(10), statement.getText(11), statement.getText(12), statement.getText(13), statement.isNull(14) ? null : Integer.valueOf((int) statement.getLong(14)), statement.isNull(15) ? null : Long.valueOf(statement.getLong(15)), statement.isNull(16) ? null : Long.valueOf(statement.getLong(16)), ((int) statement.getLong(17)) != 0, statement.getLong(18), statement.getLong(19)));
            }
            return arrayList;
        } finally {
            // Runs whether the loop finishes or a getter throws part-way, so the statement is
            // released either way.
            statement.close();
        }
    }

    /**
     * Returns at most one StampPromo, taken from the first row whose isActive is 1, or null when
     * no row matches.
     */
    private final Object loadActiveStampPromo(Object obj) throws Exception {
        StampPromoDao_Impl.Companion companion = StampPromoDao_Impl.Companion;
        SqlConnection connection = (SqlConnection) obj;
        // LIMIT 1 without ORDER BY means that, if several promos are active, SQL does not define
        // which one is returned.
        SqlStatement statement = connection.prepare("SELECT `stamp_promos`.`id` AS `id`, `stamp_promos`.`name` AS `name`, `stamp_promos`.`description` AS `description`, `stamp_promos`.`ruleType` AS `ruleType`, `stamp_promos`.`qualifyingProductId` AS `qualifyingProductId`, `stamp_promos`.`qualifyingCategoryId` AS `qualifyingCategoryId`, `stamp_promos`.`minPurchaseAmount` AS `minPurchaseAmount`, `stamp_promos`.`stampsRequired` AS `stampsRequired`, `stamp_promos`.`rewardType` AS `rewardType`, `stamp_promos`.`rewardProductId` AS `rewardProductId`, `stamp_promos`.`rewardValue` AS `rewardValue`, `stamp_promos`.`rewardMode` AS `rewardMode`, `stamp_promos`.`redemptionMode` AS `redemptionMode`, `stamp_promos`.`expiryMode` AS `expiryMode`, `stamp_promos`.`expiryDays` AS `expiryDays`, `stamp_promos`.`effectiveFrom` AS `effectiveFrom`, `stamp_promos`.`effectiveTo` AS `effectiveTo`, `stamp_promos`.`isActive` AS `isActive`, `stamp_promos`.`createdAt` AS `createdAt`, `stamp_promos`.`updatedAt` AS `updatedAt` FROM stamp_promos WHERE isActive = 1 LIMIT 1");
        try {
            StampPromo stampPromo = null;
            // A single step is enough because the query yields at most one row; a false result
            // leaves stampPromo null.
            if (statement.step()) {
                // Uses the same column-to-field mapping as loadAllStampPromos, so a change to
                // StampPromo's constructor has to be made in all three places that build it.
                stampPromo = new StampPromo(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.getText(3), statement.isNull(4) ? null : Long.valueOf(statement.getLong(4)), statement.isNull(5) ? null : Long.valueOf(statement.getLong(5)), statement.getDouble(6), (int) statement.getLong(7), statement.getText(8), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), statement.getDouble(10), statement.getText(11), statement.getText(12), statement.getText(13), statement.isNull(14) ? null : Integer.valueOf((int) statement.getLong(14)), statement.isNull(15) ? null : Long.valueOf(statement.getLong(15)), statement.isNull(16) ? null : Long.valueOf(statement.getLong(16)), ((int) statement.getLong(17)) != 0, statement.getLong(18), statement.getLong(19));
            }
            return stampPromo;
        } finally {
            statement.close();
        }
    }

    /**
     * Kinds 0 to 28 each select their own body in call; any other value, negative ones included,
     * falls to the default stock-history query.
     */
    public DbQueryTask(int i) {
        this.kind = i;
    }

    @Override // unnamed.Callback
    public final Object call(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    StatusRecord holder = (StatusRecord) obj;
                    // Returns TRUE for a null holder or any status other than 2, and FALSE only
                    // for a non-null holder whose status is 2; for example, status 1 gives TRUE.
                    return !(holder != null && holder.status == 2) ? Boolean.TRUE : Boolean.FALSE;
                case 1:
                    // semantics { role = Role.RadioButton }
                    Descriptors.applyType((SemanticsPropertyReceiver) obj, 3);
                    return UnitValue.INSTANCE;
                case 2:
                    // semantics { selectableGroup() }, as foundation's Modifier.selectableGroup()
                    ((SemanticsPropertyReceiver) obj).set(SemanticsProperties.INSTANCE.getSelectableGroup(), UnitValue.INSTANCE);
                    return UnitValue.INSTANCE;
                case 3:
                    Offset dimension = (Offset) obj;
                    // The Offset is reduced to one long holding the x float bits in the upper 32
                    // bits and the y float bits in the lower 32 bits.
                    long packed = Dimension.packed(dimension);
                    // A packed value equal to the unspecified marker maps to the fallback vector.
                    return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                            ? new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)))
                            : VectorZero.vector;
                case 4:
                    AnimationVector2D vec = (AnimationVector2D) obj;
                    float x = vec.getV1();
                    float y = vec.getV2();
                    // Inverse of kind 3: x's raw bits go into the upper half and y's into the
                    // lower half. Masking y with 0xffffffffL stops sign extension. For example, y
                    // = -1.0f has raw bits 0xBF800000, a negative int, which would otherwise fill
                    // the upper 32 bits with ones and wipe out x.
                    return Dimension.box((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
                case 5:
                    // Returns TRUE only when the argument is null; it never casts the argument, so
                    // any type is accepted.
                    return Boolean.valueOf(obj == null);
                case 6:
                    NavOptionsBuilder owner = (NavOptionsBuilder) obj;
                    // popUpTo("setup_owner") { inclusive = true }: the builder's two flags are
                    // copied into the options after the route is set, so they hold these values
                    // afterwards regardless of what was set before.
                    owner.popUpTo("setup_owner", popUpTo -> {
                        popUpTo.setInclusive(true);
                        popUpTo.setSaveState(false);
                        return UnitValue.INSTANCE;
                    });
                    return UnitValue.INSTANCE;
                case 7:
                    ShiftDao_Impl.Companion companion = ShiftDao_Impl.Companion;
                    SqlConnection connection = (SqlConnection) obj;
                    // Lists only shifts whose status text is exactly 'CLOSED', with the most
                    // recently opened first; the match is on the literal string, so a status
                    // stored in another case is not included.
                    SqlStatement statement = connection.prepare("SELECT `shifts`.`id` AS `id`, `shifts`.`userId` AS `userId`, `shifts`.`openingBalance` AS `openingBalance`, `shifts`.`closingBalance` AS `closingBalance`, `shifts`.`expectedBalance` AS `expectedBalance`, `shifts`.`variance` AS `variance`, `shifts`.`openedAt` AS `openedAt`, `shifts`.`closedAt` AS `closedAt`, `shifts`.`status` AS `status`, `shifts`.`totalCashSales` AS `totalCashSales`, `shifts`.`totalNonCashSales` AS `totalNonCashSales`, `shifts`.`totalExpenses` AS `totalExpenses`, `shifts`.`totalExpensesCash` AS `totalExpensesCash`, `shifts`.`totalSupplierPaymentCash` AS `totalSupplierPaymentCash`, `shifts`.`totalCashPurchases` AS `totalCashPurchases`, `shifts`.`totalDebtPaymentCash` AS `totalDebtPaymentCash`, `shifts`.`totalOrderPaymentCash` AS `totalOrderPaymentCash`, `shifts`.`totalWithdrawals` AS `totalWithdrawals`, `shifts`.`totalDeposits` AS `totalDeposits`, `shifts`.`transactionCount` AS `transactionCount`, `shifts`.`openingNotes` AS `openingNotes`, `shifts`.`closingNotes` AS `closingNotes`, `shifts`.`deviceId` AS `deviceId`, `shifts`.`updatedAt` AS `updatedAt` FROM shifts WHERE status = 'CLOSED' ORDER BY openedAt DESC");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Columns 3 to 5, 7, 12 to 16 and 20 to 22 may be NULL and map to null
                            // fields. The others are read directly, and transactionCount (19) is
                            // narrowed to int, so a stored value beyond the int range would wrap.
                            arrayList.add(new Shift(statement.getLong(0), statement.getLong(1), statement.getDouble(2), statement.isNull(3) ? null : Double.valueOf(statement.getDouble(3)), statement.isNull(4) ? null : Double.valueOf(statement.getDouble(4)), statement.isNull(5) ? null : Double.valueOf(statement.getDouble(5)), statement.getLong(6), statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)), statement.getText(8), statement.getDouble(9), statement.getDouble(10), statement.getDouble(11), statement.isNull(12) ? null : Double.valueOf(statement.getDouble(12)), statement.isNull(13) ? null : Double.valueOf(statement.getDouble(13)), statement.isNull(14) ? null : Double.valueOf(statement.getDouble(14)), statement.isNull(15) ? null : Double.valueOf(statement.getDouble(15)), statement.isNull(16) ? null : Double.valueOf(statement.getDouble(16)), statement.getDouble(17), statement.getDouble(18), (int) statement.getLong(19), statement.isNull(20) ? null : statement.getText(20), statement.isNull(21) ? null : statement.getText(21), statement.isNull(22) ? null : statement.getText(22), statement.getLong(23)));
                        }
                        // An empty table or no closed shifts yields an empty list, not null.
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                case 8:
                    ShiftDao_Impl.Companion companion2 = ShiftDao_Impl.Companion;
                    SqlConnection connection2 = (SqlConnection) obj;
                    // Removes every shift row with no WHERE clause; the table stays but becomes
                    // empty.
                    SqlStatement statement2 = connection2.prepare("DELETE FROM shifts");
                    try {
                        // One step executes the DELETE; its boolean result is ignored because a
                        // DELETE yields no rows.
                        statement2.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        statement2.close();
                    }
                case 9:
                    ShiftDao_Impl.Companion companion3 = ShiftDao_Impl.Companion;
                    SqlConnection connection3 = (SqlConnection) obj;
                    // Lists the shifts still marked 'OPEN', newest opened first. Nothing in the
                    // query limits the result to one row, so several open shifts all appear.
                    SqlStatement statement3 = connection3.prepare("SELECT `shifts`.`id` AS `id`, `shifts`.`userId` AS `userId`, `shifts`.`openingBalance` AS `openingBalance`, `shifts`.`closingBalance` AS `closingBalance`, `shifts`.`expectedBalance` AS `expectedBalance`, `shifts`.`variance` AS `variance`, `shifts`.`openedAt` AS `openedAt`, `shifts`.`closedAt` AS `closedAt`, `shifts`.`status` AS `status`, `shifts`.`totalCashSales` AS `totalCashSales`, `shifts`.`totalNonCashSales` AS `totalNonCashSales`, `shifts`.`totalExpenses` AS `totalExpenses`, `shifts`.`totalExpensesCash` AS `totalExpensesCash`, `shifts`.`totalSupplierPaymentCash` AS `totalSupplierPaymentCash`, `shifts`.`totalCashPurchases` AS `totalCashPurchases`, `shifts`.`totalDebtPaymentCash` AS `totalDebtPaymentCash`, `shifts`.`totalOrderPaymentCash` AS `totalOrderPaymentCash`, `shifts`.`totalWithdrawals` AS `totalWithdrawals`, `shifts`.`totalDeposits` AS `totalDeposits`, `shifts`.`transactionCount` AS `transactionCount`, `shifts`.`openingNotes` AS `openingNotes`, `shifts`.`closingNotes` AS `closingNotes`, `shifts`.`deviceId` AS `deviceId`, `shifts`.`updatedAt` AS `updatedAt` FROM shifts WHERE status = 'OPEN' ORDER BY openedAt DESC");
                    try {
                        ArrayList arrayList2 = new ArrayList();
                        while (statement3.step()) {
                            // Uses the same nullable-column handling as the closed-shift mapping;
                            // index positions must stay in step with the SELECT list.
                            arrayList2.add(new Shift(statement3.getLong(0), statement3.getLong(1), statement3.getDouble(2), statement3.isNull(3) ? null : Double.valueOf(statement3.getDouble(3)), statement3.isNull(4) ? null : Double.valueOf(statement3.getDouble(4)), statement3.isNull(5) ? null : Double.valueOf(statement3.getDouble(5)), statement3.getLong(6), statement3.isNull(7) ? null : Long.valueOf(statement3.getLong(7)), statement3.getText(8), statement3.getDouble(9), statement3.getDouble(10), statement3.getDouble(11), statement3.isNull(12) ? null : Double.valueOf(statement3.getDouble(12)), statement3.isNull(13) ? null : Double.valueOf(statement3.getDouble(13)), statement3.isNull(14) ? null : Double.valueOf(statement3.getDouble(14)), statement3.isNull(15) ? null : Double.valueOf(statement3.getDouble(15)), statement3.isNull(16) ? null : Double.valueOf(statement3.getDouble(16)), statement3.getDouble(17), statement3.getDouble(18), (int) statement3.getLong(19), statement3.isNull(20) ? null : statement3.getText(20), statement3.isNull(21) ? null : statement3.getText(21), statement3.isNull(22) ? null : statement3.getText(22), statement3.getLong(23)));
                        }
                        return arrayList2;
                    } finally {
                        statement3.close();
                    }
                case 10:
                    ShiftDao_Impl.Companion companion4 = ShiftDao_Impl.Companion;
                    SqlConnection connection4 = (SqlConnection) obj;
                    // Lists every shift regardless of status, most recently opened first.
                    SqlStatement statement4 = connection4.prepare("SELECT `shifts`.`id` AS `id`, `shifts`.`userId` AS `userId`, `shifts`.`openingBalance` AS `openingBalance`, `shifts`.`closingBalance` AS `closingBalance`, `shifts`.`expectedBalance` AS `expectedBalance`, `shifts`.`variance` AS `variance`, `shifts`.`openedAt` AS `openedAt`, `shifts`.`closedAt` AS `closedAt`, `shifts`.`status` AS `status`, `shifts`.`totalCashSales` AS `totalCashSales`, `shifts`.`totalNonCashSales` AS `totalNonCashSales`, `shifts`.`totalExpenses` AS `totalExpenses`, `shifts`.`totalExpensesCash` AS `totalExpensesCash`, `shifts`.`totalSupplierPaymentCash` AS `totalSupplierPaymentCash`, `shifts`.`totalCashPurchases` AS `totalCashPurchases`, `shifts`.`totalDebtPaymentCash` AS `totalDebtPaymentCash`, `shifts`.`totalOrderPaymentCash` AS `totalOrderPaymentCash`, `shifts`.`totalWithdrawals` AS `totalWithdrawals`, `shifts`.`totalDeposits` AS `totalDeposits`, `shifts`.`transactionCount` AS `transactionCount`, `shifts`.`openingNotes` AS `openingNotes`, `shifts`.`closingNotes` AS `closingNotes`, `shifts`.`deviceId` AS `deviceId`, `shifts`.`updatedAt` AS `updatedAt` FROM shifts ORDER BY openedAt DESC");
                    try {
                        ArrayList arrayList3 = new ArrayList();
                        while (statement4.step()) {
                            // Same row mapping as the closed and open shift queries, applied to
                            // all rows.
                            arrayList3.add(new Shift(statement4.getLong(0), statement4.getLong(1), statement4.getDouble(2), statement4.isNull(3) ? null : Double.valueOf(statement4.getDouble(3)), statement4.isNull(4) ? null : Double.valueOf(statement4.getDouble(4)), statement4.isNull(5) ? null : Double.valueOf(statement4.getDouble(5)), statement4.getLong(6), statement4.isNull(7) ? null : Long.valueOf(statement4.getLong(7)), statement4.getText(8), statement4.getDouble(9), statement4.getDouble(10), statement4.getDouble(11), statement4.isNull(12) ? null : Double.valueOf(statement4.getDouble(12)), statement4.isNull(13) ? null : Double.valueOf(statement4.getDouble(13)), statement4.isNull(14) ? null : Double.valueOf(statement4.getDouble(14)), statement4.isNull(15) ? null : Double.valueOf(statement4.getDouble(15)), statement4.isNull(16) ? null : Double.valueOf(statement4.getDouble(16)), statement4.getDouble(17), statement4.getDouble(18), (int) statement4.getLong(19), statement4.isNull(20) ? null : statement4.getText(20), statement4.isNull(21) ? null : statement4.getText(21), statement4.isNull(22) ? null : statement4.getText(22), statement4.getLong(23)));
                        }
                        return arrayList3;
                    } finally {
                        statement4.close();
                    }
                case 11:
                    ShiftDao_Impl.Companion companion5 = ShiftDao_Impl.Companion;
                    SqlConnection connection5 = (SqlConnection) obj;
                    // Same 'OPEN' filter and ordering as kind 9, so both kinds return equal lists
                    // for the same database state.
                    SqlStatement statement5 = connection5.prepare("SELECT `shifts`.`id` AS `id`, `shifts`.`userId` AS `userId`, `shifts`.`openingBalance` AS `openingBalance`, `shifts`.`closingBalance` AS `closingBalance`, `shifts`.`expectedBalance` AS `expectedBalance`, `shifts`.`variance` AS `variance`, `shifts`.`openedAt` AS `openedAt`, `shifts`.`closedAt` AS `closedAt`, `shifts`.`status` AS `status`, `shifts`.`totalCashSales` AS `totalCashSales`, `shifts`.`totalNonCashSales` AS `totalNonCashSales`, `shifts`.`totalExpenses` AS `totalExpenses`, `shifts`.`totalExpensesCash` AS `totalExpensesCash`, `shifts`.`totalSupplierPaymentCash` AS `totalSupplierPaymentCash`, `shifts`.`totalCashPurchases` AS `totalCashPurchases`, `shifts`.`totalDebtPaymentCash` AS `totalDebtPaymentCash`, `shifts`.`totalOrderPaymentCash` AS `totalOrderPaymentCash`, `shifts`.`totalWithdrawals` AS `totalWithdrawals`, `shifts`.`totalDeposits` AS `totalDeposits`, `shifts`.`transactionCount` AS `transactionCount`, `shifts`.`openingNotes` AS `openingNotes`, `shifts`.`closingNotes` AS `closingNotes`, `shifts`.`deviceId` AS `deviceId`, `shifts`.`updatedAt` AS `updatedAt` FROM shifts WHERE status = 'OPEN' ORDER BY openedAt DESC");
                    try {
                        ArrayList arrayList4 = new ArrayList();
                        while (statement5.step()) {
                            arrayList4.add(new Shift(statement5.getLong(0), statement5.getLong(1), statement5.getDouble(2), statement5.isNull(3) ? null : Double.valueOf(statement5.getDouble(3)), statement5.isNull(4) ? null : Double.valueOf(statement5.getDouble(4)), statement5.isNull(5) ? null : Double.valueOf(statement5.getDouble(5)), statement5.getLong(6), statement5.isNull(7) ? null : Long.valueOf(statement5.getLong(7)), statement5.getText(8), statement5.getDouble(9), statement5.getDouble(10), statement5.getDouble(11), statement5.isNull(12) ? null : Double.valueOf(statement5.getDouble(12)), statement5.isNull(13) ? null : Double.valueOf(statement5.getDouble(13)), statement5.isNull(14) ? null : Double.valueOf(statement5.getDouble(14)), statement5.isNull(15) ? null : Double.valueOf(statement5.getDouble(15)), statement5.isNull(16) ? null : Double.valueOf(statement5.getDouble(16)), statement5.getDouble(17), statement5.getDouble(18), (int) statement5.getLong(19), statement5.isNull(20) ? null : statement5.getText(20), statement5.isNull(21) ? null : statement5.getText(21), statement5.isNull(22) ? null : statement5.getText(22), statement5.getLong(23)));
                        }
                        return arrayList4;
                    } finally {
                        statement5.close();
                    }
                case 12:
                    // Ignores its argument and returns the unit value, acting as a no-op callback.
                    return UnitValue.INSTANCE;
                case 13:
                    return UnitValue.INSTANCE;
                case 14:
                    StampHistoryDao_Impl.Companion companion6 = StampHistoryDao_Impl.Companion;
                    SqlConnection connection6 = (SqlConnection) obj;
                    // Clears the whole stamp_history table in one statement.
                    SqlStatement statement6 = connection6.prepare("DELETE FROM stamp_history");
                    try {
                        statement6.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        statement6.close();
                    }
                case 15:
                    StampPromoDao_Impl.Companion companion7 = StampPromoDao_Impl.Companion;
                    SqlConnection connection7 = (SqlConnection) obj;
                    // Clears every stamp promo row in one statement. Whether related filter items
                    // or rewards are removed depends on the schema, not on this code.
                    SqlStatement statement7 = connection7.prepare("DELETE FROM stamp_promos");
                    try {
                        statement7.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        statement7.close();
                    }
                case 16:
                    StampPromoDao_Impl.Companion companion8 = StampPromoDao_Impl.Companion;
                    SqlConnection connection8 = (SqlConnection) obj;
                    // Same query and mapping as loadActiveStampPromo, written inline: it returns
                    // null when no promo is active.
                    SqlStatement statement8 = connection8.prepare("SELECT `stamp_promos`.`id` AS `id`, `stamp_promos`.`name` AS `name`, `stamp_promos`.`description` AS `description`, `stamp_promos`.`ruleType` AS `ruleType`, `stamp_promos`.`qualifyingProductId` AS `qualifyingProductId`, `stamp_promos`.`qualifyingCategoryId` AS `qualifyingCategoryId`, `stamp_promos`.`minPurchaseAmount` AS `minPurchaseAmount`, `stamp_promos`.`stampsRequired` AS `stampsRequired`, `stamp_promos`.`rewardType` AS `rewardType`, `stamp_promos`.`rewardProductId` AS `rewardProductId`, `stamp_promos`.`rewardValue` AS `rewardValue`, `stamp_promos`.`rewardMode` AS `rewardMode`, `stamp_promos`.`redemptionMode` AS `redemptionMode`, `stamp_promos`.`expiryMode` AS `expiryMode`, `stamp_promos`.`expiryDays` AS `expiryDays`, `stamp_promos`.`effectiveFrom` AS `effectiveFrom`, `stamp_promos`.`effectiveTo` AS `effectiveTo`, `stamp_promos`.`isActive` AS `isActive`, `stamp_promos`.`createdAt` AS `createdAt`, `stamp_promos`.`updatedAt` AS `updatedAt` FROM stamp_promos WHERE isActive = 1 LIMIT 1");
                    try {
                        StampPromo stampPromo = null;
                        if (statement8.step()) {
                            stampPromo = new StampPromo(statement8.getLong(0), statement8.getText(1), statement8.isNull(2) ? null : statement8.getText(2), statement8.getText(3), statement8.isNull(4) ? null : Long.valueOf(statement8.getLong(4)), statement8.isNull(5) ? null : Long.valueOf(statement8.getLong(5)), statement8.getDouble(6), (int) statement8.getLong(7), statement8.getText(8), statement8.isNull(9) ? null : Long.valueOf(statement8.getLong(9)), statement8.getDouble(10), statement8.getText(11), statement8.getText(12), statement8.getText(13), statement8.isNull(14) ? null : Integer.valueOf((int) statement8.getLong(14)), statement8.isNull(15) ? null : Long.valueOf(statement8.getLong(15)), statement8.isNull(16) ? null : Long.valueOf(statement8.getLong(16)), ((int) statement8.getLong(17)) != 0, statement8.getLong(18), statement8.getLong(19));
                        }
                        return stampPromo;
                    } finally {
                        statement8.close();
                    }
                case 17:
                    // Delegates to loadAllStampPromos, which returns active promos first.
                    return loadAllStampPromos(obj);
                case 18:
                    // Delegates to loadActiveStampPromo, which returns null when nothing is
                    // active.
                    return loadActiveStampPromo(obj);
                case 19:
                    StampPromoFilterItemDao_Impl.Companion companion9 = StampPromoFilterItemDao_Impl.Companion;
                    SqlConnection connection9 = (SqlConnection) obj;
                    // Empties the stamp_promo_filter_items table.
                    SqlStatement statement9 = connection9.prepare("DELETE FROM stamp_promo_filter_items");
                    try {
                        statement9.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        statement9.close();
                    }
                case 20:
                    // A fresh SnapshotStateList receives every element of the given list in order.
                    // Later adds or removals on the copy leave the source list untouched, though
                    // both share the same element objects.
                    SnapshotStateList copy = new SnapshotStateList();
                    copy.addAll((List) obj);
                    return copy;
                case 21:
                    // Returns the promo's id, which suits use as a stable key for list items.
                    return ((StampPromo) obj).getId();
                case 22:
                    StampPromoRewardDao_Impl.Companion companion10 = StampPromoRewardDao_Impl.Companion;
                    SqlConnection connection10 = (SqlConnection) obj;
                    // Empties the stamp_promo_rewards table.
                    SqlStatement statement10 = connection10.prepare("DELETE FROM stamp_promo_rewards");
                    try {
                        statement10.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        statement10.close();
                    }
                case 23:
                    // Kinds 23 to 27, like 12 and 13, ignore their argument and return the unit
                    // value.
                    return UnitValue.INSTANCE;
                case 24:
                    return UnitValue.INSTANCE;
                case 25:
                    return UnitValue.INSTANCE;
                case 26:
                    return UnitValue.INSTANCE;
                case 27:
                    return UnitValue.INSTANCE;
                case 28:
                    // Reads the id of the wrapped product, not of its category.
                    return ((ProductWithCategory) obj).getProduct().getId();
                default:
                    StockHistoryDao_Impl.Companion companion11 = StockHistoryDao_Impl.Companion;
                    SqlConnection connection11 = (SqlConnection) obj;
                    // Reached by every kind outside 0 to 28. It lists all stock history entries
                    // with the newest createdAt first.
                    SqlStatement statement11 = connection11.prepare("SELECT `stock_history`.`id` AS `id`, `stock_history`.`productId` AS `productId`, `stock_history`.`variantId` AS `variantId`, `stock_history`.`variantName` AS `variantName`, `stock_history`.`productName` AS `productName`, `stock_history`.`productUnit` AS `productUnit`, `stock_history`.`quantityAdded` AS `quantityAdded`, `stock_history`.`previousStock` AS `previousStock`, `stock_history`.`newStock` AS `newStock`, `stock_history`.`notes` AS `notes`, `stock_history`.`createdAt` AS `createdAt`, `stock_history`.`batchId` AS `batchId`, `stock_history`.`batchNumber` AS `batchNumber`, `stock_history`.`deviceId` AS `deviceId`, `stock_history`.`updatedAt` AS `updatedAt` FROM stock_history ORDER BY createdAt DESC");
                    try {
                        ArrayList arrayList5 = new ArrayList();
                        while (statement11.step()) {
                            // Columns 2, 3, 5 and 11 to 13 go through isNull and may be null. The
                            // quantity and stock columns (6 to 8) are read as doubles, so
                            // fractional quantities survive.
                            arrayList5.add(new StockHistory(statement11.getLong(0), statement11.getLong(1), statement11.isNull(2) ? null : Long.valueOf(statement11.getLong(2)), statement11.isNull(3) ? null : statement11.getText(3), statement11.getText(4), statement11.isNull(5) ? null : statement11.getText(5), statement11.getDouble(6), statement11.getDouble(7), statement11.getDouble(8), statement11.getText(9), statement11.getLong(10), statement11.isNull(11) ? null : Long.valueOf(statement11.getLong(11)), statement11.isNull(12) ? null : statement11.getText(12), statement11.isNull(13) ? null : statement11.getText(13), statement11.getLong(14)));
                        }
                        // Empty history yields an empty list.
                        return arrayList5;
                    } finally {
                        statement11.close();
                    }
            }
        } catch (Throwable thrown) {
            // Catches everything, including ClassCastException from a wrong argument type and SQL
            // errors from prepare or step. The throw keyword only satisfies the compiler, because
            // sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check runs and the original throwable
        // propagates with its own type and stack trace. Declaring a RuntimeException return type
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
