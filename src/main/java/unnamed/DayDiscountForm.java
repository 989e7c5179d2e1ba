/*
 * Lays out a discount form inside the callback l, which gets three plain Objects and casts them to
 * a padding value, the composer and an int of flags. The constructor only stores the state holders
 * (nv5 fields and the ie6 day mask), the theme color, the save collaborators and the edit flag. l
 * reads their current values on each call and hands the holders themselves to the click and change
 * handlers it builds. When enabled holds true, l emits one p17.a element in the given color
 * instead of the form. Otherwise it builds one column from top to bottom: a discountValue field,
 * type chips with an amount field, schedule chips with either weekday chips or date fields, time
 * fields, product controls, a promo switch and a save button whose handler r43 receives the form's
 * value holders.
 */
package unnamed;

import id.selberel.bengkel.data.entity.DayDiscount;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Implements fa4 through the single three-argument l. Every field is final and set once by the
 * constructor, so a different color, edit flag, collaborator or state holder needs a new instance.
 */
public final class DayDiscountForm implements fa4 {

    /**
     * Boolean holder for the product-scope switch. When it is false, the product list and the add
     * button appear. l unboxes it twice, so it must never hold null.
     */
    public final nv5 allProducts;

    /**
     * The one color passed to p17.a, to every chip's o1a.e colors, to both switches' aka.h colors
     * and to the save button's il0.a colors.
     */
    public final long color;

    /**
     * Amount text shared by both amount fields (the PERCENT field and the gna.a field) and passed
     * to both type-chip handlers and to r43.
     */
    public final nv5 discountAmount;

    /**
     * Compared with "PERCENT" and "FIXED" through dt4.h. Any value that is not matched to
     * "PERCENT" shows the gna.a fixed-amount field. A value matching neither string leaves both
     * chips unselected.
     */
    public final nv5 discountType;

    public final nv5 discountValue;

    /**
     * Read as a Boolean at the very start of l. A true value replaces the whole form with one
     * p17.a element, and a null value would fail on unboxing.
     */
    public final nv5 enabled;

    public final nv5 endDate;

    public final nv5 endDatePicker;

    public final nv5 endTime;

    public final nv5 endTimePicker;

    /**
     * Shared by both date fields. rr2.i uses it to turn the startDate and endDate Long values into
     * display text.
     */
    public final SimpleDateFormat dateFormat;

    /**
     * Read in one place only: f40 gets it when the save button content is built. r43 does not
     * receive it.
     */
    public final boolean isEditMode;

    /**
     * scope, dispatcher and viewModel are used only when r43 is built, and each of them is one of
     * the four values checked before r43 is rebuilt.
     */
    public final nm2 scope;

    public final fx4 dispatcher;

    /**
     * Day mask read through g() on every chip pass. Bit n, for n from 0 to 6, belongs to chip n.
     * For example, mask 5 (binary 101) selects chips 0 and 2.
     */
    public final ie6 selectedDays;

    /**
     * Boxed and possibly null. It goes only to r43 and to the composer.g check that decides
     * whether r43 is rebuilt.
     */
    public final Long selectedDate;

    public final nv5 promoActive;

    /**
     * Must hold a non-null List, because whenever allProducts is false l casts its value and calls
     * isEmpty on it.
     */
    public final nv5 selectedProducts;

    /**
     * Compared with "RECURRING" and "SPECIFIC_DATE". Only a "RECURRING" match shows weekday chips.
     * Every other value, "SPECIFIC_DATE" included, shows the two date fields.
     */
    public final nv5 scheduleType;

    /**
     * Nullable Long. A null value, or a null text from rr2.i, is shown as an empty field. endDate
     * follows the same rule.
     */
    public final nv5 startDate;

    public final nv5 startDatePicker;

    /**
     * Nullable String shown exactly as stored, with null shown as "". No formatting is applied,
     * unlike the dates. endTime follows the same rule.
     */
    public final nv5 startTime;

    public final nv5 startTimePicker;

    public final o53 viewModel;

    /**
     * Used only to build ji2 for the button under the product list. It is the one value checked
     * before that handler is rebuilt.
     */
    public final by5 onDelete;

    /**
     * Stores every argument as given and reads no state value. The parameter order differs from
     * the field declaration order, so callers must follow this list.
     */
    public DayDiscountForm(
            nv5 enabled,
            long color,
            by5 onDelete,
            o53 viewModel,
            nm2 scope,
            fx4 dispatcher,
            Long selectedDate,
            nv5 discountValue,
            nv5 discountType,
            nv5 discountAmount,
            nv5 scheduleType,
            ie6 selectedDays,
            nv5 startDate,
            SimpleDateFormat dateFormat,
            nv5 startDatePicker,
            nv5 endDate,
            nv5 endDatePicker,
            nv5 startTime,
            nv5 startTimePicker,
            nv5 endTime,
            nv5 endTimePicker,
            nv5 allProducts,
            nv5 selectedProducts,
            nv5 promoActive,
            boolean isEditMode
    ) {
        this.enabled = enabled;
        this.color = color;
        this.onDelete = onDelete;
        this.viewModel = viewModel;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.selectedDate = selectedDate;
        this.discountValue = discountValue;
        this.discountType = discountType;
        this.discountAmount = discountAmount;
        this.scheduleType = scheduleType;
        this.selectedDays = selectedDays;
        this.startDate = startDate;
        this.dateFormat = dateFormat;
        this.startDatePicker = startDatePicker;
        this.endDate = endDate;
        this.endDatePicker = endDatePicker;
        this.startTime = startTime;
        this.startTimePicker = startTimePicker;
        this.endTime = endTime;
        this.endTimePicker = endTimePicker;
        this.allProducts = allProducts;
        this.selectedProducts = selectedProducts;
        this.promoActive = promoActive;
        this.isEditMode = isEditMode;
    }

