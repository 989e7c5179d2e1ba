/*
 * Bundles many unrelated one-argument callbacks in one class, and the kind number fixed at
 * construction picks which one invoke runs. Some branches take a SqlConnection, run a fixed SQL
 * statement through prepare, walk the cursor with step and map the rows to MenuPermission,
 * LoyaltySettings or LoyaltyPointsHistory entities. Others configure a NavOptionsBuilder, or turn
 * a Product or a variant into a string. Each branch casts the argument to its own type, so the
 * caller must pass the type that matches the kind. Any throwable from a branch leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import androidx.navigation.NavOptionsBuilder;

import id.selberel.bengkel.data.dao.LoyaltyPointsHistoryDao_Impl;
import id.selberel.bengkel.data.dao.LoyaltySettingsDao_Impl;
import id.selberel.bengkel.data.dao.MenuPermissionDao_Impl;
import id.selberel.bengkel.data.dao.ProductVariantDao;
import id.selberel.bengkel.data.entity.LoyaltyPointsHistory;
import id.selberel.bengkel.data.entity.LoyaltySettings;
import id.selberel.bengkel.data.entity.MenuPermission;
import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.UserRole;
import id.selberel.bengkel.sync.migration.MigrationBundler;
import id.selberel.bengkel.sync.migration.MigrationRestorer;

import java.util.ArrayList;
import java.util.Arrays;

public final class DaoQueryFunction implements Callback {
    /**
     * Chosen once at construction and read on every invoke. Values 0 to 28 each have a branch, and
     * any other value takes the default branch, which expects a NavOptionsBuilder. An argument of
     * the wrong type for the kind fails with ClassCastException at the cast.
     */
    public final int kind;

    public DaoQueryFunction(int kind) {
        this.kind = kind;
    }

    public DaoQueryFunction(MenuPermissionDao_Impl dao, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Wrapping the whole switch lets exceptions from every branch, checked ones included, pass
        // out of invoke unchanged through rethrow.
        try {
            int mode = this.kind;
            // The shared Unit result returned by the branches that act only for their side effect,
            // including the popUpTo lambdas.
            kotlin.Unit unit = UnitValue.INSTANCE;
            switch (mode) {
                // Loads every menu permission, sorted by role and then by menu route, as a list;
                // an empty table yields an empty list rather than null.
                case 25: {
                    SqlConnection connection = (SqlConnection) arg;
                    // Dereferencing the argument makes a null connection fail here with
                    // NullPointerException before any SQL is prepared.
                    connection.getClass();
                    String sql = "SELECT `menu_permissions`.`id` AS `id`, `menu_permissions`.`menuRoute` AS `menuRoute`, `menu_permissions`.`menuName` AS `menuName`, `menu_permissions`.`role` AS `role`, `menu_permissions`.`canCreate` AS `canCreate`, `menu_permissions`.`canRead` AS `canRead`, `menu_permissions`.`canUpdate` AS `canUpdate`, `menu_permissions`.`canDelete` AS `canDelete`, `menu_permissions`.`updatedAt` AS `updatedAt` FROM menu_permissions ORDER BY role ASC, menuRoute ASC";
                    MenuPermissionDao_Impl.Companion companion = MenuPermissionDao_Impl.Companion;
                    QueryCursor queryCursor = connection.prepare(sql);
                    // The finally block closes the cursor on every exit, including when a row
                    // fails to map partway through the list.
                    try {
                        ArrayList<MenuPermission> list = new ArrayList<>();
                        // step advances one row per call and returns false after the last row, so
                        // the loop reads each row once, in query order.
                        while (queryCursor.step()) {
                            long long1 = queryCursor.getLong(0);
                            String text = queryCursor.getText(1);
                            String text2 = queryCursor.getText(2);
                            // The role column is stored as text and is converted through
                            // toUserRole before the cast to UserRole.
                            Object l = MenuPermissionDao_Impl.toUserRole(queryCursor.getText(3));
                            // Flags are stored as integers: a column value of 1 gives true, 0
                            // gives false, and any other nonzero value also gives true.
                            boolean b = ((int) queryCursor.getLong(4)) != 0;
                            boolean b2 = ((int) queryCursor.getLong(5)) != 0;
                            boolean b3 = ((int) queryCursor.getLong(6)) != 0;
                            boolean b4 = ((int) queryCursor.getLong(7)) != 0;
                            long long2 = queryCursor.getLong(8);
                            MenuPermission item = new MenuPermission(long1, text, text2, (UserRole) l, b, b2, b3, b4, long2);
                            list.add(item);
                        }
                        // Returned only after every row has been read; the finally block then
                        // closes the cursor.
                        return list;
                    } finally {
                        queryCursor.close();
                    }
                }
                case 26: {
                    MenuPermission item = (MenuPermission) arg;
                    // Returns the permission's menu route; a null argument fails at getClass with
                    // NullPointerException.
                    item.getClass();
                    return item.getMenuRoute();
                }
                case 27: {
                    Byte event = (Byte) arg;
                    // Unboxing the Byte makes a null argument fail here; the byte is then passed
                    // to String.format as its only format argument.
                    event.byteValue();
                    MigrationBundler.Companion companion = MigrationBundler.Companion;
                    return String.format("", java.util.Arrays.copyOf(new Object[]{event}, 1));
                }
                case 28: {
                    // Same formatting as the previous kind, reached under a different kind number.
                    Byte event = (Byte) arg;
                    event.byteValue();
                    MigrationRestorer.Companion companion = MigrationRestorer.Companion;
                    return String.format("", java.util.Arrays.copyOf(new Object[]{event}, 1));
                }
                // Reads the single settings row with id 1 and returns null when that row does not
                // exist, so callers must handle the unset case.
                case 16: {
                    SqlConnection connection = (SqlConnection) arg;
                    connection.getClass();
                    String sql = "SELECT `loyalty_settings`.`id` AS `id`, `loyalty_settings`.`isEnabled` AS `isEnabled`, `loyalty_settings`.`pointsPerRupiah` AS `pointsPerRupiah`, `loyalty_settings`.`pointsEarned` AS `pointsEarned`, `loyalty_settings`.`pointsToRedeem` AS `pointsToRedeem`, `loyalty_settings`.`redeemValuePerPoint` AS `redeemValuePerPoint`, `loyalty_settings`.`expiryDays` AS `expiryDays`, `loyalty_settings`.`productFilterMode` AS `productFilterMode`, `loyalty_settings`.`filteredProductIds` AS `filteredProductIds`, `loyalty_settings`.`updatedAt` AS `updatedAt` FROM loyalty_settings WHERE id = 1";
                    LoyaltySettingsDao_Impl.Companion companion = LoyaltySettingsDao_Impl.Companion;
                    QueryCursor queryCursor = connection.prepare(sql);
                    try {
                        // An if rather than a loop: only the first matching row is mapped, since
                        // the query selects a single id.
                        if (queryCursor.step()) {
                            long long1 = queryCursor.getLong(0);
                            boolean b = ((int) queryCursor.getLong(1)) != 0;
                            long long2 = queryCursor.getLong(2);
                            long long3 = queryCursor.getLong(3);
                            long long4 = queryCursor.getLong(4);
                            // Column 5 is read as a double, while the numeric columns around it
                            // are longs and column 6 is narrowed to int.
                            double double1 = queryCursor.getDouble(5);
                            int int1 = (int) queryCursor.getLong(6);
                            // Columns 7 and 8 are read as text with no isNull check, unlike the
                            // nullable columns in the history query.
                            return new LoyaltySettings(long1, b, long2, long3, long4, double1, int1, queryCursor.getText(7), queryCursor.getText(8), queryCursor.getLong(9));
                        }
                        return null;
                    } finally {
                        queryCursor.close();
                    }
                }
                // Runs the same id-1 settings query and mapping as kind 16, returning null when
                // the row is missing.
                case 17: {
                    SqlConnection connection = (SqlConnection) arg;
                    connection.getClass();
                    String sql = "SELECT `loyalty_settings`.`id` AS `id`, `loyalty_settings`.`isEnabled` AS `isEnabled`, `loyalty_settings`.`pointsPerRupiah` AS `pointsPerRupiah`, `loyalty_settings`.`pointsEarned` AS `pointsEarned`, `loyalty_settings`.`pointsToRedeem` AS `pointsToRedeem`, `loyalty_settings`.`redeemValuePerPoint` AS `redeemValuePerPoint`, `loyalty_settings`.`expiryDays` AS `expiryDays`, `loyalty_settings`.`productFilterMode` AS `productFilterMode`, `loyalty_settings`.`filteredProductIds` AS `filteredProductIds`, `loyalty_settings`.`updatedAt` AS `updatedAt` FROM loyalty_settings WHERE id = 1";
                    LoyaltySettingsDao_Impl.Companion companion = LoyaltySettingsDao_Impl.Companion;
                    QueryCursor queryCursor = connection.prepare(sql);
                    try {
                        if (queryCursor.step()) {
                            long long1 = queryCursor.getLong(0);
                            boolean b = ((int) queryCursor.getLong(1)) != 0;
                            long long2 = queryCursor.getLong(2);
                            long long3 = queryCursor.getLong(3);
                            long long4 = queryCursor.getLong(4);
                            double double1 = queryCursor.getDouble(5);
                            int int1 = (int) queryCursor.getLong(6);
                            return new LoyaltySettings(long1, b, long2, long3, long4, double1, int1, queryCursor.getText(7), queryCursor.getText(8), queryCursor.getLong(9));
                        }
                        return null;
                    } finally {
                        queryCursor.close();
                    }
                }
                case 18: {
                    SqlConnection connection = (SqlConnection) arg;
                    LoyaltySettingsDao_Impl.Companion companion = LoyaltySettingsDao_Impl.Companion;
                    connection.getClass();
                    // Deletes every settings row; one step executes the statement, and Unit is
                    // returned since nothing comes back.
                    QueryCursor queryCursor = connection.prepare("DELETE FROM loyalty_settings");
                    try {
                        queryCursor.step();
                        return unit;
                    } finally {
                        queryCursor.close();
                    }
                }
                // Reads only the enabled flag of row 1 and gives a three-state result: null when
                // the row is missing or the column is NULL, otherwise true for a nonzero value and
                // false for 0.
                case 19: {
                    SqlConnection connection = (SqlConnection) arg;
                    LoyaltySettingsDao_Impl.Companion companion = LoyaltySettingsDao_Impl.Companion;
                    connection.getClass();
                    QueryCursor queryCursor = connection.prepare("SELECT isEnabled FROM loyalty_settings WHERE id = 1");
                    try {
                        if (queryCursor.step()) {
                            // isNull is checked first because a primitive long from getLong has no
                            // way to signal NULL; a stored 1 becomes Integer 1 here and then true
                            // below.
                            Number number = queryCursor.isNull(0) ? null : Integer.valueOf((int) queryCursor.getLong(0));
                            Integer num = (Integer) number;
                            if (num != null) {
                                return num.intValue() != 0;
                            }
                            return null;
                        }
                        return null;
                    } finally {
                        queryCursor.close();
                    }
                }
                // Third copy of the id-1 settings query and mapping; a missing row again yields
                // null.
                case 20: {
                    SqlConnection connection = (SqlConnection) arg;
                    connection.getClass();
                    String sql = "SELECT `loyalty_settings`.`id` AS `id`, `loyalty_settings`.`isEnabled` AS `isEnabled`, `loyalty_settings`.`pointsPerRupiah` AS `pointsPerRupiah`, `loyalty_settings`.`pointsEarned` AS `pointsEarned`, `loyalty_settings`.`pointsToRedeem` AS `pointsToRedeem`, `loyalty_settings`.`redeemValuePerPoint` AS `redeemValuePerPoint`, `loyalty_settings`.`expiryDays` AS `expiryDays`, `loyalty_settings`.`productFilterMode` AS `productFilterMode`, `loyalty_settings`.`filteredProductIds` AS `filteredProductIds`, `loyalty_settings`.`updatedAt` AS `updatedAt` FROM loyalty_settings WHERE id = 1";
                    LoyaltySettingsDao_Impl.Companion companion = LoyaltySettingsDao_Impl.Companion;
                    QueryCursor queryCursor = connection.prepare(sql);
                    try {
                        if (queryCursor.step()) {
                            long long1 = queryCursor.getLong(0);
                            boolean b = ((int) queryCursor.getLong(1)) != 0;
                            long long2 = queryCursor.getLong(2);
                            long long3 = queryCursor.getLong(3);
                            long long4 = queryCursor.getLong(4);
                            double double1 = queryCursor.getDouble(5);
                            int int1 = (int) queryCursor.getLong(6);
                            return new LoyaltySettings(long1, b, long2, long3, long4, double1, int1, queryCursor.getText(7), queryCursor.getText(8), queryCursor.getLong(9));
                        }
                        return null;
                    } finally {
                        queryCursor.close();
                    }
                }
                case 0: {
                    // Pops the back stack up to and including the destination with id 0.
                    NavOptionsBuilder owner = (NavOptionsBuilder) arg;
                    // The lambda configures the pop: inclusive removes the target entry itself and
                    // not only the entries above it, and saveState false drops the popped entries'
                    // state instead of keeping it for a later restore.
                    owner.popUpTo(0, popUpTo -> {
                        popUpTo.setInclusive(true);
                        popUpTo.setSaveState(false);
                        return unit;
                    });
                    return unit;
                }
                case 21:
                    // The id argument is not used.
                    return unit;
                case 1: {
                    // Removes the "login" route and everything above it from the back stack,
                    // inclusive, so going back afterwards cannot return to login; the state of
                    // those entries is dropped.
                    NavOptionsBuilder owner = (NavOptionsBuilder) arg;
                    owner.popUpTo("login", popUpTo -> {
                        popUpTo.setInclusive(true);
                        popUpTo.setSaveState(false);
                        return unit;
                    });
                    return unit;
                }
                case 2: {
                    // Same pop through "login" as kind 1, under a different kind number.
                    NavOptionsBuilder owner = (NavOptionsBuilder) arg;
                    owner.popUpTo("login", popUpTo -> {
                        popUpTo.setInclusive(true);
                        popUpTo.setSaveState(false);
                        return unit;
                    });
                    return unit;
                }
                case 22:
                    ((NavOptionsBuilder) arg).setLaunchSingleTop(true);
                    return unit;
                case 23:
                    ((NavOptionsBuilder) arg).setLaunchSingleTop(true);
                    return unit;
                case 5: {
                    // Kinds 5 to 12 each hand an id and a fixed prefix to Checks.prefixed and
                    // return its result. Product kinds use getId and variant kinds use
                    // getVariantId, and each kind passes its own prefix, so equal ids still come
                    // with different prefix strings.
                    Product product = (Product) arg;
                    product.getClass();
                    return Checks.prefixed(product.getId(), "outofstock_");
                }
                case 6: {
                    // Variant counterpart of kind 5, taking the variant id from a
                    // VariantWithProductInfo; a null argument fails at getClass.
                    ProductVariantDao.VariantWithProductInfo info = (ProductVariantDao.VariantWithProductInfo) arg;
                    info.getClass();
                    return Checks.prefixed(info.getVariantId(), "outofstock_variant_");
                }
                case 7: {
                    Product product = (Product) arg;
                    product.getClass();
                    return Checks.prefixed(product.getId(), "all_outofstock_");
                }
                case 8: {
                    ProductVariantDao.VariantWithProductInfo info = (ProductVariantDao.VariantWithProductInfo) arg;
                    info.getClass();
                    return Checks.prefixed(info.getVariantId(), "all_outofstock_variant_");
                }
                case 9: {
                    Product product = (Product) arg;
                    product.getClass();
                    return Checks.prefixed(product.getId(), "all_lowstock_");
                }
                case 10: {
                    ProductVariantDao.VariantWithProductInfo info = (ProductVariantDao.VariantWithProductInfo) arg;
                    info.getClass();
                    return Checks.prefixed(info.getVariantId(), "all_lowstock_variant_");
                }
                case 11: {
                    Product product = (Product) arg;
                    product.getClass();
                    return Checks.prefixed(product.getId(), "product_");
                }
                case 12: {
                    ProductVariantDao.VariantWithProductInfo info = (ProductVariantDao.VariantWithProductInfo) arg;
                    info.getClass();
                    return Checks.prefixed(info.getVariantId(), "variant_");
                }
                case 13: {
                    // Loads the whole points history, newest first by createdAt; an empty table
                    // yields an empty list.
                    SqlConnection connection = (SqlConnection) arg;
                    connection.getClass();
                    String sql = "SELECT `loyalty_points_history`.`id` AS `id`, `loyalty_points_history`.`customerId` AS `customerId`, `loyalty_points_history`.`transactionId` AS `transactionId`, `loyalty_points_history`.`pointsAmount` AS `pointsAmount`, `loyalty_points_history`.`pointsType` AS `pointsType`, `loyalty_points_history`.`description` AS `description`, `loyalty_points_history`.`balanceAfter` AS `balanceAfter`, `loyalty_points_history`.`createdAt` AS `createdAt`, `loyalty_points_history`.`deviceId` AS `deviceId`, `loyalty_points_history`.`updatedAt` AS `updatedAt` FROM loyalty_points_history ORDER BY createdAt DESC";
                    LoyaltyPointsHistoryDao_Impl.Companion companion = LoyaltyPointsHistoryDao_Impl.Companion;
                    QueryCursor queryCursor = connection.prepare(sql);
                    try {
                        ArrayList<LoyaltyPointsHistory> list = new ArrayList<>();
                        while (queryCursor.step()) {
                            long long1 = queryCursor.getLong(0);
                            long long2 = queryCursor.getLong(1);
                            // Columns 2 and 8 are nullable, so isNull is checked first and a NULL
                            // becomes null instead of a primitive read.
                            Long l = queryCursor.isNull(2) ? null : queryCursor.getLong(2);
                            long long3 = queryCursor.getLong(3);
                            String text = queryCursor.getText(4);
                            String text2 = queryCursor.getText(5);
                            long long4 = queryCursor.getLong(6);
                            long long5 = queryCursor.getLong(7);
                            String text3 = queryCursor.isNull(8) ? null : queryCursor.getText(8);
                            long long6 = queryCursor.getLong(9);
                            // Each row becomes one LoyaltyPointsHistory, appended in query order.
                            LoyaltyPointsHistory item = new LoyaltyPointsHistory(long1, long2, l, long3, text, text2, long4, long5, text3, long6);
                            list.add(item);
                        }
                        return list;
                    } finally {
                        queryCursor.close();
                    }
                }
                case 14: {
                    SqlConnection connection = (SqlConnection) arg;
                    LoyaltyPointsHistoryDao_Impl.Companion companion = LoyaltyPointsHistoryDao_Impl.Companion;
                    connection.getClass();
                    // Clears the whole points history with a single step and returns Unit.
                    QueryCursor queryCursor = connection.prepare("DELETE FROM loyalty_points_history");
                    try {
                        queryCursor.step();
                        return unit;
                    } finally {
                        queryCursor.close();
                    }
                }
                case 15: {
                    Product product = (Product) arg;
                    // Returns the product id directly with no getClass call first, so a null
                    // argument fails at getId with NullPointerException.
                    return product.getId();
                }
                case 3: {
                    // Same pop to id 0, inclusive, as kind 0.
                    NavOptionsBuilder owner = (NavOptionsBuilder) arg;
                    owner.popUpTo(0, popUpTo -> {
                        popUpTo.setInclusive(true);
                        popUpTo.setSaveState(false);
                        return unit;
                    });
                    return unit;
                }
                case 4: {
                    // Again the same pop to id 0 as kind 0.
                    NavOptionsBuilder owner = (NavOptionsBuilder) arg;
                    owner.popUpTo(0, popUpTo -> {
                        popUpTo.setInclusive(true);
                        popUpTo.setSaveState(false);
                        return unit;
                    });
                    return unit;
                }
                case 24: {
                    SqlConnection connection = (SqlConnection) arg;
                    connection.getClass();
                    // Same permission query and row mapping as kind 25, under a different kind
                    // number.
                    String sql = "SELECT `menu_permissions`.`id` AS `id`, `menu_permissions`.`menuRoute` AS `menuRoute`, `menu_permissions`.`menuName` AS `menuName`, `menu_permissions`.`role` AS `role`, `menu_permissions`.`canCreate` AS `canCreate`, `menu_permissions`.`canRead` AS `canRead`, `menu_permissions`.`canUpdate` AS `canUpdate`, `menu_permissions`.`canDelete` AS `canDelete`, `menu_permissions`.`updatedAt` AS `updatedAt` FROM menu_permissions ORDER BY role ASC, menuRoute ASC";
                    MenuPermissionDao_Impl.Companion companion = MenuPermissionDao_Impl.Companion;
                    QueryCursor queryCursor = connection.prepare(sql);
                    try {
                        ArrayList<MenuPermission> list = new ArrayList<>();
                        while (queryCursor.step()) {
                            long long1 = queryCursor.getLong(0);
                            String text = queryCursor.getText(1);
                            String text2 = queryCursor.getText(2);
                            Object l = MenuPermissionDao_Impl.toUserRole(queryCursor.getText(3));
                            boolean b = ((int) queryCursor.getLong(4)) != 0;
                            boolean b2 = ((int) queryCursor.getLong(5)) != 0;
                            boolean b3 = ((int) queryCursor.getLong(6)) != 0;
                            boolean b4 = ((int) queryCursor.getLong(7)) != 0;
                            long long2 = queryCursor.getLong(8);
                            MenuPermission item = new MenuPermission(long1, text, text2, (UserRole) l, b, b2, b3, b4, long2);
                            list.add(item);
                        }
                        return list;
                    } finally {
                        queryCursor.close();
                    }
                }
                default: {
                    // Any kind without a case of its own, negatives and values above 28 included,
                    // pops to id 0 inclusive like kind 0, so its argument must be a
                    // NavOptionsBuilder.
                    NavOptionsBuilder owner = (NavOptionsBuilder) arg;
                    owner.popUpTo(0, popUpTo -> {
                        popUpTo.setInclusive(true);
                        popUpTo.setSaveState(false);
                        return unit;
                    });
                    return unit;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
