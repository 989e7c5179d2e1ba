/*
 * Implements the one-argument function p of p94 as a switch on kind, so one class serves many
 * small callbacks. Some kinds take a connection and run one SQL statement: they delete all rows of
 * a customer or discount table, or read every day_discounts or day_discount_products row into
 * entity lists. Others pull a key or label from an entity, set semantics on a receiver, or return
 * Unit. Which argument type is expected depends on kind, so a mismatched argument fails with
 * ClassCastException. Any throwable leaves unchanged through rethrow.
 */
package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import id.selberel.bengkel.data.dao.CustomerPricingDao_Impl;
import id.selberel.bengkel.data.dao.CustomerSalesReport;
import id.selberel.bengkel.data.dao.CustomerStampBalanceDao_Impl;
import id.selberel.bengkel.data.dao.CustomerStampRewardClaimDao_Impl;
import id.selberel.bengkel.data.dao.DayDiscountDao_Impl;
import id.selberel.bengkel.data.entity.DayDiscount;
import id.selberel.bengkel.data.entity.DayDiscountProduct;
import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.Transaction;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.reflect.KProperty;

// Function object whose behaviour is chosen by the kind passed to the constructor.
public final class DaoDispatcher implements p94 {
    /**
     * Fixed at construction and read on every call to pick the branch; any value other than 0 to
     * 28 takes the default branch.
     */
    public final int kind;

