/*
 * Implements one callback whose behaviour is fixed by the type code given at construction. Codes 0
 * and 1 compute variant sort keys, and 2 to 19 convert between plain or packed values and
 * animation vectors. Codes 20 to 23 run vehicle SQL on the passed connection, and 24 to 27 read
 * fields from customers, strings and vehicles. Code 28 and any other code apply a navigation
 * popUpTo. The argument's runtime type must match the code, or a ClassCastException results. Any
 * throwable escapes p unwrapped.
 */
package unnamed;

import id.selberel.bengkel.data.dao.VehicleDao_Impl;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.Vehicle;
import id.selberel.bengkel.util.VariantSorter;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Rect;
import androidx.navigation.NavOptionsBuilder;

import java.util.ArrayList;

public final class TypeConverter implements Callback {
    /**
     * Selects the switch branch in p. It is set once and never changes.
     */
    public final int type;

    public TypeConverter(int type) {
        this.type = type;
    }

    @Override
    public final Object p(Object rawValue) {
        try {
            switch(this.type) {
                case 0: {
                    ((ProductVariant)rawValue).getClass();
                    VariantSorter sorter = VariantSorter.INSTANCE;
                    // Case 0 passes getSortName straight to key, while case 1 first replaces a
                    // null display name with an empty string.
                    String sortName = ((ProductVariant)rawValue).getSortName();
                    sorter.getClass();
                    return VariantSorter.key(sortName);
                }
                case 1: {
                    ((ProductVariant)rawValue).getClass();
                    VariantSorter sorter = VariantSorter.INSTANCE;
                    String displayName = ((ProductVariant)rawValue).getDisplayName();
                    if(displayName == null) {
                        displayName = "";
                    }
                    sorter.getClass();
                    return VariantSorter.key(displayName);
                }
                // Conversions between plain values and their vector forms
                case 2: {
                    return new AnimationVector1D((Float)rawValue);
                }
                case 3: {
                    return new AnimationVector1D((Integer)rawValue);
                }
                case 4: {
                    // The cast truncates toward zero: 2.9f becomes 2, and -2.9f becomes -2.
                    return (int)((AnimationVector1D)rawValue).getValue();
                }
                case 5: {
                    return new AnimationVector1D(sh3.c(rawValue));
                }
                case 6: {
                    return sh3.box(((AnimationVector1D)rawValue).getValue());
                }
                case 7: {
                    // The long holds two floats as raw bits, the first in the high 32 bits and the
                    // second in the low 32. Example: 0x3F80000040000000 yields (1.0f, 2.0f).
                    return new AnimationVector2D(Float.intBitsToFloat((int)(uh3.a(rawValue) >> 0x20)), Float.intBitsToFloat((int)(uh3.a(rawValue) & 0xFFFFFFFFL)));
                }
                case 8: {
                    // This is the inverse of case 7. The 0xFFFFFFFFL mask stops a negative second
                    // float's sign-extended bits from overwriting the high half.
                    return uh3.box(((long)Float.floatToRawIntBits(((AnimationVector2D)rawValue).getV1())) << 0x20 | ((long)Float.floatToRawIntBits(((AnimationVector2D)rawValue).getV2())) & 0xFFFFFFFFL);
                }
                case 9: {
                    // Cases 9 to 12 repeat the float-pair layout of cases 7 and 8 for s08 and
                    // Dimension values.
                    return new AnimationVector2D(Float.intBitsToFloat((int)(s08.a(rawValue) >> 0x20)), Float.intBitsToFloat((int)(s08.a(rawValue) & 0xFFFFFFFFL)));
                }
                case 10: {
                    return s08.box(((long)Float.floatToRawIntBits(((AnimationVector2D)rawValue).getV1())) << 0x20 | ((long)Float.floatToRawIntBits(((AnimationVector2D)rawValue).getV2())) & 0xFFFFFFFFL);
                }
                case 11: {
                    return new AnimationVector2D(Float.intBitsToFloat((int)(Dimension.packed(rawValue) >> 0x20)), Float.intBitsToFloat((int)(Dimension.packed(rawValue) & 0xFFFFFFFFL)));
                }
                case 12: {
                    return Dimension.box(((long)Float.floatToRawIntBits(((AnimationVector2D)rawValue).getV1())) << 0x20 | ((long)Float.floatToRawIntBits(((AnimationVector2D)rawValue).getV2())) & 0xFFFFFFFFL);
                }
                case 13: {
                    // Here each half is an int and is converted numerically, not bit-for-bit.
                    // Example: (3L << 32) | 5 yields (3.0, 5.0), and a low half of 0xFFFFFFFF
                    // reads as -1.
                    return new AnimationVector2D(((int)(hr4.a(rawValue) >> 0x20)), ((int)(hr4.a(rawValue) & 0xFFFFFFFFL)));
                }
                case 14: {
                    // Each coordinate is rounded with Math.round before packing: 2.5 becomes 3 and
                    // -2.5 becomes -2. Negative values are kept, unlike in case 16.
                    return hr4.box(((long)(Math.round(((AnimationVector2D)rawValue).getV1()) & -1)) << 0x20 | ((long)Math.round(((AnimationVector2D)rawValue).getV2())) & 0xFFFFFFFFL);
                }
                case 15: {
                    return new AnimationVector2D(((int)(or4.a(rawValue) >> 0x20)), ((int)(or4.a(rawValue) & 0xFFFFFFFFL)));
                }
                case 16: {
                    // Sizes are clamped to be non-negative
                    int width = Math.round(((AnimationVector2D)rawValue).getV1());
                    if(width < 0) {
                        width = 0;
                    }
                    int height = Math.round(((AnimationVector2D)rawValue).getV2());
                    if(height < 0) {
                        height = 0;
                    }
                    // Example: (-3.4, 7.6) rounds to (-3, 8), is clamped to (0, 8), and packs as
                    // (0L << 32) | 8.
                    return or4.box(((long)width) << 0x20 | ((long)height) & 0xFFFFFFFFL);
                }
                case 17: {
                    // The edges map in the order left, top, right, bottom to v1 through v4, and
                    // case 18 reads them back in that same order.
                    return new AnimationVector4D(((Rect)rawValue).getLeft(), ((Rect)rawValue).getTop(), ((Rect)rawValue).getRight(), ((Rect)rawValue).getBottom());
                }
                case 18: {
                    return new Rect(((AnimationVector4D)rawValue).getV1(), ((AnimationVector4D)rawValue).getV2(), ((AnimationVector4D)rawValue).getV3(), ((AnimationVector4D)rawValue).getV4());
                }
                case 19: {
                    // Returns the float unchanged, whereas case 4 truncates it to an int.
                    return ((AnimationVector1D)rawValue).getValue();
                }
                case 20: {
                    VehicleDao_Impl.Companion companion = VehicleDao_Impl.Companion;
                    ((ek7)rawValue).getClass();
                    // The statement is closed in finally, so it is released even when reading
                    // throws.
                    kk7 countQuery = ((ek7)rawValue).B("SELECT COUNT(*) FROM vehicles WHERE isActive = 1");
                    try {
                        // The result is null when z() returns false or column 0 is null. Otherwise
                        // the long count is narrowed to an int.
                        Integer count = !countQuery.z() || countQuery.isNull(0) ? null : ((int)countQuery.getLong(0));
                        return count;
                    }
                    finally {
                        countQuery.close();
                    }
                }
                case 21: {
                    VehicleDao_Impl.Companion companion = VehicleDao_Impl.Companion;
                    ((ek7)rawValue).getClass();
                    kk7 allQuery = ((ek7)rawValue).B("SELECT `vehicles`.`id` AS `id`, `vehicles`.`plateNumber` AS `plateNumber`, `vehicles`.`vehicleType` AS `vehicleType`, `vehicles`.`customerId` AS `customerId`, `vehicles`.`brand` AS `brand`, `vehicles`.`model` AS `model`, `vehicles`.`year` AS `year`, `vehicles`.`color` AS `color`, `vehicles`.`lastKm` AS `lastKm`, `vehicles`.`lastServiceDate` AS `lastServiceDate`, `vehicles`.`notes` AS `notes`, `vehicles`.`isActive` AS `isActive`, `vehicles`.`createdAt` AS `createdAt`, `vehicles`.`updatedAt` AS `updatedAt` FROM vehicles");
                    try {
                        ArrayList vehicles = new ArrayList();
                        // Rows are read while z() returns true. Columns are read by position 0 to
                        // 13 in SELECT order, so any change to the column list must change these
                        // indices too.
                        while(allQuery.z()) {
                            long id = allQuery.getLong(0);
                            String plateNumber = allQuery.getText(1);
                            String vehicleType = allQuery.getText(2);
                            // Nullable columns 3 to 10 are checked with isNull first. Columns 0 to
                            // 2 and 11 to 13 are read directly.
                            Long customerId = allQuery.isNull(3) ? null : allQuery.getLong(3);
                            String brand = allQuery.isNull(4) ? null : allQuery.getText(4);
                            String model = allQuery.isNull(5) ? null : allQuery.getText(5);
                            Integer year = allQuery.isNull(6) ? null : ((int)allQuery.getLong(6));
                            String color = allQuery.isNull(7) ? null : allQuery.getText(7);
                            Long lastKm = allQuery.isNull(8) ? null : ((long)allQuery.getLong(8));
                            Long lastServiceDate = allQuery.isNull(9) ? null : ((long)allQuery.getLong(9));
                            String notes = allQuery.isNull(10) ? null : allQuery.getText(10);
                            // isActive is stored as an integer, and any non-zero value becomes
                            // true.
                            vehicles.add(new Vehicle(id, plateNumber, vehicleType, customerId, brand, model, year, color, lastKm, lastServiceDate, notes, ((int)allQuery.getLong(11)) != 0, allQuery.getLong(12), allQuery.getLong(13)));
                        }
                        return vehicles;
                    }
                    finally {
                        allQuery.close();
                    }
                }
                case 22: {
                    VehicleDao_Impl.Companion companion = VehicleDao_Impl.Companion;
                    ((ek7)rawValue).getClass();
                    kk7 deleteQuery = ((ek7)rawValue).B("DELETE FROM vehicles");
                    try {
                        // Removes every row from vehicles. The result of z() is ignored and m09.a
                        // is returned.
                        deleteQuery.z();
                        return m09.a;
                    }
                    finally {
                        deleteQuery.close();
                    }
                }
                case 23: {
                    VehicleDao_Impl.Companion companion = VehicleDao_Impl.Companion;
                    ((ek7)rawValue).getClass();
                    // Uses the same column mapping as case 21, but only active vehicles are read,
                    // sorted by plate number ascending.
                    kk7 activeQuery = ((ek7)rawValue).B("SELECT `vehicles`.`id` AS `id`, `vehicles`.`plateNumber` AS `plateNumber`, `vehicles`.`vehicleType` AS `vehicleType`, `vehicles`.`customerId` AS `customerId`, `vehicles`.`brand` AS `brand`, `vehicles`.`model` AS `model`, `vehicles`.`year` AS `year`, `vehicles`.`color` AS `color`, `vehicles`.`lastKm` AS `lastKm`, `vehicles`.`lastServiceDate` AS `lastServiceDate`, `vehicles`.`notes` AS `notes`, `vehicles`.`isActive` AS `isActive`, `vehicles`.`createdAt` AS `createdAt`, `vehicles`.`updatedAt` AS `updatedAt` FROM vehicles WHERE isActive = 1 ORDER BY plateNumber ASC");
                    try {
                        ArrayList vehicles = new ArrayList();
                        while(activeQuery.z()) {
                            long id = activeQuery.getLong(0);
                            String plateNumber = activeQuery.getText(1);
                            String vehicleType = activeQuery.getText(2);
                            Long customerId = activeQuery.isNull(3) ? null : activeQuery.getLong(3);
                            String brand = activeQuery.isNull(4) ? null : activeQuery.getText(4);
                            String model = activeQuery.isNull(5) ? null : activeQuery.getText(5);
                            Integer year = activeQuery.isNull(6) ? null : ((int)activeQuery.getLong(6));
                            String color = activeQuery.isNull(7) ? null : activeQuery.getText(7);
                            Long lastKm = activeQuery.isNull(8) ? null : ((long)activeQuery.getLong(8));
                            Long lastServiceDate = activeQuery.isNull(9) ? null : ((long)activeQuery.getLong(9));
                            vehicles.add(new Vehicle(id, plateNumber, vehicleType, customerId, brand, model, year, color, lastKm, lastServiceDate, (activeQuery.isNull(10) ? null : activeQuery.getText(10)), ((int)activeQuery.getLong(11)) != 0, activeQuery.getLong(12), activeQuery.getLong(13)));
                        }
                        return vehicles;
                    }
                    finally {
                        activeQuery.close();
                    }
                }
                case 24: {
                    ((Customer)rawValue).getClass();
                    String name = ((Customer)rawValue).getName();
                    // A null or blank name falls back to getFallbackName().
                    if(name != null && (!StringChecks.isBlank(name))) {
                        return name;
                    }
                    return ((Customer)rawValue).getFallbackName();
                }
                case 25: {
                    ((Customer)rawValue).getClass();
                    String phone = ((Customer)rawValue).getPhone();
                    // Unlike case 24, a null or blank phone yields null instead of a fallback
                    // value.
                    return phone == null || StringChecks.isBlank(phone) ? null : phone;
                }
                case 26: {
                    ((String)rawValue).getClass();
                    // Only the getClass call above uses the string, and it throws
                    // NullPointerException when the string is null.
                    return m09.a;
                }
                case 27: {
                    ((Vehicle)rawValue).getClass();
                    // The vehicle id is boxed into the Object result.
                    return ((Vehicle)rawValue).getId();
                }
                case 28: {
                    // Code 28 and every unknown code both pop the back stack up to the
                    // "welcome_choice" route, that route included, without saving its state.
                    ((NavOptionsBuilder)rawValue).popUpTo("welcome_choice", popUpTo -> { popUpTo.setInclusive(true); return m09.a; });
                    return m09.a;
                }
                default: {
                    ((NavOptionsBuilder)rawValue).popUpTo("welcome_choice", popUpTo -> { popUpTo.setInclusive(true); return m09.a; });
                    return m09.a;
                }
            }
        }
        catch(Throwable thrown) {
            // Callers receive the original throwable, such as a cast or database failure, rather
            // than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so checked throwables pass through
        // without a throws clause. The RuntimeException return type lets the caller write throw.
        throw (T) thrown;
    }
}