    /**
     * Builds either the form or the enabled-state element, or calls composer.Y() alone. Every path
     * returns m09.a.
     */
    @Override
    public final Object l(Object paddingArg, Object composerArg, Object changedArg) {
        ia6 contentPadding = (ia6) paddingArg;
        nb4 composer = (nb4) composerArg;
        int changed = (Integer) changedArg;
        xd0 verticalAlignment = h42.v0;
        // getClass throws NullPointerException on a null contentPadding. A missing padding
        // therefore fails here, before anything is emitted.
        contentPadding.getClass();
        // A flag is derived from composer.g(contentPadding) only when neither bit of 6 is set: 4
        // when g returns true, 2 otherwise. Example: changed 0 becomes 4 or 2, while changed 2 is
        // left as it is.
        if ((changed & 6) == 0) {
            if (composer.g(contentPadding)) {
                changed |= 4;
            } else {
                changed |= 2;
            }
        }
        // The second argument is false only when (changed & 19) equals 18, meaning bits 2 and 16
        // are set and bit 1 is clear. Example: 18 gives false, while 19 and 4 give true. When V
        // returns false, only composer.Y() runs.
        if (composer.V(changed & 1, (changed & 19) != 18)) {
            // The single switch for the whole layout. A true value emits one p17.a element colored
            // with color inside a box, and skips every form control and handler.
            boolean enabled = (Boolean) this.enabled.getValue();
            long color = this.color;
            aq5 cs = aq5.c;
            if (enabled) {
                // Every e0 opened in a branch here is closed by a t before that branch ends. This
                // keeps both sides of each if in this method balanced in the same way.
                composer.e0(1824483349);
                dq5 boxModifier = u08.e(cs);
                gl5 boxPolicy = vh0.c(h42.Z, false);
                // The node pattern used for every box, column and row below: the key from ela.d,
                // the locals from B, the modifier through kla.e, then i0, then l(constructor) when
                // G() is true or r0 otherwise, then the je2 setters through ina. A later s closes
                // the node.
                int boxKey = Long.hashCode(ela.d(composer));
                kk6 boxLocals = composer.B();
                dq5 boxMaterialized = kla.e(composer, boxModifier);
                ke2.n.getClass();
                df2 boxConstructor = je2.b;
                composer.i0();
                if (composer.G()) {
                    composer.l(boxConstructor);
                } else {
                    composer.r0();
                }
                ina.e(je2.f, composer, boxPolicy);
                ina.e(je2.e, composer, boxLocals);
                Integer boxKeyHash = boxKey;
                ina.e(je2.g, composer, boxKeyHash);
                ina.d(composer, je2.h);
                ina.e(je2.d, composer, boxMaterialized);
                p17.a(null, color, 0.0f, 0L, 0, 0.0f, composer, 48, 61);
                // s closes the box node started by i0, and t closes the e0 group.
                composer.s();
                composer.t();
            } else {
                composer.e0(1825353767);
                // Outer column modifier: contentPadding is applied to the u08.e base, then yk5.k
                // with yk5.e(composer), then 16.0f through fna.k. Children are spaced 16.0f apart
                // through jt.
                dq5 columnModifier = fna.k(yk5.k(fna.j(u08.e(cs), contentPadding), yk5.e(composer)), 16.0f);
                jt columnSpacing = new jt(16.0f, true, new j(10));
                wd0 center = h42.y0;
                k72 columnPolicy = i72.a(columnSpacing, center, composer, 6);
                int columnKey = Long.hashCode(ela.d(composer));
                kk6 columnLocals = composer.B();
                dq5 columnMaterialized = kla.e(composer, columnModifier);
                ke2.n.getClass();
                // This constructor and the setter locals below are reused by every nested node in
                // this branch up to the second days row. From there on, fresh copies of the same
                // je2 values are fetched.
                df2 constructor = je2.b;
                composer.i0();
                if (composer.G()) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                rm setMeasurePolicy = je2.f;
                ina.e(setMeasurePolicy, composer, columnPolicy);
                rm setLocalMap = je2.e;
                ina.e(setLocalMap, composer, columnLocals);
                Integer columnKeyHash = columnKey;
                rm setKeyHash = je2.g;
                ina.e(setKeyHash, composer, columnKeyHash);
                zg setHashIfNeeded = je2.h;
                ina.d(composer, setHashIfNeeded);
                rm setModifier = je2.d;
                ina.e(setModifier, composer, columnMaterialized);
                nv5 discountValue = this.discountValue;
                // The current discountValue text feeds the first field, with mt2(27,
                // discountValue) as its change handler.
                String v = (String) discountValue.getValue();
                dq5 nameModifier = u08.g(cs);
                // The handler is built only when S returns the qe2.a marker held in empty. The
                // check reads no input, so a change in discountValue alone does not produce a new
                // mt2 here. The same guard is used for every handler that has no input check.
                Object nameChange = composer.S();
                mr5 empty = qe2.a;
                if (nameChange == empty) {
                    nameChange = new mt2(27, discountValue);
                    composer.o0(nameChange);
                }
                ona.b(v, (p94) nameChange, nameModifier, false, false, null, b2a.a, b2a.b, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
                // Section titles all pair text style i from fg4.i with weight q64.r0. The same
                // call shape recurs for "Jadwal", "Jam Berlaku (Opsional)" and "Produk Berlaku".
                aq8 titleStyle = fg4.i(composer).i;
                q64 titleWeight = q64.r0;
                cp8.b("Tipe Diskon", null, 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 1572870, 0, 131006);
                dq5 typeRowModifier = u08.g(cs);
                // Type row with 8.0f spacing and verticalAlignment (h42.v0). The schedule and time
                // rows use the same settings.
                qj7 typeRowPolicy = pj7.a(new jt(8.0f, true, new j(10)), verticalAlignment, composer, 6);
                int typeRowKey = Long.hashCode(ela.d(composer));
                kk6 typeRowLocals = composer.B();
                dq5 typeRowMaterialized = kla.e(composer, typeRowModifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                ina.e(setMeasurePolicy, composer, typeRowPolicy);
                ina.e(setLocalMap, composer, typeRowLocals);
                // Rows pass the key and the je2.g and je2.h setters to fo0.r, where the outer
                // column wrote out the Integer key step and ina.d separately.
                fo0.r(typeRowKey, composer, setKeyHash, composer, setHashIfNeeded);
                ina.e(setModifier, composer, typeRowMaterialized);
                nv5 discountType = this.discountType;
                // isPercent and isFixed are computed independently. A discountType that matches
                // neither leaves both chips unselected, while a single match selects exactly one
                // chip.
                boolean isPercent = dt4.h((String) discountType.getValue(), "PERCENT");
                Object percentClick = composer.S();
                nv5 discountAmount = this.discountAmount;
                if (percentClick == empty) {
                    // Both type handlers receive discountType and discountAmount. Only the
                    // trailing 22 or 23 sets them apart.
                    percentClick = new w6(discountType, discountAmount, 22);
                    composer.o0(percentClick);
                }
                n94 onPercentClick = (n94) percentClick;
                tj7 rowScope = tj7.a;
                // Each chip in a row gets its own sj7.a(rowScope, cs, 1.0f) modifier. The schedule
                // chips and day chips are built the same way.
                dq5 percentWeight = sj7.a(rowScope, cs, 1.0f);
                long labelColor = n62.e;
                // o1a.e is called separately for each chip, always with color, n62.e, 0L and 3455.
                hq7 percentColors = o1a.e(color, labelColor, 0L, composer, 3455);
                z22.e(isPercent, onPercentClick, b2a.c, percentWeight, false, null, null, null, percentColors, null, null,
                        composer, 432, 3824);
                boolean isFixed = dt4.h((String) discountType.getValue(), "FIXED");
                Object fixedClick = composer.S();
                if (fixedClick == empty) {
                    fixedClick = new w6(discountType, discountAmount, 23);
                    composer.o0(fixedClick);
                }
                n94 onFixedClick = (n94) fixedClick;
                dq5 fixedWeight = sj7.a(rowScope, cs, 1.0f);
                hq7 fixedColors = o1a.e(color, labelColor, 0L, composer, 3455);
                z22.e(isFixed, onFixedClick, b2a.d, fixedWeight, false, null, null, null, fixedColors, null, null,
                        composer, 432, 3824);
                composer.s();
                // The amount field is chosen by a fresh check on discountType. A "PERCENT" match
                // shows an ona.b field with d15(3, 0, 123) and mt2(29) as handler. Any other value
                // shows gna.a with the text "Potongan Harga (Rp)", the text "0" and s43 as
                // handler. Both fields are bound to discountAmount.
                if (dt4.h((String) discountType.getValue(), "PERCENT")) {
                    composer.e0(1577830602);
                    String v2 = (String) discountAmount.getValue();
                    dq5 percentAmountModifier = u08.g(cs);
                    d15 keyboardOptions = new d15(3, 0, 123);
                    Object percentAmountChange = composer.S();
                    if (percentAmountChange == empty) {
                        percentAmountChange = new mt2(29, discountAmount);
                        composer.o0(percentAmountChange);
                    }
                    ona.b(v2, (p94) percentAmountChange, percentAmountModifier, false, false, null, b2a.e, b2a.f, null,
                            null, null, b2a.g, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                            14156208, 12779568, 8222520);
                    // t closes the e0 group of the percent branch. The gna.a branch below closes
                    // its own group the same way.
                    composer.t();
                } else {
                    composer.e0(1578595992);
                    String v3 = (String) discountAmount.getValue();
                    dq5 fixedAmountModifier = u08.g(cs);
                    Object fixedAmountChange = composer.S();
                    if (fixedAmountChange == empty) {
                        fixedAmountChange = new s43(0, discountAmount);
                        composer.o0(fixedAmountChange);
                    }
                    gna.a(v3, (p94) fixedAmountChange, "Potongan Harga (Rp)", fixedAmountModifier, false, "0", false,
                            composer, 200112, 80);
                    composer.t();
                }
                // The same np9.a call follows the amount section, the schedule section and the
                // time section.
                np9.a(null, 0.0f, 0L, composer, 0, 7);
                cp8.b("Jadwal", null, 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        fg4.i(composer).i, composer, 1572870, 0, 131006);
                dq5 scheduleRowModifier = u08.g(cs);
                qj7 scheduleRowPolicy = pj7.a(new jt(8.0f, true, new j(10)), verticalAlignment, composer, 6);
                int scheduleRowKey = Long.hashCode(ela.d(composer));
                kk6 scheduleRowLocals = composer.B();
                dq5 scheduleRowMaterialized = kla.e(composer, scheduleRowModifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                ina.e(setMeasurePolicy, composer, scheduleRowPolicy);
                ina.e(setLocalMap, composer, scheduleRowLocals);
                fo0.r(scheduleRowKey, composer, setKeyHash, composer, setHashIfNeeded);
                ina.e(setModifier, composer, scheduleRowMaterialized);
                nv5 scheduleType = this.scheduleType;
                // A schedule chip gets its icon (b2a.i or b2a.k) only while scheduleType matches
                // that chip. Otherwise null is passed in that argument.
                boolean isRecurring = dt4.h((String) scheduleType.getValue(), "RECURRING");
                Object recurringClick = composer.S();
                if (recurringClick == empty) {
                    // FilterResetAction with 22 or 23 receives only scheduleType. The day mask and
                    // the date holders are not passed to it.
                    recurringClick = new FilterResetAction(22, scheduleType);
                    composer.o0(recurringClick);
                }
                n94 onRecurringClick = (n94) recurringClick;
                dq5 recurringWeight = sj7.a(rowScope, cs, 1.0f);
                ca2 recurringIcon = dt4.h((String) scheduleType.getValue(), "RECURRING") ? b2a.i : null;
                hq7 recurringColors = o1a.e(color, labelColor, 0L, composer, 3455);
                z22.e(isRecurring, onRecurringClick, b2a.h, recurringWeight, false, recurringIcon, null, null,
                        recurringColors, null, null, composer, 432, 3792);
                boolean isSpecificDate = dt4.h((String) scheduleType.getValue(), "SPECIFIC_DATE");
                Object specificDateClick = composer.S();
                if (specificDateClick == empty) {
                    specificDateClick = new FilterResetAction(23, scheduleType);
                    composer.o0(specificDateClick);
                }
                n94 onSpecificDateClick = (n94) specificDateClick;
                dq5 specificDateWeight = sj7.a(rowScope, cs, 1.0f);
                ca2 specificDateIcon = dt4.h((String) scheduleType.getValue(), "SPECIFIC_DATE") ? b2a.k : null;
                hq7 specificDateColors = o1a.e(color, labelColor, 0L, composer, 3455);
                z22.e(isSpecificDate, onSpecificDateClick, b2a.j_2, specificDateWeight, false, specificDateIcon, null,
                        null, specificDateColors, null, null, composer, 432, 3792);
                composer.s();
                // showDays repeats the RECURRING test. Any other scheduleType value, including
                // SPECIFIC_DATE or unknown text, takes the date-field branch.
                boolean showDays = dt4.h((String) scheduleType.getValue(), "RECURRING");
                ie6 selectedDays = this.selectedDays;
                nv5 startDate = this.startDate;
                nv5 endDate = this.endDate;
                // Days are laid out as one column of two rows: chips 0 to 3 in the first row and
                // chips 4 to 6 in the second.
                if (showDays) {
                    composer.e0(1581132815);
                    aq8 dayLabelStyle = fg4.i(composer).k;
                    cp8.b("Pilih Hari", null, fg4.d(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            dayLabelStyle, composer, 6, 0, 131066);
                    // The days column uses spacing 8.0f with center (h42.y0), and cs itself as
                    // modifier rather than u08.g(cs).
                    k72 daysColumnPolicy = i72.a(new jt(8.0f, true, new j(10)), center, composer, 6);
                    int daysColumnKey = Long.hashCode(ela.d(composer));
                    kk6 daysColumnLocals = composer.B();
                    dq5 daysColumnMaterialized = kla.e(composer, cs);
                    composer.i0();
                    if (composer.G()) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    ina.e(setMeasurePolicy, composer, daysColumnPolicy);
                    ina.e(setLocalMap, composer, daysColumnLocals);
                    fo0.r(daysColumnKey, composer, setKeyHash, composer, setHashIfNeeded);
                    ina.e(setModifier, composer, daysColumnMaterialized);
                    dq5 firstDaysRowModifier = u08.g(cs);
                    qj7 firstDaysRowPolicy = pj7.a(new jt(6.0f, true, new j(10)), verticalAlignment, composer, 6);
                    int firstDaysRowKey = Long.hashCode(ela.d(composer));
                    kk6 firstDaysRowLocals = composer.B();
                    dq5 firstDaysRowMaterialized = kla.e(composer, firstDaysRowModifier);
                    composer.i0();
                    if (composer.G()) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    ina.e(setMeasurePolicy, composer, firstDaysRowPolicy);
                    ina.e(setLocalMap, composer, firstDaysRowLocals);
                    fo0.r(firstDaysRowKey, composer, setKeyHash, composer, setHashIfNeeded);
                    ina.e(setModifier, composer, firstDaysRowMaterialized);
                    // This group wraps the whole loop, so the four chips sit inside one e0/t pair.
                    // t closes it before the row's s.
                    composer.e0(564757405);
                    int day = 0;
                    // Chips 0 to 3. The mask is read again through selectedDays.g() on every pass,
                    // not once before the loop.
                    while (day < 4) {
                        DayDiscount.Companion co = DayDiscount.Companion;
                        // 1 << day binds tighter than &, so the test is (1 << day) & mask. For
                        // mask 5: day 0 gives 1, day 1 gives 0 and day 2 gives 4, so chips 0 and 2
                        // show as selected.
                        int dayMask = selectedDays.g();
                        co.getClass();
                        // each day is one bit of the selected-days mask
                        boolean selected = (1 << day & dayMask) != 0;
                        // The non-short-circuit | makes both composer.e(day) and
                        // composer.h(selected) run on every pass. A new t43 is built when either
                        // returns true or when S returns the marker.
                        boolean toggleChanged = composer.e(day) | composer.h(selected);
                        Object onClick = composer.S();
                        if (toggleChanged || onClick == empty) {
                            // t43 gets the chip index, the selected state at build time and the
                            // mask holder. Its last argument is 0 here and 1 in the second row.
                            onClick = new t43(day, selected, selectedDays, 0);
                            composer.o0(onClick);
                        }
                        // Each chip's label comes from dla.g with bc0(day, 10). The second row
                        // uses bc0(max, 9) and a different key.
                        z22.e(selected, (n94) onClick, dla.g(1534955894, new bc0(day, 10), composer),
                                sj7.a(rowScope, cs, 1.0f), false, null, null, null,
                                o1a.e(color, n62.e, 0L, composer, 3455), null, null, composer, 384, 3824);
                        day++;
                    }
                    composer.t();
                    composer.s();
                    dq5 secondDaysRowModifier = u08.g(cs);
                    qj7 secondDaysRowPolicy = pj7.a(new jt(6.0f, true, new j(10)), verticalAlignment, composer, 6);
                    int secondDaysRowKey = Long.hashCode(ela.d(composer));
                    kk6 secondDaysRowLocals = composer.B();
                    dq5 secondDaysRowMaterialized = kla.e(composer, secondDaysRowModifier);
                    // The second row fetches the constructor and setters afresh from je2 and
                    // writes out the key steps itself instead of calling fo0.r.
                    ke2.n.getClass();
                    df2 daysRowConstructor = je2.b;
                    composer.i0();
                    if (composer.G()) {
                        composer.l(daysRowConstructor);
                    } else {
                        composer.r0();
                    }
                    ina.e(je2.f, composer, secondDaysRowPolicy);
                    ina.e(je2.e, composer, secondDaysRowLocals);
                    Integer secondDaysRowKeyHash = secondDaysRowKey;
                    ina.e(je2.g, composer, secondDaysRowKeyHash);
                    ina.d(composer, je2.h);
                    ina.e(je2.d, composer, secondDaysRowMaterialized);
                    composer.e0(-579493804);
                    int max = 4;
                    // Chips 4, 5 and 6 use the same bit test as the first row. Example: mask 64
                    // (binary 1000000) selects only chip 6.
                    while (max < 7) {
                        DayDiscount.Companion companion = DayDiscount.Companion;
                        int dayMask = selectedDays.g();
                        companion.getClass();
                        boolean selected = (1 << max & dayMask) != 0;
                        boolean toggleChanged = composer.e(max) | composer.h(selected);
                        Object composable = composer.S();
                        if (toggleChanged || composable == empty) {
                            // Rebuilt under the same rule as the first row: when composer.e(max)
                            // or composer.h(selected) returns true, or S returns the marker.
                            composable = new t43(max, selected, selectedDays, 1);
                            composer.o0(composable);
                        }
                        z22.e(selected, (n94) composable, dla.g(946769581, new bc0(max, 9), composer),
                                sj7.a(rowScope, cs, 1.0f), false, null, null, null,
                                o1a.e(color, n62.e, 0L, composer, 3455), null, null, composer, 384, 3824);
                        max++;
                    }
                    composer.t();
                    // nha.b receives the same sj7.a(rowScope, cs, 1.0f) modifier as each chip.
                    // This three-chip row therefore has four such entries, like the first row.
                    nha.b(composer, sj7.a(rowScope, cs, 1.0f));
                    // The two s calls close the second row and then the days column. t closes the
                    // showDays group.
                    composer.s();
                    composer.s();
                    composer.t();
                } else {
                    composer.e0(1584007817);
                    Long startValue = (Long) startDate.getValue();
                    SimpleDateFormat dateFormat = this.dateFormat;
                    String startText;
                    // A null startDate and a null rr2.i result both give "". Because ||
                    // short-circuits, longValue and rr2.i run only on a non-null value.
                    if (startValue == null || (startText = rr2.i(startValue.longValue(), dateFormat)) == null) {
                        startText = "";
                    }
                    dq5 startDateModifier = u08.g(cs);
                    Object startDateClick = composer.S();
                    nv5 startDatePicker = this.startDatePicker;
                    if (startDateClick == empty) {
                        // Tapping runs FilterResetAction(19, startDatePicker), through xo9.d with
                        // 15. The trailing rv2(13, startDatePicker) also gets the picker holder.
                        // The end field mirrors this with 20 and 14.
                        startDateClick = new FilterResetAction(19, startDatePicker);
                        composer.o0(startDateClick);
                    }
                    dq5 startDateClickable = xo9.d(15, (n94) startDateClick, startDateModifier, null, false);
                    // Only three colors are taken from fg4.d: q, A and s. This exact call is
                    // repeated for both date fields and both time fields.
                    dn8 startDateColors = h42.h(0L, 0L, fg4.d(composer).q, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L,
                            fg4.d(composer).A, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, fg4.d(composer).s, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 3072, 2113921019, 4095);
                    Object startDateChange = composer.S();
                    if (startDateChange == empty) {
                        // yy2(21) is built from a number alone and receives none of the form's
                        // holders. The end field uses yy2(22) in the same way.
                        startDateChange = new yy2(21);
                        composer.o0(startDateChange);
                    }
                    p94 onStartDateChange = (p94) startDateChange;
                    ca2 startDateTrailing = dla.g(-1216426873, new rv2(13, startDatePicker), composer);
                    ona.b(startText, onStartDateChange, startDateClickable, false, true, null, b2a.l, null, null,
                            startDateTrailing, null, null, null, false, null, null, null, false, 0, 0, null,
                            startDateColors, composer, 806906928, 0, 4193696);
                    Long endValue = (Long) endDate.getValue();
                    String endText;
                    // Same fallback as the start field: a null endDate or a null rr2.i result
                    // gives "", and the shared dateFormat is used.
                    if (endValue == null || (endText = rr2.i(endValue.longValue(), dateFormat)) == null) {
                        endText = "";
                    }
                    dq5 endDateModifier = u08.g(cs);
                    Object endDateClick = composer.S();
                    nv5 endDatePicker = this.endDatePicker;
                    if (endDateClick == empty) {
                        endDateClick = new FilterResetAction(20, endDatePicker);
                        composer.o0(endDateClick);
                    }
                    dq5 endDateClickable = xo9.d(15, (n94) endDateClick, endDateModifier, null, false);
                    dn8 endDateColors = h42.h(0L, 0L, fg4.d(composer).q, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L,
                            fg4.d(composer).A, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, fg4.d(composer).s, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 3072, 2113921019, 4095);
                    Object endDateChange = composer.S();
                    if (endDateChange == empty) {
                        endDateChange = new yy2(22);
                        composer.o0(endDateChange);
                    }
                    p94 onEndDateChange = (p94) endDateChange;
                    ca2 endDateTrailing = dla.g(642597246, new rv2(14, endDatePicker), composer);
                    ona.b(endText, onEndDateChange, endDateClickable, false, true, null, b2a.n, null, null,
                            endDateTrailing, null, null, null, false, null, null, null, false, 0, 0, null,
                            endDateColors, composer, 806906928, 0, 4193696);
                    // t closes the date branch group. The days branch closes its own group, so
                    // either path leaves the same balance.
                    composer.t();
                }
                np9.a(null, 0.0f, 0L, composer, 0, 7);
                aq8 timeTitleStyle = fg4.i(composer).i;
                q64 timeTitleWeight = q64.r0;
                cp8.b("Jam Berlaku (Opsional)", null, 0L, 0L, timeTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        timeTitleStyle, composer, 1572870, 0, 131006);
                dq5 timeRowModifier = u08.g(cs);
                qj7 timeRowPolicy = pj7.a(new jt(8.0f, true, new j(10)), verticalAlignment, composer, 6);
                // The time row uses the same 8.0f spacing. From here on, the node setup uses
                // freshly fetched row-prefixed je2 locals.
                int timeRowKey = Long.hashCode(ela.d(composer));
                kk6 timeRowLocals = composer.B();
                dq5 timeRowMaterialized = kla.e(composer, timeRowModifier);
                ke2.n.getClass();
                df2 rowConstructor = je2.b;
                composer.i0();
                if (composer.G()) {
                    composer.l(rowConstructor);
                } else {
                    composer.r0();
                }
                rm rowSetMeasurePolicy = je2.f;
                ina.e(rowSetMeasurePolicy, composer, timeRowPolicy);
                rm rowSetLocalMap = je2.e;
                ina.e(rowSetLocalMap, composer, timeRowLocals);
                Integer timeRowKeyHash = timeRowKey;
                rm rowSetKeyHash = je2.g;
                ina.e(rowSetKeyHash, composer, timeRowKeyHash);
                zg rowSetHashIfNeeded = je2.h;
                ina.d(composer, rowSetHashIfNeeded);
                rm rowSetModifier = je2.d;
                ina.e(rowSetModifier, composer, timeRowMaterialized);
                nv5 startTime = this.startTime;
                String startTimeValue = (String) startTime.getValue();
                // A null start time is shown as "". The value is never parsed or formatted here.
                String startTimeText = startTimeValue == null ? "" : startTimeValue;
                dq5 startTimeWeight = sj7.a(rowScope, cs, 1.0f);
                dn8 startTimeColors = h42.h(0L, 0L, fg4.d(composer).q, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L,
                        fg4.d(composer).A, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, fg4.d(composer).s, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 3072, 2113921019, 4095);
                Object startTimeChange = composer.S();
                if (startTimeChange == empty) {
                    startTimeChange = new yy2(23);
                    composer.o0(startTimeChange);
                }
                p94 onStartTimeChange = (p94) startTimeChange;
                // The trailing content gets both the time holder and its picker holder through y6,
                // with 11 here and 12 for the end time.
                ca2 startTimeTrailing = dla.g(693686536, new y6(startTime, this.startTimePicker, 11), composer);
                ona.b(startTimeText, onStartTimeChange, startTimeWeight, false, true, null, b2a.p, b2a.q, null,
                        startTimeTrailing, null, null, null, false, null, null, null, false, 0, 0, null,
                        startTimeColors, composer, 819489840, 0, 4193568);
                nv5 endTime = this.endTime;
                String endTimeValue = (String) endTime.getValue();
                String endTimeText = endTimeValue == null ? "" : endTimeValue;
                dq5 endTimeWeight = sj7.a(rowScope, cs, 1.0f);
                dn8 endTimeColors = h42.h(0L, 0L, fg4.d(composer).q, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L,
                        fg4.d(composer).A, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, fg4.d(composer).s, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 3072, 2113921019, 4095);
                Object endTimeChange = composer.S();
                if (endTimeChange == empty) {
                    endTimeChange = new yy2(24);
                    composer.o0(endTimeChange);
                }
                p94 onEndTimeChange = (p94) endTimeChange;
                ca2 endTimeTrailing = dla.g(1839125695, new y6(endTime, this.endTimePicker, 12), composer);
                // The end time repeats the start pattern with yy2(24), labels b2a.t and b2a.u, and
                // the endTime holders.
                ona.b(endTimeText, onEndTimeChange, endTimeWeight, false, true, null, b2a.t, b2a.u, null,
                        endTimeTrailing, null, null, null, false, null, null, null, false, 0, 0, null,
                        endTimeColors, composer, 819489840, 0, 4193568);
                composer.s();
                np9.a(null, 0.0f, 0L, composer, 0, 7);
                cp8.b("Produk Berlaku", null, 0L, 0L, timeTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        fg4.i(composer).i, composer, 1572870, 0, 131006);
                dq5 allProductsRowModifier = u08.g(cs);
                // The product and promo rows use arrangement z17.a and alignment h42.w0 with flag
                // 48, unlike the spaced rows above.
                xd0 rowAlignment = h42.w0;
                ft rowArrangement = z17.a;
                qj7 allProductsRowPolicy = pj7.a(rowArrangement, rowAlignment, composer, 48);
                int allProductsRowKey = Long.hashCode(ela.d(composer));
                kk6 allProductsRowLocals = composer.B();
                dq5 allProductsRowMaterialized = kla.e(composer, allProductsRowModifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(rowConstructor);
                } else {
                    composer.r0();
                }
                ina.e(rowSetMeasurePolicy, composer, allProductsRowPolicy);
                ina.e(rowSetLocalMap, composer, allProductsRowLocals);
                fo0.r(allProductsRowKey, composer, rowSetKeyHash, composer, rowSetHashIfNeeded);
                ina.e(rowSetModifier, composer, allProductsRowMaterialized);
                aq8 allProductsLabelStyle = fg4.i(composer).k;
                // The label takes the 1.0f sj7.a modifier. The switch after it gets no modifier,
                // because null is passed.
                cp8.b("Berlaku untuk semua produk", sj7.a(rowScope, cs, 1.0f), 0L, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, allProductsLabelStyle, composer, 6, 0, 131068);
                nv5 allProducts = this.allProducts;
                boolean allProductsChecked = (Boolean) allProducts.getValue();
                Object allProductsToggle = composer.S();
                nv5 selectedProducts = this.selectedProducts;
                if (allProductsToggle == empty) {
                    // o6 receives both allProducts and selectedProducts, with 11 as its last
                    // argument.
                    allProductsToggle = new o6(allProducts, selectedProducts, 11);
                    composer.o0(allProductsToggle);
                }
                vg8.a(allProductsChecked, (p94) allProductsToggle, null, false, aka.h(0L, color, 0L, 0L, composer, 65533),
                        composer, 48, 92);
                composer.s();
                // The product list and the add button exist only while allProducts is false. The
                // true case still opens and closes an empty e0/t group.
                if (!(Boolean) allProducts.getValue()) {
                    composer.e0(1590750968);
                    // n3a.a is emitted only for a non-empty selectedProducts, with q43(0,
                    // selectedProducts) as the content passed through dla.g. An empty list still
                    // opens and closes an empty group.
                    if (!((List) selectedProducts.getValue()).isEmpty()) {
                        composer.e0(1590830266);
                        n3a.a(u08.g(cs), null, null, false, 0, 0L, null, true, false,
                                dla.g(-1517804335, new q43(0, selectedProducts), composer), composer, 817889286, 382);
                        composer.t();
                    } else {
                        composer.e0(1592509133);
                        composer.t();
                    }
                    by5 onDelete = this.onDelete;
                    // Only onDelete is checked before ji2 is rebuilt. selectedProducts is passed
                    // in but not checked.
                    boolean onDeleteChanged = composer.i(onDelete);
                    Object addProductClick = composer.S();
                    if (onDeleteChanged || addProductClick == empty) {
                        addProductClick = new ji2(onDelete, selectedProducts, 1);
                        composer.o0(addProductClick);
                    }
                    // pu7.a gets the ji2 handler, the u08.g(cs) modifier and the label b2a.y.
                    pu7.a((n94) addProductClick, u08.g(cs), false, null, null, null, null, b2a.y, composer, 805306416,
                            508);
                    composer.t();
                } else {
                    composer.e0(1593139053);
                    composer.t();
                }
                dq5 promoRowModifier = u08.g(cs);
                qj7 promoRowPolicy = pj7.a(rowArrangement, rowAlignment, composer, 48);
                int promoRowKey = Long.hashCode(ela.d(composer));
                kk6 promoRowLocals = composer.B();
                dq5 promoRowMaterialized = kla.e(composer, promoRowModifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(rowConstructor);
                } else {
                    composer.r0();
                }
                ina.e(rowSetMeasurePolicy, composer, promoRowPolicy);
                ina.e(rowSetLocalMap, composer, promoRowLocals);
                fo0.r(promoRowKey, composer, rowSetKeyHash, composer, rowSetHashIfNeeded);
                ina.e(rowSetModifier, composer, promoRowMaterialized);
                aq8 promoLabelStyle = fg4.i(composer).k;
                cp8.b("Promo Aktif", sj7.a(rowScope, cs, 1.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        promoLabelStyle, composer, 6, 0, 131068);
                nv5 promoActive = this.promoActive;
                // The promo switch reads promoActive as a Boolean and uses mt2(28, promoActive) as
                // its handler. This handler is built only on the marker check.
                boolean promoChecked = (Boolean) promoActive.getValue();
                Object promoToggle = composer.S();
                if (promoToggle == empty) {
                    promoToggle = new mt2(28, promoActive);
                    composer.o0(promoToggle);
                }
                vg8.a(promoChecked, (p94) promoToggle, null, false, aka.h(0L, color, 0L, 0L, composer, 65533), composer,
                        48, 92);
                composer.s();
                // nha.b gets u08.h(cs, 8.0f) before the button and u08.h(cs, 16.0f) after it. The
                // button itself uses u08.h(u08.g(cs), 48.0f).
                nha.b(composer, u08.h(cs, 8.0f));
                dq5 saveButtonModifier = u08.h(u08.g(cs), 48.0f);
                hl0 saveButtonColors = il0.a(color, 0L, 0L, 0L, composer, 14);
                ij7 saveButtonShape = jj7.a(12.0f);
                nm2 coroutineScope = this.scope;
                boolean scopeChanged = composer.i(coroutineScope);
                fx4 dispatcher = this.dispatcher;
                // Non-short-circuit | chains make all four composer checks run every time: i for
                // scope, dispatcher and viewModel, and g for the boxed selectedDate.
                boolean dispatcherChanged = scopeChanged | composer.i(dispatcher);
                Long selectedDate = this.selectedDate;
                boolean dateChanged = dispatcherChanged | composer.g(selectedDate);
                o53 viewModel = this.viewModel;
                boolean anyChanged = dateChanged | composer.i(viewModel);
                Object saveClick = composer.S();
                if (anyChanged || saveClick == empty) {
                    // r43 receives the four checked values plus discountValue, discountType,
                    // discountAmount, scheduleType, selectedDays, startDate, endDate, startTime,
                    // endTime, promoActive, allProducts and selectedProducts. The picker holders,
                    // color, onDelete and isEditMode are not passed.
                    saveClick = new r43(coroutineScope, selectedDate, viewModel, discountValue, dispatcher, discountType,
                            discountAmount, scheduleType, selectedDays, startDate, endDate, startTime, endTime,
                            promoActive, allProducts, selectedProducts);
                    composer.o0(saveClick);
                }
                uba.a((n94) saveClick, saveButtonModifier, false, saveButtonShape, saveButtonColors, null, null, null,
                        dla.g(-1521207323, new f40(this.isEditMode, 7), composer), composer, 805306416, 484);
                nha.b(composer, u08.h(cs, 16.0f));
                // s closes the outer column and t closes the form branch's e0 group.
                composer.s();
                composer.t();
            }
        } else {
            // The only call when V returns false. No field is read on this path.
            composer.Y();
        }
        // The same m09.a is returned after the form, after the p17.a case and after composer.Y().
        return m09.a;
    }

}
