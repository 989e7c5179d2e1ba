/*
 * Multiplexes many small single-argument callbacks on one integer kind. They cover Room-style
 * database reads and writes on payment methods and price tiers, navigation options that pop back
 * to the home route, property and string extractors for entities, and reading composition locals
 * into an environment. Each kind casts its argument to the type it expects and returns either a
 * result or the unit value. Every thrown error, checked or not, is rethrown unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavOptionsBuilder;

import id.selberel.bengkel.data.dao.OverdueDebtWithCustomer;
import id.selberel.bengkel.data.dao.UpcomingDebtWithCustomer;
import id.selberel.bengkel.data.entity.PaymentMethod;
import id.selberel.bengkel.data.entity.PriceTier;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.WorkOrderItem;
import id.selberel.bengkel.data.model.ProductWithCategory;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

public final class ProcessorTask implements Callback {
    /**
     * Selects the switch case below, fixed for the life of the instance.
     */
    public final int kind;

    public ProcessorTask(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
        // Stays null unless a case assigns it; kinds 4 and 15 can return that null.
        Object result = null;
        final Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            // Any kind without a case of its own, such as 29, expects a ProductVariant and returns
            // its name.
            default: {
                final ProductVariant productVariant = (ProductVariant)o;
                return productVariant.getName();
            }
            case 28: {
                final SqlDatabase db = (SqlDatabase)o;
                // A write statement run through query: stepping the cursor once executes it, and
                // the finally block closes the cursor even if the step throws.
                final SqlCursor cursor = db.query("DELETE FROM price_tiers");
                try {
                    cursor.moveToNext();
                    return unit;
                }
                finally {
                    cursor.close();
                }
            }
            case 27: {
                final SqlDatabase db = (SqlDatabase)o;
                // Lists each product id once if it has at least one active tier, joining each tier
                // to its product unit.
                final SqlCursor cursor = db.query("\n        SELECT DISTINCT pu.productId FROM price_tiers pt\n        INNER JOIN product_units pu ON pt.productUnitId = pu.id\n        WHERE pt.isActive = 1\n    ");
                try {
                    ArrayList productIds;
                    // The outer loop always runs once and breaks after the cursor is drained. The
                    // result is an empty list when no rows match.
                    while (true) {
                        productIds = new ArrayList();
                        while (cursor.moveToNext()) {
                            productIds.add(cursor.getLong(0));
                        }
                        break;
                    }
                    return productIds;
                }
                finally {
                    cursor.close();
                }
            }
            case 26: {
                final SqlDatabase db = (SqlDatabase)o;
                // Rows are ordered by product unit, then by minimum quantity, so the tiers of one
                // unit come back in ascending quantity order.
                final SqlCursor cursor = db.query("SELECT `price_tiers`.`id` AS `id`, `price_tiers`.`productUnitId` AS `productUnitId`, `price_tiers`.`variantId` AS `variantId`, `price_tiers`.`minQuantity` AS `minQuantity`, `price_tiers`.`maxQuantity` AS `maxQuantity`, `price_tiers`.`price` AS `price`, `price_tiers`.`isActive` AS `isActive`, `price_tiers`.`createdAt` AS `createdAt`, `price_tiers`.`updatedAt` AS `updatedAt` FROM price_tiers ORDER BY productUnitId, minQuantity");
                try {
                    final ArrayList tiers = new ArrayList();
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(0);
                        final long productUnitId = cursor.getLong(1);
                        Long variantId;
                        // Variant and maximum quantity are nullable columns, so they are read as
                        // boxed values, and null means the column held NULL.
                        if (cursor.isNull(2)) {
                            variantId = null;
                        }
                        else {
                            variantId = cursor.getLong(2);
                        }
                        final double minQuantity = cursor.getDouble(3);
                        Double maxQuantity;
                        if (cursor.isNull(4)) {
                            maxQuantity = null;
                        }
                        else {
                            maxQuantity = cursor.getDouble(4);
                        }
                        // isActive is stored as an integer; any nonzero value maps to true. The
                        // last two columns are the creation and update timestamps.
                        tiers.add(new PriceTier(id, productUnitId, variantId, minQuantity, maxQuantity, cursor.getDouble(5), (int)cursor.getLong(6) != 0, cursor.getLong(7), cursor.getLong(8)));
                    }
                    return tiers;
                }
                finally {
                    cursor.close();
                }
            }
            case 25: {
                final byte byteValue = (byte)o;
                // Formats the byte as two lowercase hex digits. For example, 10 gives "0a", and -1
                // gives "ff" because negative bytes are printed unsigned.
                return String.format("%02x", Arrays.copyOf(new Object[] { byteValue }, 1));
            }
            case 24: {
                final NavOptionsBuilder setupOwner = (NavOptionsBuilder)o;
                // Pops back to the home route, keeps home on the stack and saves no state for the
                // popped entries.
                setupOwner.popUpTo("home", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return unit;
                });
                return unit;
            }
            case 23: {
                final NavOptionsBuilder setupOwner = (NavOptionsBuilder)o;
                setupOwner.popUpTo("home", popUpTo -> {
                    // Unlike the neighbouring cases, inclusive is true here, so home itself is
                    // popped as well.
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return unit;
                });
                return unit;
            }
            case 22: {
                final NavOptionsBuilder setupOwner = (NavOptionsBuilder)o;
                setupOwner.popUpTo("home", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return unit;
                });
                return unit;
            }
            // Kinds 0, 1, 6, 12 and 21 do nothing and only return the unit value.
            case 21: {
                return unit;
            }
            case 20: {
                final SqlDatabase db = (SqlDatabase)o;
                // Deletes every payment method row, executed by one cursor step as in kind 28.
                final SqlCursor cursor = db.query("DELETE FROM payment_methods");
                try {
                    cursor.moveToNext();
                    return unit;
                }
                finally {
                    cursor.close();
                }
            }
            case 19: {
                final SqlDatabase db = (SqlDatabase)o;
                // Clears the default flag on every payment method. A caller that sets a new
                // default would need to run this first so that one row at most stays flagged.
                final SqlCursor cursor = db.query("UPDATE payment_methods SET isDefault = 0");
                try {
                    cursor.moveToNext();
                    return unit;
                }
                finally {
                    cursor.close();
                }
            }
            case 16: {
                final SqlDatabase db = (SqlDatabase)o;
                // Kinds 16 and 18 run the same query and map rows the same way, returning all
                // payment methods sorted by name.
                final SqlCursor cursor = db.query("SELECT `payment_methods`.`id` AS `id`, `payment_methods`.`name` AS `name`, `payment_methods`.`isActive` AS `isActive`, `payment_methods`.`isDefault` AS `isDefault`, `payment_methods`.`isQRIS` AS `isQRIS`, `payment_methods`.`qrisImagePath` AS `qrisImagePath`, `payment_methods`.`qrisStaticString` AS `qrisStaticString`, `payment_methods`.`createdAt` AS `createdAt`, `payment_methods`.`updatedAt` AS `updatedAt` FROM payment_methods ORDER BY name ASC");
                try {
                    final ArrayList methods = new ArrayList();
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(0);
                        final String name = cursor.getText(1);
                        // The three flag columns are stored as integers, and any nonzero value
                        // reads as true.
                        final boolean isActive = (int)cursor.getLong(2) != 0;
                        final boolean isDefault = (int)cursor.getLong(3) != 0;
                        final boolean isQris = (int)cursor.getLong(4) != 0;
                        String qrisImagePath;
                        // The two QRIS columns are nullable and stay null when the column holds
                        // NULL.
                        if (cursor.isNull(5)) {
                            qrisImagePath = null;
                        }
                        else {
                            qrisImagePath = cursor.getText(5);
                        }
                        String qrisStaticString;
                        if (cursor.isNull(6)) {
                            qrisStaticString = null;
                        }
                        else {
                            qrisStaticString = cursor.getText(6);
                        }
                        methods.add(new PaymentMethod(id, name, isActive, isDefault, isQris, qrisImagePath, qrisStaticString, cursor.getLong(7), cursor.getLong(8)));
                    }
                    return methods;
                }
                finally {
                    cursor.close();
                }
            }
            case 18: {
                final SqlDatabase db = (SqlDatabase)o;
                final SqlCursor cursor = db.query("SELECT `payment_methods`.`id` AS `id`, `payment_methods`.`name` AS `name`, `payment_methods`.`isActive` AS `isActive`, `payment_methods`.`isDefault` AS `isDefault`, `payment_methods`.`isQRIS` AS `isQRIS`, `payment_methods`.`qrisImagePath` AS `qrisImagePath`, `payment_methods`.`qrisStaticString` AS `qrisStaticString`, `payment_methods`.`createdAt` AS `createdAt`, `payment_methods`.`updatedAt` AS `updatedAt` FROM payment_methods ORDER BY name ASC");
                try {
                    final ArrayList methods = new ArrayList();
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(0);
                        final String name = cursor.getText(1);
                        final boolean isActive = (int)cursor.getLong(2) != 0;
                        final boolean isDefault = (int)cursor.getLong(3) != 0;
                        final boolean isQris = (int)cursor.getLong(4) != 0;
                        String qrisImagePath;
                        if (cursor.isNull(5)) {
                            qrisImagePath = null;
                        }
                        else {
                            qrisImagePath = cursor.getText(5);
                        }
                        String qrisStaticString;
                        if (cursor.isNull(6)) {
                            qrisStaticString = null;
                        }
                        else {
                            qrisStaticString = cursor.getText(6);
                        }
                        methods.add(new PaymentMethod(id, name, isActive, isDefault, isQris, qrisImagePath, qrisStaticString, cursor.getLong(7), cursor.getLong(8)));
                    }
                    return methods;
                }
                finally {
                    cursor.close();
                }
            }
            case 17: {
                final SqlDatabase db = (SqlDatabase)o;
                // Same mapping as kind 16, but only rows with isActive = 1 are returned.
                final SqlCursor cursor = db.query("SELECT `payment_methods`.`id` AS `id`, `payment_methods`.`name` AS `name`, `payment_methods`.`isActive` AS `isActive`, `payment_methods`.`isDefault` AS `isDefault`, `payment_methods`.`isQRIS` AS `isQRIS`, `payment_methods`.`qrisImagePath` AS `qrisImagePath`, `payment_methods`.`qrisStaticString` AS `qrisStaticString`, `payment_methods`.`createdAt` AS `createdAt`, `payment_methods`.`updatedAt` AS `updatedAt` FROM payment_methods WHERE isActive = 1 ORDER BY name ASC");
                try {
                    final ArrayList methods = new ArrayList();
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(0);
                        final String name = cursor.getText(1);
                        final boolean isActive = (int)cursor.getLong(2) != 0;
                        final boolean isDefault = (int)cursor.getLong(3) != 0;
                        final boolean isQris = (int)cursor.getLong(4) != 0;
                        String qrisImagePath;
                        if (cursor.isNull(5)) {
                            qrisImagePath = null;
                        }
                        else {
                            qrisImagePath = cursor.getText(5);
                        }
                        String qrisStaticString;
                        if (cursor.isNull(6)) {
                            qrisStaticString = null;
                        }
                        else {
                            qrisStaticString = cursor.getText(6);
                        }
                        methods.add(new PaymentMethod(id, name, isActive, isDefault, isQris, qrisImagePath, qrisStaticString, cursor.getLong(7), cursor.getLong(8)));
                    }
                    return methods;
                }
                finally {
                    cursor.close();
                }
            }
            case 12: {
                return unit;
            }
            case 15: {
                final SqlDatabase db = (SqlDatabase)o;
                // Reads the first row flagged as default, or returns null when no row has the
                // flag.
                final SqlCursor cursor = db.query("SELECT `payment_methods`.`id` AS `id`, `payment_methods`.`name` AS `name`, `payment_methods`.`isActive` AS `isActive`, `payment_methods`.`isDefault` AS `isDefault`, `payment_methods`.`isQRIS` AS `isQRIS`, `payment_methods`.`qrisImagePath` AS `qrisImagePath`, `payment_methods`.`qrisStaticString` AS `qrisStaticString`, `payment_methods`.`createdAt` AS `createdAt`, `payment_methods`.`updatedAt` AS `updatedAt` FROM payment_methods WHERE isDefault = 1 LIMIT 1");
                try {
                    if (cursor.moveToNext()) {
                        final long id = cursor.getLong(0);
                        final String name = cursor.getText(1);
                        final boolean isActive = (int)cursor.getLong(2) != 0;
                        final boolean isDefault = (int)cursor.getLong(3) != 0;
                        final boolean isQris = (int)cursor.getLong(4) != 0;
                        String qrisImagePath;
                        if (cursor.isNull(5)) {
                            qrisImagePath = null;
                        }
                        else {
                            qrisImagePath = cursor.getText(5);
                        }
                        String qrisStaticString;
                        if (cursor.isNull(6)) {
                            qrisStaticString = null;
                        }
                        else {
                            qrisStaticString = cursor.getText(6);
                        }
                        result = new PaymentMethod(id, name, isActive, isDefault, isQris, qrisImagePath, qrisStaticString, cursor.getLong(7), cursor.getLong(8));
                    }
                    return result;
                }
                finally {
                    cursor.close();
                }
            }
            case 14: {
                final NavOptionsBuilder setupOwner = (NavOptionsBuilder)o;
                setupOwner.popUpTo("home", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return unit;
                });
                return unit;
            }
            case 13: {
                final NavOptionsBuilder setupOwner = (NavOptionsBuilder)o;
                setupOwner.popUpTo("home", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return unit;
                });
                return unit;
            }
            case 11: {
                final NavOptionsBuilder setupOwner = (NavOptionsBuilder)o;
                setupOwner.popUpTo("home", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return unit;
                });
                return unit;
            }
            case 10: {
                final NavOptionsBuilder setupOwner = (NavOptionsBuilder)o;
                setupOwner.popUpTo("home", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return unit;
                });
                return unit;
            }
            case 9: {
                final NavOptionsBuilder setupOwner = (NavOptionsBuilder)o;
                setupOwner.popUpTo("home", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return unit;
                });
                // Besides popping to home, this makes navigation reuse the destination when it is
                // already on top of the stack.
                setupOwner.setLaunchSingleTop(true);
                return unit;
            }
            case 8: {
                final WorkOrderItem workOrderItem = (WorkOrderItem)o;
                final StringBuilder sb = new StringBuilder();
                // Builds a key of the form id:quantity:subtotal, joined by colons in that order.
                sb.append(workOrderItem.getId());
                sb.append(':');
                sb.append(workOrderItem.getQuantity());
                sb.append(':');
                sb.append(workOrderItem.getSubtotal());
                return sb.toString();
            }
            case 7: {
                final NavOptionsBuilder setupOwner = (NavOptionsBuilder)o;
                setupOwner.popUpTo("home", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return unit;
                });
                setupOwner.setLaunchSingleTop(true);
                return unit;
            }
            case 6: {
                return unit;
            }
            case 5: {
                final ProductWithCategory productWithCategory = (ProductWithCategory)o;
                return productWithCategory.getProduct().getName();
            }
            case 4: {
                final PersistentCompositionLocalMap localValueMap = (PersistentCompositionLocalMap)o;
                // Reads the context, the density and a config pair from the given
                // composition-local map.
                final Context context = (Context)CompositionLocalMapKt.read(localValueMap, AndroidCompositionLocals_androidKt.getLocalContext());
                final Density environment = (Density)CompositionLocalMapKt.read(localValueMap, CompositionLocalsKt.getLocalDensity());
                final ConfigPair config = (ConfigPair)CompositionLocalMapKt.read(localValueMap, ConfigPairLocal.KEY);
                // With no config pair in the map, the result is null rather than an environment
                // built with missing values.
                return config != null ? new ContextEnvironment(context, environment, config.first, config.second) : result;
            }
            case 3: {
                final OverdueDebtWithCustomer overdueDebtWithCustomer = (OverdueDebtWithCustomer)o;
                return overdueDebtWithCustomer.getDebt();
            }
            case 2: {
                final UpcomingDebtWithCustomer upcomingDebtWithCustomer = (UpcomingDebtWithCustomer)o;
                return upcomingDebtWithCustomer.getDebt();
            }
            case 1: {
                return unit;
            }
            case 0: {
                return unit;
            }
        }
        } catch (Throwable thrown) {
            // Rethrown as is, without wrapping, so callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable escapes.
        // The method never returns.
        throw (T) thrown;
    }
}
