/*
 * Splits an amount among mechanics, either as percentages of it or as fixed rupiah values, and
 * supplies small list helpers. DiscountRowsContent stores three values in the composer the first
 * time they are missing: the share mode, the mechanic id list and an id-to-text map. It sums the
 * entered shares into an absolute total and compares that total with the amount. distributeAmounts
 * fills the same map with even shares, parseAmount reads its text back into numbers and
 * formatAmount writes numbers into it, so all three must agree on the text format.
 */
package unnamed;

import id.selberel.bengkel.data.entity.WorkOrderItemMechanic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class DiscountUtils {

    /**
     * Composable untuk mengatur pembagian jumlah ke para mekanik (mode persen atau rupiah).
     */
    public static final void DiscountRowsContent(List workOrderItemMechanics, double amount, List mechanics, p94 onUpdate, n94 content, nb4 composer, int $changed) {
        composer.g0(-1367414420);
        int $dirty = $changed;
        // Each argument sets the higher of its two flag bits when the composer reports it changed,
        // and the lower one otherwise. content is not checked here, so its bits come only from
        // $changed.
        $dirty |= composer.g(workOrderItemMechanics) ? 4 : 2;
        $dirty |= (composer.c(amount) ? 32 : 16);
        $dirty |= (composer.g(mechanics) ? 256 : 128);
        $dirty |= (composer.i(onUpdate) ? 2048 : 1024);
        // The second argument to composer.V is false only when bit 0 is clear and bits 1, 4, 7, 10
        // and 13 (the lower flag of each slot) are all set; the else branch then calls
        // composer.Y() instead of building the rows.
        if (composer.V($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // A zero or negative amount counts as having no total, and this makes the rows
            // balanced whatever the entries are.
            boolean totalExists = amount > 0.0;
            Object rememberedMode = composer.S();
            mr5 empty = qe2.a;
            // The mode comes from the first mechanic's share type. An empty list or a null share
            // type starts in PERCENT.
            if (rememberedMode == empty) {
                WorkOrderItemMechanic mechanic = (WorkOrderItemMechanic) g62.J(mechanics);
                String shareType = mechanic != null ? mechanic.getShareType() : null;
                if (shareType == null) shareType = "PERCENT";
                rememberedMode = jha.c(shareType);
                composer.o0(rememberedMode);
            }
            final nv5 activeMode = (nv5) rememberedMode;
            Object rememberedIds = composer.S();
            if (rememberedIds == empty) {
                j38 created = new j38();
                ArrayList mechanicIds = new ArrayList(sizeOrDefault(mechanics, 10));
                Iterator it = mechanics.iterator();
                while (it.hasNext()) {
                    WorkOrderItemMechanic item = (WorkOrderItemMechanic) it.next();
                    mechanicIds.add(Long.valueOf(item.getEmployeeId()));
                }
                created.addAll(mechanicIds);
                rememberedIds = created;
                composer.o0(rememberedIds);
            }
            final j38 mechanicIds = (j38) rememberedIds;
            Object rememberedAmounts = composer.S();
            // Each entry is the mechanic's stored share value written by formatAmount, so a field
            // shows 1500 rather than 1500.0.
            if (rememberedAmounts == empty) {
                l38 amounts = new l38();
                Iterator it = mechanics.iterator();
                while (it.hasNext()) {
                    WorkOrderItemMechanic item = (WorkOrderItemMechanic) it.next();
                    amounts.put(item.getEmployeeId(), formatAmount(item.getShareValue()));
                }
                rememberedAmounts = amounts;
                composer.o0(rememberedAmounts);
            }
            final l38 amounts = (l38) rememberedAmounts;
            double totalAllocated = 0.0;
            // Sums every listed mechanic in absolute terms. For example, with amount 200000 in
            // PERCENT mode, entries 60 and 40 add 120000 and 80000 to reach 200000. In FIXED mode
            // the parsed values are added as they are.
            ListIterator it = mechanicIds.listIterator();
            while (it.hasNext()) {
                long employeeId = ((Number) it.next()).longValue();
                double returnValue = totalAllocated;
                double mechanicAmount = parseAmount(amounts, activeMode, employeeId);
                if (dt4.h((String) activeMode.getValue(), "PERCENT")) {
                    mechanicAmount = (amount * mechanicAmount) / 100.0;
                }
                totalAllocated = returnValue + mechanicAmount;
            }
            boolean isBalanced;
            if (!totalExists) {
                isBalanced = true;
            } else if (mechanicIds.isEmpty()) {
                isBalanced = true;
            } else {
                // Balance allows an absolute gap below 1.0. For example, with amount 1000 and
                // three entries of 33.33 percent, the total is 999.9, which passes.
                isBalanced = Math.abs(totalAllocated - amount) < 1.0;
            }
            // remaining is negative when the entries exceed the amount.
            final double remaining = amount - totalAllocated;
            x1a.a(content, dla.g(1329421348, new tt1(workOrderItemMechanics, totalExists, onUpdate, isBalanced, mechanicIds, activeMode, amounts), composer), null, dla.g(718152290, new ga(24, content), composer), null, dla.g(106883232, new ol5(amount, totalExists), composer), dla.g(-198751297, new pl5(totalExists, workOrderItemMechanics, amount, mechanicIds, isBalanced, activeMode, amounts, totalAllocated, remaining), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
        } else {
            composer.Y();
        }
        ja7 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // When the group returned by composer.u() is not null, it gets a RowsUpdate built from
            // the same arguments.
            endRestartGroup.d = new RowsUpdate(workOrderItemMechanics, amount, mechanics, onUpdate, content, $changed);
        }
    }

    /**
     * Distribusikan jumlah secara merata ke seluruh mekanik; sisa pembagian masuk ke mekanik pertama.
     */
    public static final void distributeAmounts(j38 mechanicIds, double amount, nv5 activeMode, l38 amounts) {
        int size = mechanicIds.size();
        // An empty id list leaves amounts untouched.
        if (size == 0) return;
        if (dt4.h((String) activeMode.getValue(), "PERCENT")) {
            // share is 100 / size without rounding. For example, with three mechanics the first
            // gets 100 - 2 × 33.333…, and formatAmount writes every entry as 33.33.
            double share = 100.0 / size;
            int index = 0;
            ListIterator it = mechanicIds.listIterator();
            while (it.hasNext()) {
                long employeeId = ((Number) it.next()).longValue();
                int currentIndex = index;
                index++;
                // index can only go negative after an int overflow.
                if (currentIndex < 0) {
                    throwIndexOverflow();
                    return;
                }
                long employeeId2 = (long) employeeId;
                // Each put replaces any text already stored for that employee.
                double value = currentIndex == 0 ? 100.0 - (size - 1) * share : share;
                amounts.put(employeeId2, formatAmount(value));
            }
        } else {
            // FIXED case: amount 1000 over three mechanics gives share floor(333.33) = 333. The
            // first mechanic gets 1000 - 2 × 333 = 334, so the parts add up exactly.
            double share = Math.floor(amount / size);
            int index = 0;
            ListIterator it = mechanicIds.listIterator();
            while (it.hasNext()) {
                long employeeId = ((Number) it.next()).longValue();
                int currentIndex = index;
                index++;
                if (currentIndex < 0) {
                    throwIndexOverflow();
                    return;
                }
                long employeeId2 = (long) employeeId;
                double value = currentIndex == 0 ? amount - (size - 1) * share : share;
                amounts.put(employeeId2, formatAmount(value));
            }
        }
    }

    /**
     * Parse jumlah dari string ke nilai numerik.
     */
    public static final double parseAmount(l38 amounts, nv5 activeMode, long employeeId) {
        try {
            String v = (String) amounts.get(employeeId);
            // A mechanic without an entry is parsed from empty text, and any null parse yields
            // 0.0.
            if (v == null) v = "";
            if (dt4.h((String) activeMode.getValue(), "PERCENT")) {
                String normalized = da8.n(v, ",", ".");
                Double parsed = ca8.h(normalized);
                return parsed != null ? parsed.doubleValue() : 0.0;
            }
            // FIXED mode keeps only digits, so "Rp 1.500" becomes 1500; a last separator followed
            // by one or two digits, as formatAmount writes it, is kept as the decimal point.
            StringBuilder digitsOnly = new StringBuilder();
            int length = v.length();
            int sep = Math.max(v.lastIndexOf('.'), v.lastIndexOf(','));
            // For example, "1.500" has its last separator four places from the end, so no fraction
            // is kept and it parses as 1500. "1500,5" keeps its comma as a point and parses as
            // 1500.5.
            boolean hasFraction = sep >= 0 && length - sep >= 2 && length - sep <= 3 && Character.isDigit(v.charAt(sep + 1)) && Character.isDigit(v.charAt(length - 1));
            for (int i = 0; i < length; i++) {
                char it = v.charAt(i);
                if (Character.isDigit(it)) {
                    digitsOnly.append(it);
                } else if (hasFraction && i == sep) {
                    digitsOnly.append('.');
                }
            }
            Double parsed = ca8.h(digitsOnly.toString());
            return parsed != null ? parsed.doubleValue() : 0.0;
        } catch (Throwable e) {
            // Any throwable, checked ones included, is rethrown as it is through rethrowUnchecked.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Composable yang menampilkan selector untuk tipe nilai (Persen / Rupiah).
     */
    public static final void DiscountTypeSelector(String activeMode, p94 onUpdate, dq5 modifier, nb4 composer, int $changed) {
        composer.g0(-1302576947);
        int $dirty = $changed;
        $dirty |= composer.g(activeMode) ? 4 : 2;
        $dirty |= ((composer.i(onUpdate) ? 32 : 16));
        $dirty |= ((composer.g(modifier) ? 256 : 128));
        // Here the mask 0x93 and the value 146 (0x92) cover bit 0 plus the lower flag bit of each
        // of the three argument slots.
        if (composer.V($dirty & 1, ($dirty & 0x93) != 146)) {
            // Each option pairs the code stored as the mode with its on-screen label.
            List types = listOfArgs(new hd6[]{new hd6("PERCENT", "Persen"), new hd6("FIXED", "Rupiah")});
            // Shifting $dirty right by 6 and masking with 0xe moves modifier's flag bits into the
            // first slot, matching modifier's place as gaa.d's first argument.
            gaa.d(modifier, 0.0f, dla.g(1940030178, new OptionListContent(types, activeMode, onUpdate, 20), composer), composer, (($dirty >> 6) & 0xe) | 0x180);
        } else {
            composer.Y();
        }
        ja7 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DiscountTypeSelectorContent(activeMode, onUpdate, modifier, $changed, 1);
        }
    }

    public static ArrayList arrayListOfValues(Object... values) {
        if (values.length == 0) {
            return new ArrayList<>();
        }
        // Empty varargs give a new empty ArrayList. Otherwise the elements are copied into a new
        // ArrayList through an mt over the array.
        return new ArrayList<>(new mt(values, true));
    }

    /**
     * Binary search pada list terurut; jika tidak ditemukan mengembalikan -(titik sisip + 1).
     */
    public static int binarySearch(ArrayList list, Comparable key) {
        int size = list.size();
        checkRange(list.size(), size);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift keeps
            // the midpoint right even if the sum overflows int.
            int mid = low + high >>> 1;
            int cmp = zka.b((Comparable) list.get(mid), key);
            if (cmp < 0) {
                low = mid + 1;
                continue;
            }
            if (cmp <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // When zka.b orders like compareTo, searching 25 in [10, 20, 30] ends with low = 2 and
        // returns -3. The insertion point is then -(-3) - 1 = 2.
        low++;
        return -low;
    }

    public static hb5 finishListBuilder(hb5 builder) {
        // After k() the builder is marked with i = true. A builder whose f is not above zero is
        // replaced by the shared hb5.r.
        builder.k();
        builder.i = true;
        if (builder.f > 0) {
            return builder;
        }
        return hb5.r;
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        if (iterable instanceof Collection) {
            // Only a Collection reports its real size. Any other Iterable gets defaultSize, which
            // DiscountRowsContent uses as an ArrayList capacity.
            return ((Collection) iterable).size();
        }
        return defaultSize;
    }

    public static hb5 newListBuilder() {
        return new hb5(10);
    }

    public static kr4 indicesOf(Collection collection) {
        // For an empty collection, the upper bound passed to kr4 is -1.
        return new kr4(0, collection.size() - 1, 1);
    }

    public static int lastIndex(List list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    /**
     * True jika ada anotasi bertipe xa5 yang beririsan dengan seluruh teks.
     */
    public static final boolean hasAnnotationInText(io text) {
        int length = text.f.length();
        List annotations = text.c;
        if (annotations != null) {
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                ho range = (ho) annotations.get(i);
                // Only annotations whose a is an xa5 count, and each is tested with jo.b against
                // the range from 0 to the text length. A null annotation list gives false.
                if (range.a instanceof xa5 && jo.b(0, length, range.b, range.c)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List singletonListOf(Object value) {
        List list = Collections.singletonList(value);
        return list;
    }

    public static List listOfArgs(Object... values) {
        if (values.length > 0) {
            // Arrays.asList returns a fixed-size list backed by the varargs array. No values gives
            // the shared vp3.c.
            List list = Arrays.asList(values);
            return list;
        }
        return vp3.c;
    }

    public static ArrayList mutableListOfValues(Object... values) {
        if (values.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new mt(values, true));
    }

    public static final List optimizeList(List list) {
        int size = list.size();
        // A list of size 1 is rebuilt with Collections.singletonList, size 0 becomes vp3.c, and
        // larger lists are returned as given.
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonListOf(list.get(0));
        }
        return vp3.c;
    }

    /**
     * Validasi rentang [0, toIndex) terhadap ukuran list.
     */
    public static final void checkRange(int size, int toIndex) {
        // A negative toIndex reaches j.s and one above size reaches j.u, each with a message built
        // by fo0.
        if (toIndex >= 0) {
            if (toIndex <= size) {
                return;
            }
            j.u(fo0.h("toIndex (", toIndex, ") is greater than size (", size, ")."));
            return;
        }
        j.s(fo0.e(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Format angka: tanpa desimal jika bulat, selain itu maksimal dua desimal tanpa nol di belakang.
     */
    public static final String formatAmount(double value) {
        // A whole value such as 1500.0 returns "1500". Any other value goes through String.format
        // with "%.2f", which uses the default locale's decimal separator, and then through w98.c0
        // with '0' and '.'.
        if (value % 1.0 == 0.0) {
            return String.valueOf((long) value);
        }
        return w98.c0(w98.c0(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), '0'), '.');
    }

    public static final float DEFAULT_HEIGHT = 56.0f;

    /**
     * The unchecked cast to the type parameter lets a checked throwable be thrown without a throws
     * clause. The RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