    public DaoDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object p(Object obj) {
        try {
            int i = this.kind;
            // The Unit result shared by every branch that works only by side effect.
            Unit unitValue = m09.a;
            switch (i) {
                case 0:
                    ek7 _connection = (ek7) obj;
                    CustomerPricingDao_Impl.Companion companion = CustomerPricingDao_Impl.Companion;
                    // The prepared statement must be closed on both paths: success closes it
                    // before returning, and the catch closes it and then rethrows.
                    kk7 statement = _connection.B("DELETE FROM customer_pricing");
                    try {
                        // One z() call runs the DELETE; its boolean result is ignored because no
                        // rows are read back.
                        statement.z();
                        statement.close();
                        return unitValue;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                case 1:
                    CustomerSalesReport it = (CustomerSalesReport) obj;
                    // The report's key is returned as is, with no null check.
                    return it.getKey();
                case 2:
                    ek7 _connection2 = (ek7) obj;
                    CustomerStampBalanceDao_Impl.Companion companion2 = CustomerStampBalanceDao_Impl.Companion;
                    // Same close-on-every-path pattern as kind 0, here clearing
                    // customer_stamp_balances.
                    kk7 statement2 = _connection2.B("DELETE FROM customer_stamp_balances");
                    try {
                        statement2.z();
                        statement2.close();
                        return unitValue;
                    } catch (Throwable th2) {
                        statement2.close();
                        throw th2;
                    }
                case 3:
                    ek7 _connection3 = (ek7) obj;
                    CustomerStampRewardClaimDao_Impl.Companion companion3 = CustomerStampRewardClaimDao_Impl.Companion;
                    kk7 statement3 = _connection3.B("DELETE FROM customer_stamp_reward_claims");
                    try {
                        statement3.z();
                        statement3.close();
                        return unitValue;
                    } catch (Throwable th3) {
                        statement3.close();
                        throw th3;
                    }
                case 4:
                    Transaction it2 = (Transaction) obj;
                    // The list key: the transaction's id (the compiled call names no field).
                    return it2.getId();
                case 5:
                    // Kinds 5, 9, 11, 12, 13, 21, 22, 23, 24 and 28 do nothing but return Unit.
                    return unitValue;
                case 6:
                    // semantics { heading() }: the compiled call names no property; heading() is
                    // assumed among the no-argument setters, as in DaoQueryRunner2 case 2.
                    SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                    return unitValue;
                case 7:
                    // Kinds 6, 7 and 14 behave identically, each marking the receiver as a
                    // heading.
                    SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                    return unitValue;
                case 8:
                    Integer num = (Integer) obj;
                    // The unboxing makes a null argument fail with NullPointerException; otherwise
                    // the same Integer is returned, so kind 8 is an identity function.
                    num.intValue();
                    return num;
                case 9:
                    return unitValue;
                case 10:
                    SemanticsPropertyReceiver message = (SemanticsPropertyReceiver) obj;
                    // Kinds 10 and 15 differ only in the two bounds and the key: 24 to 25 under
                    // HorizontalScrollAxisRange here, 26 to 27 under VerticalScrollAxisRange below.
                    ScrollAxisRange range = new ScrollAxisRange(new Bound(24), new Bound(25), false);
                    KProperty[] properties = Descriptors.getDelegatedProperties();
                    SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange();
                    KProperty property = Descriptors.getDelegatedProperties()[12];
                    // Stores the range under the horizontal scroll-axis key on the receiver; false
                    // means the axis is not reversed.
                    message.set(key, range);
                    return unitValue;
                case 11:
                    return unitValue;
                case 12:
                    return unitValue;
                case 13:
                    return unitValue;
                case 14:
                    SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                    return unitValue;
                case 15:
                    SemanticsPropertyReceiver message2 = (SemanticsPropertyReceiver) obj;
                    ScrollAxisRange range2 = new ScrollAxisRange(new Bound(26), new Bound(27), false);
                    KProperty[] properties2 = Descriptors.getDelegatedProperties();
                    SemanticsPropertyKey key2 = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
                    KProperty property2 = Descriptors.getDelegatedProperties()[13];
                    // Same as kind 10, but under the vertical scroll-axis key.
                    message2.set(key2, range2);
                    return unitValue;
                case 16:
                    ek7 _connection4 = (ek7) obj;
                    DayDiscountDao_Impl.Companion companion4 = DayDiscountDao_Impl.Companion;
                    // Columns are selected in constructor order, so indexes 0 to 4 map to id,
                    // dayDiscountId, productId, productName and updatedAt; rows arrive by
                    // ascending id.
                    kk7 statement4 = _connection4.B("SELECT `day_discount_products`.`id` AS `id`, `day_discount_products`.`dayDiscountId` AS `dayDiscountId`, `day_discount_products`.`productId` AS `productId`, `day_discount_products`.`productName` AS `productName`, `day_discount_products`.`updatedAt` AS `updatedAt` FROM day_discount_products ORDER BY id ASC");
                    try {
                        ArrayList arrayList = new ArrayList();
                        // z() moves to the next row and returns false after the last one, so an
                        // empty table yields an empty list, not null.
                        while (statement4.z()) {
                            arrayList.add(new DayDiscountProduct(statement4.getLong(0), statement4.getLong(1), statement4.getLong(2), statement4.getText(3), statement4.getLong(4)));
                        }
                        statement4.close();
                        return arrayList;
                    } catch (Throwable th4) {
                        statement4.close();
                        throw th4;
                    }
                case 17:
                    ek7 _connection5 = (ek7) obj;
                    DayDiscountDao_Impl.Companion companion5 = DayDiscountDao_Impl.Companion;
                    // Kinds 17 and 18 clear the two discount tables separately; neither one
                    // deletes rows from the other table.
                    kk7 statement5 = _connection5.B("DELETE FROM day_discounts");
                    try {
                        statement5.z();
                        statement5.close();
                        return unitValue;
                    } catch (Throwable th5) {
                        statement5.close();
                        throw th5;
                    }
                case 18:
                    ek7 _connection6 = (ek7) obj;
                    DayDiscountDao_Impl.Companion companion6 = DayDiscountDao_Impl.Companion;
                    kk7 statement6 = _connection6.B("DELETE FROM day_discount_products");
                    try {
                        statement6.z();
                        statement6.close();
                        return unitValue;
                    } catch (Throwable th6) {
                        statement6.close();
                        throw th6;
                    }
                case 19:
                    ek7 _connection7 = (ek7) obj;
                    DayDiscountDao_Impl.Companion companion7 = DayDiscountDao_Impl.Companion;
                    // Newest discounts first by createdAt; kind 20 runs the same projection
                    // ordered by id instead.
                    kk7 statement7 = _connection7.B("SELECT `day_discounts`.`id` AS `id`, `day_discounts`.`name` AS `name`, `day_discounts`.`discountType` AS `discountType`, `day_discounts`.`discountValue` AS `discountValue`, `day_discounts`.`scheduleType` AS `scheduleType`, `day_discounts`.`recurringDays` AS `recurringDays`, `day_discounts`.`specificDateStart` AS `specificDateStart`, `day_discounts`.`specificDateEnd` AS `specificDateEnd`, `day_discounts`.`startTime` AS `startTime`, `day_discounts`.`endTime` AS `endTime`, `day_discounts`.`isActive` AS `isActive`, `day_discounts`.`createdAt` AS `createdAt`, `day_discounts`.`updatedAt` AS `updatedAt` FROM day_discounts ORDER BY createdAt DESC");
                    try {
                        ArrayList arrayList2 = new ArrayList();
                        while (statement7.z()) {
                            long discountId = statement7.getLong(0);
                            String name = statement7.getText(1);
                            String discountType = statement7.getText(2);
                            double discountValue = statement7.getDouble(3);
                            String scheduleType = statement7.getText(4);
                            // recurringDays is read as a 64-bit value and narrowed to int, so only
                            // its low 32 bits are kept.
                            int recurringDays = (int) statement7.getLong(5);
                            // Only columns 6 to 9 are checked with isNull and can become null; the
                            // other columns are read directly.
                            Long specificDateStart = statement7.isNull(6) ? null : Long.valueOf(statement7.getLong(6));
                            Long specificDateEnd = statement7.isNull(7) ? null : Long.valueOf(statement7.getLong(7));
                            String startTime = statement7.isNull(8) ? null : statement7.getText(8);
                            String endTime = statement7.isNull(9) ? null : statement7.getText(9);
                            // isActive is stored as an integer: any non-zero value, such as 1,
                            // gives true, and 0 gives false.
                            arrayList2.add(new DayDiscount(discountId, name, discountType, discountValue, scheduleType, recurringDays, specificDateStart, specificDateEnd, startTime, endTime, ((int) statement7.getLong(10)) != 0, statement7.getLong(11), statement7.getLong(12)));
                        }
                        return arrayList2;
                    } finally {
                        statement7.close();
                    }
                case 20:
                    ek7 _connection8 = (ek7) obj;
                    DayDiscountDao_Impl.Companion companion8 = DayDiscountDao_Impl.Companion;
                    // Same row mapping as kind 19, ordered by ascending id rather than newest
                    // first.
                    kk7 statement8 = _connection8.B("SELECT `day_discounts`.`id` AS `id`, `day_discounts`.`name` AS `name`, `day_discounts`.`discountType` AS `discountType`, `day_discounts`.`discountValue` AS `discountValue`, `day_discounts`.`scheduleType` AS `scheduleType`, `day_discounts`.`recurringDays` AS `recurringDays`, `day_discounts`.`specificDateStart` AS `specificDateStart`, `day_discounts`.`specificDateEnd` AS `specificDateEnd`, `day_discounts`.`startTime` AS `startTime`, `day_discounts`.`endTime` AS `endTime`, `day_discounts`.`isActive` AS `isActive`, `day_discounts`.`createdAt` AS `createdAt`, `day_discounts`.`updatedAt` AS `updatedAt` FROM day_discounts ORDER BY id ASC");
                    try {
                        ArrayList arrayList3 = new ArrayList();
                        while (statement8.z()) {
                            long discountId2 = statement8.getLong(0);
                            String name2 = statement8.getText(1);
                            String discountType2 = statement8.getText(2);
                            double discountValue2 = statement8.getDouble(3);
                            String scheduleType2 = statement8.getText(4);
                            int recurringDays2 = (int) statement8.getLong(5);
                            Long specificDateStart2 = statement8.isNull(6) ? null : Long.valueOf(statement8.getLong(6));
                            Long specificDateEnd2 = statement8.isNull(7) ? null : Long.valueOf(statement8.getLong(7));
                            String startTime2 = statement8.isNull(8) ? null : statement8.getText(8);
                            String endTime2 = statement8.isNull(9) ? null : statement8.getText(9);
                            arrayList3.add(new DayDiscount(discountId2, name2, discountType2, discountValue2, scheduleType2, recurringDays2, specificDateStart2, specificDateEnd2, startTime2, endTime2, ((int) statement8.getLong(10)) != 0, statement8.getLong(11), statement8.getLong(12)));
                        }
                        statement8.close();
                        return arrayList3;
                    } catch (Throwable th7) {
                        statement8.close();
                        throw th7;
                    }
                case 21:
                    return unitValue;
                case 22:
                    return unitValue;
                case 23:
                    return unitValue;
                case 24:
                    return unitValue;
                case 25:
                    DayDiscountProduct it7 = (DayDiscountProduct) obj;
                    // productId as a decimal string; for example, 42 becomes "42".
                    return String.valueOf(it7.getProductId());
                case 26:
                    DayDiscount it8 = (DayDiscount) obj;
                    // Returns the discount's schedule value unchanged.
                    return it8.getSchedule();
                case 27:
                    Product it9 = (Product) obj;
                    // Returns the product's name unchanged.
                    return it9.getName();
                case 28:
                    return unitValue;
                default:
                    // Reached for any kind not listed above: NavHost's default exit transition,
                    // fadeOut(tween(700)) (its enter twin is DaoQueryRunner2 case 0).
                    return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            }
        } catch (Throwable th8) {
            // p declares no checked exceptions, so rethrow lets checked ones pass out without
            // being wrapped.
            throw rethrow(th8);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is erased at run time, so the cast never fails and the original throwable is thrown
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(...); the method never returns.
        throw (T) th;
    }
}
